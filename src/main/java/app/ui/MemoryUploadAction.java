/*
 * No-argument action that routes one form submission to one of three callbacks, depending on
 * whether a document exists and whether this is an edit.
 */
package app.ui;

import app.memory.CustomMemoryDocument;

public final class MemoryUploadAction implements N2.a_2 {
    public final CustomMemoryDocument document;
    public final boolean isEdit;
    public final N2.g_2 onSave;
    public final String title;
    public final String content;
    public final String tag;
    public final N2.g_2 onFallback;
    public final N2.f_2 errorHandler;

    public MemoryUploadAction(CustomMemoryDocument document, boolean isEdit, N2.g_2 onSave, String title, String content, String tag, N2.g_2 onFallback, N2.f_2 errorHandler) {
        this.document = document;
        this.isEdit = isEdit;
        this.onSave = onSave;
        this.title = title;
        this.content = content;
        this.tag = tag;
        this.onFallback = onFallback;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object a() {
        // An edit of an existing document with onSave present goes to onSave. An existing document
        // otherwise goes to onFallback if one is given, else to errorHandler. With no document,
        // errorHandler gets only title, content and tag. For example, document set, isEdit false
        // and onFallback null reaches errorHandler.
        if (document != null && isEdit && onSave != null) {
            onSave.e(document, title, content, tag);
        } else if (document != null) {
            N2.g_2 onFallback = this.onFallback;
            if (onFallback != null) {
                onFallback.e(document, title, content, tag);
            } else {
                errorHandler.f(title, content, tag);
            }
        } else {
            errorHandler.f(title, content, tag);
        }
        return A2.o_2.a;
    }
}
