package app.ui;

import kotlin.Unit;
import A2.d_2;
import J.Composer;
import N2.Function2;

/** Composable content picked by variant and by the ordinal of a PermissionType: the Xiaomi guide's step visuals (ComposeBlockRenderer type 15). */
public final class FloatingWindowContent implements Function2 {
    /**
     * Variants 0 and 1 pick a composable per mode. Any other value shows a step header whose text
     * depends on the mode.
     */
    public final int variant;
    public final PermissionType mode;

    public FloatingWindowContent(PermissionType floatingWindowMode, int i) {
        this.variant = i;
        this.mode = floatingWindowMode;
    }

    @Override // N2.Function2
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // When the low two bits of the second argument equal 2 and the composer reports
                // skipping, the body is bypassed and the composer moves to its group end.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Ordinals 0, 1 and 2 each render one item. Every branch calls composer.V with
                    // its own constant and then composer.p(false). That pair is kept even in the
                    // branch that throws d_2(0) for any other ordinal.
                    int ordinal = this.mode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.V(-1231742342);
                                composer.p(false);
                                throw new d_2(0);
                            }
                            composer.V(-1231734149);
                            AccessibilityGuideKt.progressDots(0, composer);
                            composer.p(false);
                        } else {
                            composer.V(-1231736965);
                            DialogComponents.StatusIcon(0, composer);
                            composer.p(false);
                        }
                    } else {
                        composer.V(-1231739907);
                        AccessibilityGuideKt.switchGroup(0, composer);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int ordinal2 = this.mode.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                composer.V(1598264433);
                                composer.p(false);
                                throw new d_2(0);
                            }
                            composer.V(1598272564);
                            AccessibilityGuideKt.summaryRow(0, composer);
                            composer.p(false);
                        } else {
                            composer.V(1598269870);
                            DialogComponents.WarningIcon(0, composer);
                            composer.p(false);
                        }
                    } else {
                        composer.V(1598266870);
                        AccessibilityGuideKt.stageBackdrop(0, composer);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int ordinal3 = this.mode.ordinal();
                    // Only ordinals 0 to 2 map to a text. Any other ordinal leaves null and throws
                    // d_2(0) before stepHeader is called.
                    String str = ordinal3 != 0 ? ordinal3 != 1 ? ordinal3 != 2 ? null : "\u5df2\u8bbe\u4e3a\u65e0\u9650\u5236" : "\u60ac\u6d6e\u7a97\u5df2\u5f00\u542f" : "\u5df2\u89e3\u9664\u9650\u5236";
                    if (str == null) {
                        throw new d_2(0);
                    }
                    AccessibilityGuideKt.stepHeader(str, composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
