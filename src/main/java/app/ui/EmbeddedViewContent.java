package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

/**
 * variant picks one of two bodies. 0 casts $updater to PendingTurn and passes 0 to
 * TextFieldFactory and EditTextBinder2. Any other value casts it to TextFieldHolder and passes 1.
 * $updater must match that type, or the cast in h throws ClassCastException.
 */
public final class EmbeddedViewContent implements N2.Function2 {
    public final int variant;
    public final int $sdkWidth;
    public final int $densityDpi;
    public final int $expectedVersion;
    public final int $minWidth;
    public final int $recommendedWidth;
    public final String $sdkVersion;
    public final String $recommendedHeight;
    public final Object $updater;
    public final Context $context;
    public final String $label;
    public final String $sdkHeight;
    public final long $updateIntervalMs;
    public final J.MutableState firstState;
    public final J.MutableState secondState;
    public final J.MutableState thirdState;

    /**
     * Parameters are not in field order. The first int is $sdkWidth, i6 is $minWidth, and variant
     * comes last as i8.
     */
    public EmbeddedViewContent(int i3, int i4, int i5, int i6, int i7, String str, String str2, Object obj, Context context, String str3, String str4, long j3, J.MutableState mutableState, J.MutableState mutableState2, J.MutableState mutableState3, int i8) {
        this.variant = i8;
        this.$sdkWidth = i3;
        this.$densityDpi = i4;
        this.$expectedVersion = i5;
        this.$minWidth = i6;
        this.$recommendedWidth = i7;
        this.$sdkVersion = str;
        this.$recommendedHeight = str2;
        this.$updater = obj;
        this.$context = context;
        this.$label = str3;
        this.$sdkHeight = str4;
        this.$updateIntervalMs = j3;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                J.ComposerImpl composer = (J.ComposerImpl) obj;
                // The body is skipped only when the low two bits of the second argument equal 2
                // and composer.C() is true. For example, 6 & 3 is 2, while 7 & 3 is 3 and always
                // runs the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    // The third value is 12 only when $sdkWidth exceeds 1. Widths of 0, 1 or below
                    // all give 0, and 2 gives 12.
                    V.q_2 modifier2h = androidx.compose.foundation.layout.b_2.h(fillElement, 16, (float) this.$sdkWidth > 1 ? 12 : (float) 0);
                    composer.V(-1224400529);
                    int i3 = this.$densityDpi;
                    // The checks are joined with | rather than ||, so every d, f, h and e call
                    // runs on every pass and in the same order. Using || would stop at the first
                    // true result and skip the rest.
                    boolean zD = composer.d(i3);
                    int i4 = this.$expectedVersion;
                    boolean zD2 = zD | composer.d(i4);
                    int i5 = this.$minWidth;
                    boolean zD3 = zD2 | composer.d(i5) | composer.d(this.$sdkWidth);
                    int i6 = this.$recommendedWidth;
                    boolean zD4 = zD3 | composer.d(i6);
                    String str = this.$sdkVersion;
                    boolean zF = zD4 | composer.f(str);
                    String str2 = this.$recommendedHeight;
                    boolean zF2 = zF | composer.f(str2);
                    PendingTurn pendingTurn = (PendingTurn) this.$updater;
                    boolean zH = zF2 | composer.h(pendingTurn) | composer.h(this.$context);
                    String str3 = this.$label;
                    boolean zF3 = zH | composer.f(str3);
                    String str4 = this.$sdkHeight;
                    boolean zF4 = zF3 | composer.f(str4);
                    boolean zE = composer.e(this.$updateIntervalMs) | zF4;
                    J.MutableState mutableState = this.firstState;
                    boolean zF5 = zE | composer.f(mutableState) | composer.f(this.secondState);
                    J.MutableState mutableState2 = this.thirdState;
                    boolean zF6 = zF5 | composer.f(mutableState2);
                    Object objL = composer.L();
                    J.V_2 empty = J.l_2.a;
                    // Recreate the view factory only when one of its inputs changed.
                    if (zF6 || objL == empty) {
                        // Every argument here is among the values checked above. An argument added
                        // here but left out of that check would not cause the factory to be
                        // rebuilt when it changes.
                        objL = new TextFieldFactory(i3, i4, i5, this.$sdkWidth, i6, str, str2, pendingTurn, this.$context, str3, str4, this.$updateIntervalMs, mutableState, this.secondState, mutableState2, 0);
                        composer.e0(objL);
                    }
                    N2.Function1 function1 = (N2.Function1) objL;
                    composer.p(false);
                    composer.V(-1224400529);
                    // The binder is checked against fewer inputs than the factory: only the
                    // updater, four ints and two strings it receives. Context, label, interval and
                    // the three states never rebuild it.
                    boolean zH2 = composer.h(pendingTurn) | composer.d(i3) | composer.d(i4) | composer.d(i5) | composer.f(str) | composer.d(i6) | composer.d(this.$sdkWidth) | composer.f(str2);
                    Object objL2 = composer.L();
                    if (zH2 || objL2 == empty) {
                        objL2 = new EditTextBinder2(pendingTurn, i3, i4, i5, str, i6, this.$sdkWidth, str2, 0);
                        composer.e0(objL2);
                    }
                    composer.p(false);
                    androidx.compose.ui.viewinterop.a_2.a(function1, modifier2h, (N2.Function1) objL2, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                J.ComposerImpl composer2 = (J.ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.c;
                    V.q_2 modifier2h2 = androidx.compose.foundation.layout.b_2.h(fillElement2, 16, (float) this.$sdkWidth > 1 ? 12 : (float) 0);
                    composer2.V(-1224400529);
                    int i7 = this.$densityDpi;
                    boolean zD5 = composer2.d(i7);
                    int i8 = this.$expectedVersion;
                    boolean zD6 = zD5 | composer2.d(i8);
                    int i9 = this.$minWidth;
                    boolean zD7 = zD6 | composer2.d(i9) | composer2.d(this.$sdkWidth);
                    int i10 = this.$recommendedWidth;
                    boolean zD8 = zD7 | composer2.d(i10);
                    String str5 = this.$sdkVersion;
                    boolean zF7 = zD8 | composer2.f(str5);
                    String str6 = this.$recommendedHeight;
                    boolean zF8 = zF7 | composer2.f(str6);
                    TextFieldHolder textFieldHolder = (TextFieldHolder) this.$updater;
                    // This branch also feeds composer2.g(false) into the check, which the variant
                    // 0 branch does not. Keep the order of calls as it is.
                    boolean zG = zF8 | composer2.h(textFieldHolder) | composer2.g(false) | composer2.h(this.$context);
                    String str7 = this.$label;
                    boolean zF9 = zG | composer2.f(str7);
                    String str8 = this.$sdkHeight;
                    boolean zF10 = zF9 | composer2.f(str8);
                    boolean zE2 = composer2.e(this.$updateIntervalMs) | zF10;
                    J.MutableState mutableState3 = this.firstState;
                    boolean zF11 = zE2 | composer2.f(mutableState3) | composer2.f(this.secondState);
                    J.MutableState mutableState4 = this.thirdState;
                    boolean zF12 = zF11 | composer2.f(mutableState4);
                    Object objL3 = composer2.L();
                    J.V_2 empty2 = J.l_2.a;
                    if (zF12 || objL3 == empty2) {
                        objL3 = new TextFieldFactory(i7, i8, i9, this.$sdkWidth, i10, str5, str6, textFieldHolder, this.$context, str7, str8, this.$updateIntervalMs, mutableState3, this.secondState, mutableState4, 1);
                        composer2.e0(objL3);
                    }
                    N2.Function1 function12 = (N2.Function1) objL3;
                    composer2.p(false);
                    composer2.V(-1224400529);
                    boolean zH3 = composer2.h(textFieldHolder) | composer2.d(i7) | composer2.d(i8) | composer2.d(i9) | composer2.f(str5) | composer2.d(i10) | composer2.d(this.$sdkWidth) | composer2.f(str6);
                    Object objL4 = composer2.L();
                    if (zH3 || objL4 == empty2) {
                        objL4 = new EditTextBinder2(textFieldHolder, i7, i8, i9, str5, i10, this.$sdkWidth, str6, 1);
                        composer2.e0(objL4);
                    }
                    composer2.p(false);
                    // Factory first, then the modifier, then the binder, which is the same order
                    // as in the variant 0 branch.
                    androidx.compose.ui.viewinterop.a_2.a(function12, modifier2h2, (N2.Function1) objL4, composer2, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
