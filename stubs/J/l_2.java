// Stand-in for androidx.compose.runtime.Composer.Companion (R8 name): a = Composer.Empty, what rememberedValue gives for a slot not written yet.
package J;

public class l_2 {
    public static final app.runtime.EmptyMarker a = new app.runtime.EmptyMarker(-1);
    public static final app.runtime.EmptyMarker EmptyComposerValue = a;
    public static final app.runtime.EmptyMarker EMPTY = a;
    public static final app.runtime.EmptyMarker empty = a;
    public static final app.runtime.EmptyMarker value = a;

    protected l_2() {
    }
}
