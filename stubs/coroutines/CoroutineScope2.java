// Stands in for kotlinx.coroutines.CoroutineScope (alias of X2.v_2).
package coroutines;

public interface CoroutineScope2 extends X2.v_2 {
}
