/*
 * Adapts a four-argument callback for opening a custom memory document. invoke casts the arguments
 * and hands them, along with the captured store, busy state, context, scope and mutex, to
 * AppActions.addCandidateAndRecord. It then clears the pending document state and reports the
 * returned document's id through onResult.
 */
package app.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.memory.CustomMemoryDocument;
import app.memory.UserMemoryRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

public final class OpenDocumentAction extends O2.g_2 implements Function4<Object, Object, Object, Object, Object> {
    public final Function1 onResult;
    public final UserMemoryRepository store;
    public final MutableState busyState;
    public final Context context;
    public final CoroutineScope scope;
    public final Mutex mutex;
    public final MutableState pendingDocument;

    public OpenDocumentAction(MutableState busyState, MutableState pendingDocument, Function1 onResult, UserMemoryRepository store, CoroutineScope scope, Context context, Mutex mutex) {
        super(4, O2.h_2.class, "openCustomMemoryDocumentContent", "MemoryScreen$openCustomMemoryDocumentContent(Lkotlin/jvm/functions/Function1;Lcn/britetix/android/memory/UserMemoryStore;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;Lcn/britetix/android/memory/CustomMemoryDocument;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.onResult = onResult;
        this.store = store;
        this.busyState = busyState;
        this.context = context;
        this.scope = scope;
        this.mutex = mutex;
        this.pendingDocument = pendingDocument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CustomMemoryDocument p0 = (CustomMemoryDocument) obj;
        String p1 = (String) obj2;
        String p2 = (String) obj3;
        String p3 = (String) obj4;
        // Only the first three arguments go through this call; the fourth string goes straight to
        // addCandidateAndRecord without it.
        O2.i_2.e("p0", p0);
        O2.i_2.e("p1", p1);
        O2.i_2.e("p2", p2);
        CustomMemoryDocument documentResult = AppActions.addCandidateAndRecord(this.store, this.busyState, this.context, this.scope, this.mutex, p0, p1, p2, p3);
        // The pending document is cleared only after addCandidateAndRecord returns, and before
        // onResult runs, so the callback sees the state already reset. If that call throws,
        // neither the reset nor the callback happens.
        this.pendingDocument.setValue(null);
        String str = documentResult.id;
        this.onResult.invoke(str);
        return A2.o_2.a;
    }
}
