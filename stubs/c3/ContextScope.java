// Stands in for kotlinx.coroutines.internal.ContextScope (readable alias of c3.c_2).
package c3;

public interface ContextScope extends c_2 {
}
