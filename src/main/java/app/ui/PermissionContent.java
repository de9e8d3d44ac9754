package app.ui;

import kotlin.Unit;
import A2.d_2;
import J.Composer;
import N2.Function2;

/** Composable content picked by variant and by the ordinal of a DisplayMode: the Honor guide's step visuals (ComposeBlockRenderer). */
public final class PermissionContent implements Function2 {
    /**
     * Variant 0 renders hintFooter for ordinal 0 and permissionPrompt for ordinal 1. Any other
     * variant renders errorCard for ordinal 0 and statusBanner for ordinal 1.
     */
    public final int variant;
    public final DisplayMode mode;

    public PermissionContent(DisplayMode permissionMode, int i) {
        this.variant = i;
        this.mode = permissionMode;
    }

    @Override // N2.Function2
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // The body is bypassed when the low two bits of the second argument equal 2 and
                // the composer reports skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int ordinal = this.mode.ordinal();
                    // Only ordinals 0 and 1 render. Any other ordinal still runs its composer.V
                    // and composer.p(false) pair, then throws d_2(0).
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.V(-681503551);
                            composer.p(false);
                            throw new d_2(0);
                        }
                        composer.V(-681498303);
                        AccessibilityGuideKt.permissionPrompt(0, composer);
                        composer.p(false);
                    } else {
                        composer.V(-681501148);
                        AccessibilityGuideKt.hintFooter(0, composer);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int ordinal2 = this.mode.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            composer.V(1407821381);
                            composer.p(false);
                            throw new d_2(0);
                        }
                        composer.V(1407826536);
                        AccessibilityGuideKt.statusBanner(0, composer);
                        composer.p(false);
                    } else {
                        composer.V(1407823778);
                        AccessibilityGuideKt.errorCard(0, composer);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
