/*
 * Logs a dialog_open event through AppActions.logPagePerf, recording whether the dialog is in edit
 * or add mode and the lengths of the draft's name, description and instruction. h makes a fresh
 * copy through j bound to the given continuation, then runs that copy's l once with A2.o_2.a. l
 * does its work without suspending.
 */
package app.ui;

import android.content.Context;

import app.memory.UserCustomVoiceAssistantSkill;

import java.util.Map;

public final class DialogOpenLogger2 extends G2.j_2 implements N2.e_2 {
    public final Context $context;
    public final String $source;
    public final boolean $isEdit;
    public final UserCustomVoiceAssistantSkill $draft;

    public DialogOpenLogger2(Context context, String source, boolean isEdit, UserCustomVoiceAssistantSkill draft, E2.c_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$source = source;
        this.$isEdit = isEdit;
        this.$draft = draft;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        X2.v_2 coroutineScope = (X2.v_2) scope;
        DialogOpenLogger2 call = (DialogOpenLogger2) j((E2.c_2) continuation, coroutineScope);
        kotlin.Unit unit = A2.o_2.a;
        // The value returned by l is discarded, and h always returns unit.
        call.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object value) {
        // value is ignored; only the captured fields and the new continuation carry over to the
        // copy.
        return new DialogOpenLogger2(this.$context, this.$source, this.$isEdit, this.$draft, continuation);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        UserCustomVoiceAssistantSkill draft = this.$draft;
        // A null draft or a null field counts as length 0. For example, a draft named "abc" with a
        // null description logs initialNameLength 3 and initialDescriptionLength 0.
        String name = draft != null ? draft.name : null;
        String description = draft != null ? draft.description : null;
        String instruction = draft != null ? draft.instruction : null;
        // The mode entry is "edit" when isEdit is true and "add" otherwise; the four keys are
        // fixed strings.
        Map map = B2.E.d0(new A2.h_2[] {new A2.h_2("mode", this.$isEdit ? "edit" : "add"), new A2.h_2("initialNameLength", new Integer((name == null ? "" : name).length())), new A2.h_2("initialDescriptionLength", new Integer((description == null ? "" : description).length())), new A2.h_2("initialInstructionLength", new Integer((instruction != null ? instruction : "").length()))});
        AppActions.logPagePerf(this.$context, "dialog_open", this.$source, map);
        return A2.o_2.a;
    }
}
