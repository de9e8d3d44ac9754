/*
 * A LicenseResult variant holding a failure message, compared and hashed by that message alone.
 * Two Failed values with equal text are therefore interchangeable as map or set keys.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Failed extends LicenseResult {
    public final String message;

    public Failed(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        // Uses Intrinsics.areEqual, so two null messages also count as equal.
        if (Intrinsics.areEqual(this.message, ((Failed) other).message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return U0.a_2.l(new StringBuilder("Failed(message="), this.message, ")");
    }

}
