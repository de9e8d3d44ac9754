/*
 * One-argument callback with two behaviours, picked by which constructor set kind. Kind 0 takes
 * text, builds a three-block profile note from it and two other text holders, sends the note to
 * the callback in pendingState when it differs from valueState, stores the text, passes false to
 * the callback in the auxiliary state and logs the save. Kind 1 takes a document, drops each entry
 * with its id from the list in valueState and, if any went, writes the new list to state, the
 * repository cache and persistent storage. Both kind 1 paths then clear pendingState and call the
 * secondary callback with null.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;

import app.diagnostics.AccessibilityLog;
import app.memory.CustomMemoryDocument;
import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;

public final class MemoryDocumentAction extends O2.g_2 implements N2.c_2 {
    /**
     * 0 from the first constructor, 1 from the second; in i, any value other than 0 takes the
     * delete branch.
     */
    public final int kind;
    /**
     * primary, secondary, tertiary and auxiliary hold different types per kind (text holders and a
     * state for kind 0; repository, callback, coroutine scope and mutex for kind 1), and i casts
     * them back to match.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Context context;
    public final J.b0_2 valueState;
    public final J.b0_2 pendingState;
    public final Object auxiliary;

    public MemoryDocumentAction(TextFieldHolder textFieldHolder, TextFieldHolder textFieldHolder2, TextFieldHolder textFieldHolder3, Context context, J.b0_2 mutableState, J.b0_2 mutableState2, J.b0_2 mutableState3) {
        super(1, O2.h_2.class, "saveProfileNote", "AboutMeMemoryScreen$saveProfileNote(Lcn/britetix/android/MemoryDocumentEditorController;Lcn/britetix/android/MemoryDocumentEditorController;Lcn/britetix/android/MemoryDocumentEditorController;Landroid/content/Context;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Ljava/lang/String;)V", 0);
        this.kind = 0;
        this.primary = textFieldHolder;
        this.secondary = textFieldHolder2;
        this.tertiary = textFieldHolder3;
        this.context = context;
        this.valueState = mutableState;
        this.pendingState = mutableState2;
        this.auxiliary = mutableState3;
    }

    public MemoryDocumentAction(J.b0_2 mutableState, J.b0_2 mutableState2, N2.c_2 function1, UserMemoryRepository userMemoryRepository, X2.v_2 coroutineScope, Context context, g3.a_2 mutex) {
        super(1, O2.h_2.class, "deleteCustomMemoryDocument", "MemoryScreen$deleteCustomMemoryDocument(Lcn/britetix/android/memory/UserMemoryStore;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;Lcn/britetix/android/memory/CustomMemoryDocument;)V", 0);
        this.kind = 1;
        this.primary = userMemoryRepository;
        this.secondary = function1;
        this.valueState = mutableState;
        this.context = context;
        this.tertiary = coroutineScope;
        this.auxiliary = mutex;
        this.pendingState = mutableState2;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0: the argument fills the third block of the note and is also what the
                // tertiary holder receives.
                String str = (String) obj;
                String nickname = ((TextFieldHolder) this.primary).getText();
                String occupation = ((TextFieldHolder) this.secondary).getText();
                // Profile note is stored as labelled blocks separated by blank lines
                String[] lines = new String[8];
                // Each block is a label slot then a value slot, with empty slots at 2 and 5; with
                // values a, b, c, joining on "\n" gives label1, a, blank, label2, b, blank,
                // label3, c, one per line.
                lines[0] = "\u6635\u79f0";
                lines[1] = W2.h_2.V0(nickname).toString();
                lines[2] = "";
                lines[3] = "\u804c\u4e1a";
                lines[4] = W2.h_2.V0(occupation).toString();
                lines[5] = "";
                lines[6] = "\u6211\u7684\u7b80\u4ecb\u548c\u6c9f\u901a\u504f\u597d";
                lines[7] = W2.h_2.V0(str).toString();
                String profileNoteContent = W2.h_2.X0(B2.p_2.z0(B2.q_2.H(lines), "\n", null, null, null, 62)).toString();
                // The callback in pendingState gets the new note only when O2.i_2.a returns false
                // for the note and the text in valueState.
                if (!O2.i_2.a(profileNoteContent, (String) this.valueState.getValue())) {
                    ((N2.c_2) this.pendingState.getValue()).i(profileNoteContent);
                }
                ((TextFieldHolder) this.tertiary).setText(str);
                ((N2.c_2) ((J.b0_2) this.auxiliary).getValue()).i(Boolean.FALSE);
                A2.h_2[] params = new A2.h_2[2];
                params[0] = new A2.h_2("textLength", Integer.valueOf(str.length()));
                // This second check reads valueState again after the callback above has run, so it
                // reflects whatever that callback left there.
                params[1] = new A2.h_2("changed", Boolean.valueOf(!O2.i_2.a(profileNoteContent, (String) this.valueState.getValue())));
                // Only the text length and the changed flag are logged, not the text itself.
                AccessibilityLog.logEvent(B2.E.d0(params), "profile_note_memory_save", this.context);
                return A2.o_2.a;
            }
            default: {
                // Kind 1: matching is by id, not by object, so every entry sharing the argument's
                // id is dropped, duplicates included.
                CustomMemoryDocument customMemoryDocument = (CustomMemoryDocument) obj;
                Iterable iterable = ((UserMemoryDocuments) this.valueState.getValue()).customMemoryDocuments;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (!O2.i_2.a(((CustomMemoryDocument) obj2).id, customMemoryDocument.id)) {
                        arrayList.add(obj2);
                    }
                }
                // A shorter list is the only sign of removal; e.g. three entries with one matching
                // id leave two, so removed is true, while no match leaves sizes equal and nothing
                // is written.
                boolean removed = arrayList.size() != ((UserMemoryDocuments) this.valueState.getValue()).customMemoryDocuments.size();
                if (removed) {
                    // State is updated first, then the repository cache, then storage through
                    // AppActions with the scope and mutex.
                    this.valueState.setValue(UserMemoryDocuments.copy((UserMemoryDocuments) this.valueState.getValue(), null, null, arrayList, 3));
                    UserMemoryRepository userMemoryRepository = (UserMemoryRepository) this.primary;
                    userMemoryRepository.setCachedDocuments(arrayList);
                    AppActions.persistCustomMemories(this.context, (X2.v_2) this.tertiary, (g3.a_2) this.auxiliary, userMemoryRepository, arrayList);
                }
                AppLog.log(removed ? "已删除知识库内容" : "知识库内容不存在");
                // Runs on both outcomes: pendingState is cleared and the secondary callback is
                // given null.
                this.pendingState.setValue(null);
                ((N2.c_2) this.secondary).i(null);
                return A2.o_2.a;
            }
        }
    }
}
