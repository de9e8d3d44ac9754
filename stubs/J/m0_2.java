// Stand-in for androidx.compose.runtime.CompositionLocalMap (R8 name).
package J;

public interface m0_2 extends androidx.compose.runtime.CompositionLocalMap {
}
