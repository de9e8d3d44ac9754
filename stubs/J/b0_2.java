// Stand-in for androidx.compose.runtime.MutableState (R8 name): most other MutableState names extend it; it is also a State (J.V0_2).
package J;

public interface b0_2<T> extends androidx.compose.runtime.MutableState<T>, V0_2<T> {
    @Override
    void setValue(T value);
}
