/*
 * Renders the label text for several buttons. Each kind owns a pair of labels, and the pending
 * flag picks the first label when true and the second when false. Kinds 0, 1 and 2 show only text.
 * Any other kind may also emit a progress indicator and a spacer before the text while pending. h
 * lets the same object serve as a content lambda that takes no scope parameter.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Button label whose text depends on the pending flag
public final class ButtonLabelContent implements Function3<Object, Object, Object, Object>, N2.e_2 {
    public final int kind;
    public final boolean pending;

    /**
     * kind picks the label pair. Any value other than 0, 1 or 2 gets the indicator variant, not an
     * error.
     */
    public ButtonLabelContent(int i, boolean z) {
        this.kind = i;
        this.pending = z;
    }

    /** As a content without a scope (a Surface's, in the skill editor): the same label. */
    @Override
    public final Object h(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public final Object invoke(Object p_scope, Object p_composer, Object p_flags) {
        switch (this.kind) {
            case 0: {
                J.p_2 composer = (J.p_2) p_composer;
                int flags = ((Number) p_flags).intValue();
                // (flags & 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is clear. For
                // example, flags 16 gives 16 and passes, while 17 or 0 fail. Only when that holds
                // and C() returns true is Q() called and no label emitted.
                if ((flags & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    G.A2_2.b(this.pending ? "\u4e0b\u8f7d\u4e2d\u2026" : "\u4e0b\u8f7d\u5e76\u5b89\u88c5", null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                J.p_2 composer = (J.p_2) p_composer;
                int flags = ((Number) p_flags).intValue();
                if ((flags & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    G.A2_2.b(this.pending ? "\u4fdd\u5b58" : "\u6dfb\u52a0", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                J.p_2 composer = (J.p_2) p_composer;
                int flags = ((Number) p_flags).intValue();
                if ((flags & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    G.A2_2.b(this.pending ? "\u5904\u7406\u4e2d" : "\u53d1\u9001", null, 0L, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                J.p_2 composer = (J.p_2) p_composer;
                int flags = ((Number) p_flags).intValue();
                if ((flags & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // V with a fixed key is called before the optional indicator, and p(false)
                    // after it, whether or not pending is set, so both calls happen on either
                    // path.
                    composer.V(433382286);
                    boolean pending = this.pending;
                    if (pending) {
                        // Progress indicator followed by a small gap before the text
                        V.n_2 modifier = V.n_2.a;
                        // The indicator uses c_2.l(modifier, 16) and the spacer uses
                        // c_2.p(modifier, 8). Both come before the label, and only when pending.
                        G.y1_2.a(androidx.compose.foundation.layout.c_2.l(modifier, 16), 0L, 2, 0L, 0, composer, 390, 26);
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8));
                    }
                    composer.p(false);
                    G.A2_2.b(pending ? "\u6b63\u5728\u5bfc\u5165\u2026" : "\u786e\u8ba4\u5bfc\u5165", null, 0L, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
