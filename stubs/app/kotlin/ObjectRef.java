// Stands in for kotlin.jvm.internal.Ref.ObjectRef (readable alias of O2.t_2).
package app.kotlin;

public class ObjectRef extends O2.t_2 {
    public ObjectRef() {
    }

    public ObjectRef(int kind) {
        super(kind);
    }
}
