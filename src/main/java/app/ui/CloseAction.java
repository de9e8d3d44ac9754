package app.ui;

import android.content.Context;

/** Closes the guide: the panel's close action runs. */
public final class CloseAction extends O2.g_2 implements N2.a_2 {
    public final int kind;
    public final Context context;
    public final N2.a_2 onClose;

    public CloseAction(Context context, N2.a_2 onClose, int kind) {
        super(0, O2.h_2.class, "closeGuide", "closeGuide()V", 0);
        this.kind = kind;
        this.context = context;
        this.onClose = onClose;
    }

    @Override
    public final Object a() {
        this.onClose.a();
        return A2.o_2.a;
    }
}
