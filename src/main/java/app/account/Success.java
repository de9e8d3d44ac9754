/*
 * Immutable success outcome holding a code and an optional state string, compared and hashed over
 * both.
 */
package app.account;

import O2.i_2;
import app.ui.ComposeNodeHelper;

public final class Success extends AuthInput {
    public final String code;
    public final String state;

    public Success(String code, String state) {
        this.code = code;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success other = (Success) obj;
        if (!i_2.a(this.code, other.code)) {
            return false;
        }
        return i_2.a(this.state, other.state);
    }

    @Override
    public final int hashCode() {
        // code is dereferenced, so hashCode needs a non-null code; a null state adds 0, so
        // Success("a", null) hashes to 97*31 = 3007.
        int hashCode = this.code.hashCode() * 31;
        String state = this.state;
        return hashCode + (state == null ? 0 : state.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(code=");
        sb.append(this.code);
        sb.append(", state=");
        return ComposeNodeHelper.finish(sb, this.state, ")");
    }
}
