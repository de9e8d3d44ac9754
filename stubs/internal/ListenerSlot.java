// Stands in for kotlin.jvm.internal.Ref.ObjectRef (readable alias of O2.t_2).
package internal;

public class ListenerSlot extends O2.t_2 {
}
