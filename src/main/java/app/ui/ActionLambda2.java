/*
 * One callback type that draws one of three composables from a Composer and an int: kind 0 calls
 * DialogComponents.SwitchRow, kind 1 calls AppActions.showEditorTextField and kind 2 calls
 * AppActions.styledContainer. Each constructor fixes kind and stores its arguments in the shared
 * Object and function fields. invoke then casts them back to the types that composable takes.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import provider.ProviderModel;

// Compiler-synthesized lambda bridge for an interface callback created in app.ui.
public final class ActionLambda2 implements Function2 {
    // Selects which composable this instance calls.
    public final int kind;
    /**
     * The first argument of the chosen composable: a PushVendor for kind 0, a String for kind 1
     * and a ProviderModel for kind 2.
     */
    public final Object target;
    public final boolean flagOne;
    public final boolean flagTwo;
    /**
     * A GuideCopy for kind 0, a Function1 for kind 1 and a Function0 for kind 2; onCancel is
     * likewise a Function1 only for kind 1.
     */
    public final Object callback;
    public final Function0 onDone;
    public final Function onCancel;

    public ActionLambda2(final PushVendor target, final boolean flagOne, final boolean flagTwo, final GuideCopy callback, final Function0 onDone, final Function0 onCancel, final int kind) {
        this.kind = 0;
        this.target = target;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.callback = callback;
        this.onDone = onDone;
        this.onCancel = onCancel;
    }

    public ActionLambda2(final String target, final Function1 callback, final Function0 onDone, final boolean flagOne, final boolean flagTwo, final Function1 onCancel, final int kind) {
        this.kind = 1;
        this.target = target;
        this.callback = callback;
        this.onDone = onDone;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.onCancel = onCancel;
    }

    public ActionLambda2(final ProviderModel target, final boolean flagOne, final boolean flagTwo, final Function0 onDone, final Function0 onCancel, final Function0 callback, final int kind) {
        this.kind = 2;
        this.target = target;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // The second argument is unboxed and otherwise unused in every branch, and each
                // branch returns Unit.INSTANCE. The default branch serves kind 0, the only value
                // the first constructor stores.
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                DialogComponents.SwitchRow((PushVendor)this.target, this.flagOne, this.flagTwo, (GuideCopy)this.callback, this.onDone, (Function0)this.onCancel, composer, J.d_2.Y(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)o;
                ((Number)o2).intValue();
                // Here the two flags are passed after onDone, unlike in the other two kinds.
                AppActions.showEditorTextField((String)this.target, (Function1)this.callback, this.onDone, this.flagOne, this.flagTwo, (Function1)this.onCancel, composer2, J.d_2.Y(196609));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer3 = (Composer)o;
                ((Number)o2).intValue();
                AppActions.styledContainer((ProviderModel)this.target, this.flagOne, this.flagTwo, this.onDone, (Function0)this.onCancel, (Function0)this.callback, composer3, J.d_2.Y(1));
                return Unit.INSTANCE;
            }
        }
    }
}
