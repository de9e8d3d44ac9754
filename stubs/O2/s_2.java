// Stands in for kotlin.jvm.internal.Ref.LongRef (obfuscated name; a = element).
package O2;

public class s_2 implements java.io.Serializable {
    public long a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
