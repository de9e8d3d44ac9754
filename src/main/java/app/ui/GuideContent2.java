/*
 * Composable content with two shapes, chosen by constructor. Kind 0 remembers two
 * RecoveryGuideAction objects for the recovery guide activity, built with codes 1 and 2, and
 * passes them with the config, flags and copy to DialogComponents.GuideScreen. Kind 1 builds a
 * padded modifier from BottomInsets.applyBottomSafePadding and draws a FeedbackComposable inside
 * it through s.b_2.a. target holds the activity for kind 0 and an action for kind 1, and h casts
 * it according to kind.
 */
package app.ui;

import cn.britetix.android.AccessibilityRecoveryGuideActivity;

public final class GuideContent2 implements N2.e_2 {
    public final int kind;
    public final PushVendor config;
    public final boolean enabled;
    public final boolean visible;
    public final GuideCopy callbacks;
    public final Object target;

    public GuideContent2(PushVendor config, boolean enabled, boolean visible, GuideCopy callbacks, AccessibilityRecoveryGuideActivity target) {
        this.kind = 0;
        this.config = config;
        this.enabled = enabled;
        this.visible = visible;
        this.callbacks = callbacks;
        this.target = target;
    }

    public GuideContent2(GuideCopy callbacks, N2.a_2 target, PushVendor config, boolean enabled, boolean visible) {
        this.kind = 1;
        this.callbacks = callbacks;
        this.target = target;
        this.config = config;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object h(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0: {
                J.p_2 composer = (J.p_2) composerValue;
                // When the low two bits of the changed value equal 2 and composer.C() returns
                // true, only composer.Q() runs and nothing is rebuilt; for example, a changed
                // value of 6 has low bits 2.
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.V(5004770);
                    AccessibilityRecoveryGuideActivity activity = (AccessibilityRecoveryGuideActivity) target;
                    // The stored action is reused unless composer.h(activity) reports a change or
                    // the stored slot is still J.l_2.a. In either of those cases a new action is
                    // built and saved with e0, so the action follows the current activity.
                    boolean changed = composer.h(activity);
                    Object state = composer.L();
                    J.V_2 empty = J.l_2.a;
                    if (changed || state == empty) {
                        state = new RecoveryGuideAction(activity, 1);
                        composer.e0(state);
                    }
                    N2.a_2 action = (N2.a_2) state;
                    composer.p(false);
                    // Each action sits between its own V(5004770) and p(false) calls, so the two
                    // remember steps run in the same order on every pass.
                    composer.V(5004770);
                    boolean changed1 = composer.h(activity);
                    Object state1 = composer.L();
                    if (changed1 || state1 == empty) {
                        state1 = new RecoveryGuideAction(activity, 2);
                        composer.e0(state1);
                    }
                    N2.a_2 action1 = (N2.a_2) state1;
                    composer.p(false);
                    DialogComponents.GuideScreen(config, enabled, visible, callbacks, action, action1, composer, 0);
                }
                return A2.o_2.a;
            }
            default: {
                J.p_2 composer = (J.p_2) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    V.q_2 base = BottomInsets.applyBottomSafePadding(s.b_2.j(androidx.compose.foundation.layout.c_2.c), 0.0F, 0.0F, composer, 3);
                    float padding = 20;
                    base = androidx.compose.foundation.layout.b_2.j(base, padding, 34, padding, 12);
                    PushVendor config = this.config;
                    boolean enabled = this.enabled;
                    boolean visible = this.visible;
                    GuideCopy callbacks = this.callbacks;
                    // For kind 1, target was stored from an N2.a_2 by the second constructor, so
                    // this cast matches; kind 0 reads the same field as an activity.
                    N2.a_2 target = (N2.a_2) this.target;
                    s.b_2.a(base, null, R.f_2.b(1101698066, new FeedbackComposable(callbacks, target, config, enabled, visible), composer), composer, 3072);
                }
                return A2.o_2.a;
            }
        }
    }
}
