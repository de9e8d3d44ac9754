// Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt: holds the real COROUTINE_SUSPENDED marker.
package F2;

public class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    protected a_2() {
    }
}
