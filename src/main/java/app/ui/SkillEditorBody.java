package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.memory.UserCustomVoiceAssistantSkill;

import java.util.ArrayList;

/**
 * The skill editor's full-size body (SkillEditorContent's other variant puts it in a Box): the
 * form (SkillEditorContent variant 0), and while confirmDialogState is set, the question whether
 * to delete the skill; 确认删除 runs onDelete, 取消 closes the question.
 */
public final class SkillEditorBody implements N2.f_2 {
    public final SkillEditorContent form;
    public final J.b0_2 confirmDialogState;
    public final N2.a_2 onDelete;

    public SkillEditorBody(n.A0_2 contentPadding, TextFieldHolder nameFieldState, UserCustomVoiceAssistantSkill skill,
            String activeField, EditText[] editTexts, TextFieldHolder descriptionFieldState, boolean isEditing,
            ArrayList entries, Context context, J.b0_2 contentState, View rootView, a0.g_2 focusManager,
            J.b0_2 validationState, N2.c_2 onCreated, N2.c_2 onUpdated, N2.c_2 onFailed, N2.a_2 onClose,
            J.b0_2 nameText, J.b0_2 dirtyState, J.b0_2 descriptionText, J.b0_2 savedState, N2.a_2 onDelete,
            J.b0_2 confirmDialogState) {
        this.form = new SkillEditorContent(contentPadding, nameFieldState, skill, activeField, editTexts,
                descriptionFieldState, isEditing, entries, context, contentState, rootView, focusManager,
                validationState, onCreated, onUpdated, onFailed, onClose, nameText, dirtyState, descriptionText,
                savedState, onDelete, confirmDialogState, 0);
        this.confirmDialogState = confirmDialogState;
        this.onDelete = onDelete;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changed) {
        J.p_2 composer = (J.p_2) composerArg;
        this.form.invoke(composer, 0);
        if (Boolean.TRUE.equals(this.confirmDialogState.getValue())) {
            DialogActionLambda.DELETE_SKILL_TITLE.h(composer, 0);
            DialogActionLambda.DELETE_SKILLS_WARNING_TEXT.h(composer, 0);
            N2.a_2 confirm = () -> {
                this.confirmDialogState.setValue(Boolean.FALSE);
                return this.onDelete.a();
            };
            G.w0.h(confirm, null, true, null, null, null, (N2.f_2) (row, c, ch) -> {
                G.A2_2.b("确认删除", null, app.theme.Colors.danger, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                        131066);
                return A2.o_2.a;
            }, composer, 0, 0);
            G.w0.h(new StateSetterAction3(this.confirmDialogState, 0), null, true, null, null, null,
                    (N2.f_2) (row, c, ch) -> {
                        G.A2_2.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                        return A2.o_2.a;
                    }, composer, 0, 0);
        }
        return A2.o_2.a;
    }
}
