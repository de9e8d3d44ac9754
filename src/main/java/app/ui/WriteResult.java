/*
 * Holds the outcome of a write: a success flag, a required mode string and an optional reason. The
 * single-argument constructor builds a success with no reason. Equality and hashing use all three
 * fields.
 */
package app.ui;

import app.json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.node.ComposeNodeHelper;

public final class WriteResult {

    public final boolean success;

    public final String mode;

    public final String reason;

    /**
     * The argument order is mode, reason, success, which differs from the field order. mode must
     * be non-null or checkNotNullParameter throws.
     */
    public WriteResult(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "mode");
        this.success = z;
        this.mode = str;
        this.reason = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WriteResult) {
                WriteResult writeResult = (WriteResult) obj;
                if (this.success != writeResult.success || !Intrinsics.areEqual(this.mode, writeResult.mode) || !Intrinsics.areEqual(this.reason, writeResult.reason)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the boolean's hash times 31, combines mode with multiplier 31, and adds
        // reason's hash (0 when null).
        int iA = JsonBuilder.combineHash(this.mode, Boolean.hashCode(this.success) * 31, 31);
        String str = this.reason;
        return iA + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WriteResult(success=");
        sb.append(this.success);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", reason=");
        return ComposeNodeHelper.appendAndBuild(sb, this.reason, ")");
    }

    /**
     * Shorthand for a successful write with the given mode and a null reason.
     */
    public WriteResult(String str) {
        this(str, null, true);
    }
}
