/*
 * Edit action carrying one composing token. Equality and hashing use only the token, and toString
 * prints Compose(token=...). A null token makes hashCode throw.
 */
package app.pinyin;

import app.util.ComposeNodeHelper;

public final class ComposeToken implements EditAction {
    public final String token;

    public ComposeToken(String str) {
        this.token = str;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ComposeToken) && O2.i_2.a(this.token, ((ComposeToken) obj).token));
    }

    public final int hashCode() {
        return this.token.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.appendAndClose(new StringBuilder("Compose(token="), this.token, ")");
    }
}
