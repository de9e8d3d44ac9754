// Stands in for kotlin.jvm.internal.Lambda (alias of O2.j_2).
package O2;

public abstract class Lambda extends O2.j_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
