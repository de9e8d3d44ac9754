/*
 * Records a memory_editor_open performance event for the document being edited: h builds a fresh
 * instance through j and immediately runs its l, which logs the document key and the text length
 * through AppActions.logPagePerf.
 */
package app.ui;

import android.content.Context;

import java.util.Map;

import app.memory.UserMemoryDocumentListItem;

public final class MemoryEditorOpenTracker extends G2.j_2 implements N2.e_2 {
    public final Context $context;
    public final UserMemoryDocumentListItem $currentDocument;
    public final String $text;

    public MemoryEditorOpenTracker(Context context, UserMemoryDocumentListItem document, String text, E2.c_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$currentDocument = document;
        this.$text = text;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // j takes the continuation first and ignores its second argument, so the copy keeps only
        // the captured context, document and text.
        MemoryEditorOpenTracker tracker = (MemoryEditorOpenTracker) j((E2.c_2) obj2, (X2.v_2) obj);
        kotlin.Unit unit = A2.o_2.a;
        tracker.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new MemoryEditorOpenTracker(this.$context, this.$currentDocument, this.$text, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        String str = this.$currentDocument.key;
        int length = this.$text.length();
        // For text "hello" the map holds documentKey set to the document's key and initialLength
        // 5.
        Map mapOf = B2.E.d0(new A2.h_2[]{new A2.h_2("documentKey", str), new A2.h_2("initialLength", new Integer(length))});
        AppActions.logPagePerf(this.$context, "memory_editor_open", "memory_editor", mapOf);
        return A2.o_2.a;
    }
}
