// Stands in for androidx.lifecycle.Lifecycle: a(observer) = addObserver, f(observer) = removeObserver, c = current state.
package androidx.lifecycle;

public abstract class Lifecycle {
    public n_2 c = n_2.INITIALIZED;

    public abstract void addObserver(LifecycleEventObserver observer);

    public abstract void removeObserver(LifecycleEventObserver observer);

    public final void a(LifecycleEventObserver observer) {
        addObserver(observer);
    }

    public final void f(LifecycleEventObserver observer) {
        removeObserver(observer);
    }

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY;

        /** The state the owner is in right after this event. */
        public n_2 getTargetState() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return n_2.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return n_2.STARTED;
                case ON_RESUME:
                    return n_2.RESUMED;
                default:
                    return n_2.DESTROYED;
            }
        }
    }
}
