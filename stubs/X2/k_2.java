// Stands in for kotlinx.coroutines.ChildHandleNode (obfuscated name; a child handle).
package X2;

public interface k_2 extends kotlinx.coroutines.ChildHandle {
}
