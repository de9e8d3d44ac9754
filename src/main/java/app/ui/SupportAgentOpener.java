/*
 * Acts as a one-argument function reference that receives a SupportAgentDestination and forwards
 * it to AppActions.applyPageState. Along with it go the two callbacks, eight states, the context
 * and the dismiss callback captured at construction. The superclass gets arity 1, the function
 * name and the signature string that describe the reference.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.settings.health.SupportAgentDestination;

// Function reference to the local openSupportAgentDestination function
public final class SupportAgentOpener extends O2.FunctionReferenceImpl implements N2.Function1 {
    public final Function0 onOpenAgent;
    public final Function0 onClose;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final MutableState sixth;
    public final MutableState seventh;
    public final MutableState eighth;
    public final Context context;
    public final Function0 onDismiss;

    /**
     * The states are stored in the order given, as first to eighth, and invoke passes them back in
     * that same order. All of them share the type MutableState, so swapping two arguments here
     * would hand each state to the wrong parameter of applyPageState without any compile error.
     */
    public SupportAgentOpener(Function0 function0, Function0 function02, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, Context context, Function0 function03) {
        super(1, Intrinsics.Kotlin.class, "openSupportAgentDestination", "ExampleApp$openSupportAgentDestination(Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lkotlin/jvm/functions/Function0;Lexample/app/support/SupportAgentDestination;)V", 0);
        this.onOpenAgent = function0;
        this.onClose = function02;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
        this.fifth = mutableState5;
        this.sixth = mutableState6;
        this.seventh = mutableState7;
        this.eighth = mutableState8;
        this.context = context;
        this.onDismiss = function03;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SupportAgentDestination, or the cast throws ClassCastException.
        // It is passed last, after every captured value.
        SupportAgentDestination p0 = (SupportAgentDestination) obj;
        MutableState mutableState = this.seventh;
        MutableState mutableState2 = this.eighth;
        AppActions.applyPageState(this.onOpenAgent, this.onClose, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, mutableState, mutableState2, this.context, this.onDismiss, p0);
        return Unit.INSTANCE;
    }
}
