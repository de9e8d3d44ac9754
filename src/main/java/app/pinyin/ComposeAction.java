/*
 * A UiAction that carries a single token string. Equality, hashing and printing all read only that
 * token, so two actions with the same token act as one key in sets and maps.
 */
package app.pinyin;

import O2.i_2;
import app.util.ComposeNodeHelper;

public final class ComposeAction implements UiAction {
    public final String token;

    public ComposeAction(String token) {
        i_2.e("token", token);
        this.token = token;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeAction)) {
            return false;
        }
        ComposeAction that = (ComposeAction) other;
        return i_2.a(this.token, that.token);
    }

    public final int hashCode() {
        // Hashes the token alone, the same field equals compares, so the two stay consistent.
        return this.token.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.appendWithSuffix(new StringBuilder("Compose(token="), this.token, ")");
    }
}
