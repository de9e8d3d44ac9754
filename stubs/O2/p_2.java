// Stands in for kotlin.jvm.internal.Ref.BooleanRef (obfuscated name; a = element).
package O2;

public class p_2 implements java.io.Serializable {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
