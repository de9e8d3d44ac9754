// Stands in for the direct executor that ProfileInstaller's callers pass (obfuscated name): runs each task on the calling thread.
package o1;

import java.util.concurrent.Executor;

public class c_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
