package app.config;

import java.util.Objects;

/**
 * The six selections saved before member models are applied; compared field by field.
 */
public final class MemberModelSelectionState {
    public final String asrProvider;
    public final String asrModel;
    public final String textProvider;
    public final String textModel;
    public final String assistantProvider;
    public final String assistantModel;

    public MemberModelSelectionState(String asrProvider, String asrModel, String textProvider, String textModel, String assistantProvider, String assistantModel) {
        this.asrProvider = asrProvider;
        this.asrModel = asrModel;
        this.textProvider = textProvider;
        this.textModel = textModel;
        this.assistantProvider = assistantProvider;
        this.assistantModel = assistantModel;
    }

    /** Stale: the selection still names a member provider while the models are not current. */
    public boolean isStale() {
        return usesMemberProvider();
    }

    /** True when a selection already is the member provider (guess: any of the three). */
    public boolean usesMemberProvider() {
        return "britetix_member".equals(this.asrProvider) || "britetix_member".equals(this.textProvider) || "britetix_member".equals(this.assistantProvider);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberModelSelectionState)) {
            return false;
        }
        MemberModelSelectionState other = (MemberModelSelectionState) obj;
        return Objects.equals(this.asrProvider, other.asrProvider) && Objects.equals(this.asrModel, other.asrModel) && Objects.equals(this.textProvider, other.textProvider)
                && Objects.equals(this.textModel, other.textModel) && Objects.equals(this.assistantProvider, other.assistantProvider) && Objects.equals(this.assistantModel, other.assistantModel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.asrProvider, this.asrModel, this.textProvider, this.textModel, this.assistantProvider, this.assistantModel);
    }
}
