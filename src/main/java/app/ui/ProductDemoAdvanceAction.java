/*
 * Packs a step number, a stage, an advance callback and three states into a no-argument function
 * reference that forwards them unchanged to AppActions.advanceStep. The superclass constructor
 * receives arity 0, the function name and the JVM signature string, which FunctionReferenceImpl
 * stores to describe the reference.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to the local advanceProductDemoStep function
public final class ProductDemoAdvanceAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final int step;
    public final VoiceMode stage;
    public final Function0 onAdvance;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public ProductDemoAdvanceAction(int i, VoiceMode productDemoStage, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i2) {
        super(0, Intrinsics.Kotlin.class, "advanceProductDemoStep", "ProductDemoScreen$advanceProductDemoStep(ILexample/app/ProductDemoStage;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = i2;
        // Both switch branches assign the same six fields the same way, so kind is recorded but
        // does not change construction. Note the argument order: the first constructor argument is
        // step and the last is kind.
        switch (i2) {
            case 1:
                this.step = i;
                this.stage = productDemoStage;
                this.onAdvance = function0;
                this.first = mutableState;
                this.second = mutableState2;
                this.third = mutableState3;
                return;
            default:
                this.step = i;
                this.stage = productDemoStage;
                this.onAdvance = function0;
                this.first = mutableState;
                this.second = mutableState2;
                this.third = mutableState3;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every kind calls advanceStep with the same arguments, in the order the constructor
        // received them.
        switch (this.kind) {
            case 0:
                AppActions.advanceStep(this.step, this.stage, this.onAdvance, this.first, this.second, this.third);
                return Unit.INSTANCE;
            default:
                AppActions.advanceStep(this.step, this.stage, this.onAdvance, this.first, this.second, this.third);
                return Unit.INSTANCE;
        }
    }
}
