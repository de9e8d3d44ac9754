// Stands in for kotlinx.coroutines.CoroutineScope (alias of X2.v_2).
package app.coroutines;

public interface ApplicationScope extends X2.v_2 {
}
