// Stands in for kotlin.jvm.internal.Ref.FloatRef (obfuscated name; a = element).
package O2;

public class q_2 implements java.io.Serializable {
    public float a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
