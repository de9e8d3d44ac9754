/*
 * A LicenseResult that carries only a message string. Equality and hashing both depend on the
 * message alone, so two instances with the same message compare equal and hash alike.
 */
package app.ui;

import app.format.ComposeNodeHelper;

public final class NoUpdate extends LicenseResult {
    public final String message;

    public NoUpdate(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NoUpdate) {
                return O2.i_2.a(this.message, ((NoUpdate) obj).message);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences message directly, so hashCode needs a non-null message.
        return this.message.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.finishWithString(new StringBuilder("NoUpdate(message="), this.message, ")");
    }
}
