// Stands in for kotlinx.coroutines.CoroutineScope (alias of X2.v_2).
package concurrency;

public interface ApplicationScope extends X2.v_2 {
}
