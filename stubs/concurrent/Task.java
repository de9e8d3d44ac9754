// Stand-in for okhttp3.internal.concurrent.Task under a made-up name.
package concurrent;

public abstract class Task {
    public final String name;
    public TaskQueue queue;

    protected Task(String name) {
        this.name = name;
    }

    /** Runs the task once; the delay until the next run, or -1. */
    public abstract long runOnce();
}
