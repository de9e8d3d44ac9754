/*
 * Result carrying one editor action id, as returned by KeyUtils.actionFor when the id is accepted.
 * Two instances are equal exactly when their ids match, and the hash is the id's own Integer hash.
 */
package app.pinyin;

public final class PerformEditorAction implements ResultSummaries {
    public final int actionId;

    public PerformEditorAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PerformEditorAction)) {
            return false;
        }

        return this.actionId == ((PerformEditorAction)other).actionId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.actionId);
    }

    @Override
    public String toString() {
        return B.p_2.l(new StringBuilder("PerformEditorAction(actionId="), this.actionId, ")");
    }
}
