// Stand-in for the session record of androidx.compose.ui's SessionMutex under the code's name: the job of a run and the value it made.
package app.jobs;

public final class SkillPolicy<T, R> {
    public final kotlinx.coroutines.Job job;
    public final T value;

    public SkillPolicy(kotlinx.coroutines.Job job, T value) {
        this.job = job;
        this.value = value;
    }
}
