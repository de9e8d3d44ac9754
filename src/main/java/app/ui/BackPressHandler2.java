/*
 * Back-press callback for the memory document editor. Mode 0 reports a system back and any other
 * mode reports a toolbar back. Either way it logs a memory_editor_back event with the reason, the
 * document key and the current dirty flag. It then passes all captured editor state to
 * AppActions.onMemoryEditorBack with the same reason string and returns the unit value.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.memory.UserMemoryDocumentListItem;

import java.util.Map;

public final class BackPressHandler2 implements N2.a_2 {
    /**
     * 0 means system back; every other value is handled as a toolbar back.
     */
    public final int mode;
    public final Context context;
    public final UserMemoryDocumentListItem documentState;
    /**
     * Read when the callback runs, not when it is built, so the logged flag reflects edits made
     * after the handler was created.
     */
    public final J.b0_2 dirtyState;
    public final OwnAppVoiceController backHandler;
    public final N2.a_2 onDismiss;
    public final TextFieldHolder store;
    public final J.b0_2 toolbarState;
    public final J.b0_2 memoryState;
    public final J.b0_2 sheetState;
    public final View rootView;

    public BackPressHandler2(Context context, UserMemoryDocumentListItem userMemoryDocumentListItem, J.b0_2 mutableState, OwnAppVoiceController ownAppVoiceController, N2.a_2 function0, TextFieldHolder textFieldHolder, J.b0_2 mutableState2, J.b0_2 mutableState3, J.b0_2 mutableState4, View view, int i) {
        this.mode = i;
        this.context = context;
        this.documentState = userMemoryDocumentListItem;
        this.dirtyState = mutableState;
        this.backHandler = ownAppVoiceController;
        this.onDismiss = function0;
        this.store = textFieldHolder;
        this.toolbarState = mutableState2;
        this.memoryState = mutableState3;
        this.sheetState = mutableState4;
        this.rootView = view;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        kotlin.Unit unit = A2.o_2.a;
        switch (i) {
            case 0:
                A2.h_2[] pairArr = new A2.h_2[3];
                pairArr[0] = new A2.h_2("reason", "system_back");
                pairArr[1] = new A2.h_2("documentKey", this.documentState.key);
                // Logging happens before onMemoryEditorBack runs, so the event records the dirty
                // flag as it was before back handling could change it.
                pairArr[2] = new A2.h_2("dirty", this.dirtyState.getValue());
                Map map = B2.E.d0(pairArr);
                AppActions.logUiEvent(this.context, "memory_editor_back", "memory_editor", map);
                // The reason passed here matches the logged one. The two branches differ only in
                // this string, so a change to one branch should be made to both.
                AppActions.onMemoryEditorBack(this.backHandler, this.onDismiss, this.store, this.context, this.documentState, this.toolbarState, this.memoryState, this.sheetState, this.dirtyState, this.rootView, "system_back");
                return unit;
            default:
                A2.h_2[] pairArr2 = new A2.h_2[3];
                pairArr2[0] = new A2.h_2("reason", "toolbar_back");
                pairArr2[1] = new A2.h_2("documentKey", this.documentState.key);
                J.b0_2 mutableState = this.dirtyState;
                float cornerRadius = AppActions.cornerRadius;
                pairArr2[2] = new A2.h_2("dirty", mutableState.getValue());
                Map map2 = B2.E.d0(pairArr2);
                AppActions.logUiEvent(this.context, "memory_editor_back", "memory_editor", map2);
                AppActions.onMemoryEditorBack(this.backHandler, this.onDismiss, this.store, this.context, this.documentState, this.toolbarState, this.memoryState, this.sheetState, this.dirtyState, this.rootView, "toolbar_back");
                return unit;
        }
    }
}
