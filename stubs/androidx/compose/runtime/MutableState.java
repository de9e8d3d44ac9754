// Stand-in for androidx.compose.runtime.MutableState: a state whose writes run the composition again.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
