// Stands in for kotlinx.coroutines.CoroutineScope (alias of X2.v_2).
package scope;

public interface AppScope extends X2.v_2 {
}
