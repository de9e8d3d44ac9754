// Stands in for androidx.lifecycle.LifecycleOwner (obfuscated name); the members are in LifecycleOwner.
package androidx.lifecycle;

public interface s_2 extends LifecycleOwner {
}
