// Stands in for kotlinx.coroutines.CoroutineScope (alias of X2.v_2).
package app.core;

public interface ApplicationScope extends c3.c_2 {
}
