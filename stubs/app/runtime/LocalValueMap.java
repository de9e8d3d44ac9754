// Stand-in for androidx.compose.runtime.CompositionLocalMap (a name of it in the code).
package app.runtime;

public interface LocalValueMap extends androidx.compose.runtime.CompositionLocalMap {
}
