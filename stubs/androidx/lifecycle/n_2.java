// Stands in for androidx.lifecycle.Lifecycle.State (obfuscated name), in lifecycle order.
package androidx.lifecycle;

public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
