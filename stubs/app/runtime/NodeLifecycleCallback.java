// Stand-in for androidx.compose.runtime.ComposeNodeLifecycleCallback (a name of it in the code).
package app.runtime;

public interface NodeLifecycleCallback {
    void onReuse();

    void onDeactivate();

    void onRelease();
}
