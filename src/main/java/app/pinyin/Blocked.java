/*
 * Immutable value holding one message string, with equality, hashing and the text form all derived
 * from that message alone.
 */
package app.pinyin;

import O2.i_2;
import U0.a_2;

public final class Blocked {
    public final String message;

    public Blocked(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Blocked)) {
            return false;
        }
        return i_2.a(this.message, ((Blocked) other).message);
    }

    @Override
    public final int hashCode() {
        // Calls message.hashCode() directly, so a null message makes hashing throw
        // NullPointerException.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return a_2.l(new StringBuilder("Blocked(message="), this.message, ")");
    }
}
