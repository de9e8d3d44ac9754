// Stands in for kotlin.jvm.internal.Ref.FloatRef (readable alias of O2.q_2).
package intrinsics;

public class FloatRef extends O2.q_2 {
}
