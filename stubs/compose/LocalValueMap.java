// Stand-in for androidx.compose.runtime.CompositionLocalMap (a name of it in the code).
package compose;

public interface LocalValueMap extends androidx.compose.runtime.CompositionLocalMap {
}
