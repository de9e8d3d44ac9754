// Stands in for kotlinx.coroutines.CoroutineScope (alias of X2.v_2).
package scope;

public interface ApplicationScope extends X2.v_2 {
}
