/*
 * Builds the screen for adding or editing a custom memory document as a lambda with two variants.
 * Variant 0 emits the body: a scrollable column holding a header row with two texts and a close
 * button, then title and description cards, then a content-editor entry, and, when editing, a
 * bottom row with an optional delete button and a clickable surface. Any other variant wraps a
 * CodeEntryContent lambda, built from the same captured state, in a full-size box. Click handlers
 * are cached in composer slots and rebuilt only when the checked values they capture change, or
 * when the slot is still empty.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;

import app.memory.AppHelpers;
import app.memory.AssistantUtilsKt;
import app.memory.CustomMemoryDocument;

/**
 * Most fields are read only by variant 0; the default variant forwards every field except variant,
 * in constructor order, to CodeEntryContent.
 */
public final class EntryEditorScreen implements N2.e_2 {
    /**
     * 0 selects the body-emitting branch of h; any other value selects the wrapping branch.
     */
    public final int variant;
    public final n.A0_2 scrollState;
    /**
     * May be null. Every read of its title, description and markdown then falls back to an empty
     * string.
     */
    public final CustomMemoryDocument document;
    public final TextFieldHolder titleField;
    public final String sourceKey;
    public final EditText[] editTexts;
    public final TextFieldHolder descriptionField;
    /**
     * Chooses the header and content-entry texts, and whether the bottom action row is emitted at
     * all.
     */
    public final boolean isEditing;
    /**
     * Handed on to DeferredStartTask and CodeEntryContent; this class never reads its elements.
     */
    public final ArrayList documents;
    public final Context context;
    public final J.b0_2 contentState;
    public final View view;
    public final a0.g_2 dialogState;
    public final J.b0_2 resultState;
    /**
     * Neither this nor onUpdated is invoked here; both are captured by DeferredStartTask and
     * included in its change check.
     */
    public final N2.g_2 onSaved;
    public final N2.g_2 onUpdated;
    public final N2.f_2 onEditContent;
    /**
     * Passed as is as the header close button's action.
     */
    public final N2.a_2 onClose;
    public final J.b0_2 titleState;
    /**
     * Shared by both TextFieldReset handlers; h never reads it directly.
     */
    public final J.b0_2 editedState;
    /**
     * Captured by both DeferredStartTask handlers but not part of their change checks.
     */
    public final J.b0_2 pendingState;
    public final N2.c_2 onDelete;
    /**
     * Touched in variant 0 only by the delete button's StateSetterAction3.
     */
    public final J.b0_2 deleteConfirmState;

    public EntryEditorScreen(n.A0_2 scrollState, CustomMemoryDocument document, TextFieldHolder titleField, String sourceKey,
            EditText[] editTexts, TextFieldHolder descriptionField, boolean isEditing, ArrayList documents, Context context,
            J.b0_2 contentState, View view, a0.g_2 dialogState, J.b0_2 resultState, N2.g_2 onSaved, N2.g_2 onUpdated,
            N2.f_2 onEditContent, N2.a_2 onClose, J.b0_2 titleState, J.b0_2 editedState, J.b0_2 pendingState,
            N2.c_2 onDelete, J.b0_2 deleteConfirmState, int variant) {
        this.variant = variant;
        this.scrollState = scrollState;
        this.document = document;
        this.titleField = titleField;
        this.sourceKey = sourceKey;
        this.editTexts = editTexts;
        this.descriptionField = descriptionField;
        this.isEditing = isEditing;
        this.documents = documents;
        this.context = context;
        this.contentState = contentState;
        this.view = view;
        this.dialogState = dialogState;
        this.resultState = resultState;
        this.onSaved = onSaved;
        this.onUpdated = onUpdated;
        this.onEditContent = onEditContent;
        this.onClose = onClose;
        this.titleState = titleState;
        this.editedState = editedState;
        this.pendingState = pendingState;
        this.onDelete = onDelete;
        this.deleteConfirmState = deleteConfirmState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit unit = A2.o_2.a;
        switch (this.variant) {
            case 0: {
                J.p_2 composer = (J.p_2) obj;
                // Emission is skipped only when the low two bits of obj2 equal 2 and C() also
                // returns true; Q() is called instead. For example, obj2 = 6 gives 6 & 3 = 2 and
                // may skip, while obj2 = 3 gives 3 and always emits.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    V.n_2 modifierCompanion = V.n_2.a;
                    V.q_2 modifierApplyFocusableModifier = AssistantUtilsKt.applyFocusableModifier(
                            androidx.compose.foundation.layout.b_2.g(modifierCompanion, 24), this.scrollState);
                    s.c_2 verticalArrangement = s.i_2.c;
                    V.g_2 horizontalAlignment = V.b_2.p;
                    s.t_2 columnMeasurePolicy = s.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    // Each layout node here follows one sequence. Read the key hash and local map,
                    // build the modifier, call Y, then create the node through l when O is set or
                    // call h0 otherwise. Finally write the measure policy, locals, key hash and
                    // modifier through U. The hash is written only when O is set or the slot
                    // differs from it, and a matching p(true) later closes the node.
                    int hash = composer.P;
                    J.m0_2 compositionLocalMap = composer.m();
                    V.q_2 materializedModifier = V.a_2.c(composer, modifierApplyFocusableModifier);
                    u0.k_2.i.getClass();
                    u0.i_2 composeNodeFactory = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.h0();
                    }
                    u0.h_2 setMeasurePolicy = u0.j_2.f;
                    J.d_2.U(composer, setMeasurePolicy, columnMeasurePolicy);
                    u0.h_2 setCompositionLocalMap = u0.j_2.e;
                    J.d_2.U(composer, setCompositionLocalMap, compositionLocalMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), hash)) {
                        U0.a_2.q(hash, composer, hash, setCompositeKeyHash);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    J.d_2.U(composer, setModifier, materializedModifier);
                    V.q_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    V.h_2 verticalAlignment = V.b_2.n;
                    // The header row spans the full width. Its first child is a weighted column
                    // holding the title text and the hint text, and the close button comes after
                    // that column.
                    s.d0_2 rowMeasurePolicy = s.c0_2.b(s.i_2.a, verticalAlignment, composer, 48);
                    int hash2 = composer.P;
                    J.m0_2 compositionLocalMap2 = composer.m();
                    V.q_2 materializedModifier2 = V.a_2.c(composer, fillWidthModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, setMeasurePolicy, rowMeasurePolicy);
                    J.d_2.U(composer, setCompositionLocalMap, compositionLocalMap2);
                    if (composer.O || !O2.i_2.a(composer.L(), hash2)) {
                        U0.a_2.q(hash2, composer, hash2, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, setModifier, materializedModifier2);
                    V.q_2 weightModifier = s.e0_2.a();
                    s.t_2 columnMeasurePolicy2 = s.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int hash3 = composer.P;
                    J.m0_2 compositionLocalMap3 = composer.m();
                    V.q_2 materializedModifier3 = V.a_2.c(composer, weightModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, setMeasurePolicy, columnMeasurePolicy2);
                    J.d_2.U(composer, setCompositionLocalMap, compositionLocalMap3);
                    if (composer.O || !O2.i_2.a(composer.L(), hash3)) {
                        U0.a_2.q(hash3, composer, hash3, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, setModifier, materializedModifier3);
                    boolean isEditing = this.isEditing;
                    // Header text is chosen by isEditing; the hint below uses the colour at index
                    // s of the scheme rather than q.
                    String str = isEditing ? "编辑内容" : "添加内容";
                    J.W0_2 typographyLocal = G.H2_2.a;
                    D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).g;
                    I0.j_2 fontWeight = I0.j_2.g;
                    J.W0_2 colorSchemeLocal = G.T_2.a;
                    G.A2_2.b(str, null, ((G.Q_2) composer.k(colorSchemeLocal)).q, 0L, fontWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, titleStyle, composer, 196608, 0, 65498);
                    D0.L_2 hintStyle = ((G.G2_2) B.p_2.f(modifierCompanion, 4, composer, composer, typographyLocal)).k;
                    G.A2_2.b("知识库内容会按需提供给帮我说", null, ((G.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530);
                    // Closes the weighted text column, so the close button becomes the header
                    // row's next child.
                    composer.p(true);
                    R.a_2 closeContent = DescriptorTable.iconButtonContent;
                    G.w0.e(this.onClose, null, false, null, closeContent, composer, 196608, 30);
                    // Closes the header row, so later children go back into the outer column.
                    composer.p(true);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 20));
                    CustomMemoryDocument customMemoryDocument = this.document;
                    String storedTitle;
                    if (customMemoryDocument != null) {
                        storedTitle = customMemoryDocument.title;
                    } else {
                        storedTitle = null;
                    }
                    // Starts empty and is replaced only when the document exists and its markdown
                    // is non-null.
                    String contentText = "";
                    // A null document and a null title both give an empty initial title.
                    String str2 = storedTitle == null ? "" : storedTitle;
                    float cornerRadius = AppActions.cornerRadius;
                    J.b0_2 titleState = this.titleState;
                    String str3 = (String) titleState.getValue();
                    // Group 5004770 caches one StateSetterAction3 bound to titleState with code
                    // 13. It is created only on the first pass, when the slot holds the empty
                    // marker, and reused afterwards since nothing it captures is checked.
                    composer.V(5004770);
                    Object objL = composer.L();
                    J.V_2 empty = J.l_2.a;
                    if (objL == empty) {
                        objL = new StateSetterAction3(titleState, 13);
                        composer.e0(objL);
                    }
                    N2.a_2 titleAction = (N2.a_2) objL;
                    composer.p(false);
                    composer.V(-1746271574);
                    EditText[] editTexts = this.editTexts;
                    boolean zH = composer.h(editTexts);
                    TextFieldHolder titleField = this.titleField;
                    // Uses | rather than ||, so every check is evaluated on each pass even after
                    // one returns true.
                    boolean titleChanged = zH | composer.h(titleField);
                    Object objL2 = composer.L();
                    J.b0_2 editedState = this.editedState;
                    if (titleChanged || objL2 == empty) {
                        // The title handler passes 0 and the description handler passes 1.
                        // Otherwise they share editTexts and editedState, so both edits report
                        // into the same state.
                        objL2 = new TextFieldReset(editTexts, titleField, editedState, 0);
                        composer.e0(objL2);
                    }
                    N2.c_2 onTitleChange = (N2.c_2) objL2;
                    composer.p(false);
                    String sourceKey = this.sourceKey;
                    // The title card receives both the stored title (str2) and the live titleState
                    // value (str3), plus the cached titleAction. The description card below passes
                    // null in both of those positions.
                    AppActions.renderStatusCard("标题", str2, titleField, sourceKey, "title", "内容标题", str3, 1, 1,
                            titleAction, onTitleChange, composer, 113467398, 6, 512);
                    // 16 is reused for both 16-unit gaps and for the corner value of the bottom
                    // surface's modifier and shape.
                    float f2 = 16;
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, f2));
                    String str4;
                    if (customMemoryDocument != null) {
                        str4 = customMemoryDocument.description;
                    } else {
                        str4 = null;
                    }
                    if (str4 == null) {
                        str4 = "";
                    }
                    composer.V(-1746271574);
                    boolean zH3 = composer.h(editTexts);
                    TextFieldHolder descriptionField = this.descriptionField;
                    boolean descriptionChanged = zH3 | composer.h(descriptionField);
                    Object objL3 = composer.L();
                    if (descriptionChanged || objL3 == empty) {
                        objL3 = new TextFieldReset(editTexts, descriptionField, editedState, 1);
                        composer.e0(objL3);
                    }
                    N2.c_2 onDescriptionChange = (N2.c_2) objL3;
                    composer.p(false);
                    AppActions.renderStatusCard("描述", str4, descriptionField, sourceKey, "description",
                            "简单说明这份内容是什么，什么时候需要参考", null, 2, 3, null, onDescriptionChange, composer,
                            115040262, 0, 1536);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, f2));
                    String str5 = isEditing ? "编辑内容" : "创建并编辑内容";
                    String storedContent;
                    if (customMemoryDocument != null) {
                        storedContent = customMemoryDocument.markdown;
                    } else {
                        storedContent = null;
                    }
                    if (storedContent != null) {
                        contentText = storedContent;
                    }
                    composer.V(-1224400529);
                    // A new DeferredStartTask is built when any of the fifteen checked values
                    // changes or the slot is empty. titleState and pendingState are also passed to
                    // it but are not among the checks.
                    boolean zH5 = composer.h(titleField) | composer.h(descriptionField) | composer.f(customMemoryDocument);
                    ArrayList documents = this.documents;
                    boolean zH6 = zH5 | composer.h(documents);
                    Context context = this.context;
                    boolean zH7 = zH6 | composer.h(context) | composer.f(sourceKey) | composer.g(isEditing);
                    J.b0_2 contentState = this.contentState;
                    boolean zH8 = zH7 | composer.f(contentState);
                    View view = this.view;
                    boolean zH9 = zH8 | composer.h(view) | composer.h(editTexts);
                    a0.g_2 dialogState = this.dialogState;
                    boolean zH10 = zH9 | composer.h(dialogState);
                    J.b0_2 resultState = this.resultState;
                    boolean zH11 = zH10 | composer.f(resultState);
                    N2.g_2 onSaved = this.onSaved;
                    boolean zH12 = zH11 | composer.f(onSaved);
                    N2.g_2 onUpdated = this.onUpdated;
                    boolean zH13 = zH12 | composer.f(onUpdated);
                    N2.f_2 onEditContent = this.onEditContent;
                    boolean zH14 = zH13 | composer.f(onEditContent);
                    Object objL4 = composer.L();
                    J.b0_2 pendingState = this.pendingState;
                    if (zH14 || objL4 == empty) {
                        // The trailing 0 marks this as the content-entry handler; the bottom
                        // surface builds an otherwise identical DeferredStartTask with 1.
                        objL4 = new DeferredStartTask(titleField, descriptionField, customMemoryDocument, documents, context,
                                sourceKey, isEditing, titleState, onSaved, onUpdated, onEditContent, view, editTexts,
                                dialogState, contentState, resultState, pendingState, 0);
                        composer.e0(objL4);
                    }
                    N2.a_2 onEditorClick = (N2.a_2) objL4;
                    composer.p(false);
                    // Receives the markdown, or an empty string, as its text and the cached
                    // onEditorClick as its action.
                    AppActions.ContentEditorEntry("内容", str5, "", contentText, onEditorClick, composer, 390);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 22));
                    // Group 1857839476 is opened whether or not isEditing holds and closed by the
                    // p(false) after the if, so the group structure is the same in both modes.
                    composer.V(1857839476);
                    if (isEditing) {
                        V.q_2 fillWidthModifier2 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                        s.d0_2 rowMeasurePolicy2 = s.c0_2.b(s.i_2.f, verticalAlignment, composer, 54);
                        int hash4 = composer.P;
                        J.m0_2 compositionLocalMap4 = composer.m();
                        V.q_2 materializedModifier4 = V.a_2.c(composer, fillWidthModifier2);
                        composer.Y();
                        if (composer.O) {
                            composer.l(composeNodeFactory);
                        } else {
                            composer.h0();
                        }
                        J.d_2.U(composer, setMeasurePolicy, rowMeasurePolicy2);
                        J.d_2.U(composer, setCompositionLocalMap, compositionLocalMap4);
                        if (composer.O || !O2.i_2.a(composer.L(), hash4)) {
                            U0.a_2.q(hash4, composer, hash4, setCompositeKeyHash);
                        }
                        J.d_2.U(composer, setModifier, materializedModifier4);
                        // isEditing is already true inside this block, so the delete button
                        // appears only when onDelete is also non-null. Otherwise an element sized
                        // from 1 is emitted under a different group key.
                        if (isEditing && this.onDelete != null) {
                            composer.V(-1830561104);
                            composer.V(5004770);
                            Object objL5 = composer.L();
                            if (objL5 == empty) {
                                J.b0_2 deleteConfirmState = this.deleteConfirmState;
                                // The delete click is a StateSetterAction3 on deleteConfirmState
                                // with code 14; onDelete is only tested for null and is never
                                // called in this method.
                                objL5 = new StateSetterAction3(deleteConfirmState, 14);
                                composer.e0(objL5);
                            }
                            N2.a_2 onDeleteClick = (N2.a_2) objL5;
                            composer.p(false);
                            G.w0.h(onDeleteClick, null, false, null, null, null, DescriptorTable.textButtonContent, composer,
                                    805306374, 510);
                            composer.p(false);
                        } else {
                            composer.V(-1830161669);
                            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 1));
                            composer.p(false);
                        }
                        // The surface's modifier and its shape are both built from x.e_2.a(16),
                        // and its click runs the DeferredStartTask built below with index 1.
                        V.q_2 clippedModifier = AppHelpers.withGraphicsLayer(modifierCompanion, x.e_2.a(f2));
                        composer.V(-1224400529);
                        // Checks the same fifteen values as the content-entry handler, and
                        // titleState and pendingState again stay outside the check.
                        boolean zH15 = composer.h(titleField) | composer.h(descriptionField) | composer.f(customMemoryDocument)
                                | composer.h(documents) | composer.h(context) | composer.f(sourceKey) | composer.g(isEditing)
                                | composer.f(contentState) | composer.h(view) | composer.h(editTexts)
                                | composer.h(dialogState) | composer.f(resultState) | composer.f(onSaved)
                                | composer.f(onUpdated) | composer.f(onEditContent);
                        Object objL6 = composer.L();
                        if (zH15 || objL6 == empty) {
                            objL6 = new DeferredStartTask(titleField, descriptionField, customMemoryDocument, documents,
                                    context, sourceKey, isEditing, titleState, onSaved, onUpdated, onEditContent, view,
                                    editTexts, dialogState, contentState, resultState, pendingState, 1);
                            composer.e0(objL6);
                        }
                        N2.a_2 onSurfaceClick = (N2.a_2) objL6;
                        composer.p(false);
                        // The surface's content is a ToolbarActions lambda built with 0 and
                        // isEditing.
                        G.r2_2.a(androidx.compose.foundation.a_2.e(clippedModifier, false, null, onSurfaceClick, 7),
                                x.e_2.a(f2), c0.w_2.b, 0L, 0.0F, 0.0F, null,
                                R.f_2.b(-124130784, new ToolbarActions(0, isEditing), composer), composer, 12583296, 120);
                        // Closes the bottom row.
                        composer.p(true);
                    }
                    composer.p(false);
                    // Closes the outer column opened at the top of this branch.
                    composer.p(true);
                }
                // Returned whether or not the body was emitted.
                return unit;
            }
            default: {
                J.p_2 composer2 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    // The child lambda is keyed -1302178667 and gets every field except variant,
                    // so each variant-0 input also reaches CodeEntryContent.
                    s.b_2.a(fillMaxSize, null,
                            R.f_2.b(-1302178667,
                                    new CodeEntryContent(this.scrollState, this.document, this.titleField, this.sourceKey,
                                            this.editTexts, this.descriptionField, this.isEditing, this.documents,
                                            this.context, this.contentState, this.view, this.dialogState, this.resultState,
                                            this.onSaved, this.onUpdated, this.onEditContent, this.onClose,
                                            this.titleState, this.editedState, this.pendingState, this.onDelete,
                                            this.deleteConfirmState),
                                    composer2),
                            composer2, 3078);
                }
                return unit;
            }
        }
    }
}
