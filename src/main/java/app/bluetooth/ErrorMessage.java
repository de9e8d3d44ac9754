/*
 * Protocol message holding a code string and a message string, compared by value over both.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import app.util.ComposeNodeHelper;

public final class ErrorMessage extends ProtocolMessage {

    public final String code;
    public final String message;

    public ErrorMessage(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage errorMessage = (ErrorMessage) obj;
        // Equal only when both code and message match; null-tolerant comparison is used for each.
        return Intrinsics.areEqual(this.code, errorMessage.code) && Intrinsics.areEqual(this.message, errorMessage.message);
    }

    public final int hashCode() {
        // Folds code's hash times 31 plus message's hash; both fields must be non-null here as the
        // constructor checks neither.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ErrorMsg(code=");
        sb.append(this.code);
        sb.append(", message=");
        return ComposeNodeHelper.appendValue(sb, this.message, ")");
    }
}
