/*
 * UI action asking for the candidate panel to be expanded or collapsed, compared and hashed by
 * that one flag.
 */
package app.pinyin;

public final class SetCandidatePanelExpandedAction implements UiAction {
    public final boolean expanded;

    public SetCandidatePanelExpandedAction(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetCandidatePanelExpandedAction)) {
            return false;
        }
        return expanded == ((SetCandidatePanelExpandedAction) o).expanded;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(expanded);
    }

    @Override
    public final String toString() {
        return "SetCandidatePanelExpanded(expanded=" + expanded + ")";
    }
}
