// Stands in for kotlinx.coroutines.CoroutineScope (alias of X2.v_2).
package c3;

/** Also an ApplicationScope (c3's), the other name the code gives the same scope. */
public interface c_2 extends X2.v_2, ApplicationScope {
}
