// Stands in for kotlinx.coroutines.internal.LockFreeLinkedListNode (obfuscated name; type only).
package c3;

public class q_2 {
}
