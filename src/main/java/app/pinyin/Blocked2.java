/*
 * Holds one message string as an immutable value. Two instances are equal when their messages
 * match, the hash is the message's own hash code, and toString renders Blocked(message=...). A
 * null message makes hashCode throw.
 */
package app.pinyin;

import app.util.ComposeNodeHelper;

public final class Blocked2 {
    public final String message;

    public Blocked2(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Blocked2)) {
            return false;
        }
        return O2.i_2.a(this.message, ((Blocked2) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.appendAndClose(new StringBuilder("Blocked(message="), this.message, ")");
    }
}
