package app.ui;

import android.content.Context;

/**
 * The support agent page's apply callback. The page belongs to its own issue, which fills this
 * body; until then it does nothing.
 */
public final class SettingsApplyAction extends O2.g_2 implements N2.c_2 {
    public final N2.a_2 onDelete;
    public final N2.a_2 onEdit;
    public final J.b0_2 resultState;
    public final J.b0_2 messagesState;
    public final J.b0_2 uiState;
    public final J.b0_2 cardsState;
    public final J.b0_2 showDialog;
    public final J.b0_2 processingState;
    public final J.b0_2 draftState;
    public final J.b0_2 inputState;
    public final Context context;
    public final N2.a_2 onSelect;

    public SettingsApplyAction(N2.a_2 onDelete, N2.a_2 onEdit, J.b0_2 resultState, J.b0_2 messagesState,
            J.b0_2 uiState, J.b0_2 cardsState, J.b0_2 showDialog, J.b0_2 processingState, J.b0_2 draftState,
            J.b0_2 inputState, Context context, N2.a_2 onSelect) {
        super(1, O2.h_2.class, "applySupportAction", "applySupportAction(Ljava/lang/Object;)V", 0);
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.resultState = resultState;
        this.messagesState = messagesState;
        this.uiState = uiState;
        this.cardsState = cardsState;
        this.showDialog = showDialog;
        this.processingState = processingState;
        this.draftState = draftState;
        this.inputState = inputState;
        this.context = context;
        this.onSelect = onSelect;
    }

    @Override
    public final Object i(Object obj) {
        return A2.o_2.a;
    }
}
