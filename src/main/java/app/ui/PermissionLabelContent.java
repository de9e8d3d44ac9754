/*
 * Draws one label for a background-restriction row, chosen by two values fixed at construction.
 * kind picks the set of labels, and the restriction's ordinal picks the entry within that set.
 * Kind 0 shows a floating-window label or a battery label. Kind 1 shows an auto-start label or a
 * background power label. Any other kind shows an associated-start label or the default battery
 * label. Every drawing branch calls composer.V with its own key, makes one label call, then calls
 * composer.p(false).
 */
package app.ui;

public final class PermissionLabelContent implements N2.e_2 {
    public final int kind;
    public final BackgroundRestriction permissionType;

    public PermissionLabelContent(BackgroundRestriction backgroundRestriction, int i) {
        this.kind = i;
        this.permissionType = backgroundRestriction;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                J.p_2 composer = (J.p_2) obj;
                // When the flags masked with 3 equal 2 and composer.C() returns true, only
                // composer.Q() runs and no label is drawn. For example, flags 6 gives 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    switch (this.permissionType.ordinal()) {
                        case 0:
                            composer.V(-894585);
                            AccessibilityGuideKt.PermissionLabel("悬浮窗", composer, 6);
                            composer.p(false);
                            break;
                        case 1:
                            composer.V(-891449);
                            AccessibilityGuideKt.BatteryLabel("电量", composer, 6);
                            composer.p(false);
                            break;
                        // Ordinals above 1 have no label. This branch still pairs composer.V with
                        // composer.p(false) and then throws A2.d_2, so a new restriction value
                        // needs a case in all three kinds.
                        default:
                            composer.V(-896945);
                            composer.p(false);
                            throw new A2.d_2(0);
                    }
                }
                return A2.o_2.a;
            }
            case 1: {
                J.p_2 composer = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    switch (this.permissionType.ordinal()) {
                        case 0:
                            composer.V(-488478978);
                            AccessibilityGuideKt.PermissionLabel("自启动", composer, 6);
                            composer.p(false);
                            break;
                        case 1:
                            composer.V(-488474942);
                            AccessibilityGuideKt.BatteryLabel("后台耗电管理", composer, 6);
                            composer.p(false);
                            break;
                        default:
                            composer.V(-488481306);
                            composer.p(false);
                            throw new A2.d_2(0);
                    }
                }
                return A2.o_2.a;
            }
            default: {
                J.p_2 composer = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    int i = this.permissionType.ordinal();
                    switch (i) {
                        case 0:
                            composer.V(1337157696);
                            AccessibilityGuideKt.PermissionLabel("关联启动", composer, 6);
                            composer.p(false);
                            break;
                        case 1:
                            composer.V(1337160920);
                            // This kind uses DefaultBatteryLabel, which gets no text argument
                            // here, unlike the two battery labels above.
                            AccessibilityGuideKt.DefaultBatteryLabel(6, composer);
                            composer.p(false);
                            break;
                        default:
                            composer.V(1337154525);
                            composer.p(false);
                            throw new A2.d_2(0);
                    }
                }
                return A2.o_2.a;
            }
        }
    }
}
