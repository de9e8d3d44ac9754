// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (R8 name): nothing is saved across processes here, so it has no members the code calls.
package S;

public interface k_2 {
}
