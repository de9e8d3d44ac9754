// Stand-in for androidx.compose.runtime.MutableState (a name of it in the code; it extends J.b0_2).
package runtime;

public interface MutableState extends J.b0_2 {
}
