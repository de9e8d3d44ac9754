/*
 * Logs a "dialog_open" page-performance event for a custom-memory dialog as a suspend body. The
 * event records "edit" or "add" and the lengths of the initial entry's title, description and
 * markdown. h builds a fresh instance through j with the given continuation and runs l on it
 * directly. A missing entry or any null field counts as length 0, so adding a new entry reports
 * three zeros.
 */
package app.ui;

import android.content.Context;

import java.util.Map;

public final class DialogOpenAnalyticsSuspend extends G2.j_2 implements N2.e_2 {
    public final Context context;
    public final String source;
    public final boolean isEdit;
    public final app.memory.CustomMemoryDocument initialEntry;

    public DialogOpenAnalyticsSuspend(Context context, String source, boolean isEdit, app.memory.CustomMemoryDocument customMemoryDocument, E2.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.source = source;
        this.isEdit = isEdit;
        this.initialEntry = customMemoryDocument;
    }

    @Override
    public final Object h(Object scopeObject, Object continuationObject) {
        X2.v_2 coroutineScope = (X2.v_2) scopeObject;
        DialogOpenAnalyticsSuspend dialogOpenAnalyticsSuspend = (DialogOpenAnalyticsSuspend) j((E2.c_2) continuationObject, coroutineScope);
        kotlin.Unit unit = A2.o_2.a;
        dialogOpenAnalyticsSuspend.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object value) {
        return new DialogOpenAnalyticsSuspend(this.context, this.source, this.isEdit, this.initialEntry, continuation);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        // The mode value comes only from isEdit, not from whether an initial entry is present.
        A2.h_2 pair = new A2.h_2("mode", this.isEdit ? "edit" : "add");
        app.memory.CustomMemoryDocument document = this.initialEntry;
        String title = document != null ? document.title : null;
        // Substituting "" makes the length 0 when either the document or its title is null, and
        // the description and markdown use the same fallback.
        int titleLength = (title == null ? "" : title).length();
        A2.h_2 titlePair = new A2.h_2("initialTitleLength", new Integer(titleLength));
        String description = document != null ? document.description : null;
        int descriptionLength = (description == null ? "" : description).length();
        A2.h_2 descriptionPair = new A2.h_2("initialDescriptionLength", new Integer(descriptionLength));
        String markdown = null;
        if (document != null) {
            markdown = document.markdown;
        }
        String markdownText = markdown != null ? markdown : "";
        A2.h_2[] pairs = new A2.h_2[4];
        pairs[0] = pair;
        pairs[1] = titlePair;
        pairs[2] = descriptionPair;
        pairs[3] = new A2.h_2("initialMarkdownLength", new Integer(markdownText.length()));
        Map map = B2.E.d0(pairs);
        // The map is sent with the dialog's source string and the stored Context.
        AppActions.logPagePerf(this.context, "dialog_open", this.source, map);
        return A2.o_2.a;
    }
}
