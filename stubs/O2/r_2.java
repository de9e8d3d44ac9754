// Stands in for kotlin.jvm.internal.Ref.IntRef (obfuscated name; a = element).
package O2;

public class r_2 implements java.io.Serializable {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
