// Stands in for kotlin.jvm.internal.Lambda (alias of O2.j_2).
package kt.internal;

public abstract class LambdaBase extends O2.j_2 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
