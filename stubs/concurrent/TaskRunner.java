// Stand-in for okhttp3.internal.concurrent.TaskRunner under a made-up name (the real OkHttp runs its own).
package concurrent;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());

    public final Backend backend;

    public TaskRunner(Backend backend) {
        this.backend = backend;
    }

    /** The next task due; null when there is none. */
    public Task awaitTaskToRun() {
        return null;
    }

    public static void runTask(TaskRunner runner, Task task) {
        task.runOnce();
    }

    /** TaskRunner.RealBackend: the executor tasks run on. */
    public static class Backend {
        public final Executor executor;

        public Backend(Executor executor) {
            this.executor = executor;
        }
    }
}
