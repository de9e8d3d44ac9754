// Stand-in for androidx.compose.ui.layout.LayoutCoordinatesKt (R8 name): e is boundsInRoot; nothing is placed here, so bounds are empty.
package s0;

public class V_2 {
    public static b0.d_2 e(Object coordinates) {
        return new b0.d_2(0f, 0f, 0f, 0f);
    }
}
