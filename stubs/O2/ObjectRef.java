// Stands in for kotlin.jvm.internal.Ref.ObjectRef (readable alias of O2.t_2).
package O2;

public class ObjectRef extends t_2 {
    public ObjectRef() {
    }

    public ObjectRef(int kind) {
        super(kind);
    }
}
