/*
 * Compose modifier factory for a looping pulse: it animates a progress value through an infinite
 * transition and remembers a GlowDrawBehind callback built from the fixed alpha and that progress.
 * The callback and the incoming modifier are handed to a_2.a, and its result is returned. Two
 * nested replace groups wrap the work and must stay balanced.
 */
package app.ui;

import androidx.compose.ui.draw.a_2;
import animation.AnimatedValue;
import animation.Animations;
import animation.Easings;
import app.jobs.Modifier2;
import androidx.compose.runtime.Composer;
import compose.ComposerEmpty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PulseModifier implements Function3 {
    public final float alpha;

    public PulseModifier(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Modifier2 child = (Modifier2) modifier;
        Composer composer0 = (Composer) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(child, "$this$composed");
        // Groups close in reverse order: the inner one ends right after the remembered value is
        // read, and this outer one ends after a_2.a.
        composer0.startReplaceGroup(-1804953082);
        AnimatedValue progress = Animations.animateFloat(
                Animations.rememberInfiniteTransition("product-demo-pulse", composer0, 0), 1f,
                Animations.infiniteRepeatable(Animations.tween(1_100, 2, Easings.STANDARD), 1, 4),
                "product-demo-pulse-progress", composer0, 29_112, 0);
        composer0.startReplaceGroup(-1633490746);
        boolean progressChanged = composer0.changedInstance(progress);
        float currentAlpha = alpha;
        // The callback is rebuilt only when the progress instance or alpha changed, or nothing has
        // been remembered yet; otherwise the stored GlowDrawBehind is reused.
        boolean invalid = progressChanged | composer0.changed(currentAlpha);
        Object rememberedValue = composer0.rememberedValue();
        if (invalid || rememberedValue == ComposerEmpty.EMPTY) {
            Object value = new GlowDrawBehind(currentAlpha, progress);
            composer0.updateRememberedValue(value);
            rememberedValue = value;
        }
        Function1 function1 = (Function1) rememberedValue;
        composer0.endGroup(false);
        Modifier2 result = a_2.a(child, function1);
        composer0.endGroup(false);
        return result;
    }
}
