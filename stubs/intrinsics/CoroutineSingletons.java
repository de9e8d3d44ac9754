// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (readable alias of F2.a_2).
package intrinsics;

public class CoroutineSingletons extends F2.a_2 {
}
