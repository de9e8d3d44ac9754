// Stands in for kotlinx.coroutines.CoroutineScope (alias of X2.v_2).
package c3;

public interface c_2 extends X2.v_2 {
}
