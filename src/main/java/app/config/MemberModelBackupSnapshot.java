package app.config;

/**
 * The six selections stored under the member_backup_* keys before member models were applied;
 * any of them may be null when it was never saved.
 */
public final class MemberModelBackupSnapshot {
    public final String asrProvider;
    public final String asrModel;
    public final String textProvider;
    public final String textModel;
    public final String assistantProvider;
    public final String assistantModel;

    public MemberModelBackupSnapshot(String asrProvider, String asrModel, String textProvider, String textModel, String assistantProvider, String assistantModel) {
        this.asrProvider = asrProvider;
        this.asrModel = asrModel;
        this.textProvider = textProvider;
        this.textModel = textModel;
        this.assistantProvider = assistantProvider;
        this.assistantModel = assistantModel;
    }
}
