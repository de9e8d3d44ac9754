// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under a made-up name: LocalDensity (see v0.h0_2) and LocalLayoutDirection (left to right unless provided).
package app.platform;

public class LocalOwner {
    public static final J.W0_2 density = v0.h0_2.f;
    public static final J.W0_2 layoutDirection = new J.W0_2((kotlin.jvm.functions.Function0<Object>) () -> P0.k_2.Ltr);
}
