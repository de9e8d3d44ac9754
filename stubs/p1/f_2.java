// Stands in for androidx.savedstate.SavedStateRegistryOwner (obfuscated name), a LifecycleOwner.
package p1;

public interface f_2 extends androidx.lifecycle.s_2 {
}
