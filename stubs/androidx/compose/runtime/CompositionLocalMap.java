// Stand-in for androidx.compose.runtime.CompositionLocalMap: the CompositionLocals in force at a place of the composition.
package androidx.compose.runtime;

public interface CompositionLocalMap {
    Object get(Object local);
}
