/*
 * A no-argument action that passes all its captured values to AppActions.submitSkillForm, followed
 * by one Boolean chosen by kind. The values include two TextFieldHolders, a skill, clipboard
 * candidates, Android views and EditText fields, several J.b0_2 states and three N2.c_2 callbacks.
 * They are passed in the same positions the constructor received them, whatever the field names
 * suggest.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import app.memory.UserCustomVoiceAssistantSkill;

public final class ToggleStateAction implements N2.a_2 {
    public final int kind;
    public final ArrayList $clipboardCandidates;
    public final Context $context;
    public final View $decorView;
    public final J.b0_2 $dictionaryActive;
    public final TextFieldHolder $displayMetricsProvider;
    public final String $name;
    public final boolean $enabled;
    public final EditText[] $fields;
    public final a0.g_2 $fieldStyle;
    public final J.b0_2 $firstCursor;
    /**
     * Filled from the constructor's fifthCursor parameter, not from fourthCursor.
     */
    public final J.b0_2 $fourthCursor;
    public final TextFieldHolder $frameIntervalProvider;
    /**
     * Filled from the constructor's fourthCursor parameter.
     */
    public final J.b0_2 $frameTimeMillis;
    public final J.b0_2 $sixthCursor;
    public final N2.c_2 $onDismiss;
    public final N2.c_2 $onTextChanged;
    public final N2.c_2 $openSkillManager;
    public final UserCustomVoiceAssistantSkill $title;

    /**
     * The parameter and field names shift at the end: fourthCursor is stored in $frameTimeMillis
     * and fifthCursor in $fourthCursor, so submitSkillForm gets them in constructor order.
     */
    public ToggleStateAction(
            TextFieldHolder displayMetricsProvider, TextFieldHolder frameIntervalProvider, UserCustomVoiceAssistantSkill title, ArrayList clipboardCandidates, Context context,
            String name, boolean enabled, J.b0_2 firstCursor, J.b0_2 dictionaryActive, N2.c_2 onTextChanged,
            N2.c_2 onDismiss, N2.c_2 openSkillManager, View decorView, EditText[] fields, a0.g_2 fieldStyle, J.b0_2 fourthCursor, J.b0_2 fifthCursor,
            J.b0_2 sixthCursor, int kind) {
        this.kind = kind;
        this.$displayMetricsProvider = displayMetricsProvider;
        this.$frameIntervalProvider = frameIntervalProvider;
        this.$title = title;
        this.$clipboardCandidates = clipboardCandidates;
        this.$context = context;
        this.$name = name;
        this.$enabled = enabled;
        this.$firstCursor = firstCursor;
        this.$dictionaryActive = dictionaryActive;
        this.$onTextChanged = onTextChanged;
        this.$onDismiss = onDismiss;
        this.$openSkillManager = openSkillManager;
        this.$decorView = decorView;
        this.$fields = fields;
        this.$fieldStyle = fieldStyle;
        this.$frameTimeMillis = fourthCursor;
        this.$fourthCursor = fifthCursor;
        this.$sixthCursor = sixthCursor;
    }

    @Override
    public final Object a() {
        // Both kinds submit the same form; only the final flag differs.
        switch (this.kind) {
            case 0:
                // Kind 0 ends the argument list with true.
                AppActions.submitSkillForm(this.$displayMetricsProvider, this.$frameIntervalProvider, this.$title, this.$clipboardCandidates, this.$context, this.$name, this.$enabled, this.$firstCursor, this.$dictionaryActive, this.$onTextChanged, this.$onDismiss, this.$openSkillManager, this.$decorView,
                        this.$fields, this.$fieldStyle, this.$frameTimeMillis, this.$fourthCursor, this.$sixthCursor, true);
                return A2.o_2.a;
            default:
                // Every kind other than 0, not only 1, lands here and passes false.
                AppActions.submitSkillForm(this.$displayMetricsProvider, this.$frameIntervalProvider, this.$title, this.$clipboardCandidates, this.$context, this.$name, this.$enabled, this.$firstCursor, this.$dictionaryActive, this.$onTextChanged, this.$onDismiss, this.$openSkillManager, this.$decorView,
                        this.$fields, this.$fieldStyle, this.$frameTimeMillis, this.$fourthCursor, this.$sixthCursor, false);
                return A2.o_2.a;
        }
    }
}
