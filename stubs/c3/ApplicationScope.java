// Stands in for kotlinx.coroutines.CoroutineScope (alias of X2.v_2).
package c3;

public interface ApplicationScope extends X2.v_2 {
}
