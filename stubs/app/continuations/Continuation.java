// Stands in for kotlin.coroutines.Continuation (alias of E2.c_2).
package app.continuations;

public interface Continuation extends E2.c_2 {
}
