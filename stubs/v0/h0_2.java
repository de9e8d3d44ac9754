// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (R8 name): f is LocalDensity (from the host context), j LocalHapticFeedback (guess), focusManager LocalFocusManager (nothing holds focus here).
package v0;

public class h0_2 {
    public static final J.W0_2 f = new J.W0_2((kotlin.jvm.functions.Function0<Object>) () -> {
        android.content.Context context = standin.ComposeHost.currentContext();
        float density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        float fontScale = context == null ? 1f : context.getResources().getConfiguration().fontScale;
        return new P0.c_2(density, fontScale);
    });
    public static final J.W0_2 j = new J.W0_2((kotlin.jvm.functions.Function0<Object>) k0.b_2::new);
    public static final J.W0_2 focusManager = new J.W0_2((kotlin.jvm.functions.Function0<Object>) () -> new a0.g_2() {
    });
}
