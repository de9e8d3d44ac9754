/*
 * Protocol message holding a user id and a display name, compared by value over both fields.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import app.util.ComposeNodeHelper;

public final class AuthResult extends ProtocolMessage {

    public final String userId;
    public final String displayName;

    public AuthResult(String userId, String displayName) {
        this.userId = userId;
        this.displayName = displayName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AuthResult)) {
            return false;
        }
        AuthResult authResult = (AuthResult) obj;
        // Both fields must match for equality, and either may be null here without error.
        return Intrinsics.areEqual(this.userId, authResult.userId) && Intrinsics.areEqual(this.displayName, authResult.displayName);
    }

    public final int hashCode() {
        // Folds userId's hash times 31 plus displayName's hash; unlike equals, this needs both
        // fields non-null since neither is checked.
        return this.displayName.hashCode() + (this.userId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Auth(userId=");
        sb.append(this.userId);
        sb.append(", displayName=");
        return ComposeNodeHelper.appendValue(sb, this.displayName, ")");
    }
}
