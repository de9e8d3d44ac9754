// Stands in for kotlin.jvm.internal.Ref.ObjectRef (obfuscated name; a = element).
package O2;

public class t_2 implements java.io.Serializable {
    public Object a;

    public t_2() {
    }

    /** The R8-merged constructor; the tag has no effect. */
    public t_2(int kind) {
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
