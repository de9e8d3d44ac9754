// Stand-in for androidx.compose.runtime.MutableFloatState (R8 name): h(float) sets the value.
package J;

public interface e0_2 extends androidx.compose.runtime.MutableState {
    default void h(float value) {
        setValue(value);
    }
}
