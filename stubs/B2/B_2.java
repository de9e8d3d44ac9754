// Stands in for kotlin.collections.IndexedValue (obfuscated name; a = index, b = value).
package B2;

import java.util.Objects;

public final class B_2 {
    public final Integer a;
    public final Object b;

    public B_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof B_2 && a.equals(((B_2) other).a) && Objects.equals(b, ((B_2) other).b);
    }

    @Override
    public int hashCode() {
        return a * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + a + ", value=" + b + ")";
    }
}
