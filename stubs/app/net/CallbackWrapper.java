// Stands in for a library callback holding a SuspendRunner (readable alias; plain stand-in).
package app.net;

public final class CallbackWrapper {
    public final int kind;
    public final Object target;

    public CallbackWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
