// Stand-in for androidx.compose.runtime.State (R8 name).
package J;

public interface V0_2<T> extends androidx.compose.runtime.State<T> {
    default void setValue(T value) {
        ((androidx.compose.runtime.MutableState<T>) this).setValue(value);
    }
}
