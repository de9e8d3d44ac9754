// Stands in for androidx.lifecycle.ProcessLifecycleOwner: the counters and flags its delayed-pause step (app.ui.DispatchRunnable kind 11) reads.
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
