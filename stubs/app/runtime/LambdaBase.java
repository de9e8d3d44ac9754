// Stands in for kotlin.jvm.internal.Lambda (alias of O2.j_2). The six-argument form stands in for a bound
// function reference (kotlin.jvm.internal.FunctionReferenceImpl with a receiver) that the build merged with
// lambdas under this name; receiver is the bound object.
package app.runtime;

public abstract class LambdaBase extends O2.j_2 {
    public final Object receiver;

    public LambdaBase(int arity) {
        super(arity);
        this.receiver = null;
    }

    public LambdaBase(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(arity);
        this.receiver = receiver;
    }
}
