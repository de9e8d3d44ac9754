// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory (R8 name): a gives the non-linear converter for a font scale; there are no non-linear tables here, so callers fall back to the linear one.
package Q0;

public class b_2 {
    public static Object a(float fontScale) {
        return null;
    }
}
