// Stands in for kotlin.coroutines.Continuation (alias of E2.c_2).
package async;

public interface Completion extends E2.c_2 {
}
