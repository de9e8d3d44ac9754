/*
 * Draws a summary card for the user's communication style, showing the profile note from the
 * PersonalMemoryProfile under fixed title and label strings. Its edit callback is a
 * BackActionHandler built with kind 2 from three text-field holders, the context and four mutable
 * states. That handler is kept across passes and rebuilt only when the composer reports one of
 * those captures as changed. The card itself comes from AppActions.showSummary.
 */
package app.ui;

import kotlin.Unit;
import N2.Function0;
import N2.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.memory.PersonalMemoryProfile;

public final class StyleCardBlock implements Function3 {
    public final PersonalMemoryProfile styleSource;
    public final TextFieldHolder store1;
    public final TextFieldHolder store2;
    public final TextFieldHolder store3;
    public final J.MutableState styleState;
    public final J.MutableState titleState;
    public final J.MutableState bodyState;
    public final android.content.Context context;
    public final J.MutableState editState;

    public StyleCardBlock(PersonalMemoryProfile personalMemoryProfile, TextFieldHolder textFieldHolder, TextFieldHolder textFieldHolder2, TextFieldHolder textFieldHolder3, J.MutableState mutableState, J.MutableState mutableState2, J.MutableState mutableState3, android.content.Context context, J.MutableState mutableState4) {
        this.styleSource = personalMemoryProfile;
        this.store1 = textFieldHolder;
        this.store2 = textFieldHolder2;
        this.store3 = textFieldHolder3;
        this.styleState = mutableState;
        this.titleState = mutableState2;
        this.bodyState = mutableState3;
        this.context = context;
        this.editState = mutableState4;
    }

    @Override // N2.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s.u_2 CardBlock = (s.u_2) obj;
        J.Composer composer = (J.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(CardBlock, "$this$CardBlock");
        // With masked flags equal to 16 and composer.C() true, only composer.Q() runs and the card
        // is not drawn on this pass.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // The note is read from the profile captured at construction, so a new profile needs a
            // new StyleCardBlock before it shows up.
            String str = this.styleSource.profileNote;
            composer.V(-1224400529);
            // Every check is joined with non-short-circuit |, so all eight composer.h and
            // composer.f calls run on every pass in the same order. A change to any holder, state
            // or the context rebuilds the handler.
            boolean h = composer.h(this.store1) | composer.h(this.store2) | composer.h(this.store3);
            J.MutableState mutableState = this.styleState;
            boolean f = h | composer.f(mutableState);
            J.MutableState mutableState2 = this.titleState;
            boolean f2 = f | composer.f(mutableState2);
            J.MutableState mutableState3 = this.bodyState;
            boolean f3 = f2 | composer.f(mutableState3) | composer.h(this.context);
            J.MutableState mutableState4 = this.editState;
            boolean f4 = f3 | composer.f(mutableState4);
            Object L2 = composer.L();
            if (f4 || L2 == J.l_2.a) {
                // The trailing 2 is the handler's kind and is fixed for this card. The four states
                // are passed after the context, in a different order from this class's
                // constructor.
                L2 = new BackActionHandler(this.store1, this.store2, this.store3, this.context, mutableState, mutableState2, mutableState3, mutableState4, 2);
                composer.e0(L2);
            }
            Function0 onEdit = (Function0) L2;
            composer.p(false);
            // showSummary gets three fixed strings, the note, the edit callback, the composer and
            // the int 438.
            AppActions.showSummary("\u81ea\u5b9a\u4e49\u98ce\u683c", "\u7f16\u8f91\u98ce\u683c\u5185\u5bb9", "\u5b8c\u5584\u4f60\u7684\u6c9f\u901a\u98ce\u683c", str, onEdit, composer, 438);
        }
        return Unit.INSTANCE;
    }
}
