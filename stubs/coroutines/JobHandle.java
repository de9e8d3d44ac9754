// Stands in for kotlinx.coroutines.CompletableJob as Job() makes it (kotlinx.coroutines.JobImpl).
package coroutines;

public class JobHandle extends kotlinx.coroutines.JobImpl {
    public JobHandle(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
