/*
 * Four-argument callback that saves edits to a custom memory document. It takes a document, title,
 * content and tag and forwards them, with the captured repository, pending state, context,
 * coroutine scope and mutex, to HomeScreenKt.saveCustomMemoryDocumentMetadata. It then shows a
 * short message and clears the document state. The super call records the arity 4 and the target
 * function's name and signature.
 */
package app.ui;

import android.content.Context;

import app.memory.CustomMemoryDocument;
import app.memory.UserMemoryRepository;

public final class MemoryDocumentSaver extends O2.g_2 implements N2.g_2 {
    public final UserMemoryRepository store;
    public final J.b0_2 pendingState;
    public final Context context;
    public final X2.v_2 scope;
    public final g3.a_2 mutex;
    public final J.b0_2 documentState;

    public MemoryDocumentSaver(UserMemoryRepository userMemoryStore, J.b0_2 mutableState, Context context, X2.v_2 coroutineScope, g3.a_2 mutex, J.b0_2 mutableState2) {
        super(4, O2.h_2.class, "saveCustomMemoryDocumentMetadata", "MemoryScreen$saveCustomMemoryDocumentMetadata(Lcn/britetix/android/memory/UserMemoryStore;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;Lcn/britetix/android/memory/CustomMemoryDocument;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.store = userMemoryStore;
        this.pendingState = mutableState;
        this.context = context;
        this.scope = coroutineScope;
        this.mutex = mutex;
        this.documentState = mutableState2;
    }

    @Override
    public final Object e(Object o1, Object o2, Object o3, Object o4) {
        CustomMemoryDocument document = (CustomMemoryDocument) o1;
        String title = (String) o2;
        String content = (String) o3;
        String tag = (String) o4;
        O2.i_2.e("p0", document);
        O2.i_2.e("p1", title);
        O2.i_2.e("p2", content);
        // The save runs before the message and the reset, so documentState is cleared only after
        // the call returns without throwing; an exception leaves it set.
        HomeScreenKt.saveCustomMemoryDocumentMetadata(this.store, this.pendingState, this.context, this.scope, this.mutex, document, title, content, tag);
        AppLog.show("\u5df2\u4fdd\u5b58");
        this.documentState.setValue(null);
        return A2.o_2.a;
    }
}
