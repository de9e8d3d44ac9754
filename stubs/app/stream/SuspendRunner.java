// Stands in for a kotlinx.coroutines / Compose internal that runs a block under a priority (readable alias;
// guess: MutatorMutex.mutate; plain stand-in).
package app.stream;

public interface SuspendRunner {
    Object mutate(Object priority, SuspendArgs block, SuspendBlock continuation);
}
