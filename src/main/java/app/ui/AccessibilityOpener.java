/*
 * Wraps a call to AppActions.openAccessibilitySettingsWithOnboarding as a zero-argument function
 * object. The constructor captures a Context and a completion callback, and a() makes the call and
 * returns Unit. The variant number is stored, but every branch of both switches does the same
 * work, so all variants behave the same.
 */
package app.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccessibilityOpener extends O2.g_2 implements N2.a_2 {
    public final int variant;
    public final Context context;
    public final Function0 onDone;

    public AccessibilityOpener(Context context, Function0 function0, int i) {
        // Passes the superclass arity 0, the owning class, the method name and its JVM signature,
        // which describe the wrapped method.
        super(0, AppActions.class, "openAccessibilitySettingsWithOnboarding", "BritetixApp$openAccessibilitySettingsWithOnboarding(Landroid/content/Context;Lkotlin/jvm/functions/Function0;)V", 0);
        this.variant = i;
        // Every case, including default, assigns the same two fields. Final fields must be
        // assigned on each path through the switch.
        switch (i) {
            case 1:
                this.context = context;
                this.onDone = function0;
                break;
            case 2:
                this.context = context;
                this.onDone = function0;
                break;
            case 3:
                this.context = context;
                this.onDone = function0;
                break;
            case 4:
                this.context = context;
                this.onDone = function0;
                break;
            default:
                this.context = context;
                this.onDone = function0;
                break;
        }
    }

    @Override
    public final Object a() {
        // Variant 0 and any number above 3 reach the same call as the listed cases, and every path
        // returns Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                AppActions.openAccessibilitySettingsWithOnboarding(this.context, this.onDone);
                return Unit.INSTANCE;
            case 1:
                AppActions.openAccessibilitySettingsWithOnboarding(this.context, this.onDone);
                return Unit.INSTANCE;
            case 2:
                AppActions.openAccessibilitySettingsWithOnboarding(this.context, this.onDone);
                return Unit.INSTANCE;
            case 3:
                AppActions.openAccessibilitySettingsWithOnboarding(this.context, this.onDone);
                return Unit.INSTANCE;
            default:
                AppActions.openAccessibilitySettingsWithOnboarding(this.context, this.onDone);
                return Unit.INSTANCE;
        }
    }
}
