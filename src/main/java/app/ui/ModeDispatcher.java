/*
 * Renders one stored string through a composable text helper chosen by an integer mode fixed at
 * construction. invoke takes the Composer as its first argument, unboxes and discards the second
 * argument, and passes the string, the Composer and a value from BitMaskUtils.updateChangedFlags
 * to the chosen helper. Modes 0 to 12 each have their own branch, any other mode takes the default
 * branch, and every branch returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.BitMaskUtils;
import androidx.compose.runtime.Composer;

/**
 * Both fields are final and invoke only reads them, so one instance can be invoked many times and
 * always picks the same helper and text.
 */
public final class ModeDispatcher implements Function2 {
    public final int mode;
    public final String text;

    /**
     * The middle int parameter is accepted but never stored or read, so its value has no effect on
     * rendering.
     */
    public ModeDispatcher(String text, int ignored, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        // A non-Composer first argument fails this cast with ClassCastException before any helper
        // runs; the second argument is only unboxed, so a non-Integer fails its cast and null
        // throws on unboxing.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Branches differ only in the helper called and the seed given to updateChangedFlags: 7
        // for DetailText, HintText, labelChip and divider, 1 for every other branch.
        switch (mode) {
            case 0: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(1);
                AsrSession.TranscriptText(label, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(1);
                AsrSession.CaptionText(label, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(7);
                AsrSession.DetailText(label, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(1);
                AppActions.showBulletItem(label, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(7);
                AppActions.HintText(label, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(1);
                AppActions.SectionTitle(label, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(1);
                AppActions.FileStatusIndicator(label, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(1);
                AppActions.showLabel(label, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(1);
                AppActions.MarkdownText(label, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(1);
                AppActions.ShimmerText(label, composer, flags);
                return Unit.INSTANCE;
            }
            // Mode 10 repeats mode 9 exactly, so both modes render through ShimmerText with seed
            // 1.
            case 10: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(1);
                AppActions.ShimmerText(label, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(7);
                AccessibilityGuideKt.labelChip(label, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(7);
                AccessibilityGuideKt.divider(label, composer, flags);
                return Unit.INSTANCE;
            }
            // Mode 13, negative modes and any mode above 13 all land here and render through
            // stepHeader.
            default: {
                String label = this.text;
                int flags = BitMaskUtils.updateChangedFlags(1);
                AccessibilityGuideKt.stepHeader(label, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
