/*
 * UI action holding a left and a right string to insert as a pair. Equality compares both strings,
 * and toString prints both.
 */
package app.pinyin;

import app.util.ComposeNodeHelper;

public final class InsertPair implements UiAction {
    public final String left;
    public final String right;

    public InsertPair(String str, String str2) {
        O2.i_2.e("left", str);
        this.left = str;
        this.right = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertPair)) {
            return false;
        }
        InsertPair insertPair = (InsertPair) obj;
        return O2.i_2.a(this.left, insertPair.left) && O2.i_2.a(this.right, insertPair.right);
    }

    public final int hashCode() {
        // Combines both hashes as right + 31 × left; for example, hashes 2 and 5 for left and
        // right give 5 + 62 = 67. A null right makes this throw.
        return this.right.hashCode() + (this.left.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InsertPair(left=");
        sb.append(this.left);
        sb.append(", right=");
        return ComposeNodeHelper.appendAndClose(sb, this.right, ")");
    }
}
