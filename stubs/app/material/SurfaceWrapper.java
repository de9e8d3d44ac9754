// Stand-in for androidx.compose.material3.RadioButtonKt under a made-up name: records its click.
package app.material;

public class SurfaceWrapper {

    /** RadioButton(selected, onClick, modifier, enabled, colors). */
    public static void render(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors,
            Object composer, int changed) {
        standin.ScreenRecord.click(onClick);
    }
}
