// Stand-in for okhttp3.internal.concurrent.TaskLoggerKt under a made-up name: fine-level task log lines.
package app.memory;

import concurrent.Task;
import concurrent.TaskQueue;
import concurrent.TaskRunner;

public final class TaskLogging {
    private TaskLogging() {
    }

    public static void log(Task task, TaskQueue queue, String message) {
        TaskRunner.logger.fine(queue.name + " " + message + ": " + task.name);
    }

    /** formatDuration: nanoseconds as a padded µs/ms/s text. */
    public static String formatDuration(long ns) {
        String s = ns <= -999_500_000L ? (ns - 500_000_000L) / 1_000_000_000L + " s "
                : ns <= -999_500L ? (ns - 500_000L) / 1_000_000L + " ms"
                : ns <= 0L ? (ns - 500L) / 1_000L + " µs"
                : ns < 999_500L ? (ns + 500L) / 1_000L + " µs"
                : ns < 999_500_000L ? (ns + 500_000L) / 1_000_000L + " ms"
                : (ns + 500_000_000L) / 1_000_000_000L + " s ";
        return String.format("%6s", s);
    }
}
