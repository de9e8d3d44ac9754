// Stand-in for okhttp3.internal.concurrent.TaskQueue under a made-up name.
package concurrent;

public class TaskQueue {
    public final String name;

    public TaskQueue(String name) {
        this.name = name;
    }
}
