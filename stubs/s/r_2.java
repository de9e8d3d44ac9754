// Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy).
package s;

public class r_2 {

    public static t_2 a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return new t_2(verticalArrangement, horizontalAlignment);
    }
}
