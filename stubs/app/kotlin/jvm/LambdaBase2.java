// Stands in for kotlin.jvm.internal.Lambda (alias of O2.j_2).
package app.kotlin.jvm;

public abstract class LambdaBase2 extends O2.j_2 {
    public LambdaBase2(int arity) {
        super(arity);
    }
}
