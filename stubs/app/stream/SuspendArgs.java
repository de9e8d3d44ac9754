// Stands in for a kotlinx.coroutines internal suspend block (readable alias; plain stand-in).
package app.stream;

public final class SuspendArgs {
    public final Object owner;
    public final Object scope;
    public final Object completion;

    public SuspendArgs(Object owner, Object scope, Object completion) {
        this.owner = owner;
        this.scope = scope;
        this.completion = completion;
    }
}
