/*
 * Value holder pairing a show flag with a non-null reason, with field-based equality, hashing and
 * a readable toString.
 */
package app.ui;

import app.strings.ComposeNodeHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Decision {
    public final boolean show;
    public final String reason;

    /**
     * reason is checked for null on construction, so equals, hashCode and toString can use it
     * without guards.
     */
    public Decision(boolean z, String str) {
        Intrinsics.checkNotNullParameter(str, "reason");
        this.show = z;
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Decision) {
                Decision other = (Decision) obj;
                boolean z = other.show;
                if (this.show == z && Intrinsics.areEqual(this.reason, other.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is hash(show) * 31 + hash(reason). For example, show = true gives 1231 * 31 =
        // 38161 plus the hash of reason.
        int i = Boolean.hashCode(this.show) * 31;
        i += this.reason.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Decision(show=");
        sb.append(this.show);
        sb.append(", reason=");
        return ComposeNodeHelper.finishWith(sb, this.reason, ")");
    }
}
