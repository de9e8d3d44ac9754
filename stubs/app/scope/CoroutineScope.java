// Stands in for kotlinx.coroutines.CoroutineScope (alias of X2.v_2).
package app.scope;

public interface CoroutineScope extends X2.v_2 {
}
