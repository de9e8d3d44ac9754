package app.ui;

import android.content.Context;

/** Closes the panel's dialog (kind 2: the fallback-screens dialog's dismiss). */
public final class EditTextRow implements N2.a_2 {
    public final int kind;
    public final Context context;
    public final J.b0_2 visibleState;

    public EditTextRow(Context context, J.b0_2 visibleState, int kind) {
        this.kind = kind;
        this.context = context;
        this.visibleState = visibleState;
    }

    @Override
    public final Object a() {
        this.visibleState.setValue(Boolean.FALSE);
        return A2.o_2.a;
    }
}
