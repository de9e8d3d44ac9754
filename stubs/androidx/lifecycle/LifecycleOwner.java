// Stands in for androidx.lifecycle.LifecycleOwner (c() = getLifecycle, its obfuscated name).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();

    default Lifecycle c() {
        return getLifecycle();
    }
}
