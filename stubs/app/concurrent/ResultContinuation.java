// Stands in for kotlin.coroutines.Continuation (alias of E2.c_2).
package app.concurrent;

public interface ResultContinuation extends E2.c_2 {
}
