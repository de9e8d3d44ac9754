// Stand-in for androidx.compose.ui.graphics.ColorKt and RectangleShapeKt under a made-up name (see c0.N_2; members in
// app.graphics.ColorCompanion).
package graphics;

public class ColorCompanion extends app.graphics.ColorCompanion {
    public static final c0.N_2.RectangleShape RECTANGLE = c0.N_2.a;
}
