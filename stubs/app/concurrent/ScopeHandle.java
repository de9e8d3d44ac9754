// Stands in for kotlinx.coroutines.CoroutineScope (alias of X2.v_2).
package app.concurrent;

public interface ScopeHandle extends X2.v_2 {
}
