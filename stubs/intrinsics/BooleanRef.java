// Stands in for kotlin.jvm.internal.Ref.BooleanRef (readable alias of O2.p_2).
package intrinsics;

public class BooleanRef extends O2.p_2 {
}
