// Stand-in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy).
package s;

public class c0_2 {

    public static d0_2 b(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new d0_2(horizontalArrangement, verticalAlignment);
    }
}
