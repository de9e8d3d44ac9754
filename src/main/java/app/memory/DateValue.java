/*
 * Wraps a single string in a type of its own; equality and hashing come from that string.
 */
package app.memory;

import O2.i_2;
import compose.ComposeNodeHelper;

public final class DateValue {
    public final String value;

    /**
     * The constructor does no check, but hashCode calls value.hashCode() directly, so hashing
     * needs a non-null value.
     */
    public DateValue(String value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateValue)) {
            return false;
        }
        if (!i_2.a(this.value, ((DateValue) obj).value)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed name is Date, not DateValue.
        return ComposeNodeHelper.appendLast(new StringBuilder("Date(value="), this.value, ")");
    }
}
