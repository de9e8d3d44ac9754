/*
 * Draws the skill editor screen as a two-argument callable, and `variant` picks one of two
 * layouts. Variant 0 builds a column with these parts: a header row holding the title, a hint and
 * a close button; the name and description text fields; an instruction-content entry; and, only
 * while editing, an actions row with an optional delete-side button and a save button. Any other
 * variant places a `SkillEditorBody`, built from the same captured values, inside a full-size
 * container. The callbacks given to the widgets are cached between calls and rebuilt only when
 * their inputs report a change, so `nameText`, `descriptionText`, `dirtyState`, `savedState` and
 * `confirmDialogState` are shared state that these actions read and write. Each `composer.Y()`
 * node sequence is matched by a later `composer.p(true)`, and each `composer.V(key)` by a
 * `composer.p(false)`, in nested order; keep that pairing when adding or moving elements.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import app.memory.UserCustomVoiceAssistantSkill;

public final class SkillEditorContent implements Function2 {
    /**
     * Comes from the last constructor argument. It is the only field not forwarded to
     * `SkillEditorBody` in the wrapper variant.
     */
    public final int variant;
    public final n.A0_2 contentPadding;
    public final TextFieldHolder nameFieldState;
    /**
     * May be null. Its name, description and instruction seed the three inputs, and each falls
     * back to "" when the skill or that property is null.
     */
    public final UserCustomVoiceAssistantSkill skill;
    /**
     * Passed to both text fields along with the keys "name" and "description", and into both
     * `ToggleStateAction` instances.
     */
    public final String activeField;
    /**
     * One array shared by both `TextFieldReset` listeners and both `ToggleStateAction` instances.
     * A change reported by `composer.h(editTexts)` rebuilds all of them.
     */
    public final EditText[] editTexts;
    public final TextFieldHolder descriptionFieldState;
    public final boolean isEditing;
    /**
     * Not read here. It is forwarded to `ToggleStateAction` and is one of the inputs checked
     * before that action is rebuilt.
     */
    public final ArrayList entries;
    public final Context context;
    public final J.b0_2 contentState;
    public final View rootView;
    public final a0.g_2 focusManager;
    public final J.b0_2 validationState;
    public final N2.c_2 onCreated;
    public final N2.c_2 onUpdated;
    public final N2.c_2 onFailed;
    public final N2.a_2 onClose;
    public final J.b0_2 nameText;
    /**
     * In this variant it is used only by the two `TextFieldReset` listeners, which receive it when
     * they are built.
     */
    public final J.b0_2 dirtyState;
    public final J.b0_2 descriptionText;
    /**
     * Only handed to `ToggleStateAction`; nothing in this class reads it.
     */
    public final J.b0_2 savedState;
    /**
     * May be null. Here it is never called and only decides whether the delete-side button is
     * shown; the button itself runs an action bound to `confirmDialogState`.
     */
    public final N2.a_2 onDelete;
    /**
     * The delete-side button's cached action (code 18) is bound to this state.
     */
    public final J.b0_2 confirmDialogState;

    /**
     * The parameter order differs from the field order: `variant` comes last. The constructor only
     * stores its arguments.
     */
    public SkillEditorContent(n.A0_2 contentPadding, TextFieldHolder nameFieldState, UserCustomVoiceAssistantSkill skill, String activeField,
            EditText[] editTexts, TextFieldHolder descriptionFieldState, boolean isEditing, ArrayList entries,
            Context context, J.b0_2 contentState, View rootView, a0.g_2 focusManager, J.b0_2 validationState,
            N2.c_2 onCreated, N2.c_2 onUpdated, N2.c_2 onFailed, N2.a_2 onClose, J.b0_2 nameText,
            J.b0_2 dirtyState, J.b0_2 descriptionText, J.b0_2 savedState, N2.a_2 onDelete,
            J.b0_2 confirmDialogState, int variant) {
        this.variant = variant;
        this.contentPadding = contentPadding;
        this.nameFieldState = nameFieldState;
        this.skill = skill;
        this.activeField = activeField;
        this.editTexts = editTexts;
        this.descriptionFieldState = descriptionFieldState;
        this.isEditing = isEditing;
        this.entries = entries;
        this.context = context;
        this.contentState = contentState;
        this.rootView = rootView;
        this.focusManager = focusManager;
        this.validationState = validationState;
        this.onCreated = onCreated;
        this.onUpdated = onUpdated;
        this.onFailed = onFailed;
        this.onClose = onClose;
        this.nameText = nameText;
        this.dirtyState = dirtyState;
        this.descriptionText = descriptionText;
        this.savedState = savedState;
        this.onDelete = onDelete;
        this.confirmDialogState = confirmDialogState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = A2.o_2.a;
        // Variant 0 draws the editor form; any other variant wraps it in a full-size container.
        switch (variant) {
            case 0:
                {
                    J.p_2 composer = (J.p_2) p1;
                    // When the low two bits of `p2` equal 2 and `composer.C()` is true, only
                    // `composer.Q()` runs and no elements are emitted.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        V.n_2 modifier = V.n_2.a;
                        V.q_2 columnModifier = Q1.M_2.W(androidx.compose.foundation.layout.b_2.g(modifier, 24),
                                this.contentPadding);
                        s.c_2 top = s.i_2.c;
                        V.g_2 start = V.b_2.p;
                        s.t_2 columnPolicy = s.r_2.a(top, start, composer, 0);
                        int columnKey = composer.P;
                        J.m0_2 columnLocals = composer.m();
                        V.q_2 columnMaterialized = V.a_2.c(composer, columnModifier);
                        // The `constructor` and `u0.j_2` setters fetched here and just below are
                        // reused by every later node (header row, title column, actions row). Copy
                        // the whole sequence when adding another node.
                        u0.k_2.i.getClass();
                        u0.i_2 constructor = u0.j_2.b;
                        composer.Y();
                        // `composer.O` chooses between `composer.l(constructor)` and
                        // `composer.h0()`. The same check sits in front of each node, so this
                        // choice must stay next to its `Y()` call.
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        u0.h_2 setMeasurePolicy = u0.j_2.f;
                        J.d_2.U(composer, setMeasurePolicy, columnPolicy);
                        u0.h_2 setLocals = u0.j_2.e;
                        J.d_2.U(composer, setLocals, columnLocals);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        // The key hash is written when `composer.O` is set, or when the cached
                        // value from `composer.L()` differs from `columnKey`.
                        if (composer.O || !O2.i_2.a(composer.L(), columnKey)) {
                            U0.a_2.q(columnKey, composer, columnKey, setKeyHash);
                        }
                        u0.h_2 setModifier = u0.j_2.d;
                        J.d_2.U(composer, setModifier, columnMaterialized);
                        // The header row uses full width, vertically centred. It holds the title
                        // column first and then the close button.
                        V.q_2 headerModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        V.h_2 centerVertically = V.b_2.n;
                        s.d0_2 headerPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
                        int headerKey = composer.P;
                        J.m0_2 headerLocals = composer.m();
                        V.q_2 headerMaterialized = V.a_2.c(composer, headerModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        J.d_2.U(composer, setMeasurePolicy, headerPolicy);
                        J.d_2.U(composer, setLocals, headerLocals);
                        if (composer.O || !O2.i_2.a(composer.L(), headerKey)) {
                            U0.a_2.q(headerKey, composer, headerKey, setKeyHash);
                        }
                        J.d_2.U(composer, setModifier, headerMaterialized);
                        V.q_2 titleModifier = s.e0_2.a();
                        s.t_2 titlePolicy = s.r_2.a(top, start, composer, 0);
                        int titleKey = composer.P;
                        J.m0_2 titleLocals = composer.m();
                        V.q_2 titleMaterialized = V.a_2.c(composer, titleModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        J.d_2.U(composer, setMeasurePolicy, titlePolicy);
                        J.d_2.U(composer, setLocals, titleLocals);
                        if (composer.O || !O2.i_2.a(composer.L(), titleKey)) {
                            U0.a_2.q(titleKey, composer, titleKey, setKeyHash);
                        }
                        J.d_2.U(composer, setModifier, titleMaterialized);
                        boolean isEditing = this.isEditing;
                        // The title is "编辑技能" (edit skill) when `isEditing` is true, otherwise
                        // "新增技能" (new skill).
                        String title = isEditing ? "编辑技能" : "新增技能";
                        J.W0_2 typographyLocal = G.H2_2.a;
                        D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).g;
                        I0.j_2 titleWeight = I0.j_2.g;
                        J.W0_2 colorsLocal = G.T_2.a;
                        G.A2_2.b(title, null, ((G.Q_2) composer.k(colorsLocal)).q, 0L, titleWeight, 0L, null, null, 0L,
                                0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
                        D0.L_2 hintStyle = ((G.G2_2) B.p_2.f(modifier, 4, composer, composer, typographyLocal)).k;
                        // A fixed hint line under the title. It uses the `.s` colour from
                        // `colorsLocal`, where the title uses `.q`.
                        G.A2_2.b("技能会自动加载给帮我说", null, ((G.Q_2) composer.k(colorsLocal)).s, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530);
                        // Ends the title column opened at the `Y()` for `titleKey`. The close
                        // button below is therefore laid out in the header row beside it.
                        composer.p(true);
                        R.a_2 headerButtonContent = ComposableLambdas.headerButtonContent;
                        // The close button calls `onClose` directly, with its label taken from
                        // `ComposableLambdas.headerButtonContent`.
                        G.w0.e(this.onClose, null, false, null, headerButtonContent, composer, 196608, 30);
                        // Ends the header row. The spacer that follows belongs to the outer
                        // column.
                        composer.p(true);
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 20));
                        UserCustomVoiceAssistantSkill skill = this.skill;
                        String skillName;
                        if (skill != null) {
                            skillName = skill.name;
                        } else {
                            skillName = null;
                        }
                        String content = "";
                        // Example: with `skill` null, or a skill whose name is null, the field is
                        // seeded with "".
                        String initialName = skillName == null ? "" : skillName;
                        // This cached action has no input check. It is created (code 16 on
                        // `nameText`) only when the slot holds the `empty` sentinel, and is reused
                        // on later calls.
                        composer.V(5004770);
                        Object rememberedNameAction = composer.L();
                        J.V_2 empty = J.l_2.a;
                        J.b0_2 nameText = this.nameText;
                        if (rememberedNameAction == empty) {
                            rememberedNameAction = new StateSetterAction3(nameText, 16);
                            composer.e0(rememberedNameAction);
                        }
                        N2.a_2 nameAction = (N2.a_2) rememberedNameAction;
                        composer.p(false);
                        float fieldSpacing = AppActions.fieldSpacing;
                        // The displayed name is read from `nameText` on every call, separately
                        // from the `initialName` seed.
                        String nameValue = (String) nameText.getValue();
                        composer.V(-1746271574);
                        EditText[] editTexts = this.editTexts;
                        // `|` rather than `||`, so both `composer.h` checks run on every call
                        // whatever the first one returns.
                        boolean editTextsChanged = composer.h(editTexts);
                        TextFieldHolder nameFieldState = this.nameFieldState;
                        boolean nameListenerInvalid = editTextsChanged | composer.h(nameFieldState);
                        Object rememberedNameListener = composer.L();
                        J.b0_2 dirtyState = this.dirtyState;
                        if (nameListenerInvalid || rememberedNameListener == empty) {
                            // Index 0 marks the name field; the description listener below uses 1.
                            // Both get the same `editTexts` and `dirtyState`.
                            rememberedNameListener = new TextFieldReset(editTexts, nameFieldState, dirtyState, 0);
                            composer.e0(rememberedNameListener);
                        }
                        N2.c_2 onNameChange = (N2.c_2) rememberedNameListener;
                        composer.p(false);
                        String activeField = this.activeField;
                        // Label "名称" (name); "name" is the key compared with `activeField`. The
                        // name field passes 1, 1 where the description field passes 3, 4.
                        AppActions.labeledTextField("名称", nameFieldState, initialName, activeField, "name", nameAction,
                                "填写技能名称", nameValue, 1, 1, onNameChange, composer, 907763718);
                        // Spacing between the fields and the content entry, also passed to
                        // `x.e_2.a` for the save button and its shape.
                        float gap = 16;
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                        String skillDescription;
                        if (skill != null) {
                            skillDescription = skill.description;
                        } else {
                            skillDescription = null;
                        }
                        String initialDescription = skillDescription == null ? "" : skillDescription;
                        composer.V(5004770);
                        Object rememberedDescriptionAction = composer.L();
                        J.b0_2 descriptionText = this.descriptionText;
                        if (rememberedDescriptionAction == empty) {
                            rememberedDescriptionAction = new StateSetterAction3(descriptionText, 17);
                            composer.e0(rememberedDescriptionAction);
                        }
                        N2.a_2 descriptionAction = (N2.a_2) rememberedDescriptionAction;
                        composer.p(false);
                        String descriptionValue = (String) descriptionText.getValue();
                        composer.V(-1746271574);
                        boolean editTextsChangedAgain = composer.h(editTexts);
                        TextFieldHolder descriptionFieldState = this.descriptionFieldState;
                        boolean descriptionListenerInvalid = editTextsChangedAgain | composer.h(descriptionFieldState);
                        Object rememberedDescriptionListener = composer.L();
                        if (descriptionListenerInvalid || rememberedDescriptionListener == empty) {
                            rememberedDescriptionListener = new TextFieldReset(editTexts, descriptionFieldState,
                                    dirtyState, 1);
                            composer.e0(rememberedDescriptionListener);
                        }
                        N2.c_2 onDescriptionChange = (N2.c_2) rememberedDescriptionListener;
                        composer.p(false);
                        AppActions.labeledTextField("描述", descriptionFieldState, initialDescription, activeField,
                                "description", descriptionAction,
                                "一句话说明这个技能适合什么帮我说场景，AI 会根据描述判断什么时候触发它",
                                descriptionValue, 3, 4, onDescriptionChange, composer, 907763718);
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                        // The subtitle is "编辑内容" when editing and "创建并编辑内容" otherwise.
                        String contentSubtitle = isEditing ? "编辑内容" : "创建并编辑内容";
                        String skillContent;
                        if (skill != null) {
                            skillContent = skill.instruction;
                        } else {
                            skillContent = null;
                        }
                        // `content` stays "" unless the skill exists and has a non-null
                        // instruction.
                        if (skillContent != null) {
                            content = skillContent;
                        }
                        composer.V(-1224400529);
                        // The content action is rebuilt when any of these 15 inputs reports a
                        // change, or when the slot is empty. The save action below checks the same
                        // 15 in the same order, so change both lists together.
                        boolean contentActionInvalid = composer.h(nameFieldState) | composer.h(descriptionFieldState)
                                | composer.f(skill);
                        ArrayList entries = this.entries;
                        contentActionInvalid |= composer.h(entries);
                        Context context = this.context;
                        contentActionInvalid |= composer.h(context) | composer.f(activeField) | composer.g(isEditing);
                        J.b0_2 contentState = this.contentState;
                        contentActionInvalid |= composer.f(contentState);
                        View rootView = this.rootView;
                        contentActionInvalid |= composer.h(rootView) | composer.h(editTexts);
                        a0.g_2 focusManager = this.focusManager;
                        contentActionInvalid |= composer.h(focusManager);
                        J.b0_2 validationState = this.validationState;
                        contentActionInvalid |= composer.f(validationState);
                        N2.c_2 onCreated = this.onCreated;
                        contentActionInvalid |= composer.f(onCreated);
                        N2.c_2 onUpdated = this.onUpdated;
                        contentActionInvalid |= composer.f(onUpdated);
                        N2.c_2 onFailed = this.onFailed;
                        contentActionInvalid |= composer.f(onFailed);
                        Object rememberedContentAction = composer.L();
                        J.b0_2 savedState = this.savedState;
                        if (contentActionInvalid || rememberedContentAction == empty) {
                            // Mode 0 serves the content entry; the save button builds the same
                            // class with mode 1 from the same 18 captured values.
                            rememberedContentAction = new ToggleStateAction(nameFieldState, descriptionFieldState, skill,
                                    entries, context, activeField, isEditing, nameText, descriptionText, onCreated,
                                    onUpdated, onFailed, rootView, editTexts, focusManager, contentState,
                                    validationState, savedState, 0);
                            composer.e0(rememberedContentAction);
                        }
                        N2.a_2 contentAction = (N2.a_2) rememberedContentAction;
                        composer.p(false);
                        // Title "指令内容" (instruction content). The third argument is an empty
                        // string, and `content` is the value shown.
                        AppActions.contentEntry("指令内容", contentSubtitle, "", content, contentAction, composer, 390);
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 22));
                        composer.V(1938649450);
                        // The actions row exists only while editing. The `V(1938649450)` group
                        // around it is closed at the end whether or not the row is drawn.
                        if (isEditing) {
                            V.q_2 actionsModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            s.d0_2 actionsPolicy = s.c0_2.b(s.i_2.f, centerVertically, composer, 54);
                            int actionsKey = composer.P;
                            J.m0_2 actionsLocals = composer.m();
                            V.q_2 actionsMaterialized = V.a_2.c(composer, actionsModifier);
                            composer.Y();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.h0();
                            }
                            J.d_2.U(composer, setMeasurePolicy, actionsPolicy);
                            J.d_2.U(composer, setLocals, actionsLocals);
                            if (composer.O || !O2.i_2.a(composer.L(), actionsKey)) {
                                U0.a_2.q(actionsKey, composer, actionsKey, setKeyHash);
                            }
                            J.d_2.U(composer, setModifier, actionsMaterialized);
                            // With `onDelete` set, a secondary button runs the cached
                            // `confirmDialogState` action. Without it, a spacer of 1 is emitted in
                            // its place.
                            if (isEditing && this.onDelete != null) {
                                composer.V(-1326005958);
                                composer.V(5004770);
                                Object rememberedSecondaryAction = composer.L();
                                if (rememberedSecondaryAction == empty) {
                                    J.b0_2 confirmDialogState = this.confirmDialogState;
                                    rememberedSecondaryAction = new StateSetterAction3(confirmDialogState, 18);
                                    composer.e0(rememberedSecondaryAction);
                                }
                                N2.a_2 secondaryAction = (N2.a_2) rememberedSecondaryAction;
                                composer.p(false);
                                G.w0.h(secondaryAction, null, false, null, null, null,
                                        ComposableLambdas.secondaryButtonContent, composer, 805306374, 510);
                                composer.p(false);
                            } else {
                                composer.V(-1325606523);
                                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 1));
                                composer.p(false);
                            }
                            // The save button's modifier takes the base modifier with
                            // `x.e_2.a(gap)`, and the same `x.e_2.a(gap)` is passed again as the
                            // button's shape argument.
                            V.q_2 buttonModifier = Q1.P_2.v(modifier, x.e_2.a(gap));
                            composer.V(-1224400529);
                            boolean saveActionInvalid = composer.h(nameFieldState) | composer.h(descriptionFieldState)
                                    | composer.f(skill) | composer.h(entries) | composer.h(context)
                                    | composer.f(activeField) | composer.g(isEditing) | composer.f(contentState)
                                    | composer.h(rootView) | composer.h(editTexts) | composer.h(focusManager)
                                    | composer.f(validationState) | composer.f(onCreated) | composer.f(onUpdated)
                                    | composer.f(onFailed);
                            Object rememberedSaveAction = composer.L();
                            if (saveActionInvalid || rememberedSaveAction == empty) {
                                rememberedSaveAction = new ToggleStateAction(nameFieldState, descriptionFieldState, skill,
                                        entries, context, activeField, isEditing, nameText, descriptionText, onCreated,
                                        onUpdated, onFailed, rootView, editTexts, focusManager, contentState,
                                        validationState, savedState, 1);
                                composer.e0(rememberedSaveAction);
                            }
                            N2.a_2 saveAction = (N2.a_2) rememberedSaveAction;
                            composer.p(false);
                            // The button is made clickable with `saveAction`. Its label is a
                            // `ButtonLabelContent` built from `isEditing`, so the wording follows
                            // the edit/new mode.
                            G.r2_2.a(androidx.compose.foundation.a_2.e(buttonModifier, false, null, saveAction, 7),
                                    x.e_2.a(gap), c0.w_2.b, 0L, 0.0F, 0.0F, null,
                                    R.f_2.b(-1623731434, new ButtonLabelContent(1, isEditing), composer), composer, 12583296,
                                    120);
                            composer.p(true);
                        }
                        // Closes the `V(1938649450)` group; the `p(true)` after it ends the outer
                        // column.
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    J.p_2 composer = (J.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // The wrapper variant copies every field into locals and emits a single
                        // container with the `c_2.c` fill modifier, holding the editor body.
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        String activeField = this.activeField;
                        ArrayList entries = this.entries;
                        Context context = this.context;
                        J.b0_2 contentState = this.contentState;
                        J.b0_2 validationState = this.validationState;
                        J.b0_2 dirtyState = this.dirtyState;
                        N2.a_2 onDelete = this.onDelete;
                        J.b0_2 confirmDialogState = this.confirmDialogState;
                        n.A0_2 contentPadding = this.contentPadding;
                        TextFieldHolder nameFieldState = this.nameFieldState;
                        UserCustomVoiceAssistantSkill skill = this.skill;
                        EditText[] editTexts = this.editTexts;
                        TextFieldHolder descriptionFieldState = this.descriptionFieldState;
                        boolean isEditing = this.isEditing;
                        View rootView = this.rootView;
                        a0.g_2 focusManager = this.focusManager;
                        N2.c_2 onCreated = this.onCreated;
                        N2.c_2 onUpdated = this.onUpdated;
                        N2.c_2 onFailed = this.onFailed;
                        N2.a_2 onClose = this.onClose;
                        J.b0_2 nameText = this.nameText;
                        J.b0_2 descriptionText = this.descriptionText;
                        J.b0_2 savedState = this.savedState;
                        // The 23 values are passed to `SkillEditorBody` in the same order as this
                        // class's constructor, minus `variant`.
                        s.b_2.a(fillMaxSize, null,
                                R.f_2.b(-2042213173,
                                new SkillEditorBody(contentPadding, nameFieldState, skill, activeField, editTexts,
                                        descriptionFieldState, isEditing, entries, context, contentState, rootView,
                                        focusManager, validationState, onCreated, onUpdated, onFailed, onClose,
                                        nameText, dirtyState, descriptionText, savedState, onDelete,
                                        confirmDialogState),
                                composer), composer, 3078);
                    }
                    return unit;
                }
        }
    }
}
