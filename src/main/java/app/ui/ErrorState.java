/*
 * Failure variant of OperationState that carries a message; equality and hashing depend on the
 * message alone.
 */
package app.ui;

public final class ErrorState implements OperationState {
    public final String message;

    public ErrorState(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorState) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((ErrorState) obj).message);
    }

    /**
     * Calls message.hashCode directly, so the message must be non-null for hashing.
     */
    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return U0.a_2.l(new StringBuilder("Error(message="), this.message, ")");
    }
}
