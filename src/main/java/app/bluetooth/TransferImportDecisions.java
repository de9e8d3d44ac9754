/*
 * Two user choices for an import: a nullable overwriteUserMemory, where null is a third value
 * apart from true and false, and a plain importStyle flag.
 */
package app.bluetooth;

import O2.i_2;

public final class TransferImportDecisions {
    public final Boolean overwriteUserMemory;
    public final boolean importStyle;

    public TransferImportDecisions(Boolean overwriteUserMemory, boolean importStyle) {
        this.overwriteUserMemory = overwriteUserMemory;
        this.importStyle = importStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferImportDecisions)) {
            return false;
        }
        TransferImportDecisions decisions = (TransferImportDecisions) other;
        if (!i_2.a(this.overwriteUserMemory, decisions.overwriteUserMemory)) {
            return false;
        }
        return this.importStyle == decisions.importStyle;
    }

    @Override
    public final int hashCode() {
        Boolean overwriteUserMemory = this.overwriteUserMemory;
        // A null choice hashes as 0. For example, (TRUE, false) gives 1231 × 31 + 1237 = 39398,
        // and (null, true) gives 0 + 1231 = 1231.
        int bool = (overwriteUserMemory == null ? 0 : overwriteUserMemory.hashCode()) * 31;
        return Boolean.hashCode(this.importStyle) + bool;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransferImportDecisions(overwriteUserMemory=");
        sb.append(this.overwriteUserMemory);
        sb.append(", importStyle=");
        sb.append(this.importStyle);
        sb.append(")");
        return sb.toString();
    }
}
