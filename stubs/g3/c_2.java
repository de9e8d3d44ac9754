// Stands in for a kotlinx.coroutines.sync.MutexImpl internal (guess: the owner-carrying lock
// continuation) that a mutex's unlock callback captures; callers only null-check it.
package g3;

public class c_2 {
}
