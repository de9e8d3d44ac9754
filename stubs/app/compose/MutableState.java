// Stand-in for androidx.compose.runtime.MutableState (a name of it in the code; J.b0_2 extends it).
package app.compose;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, J.V0_2<T> {
    @Override
    void setValue(T value);
}
