package app.ui;

import android.content.Context;

/** The fallback-screens banner's click: the dialog that explains it opens. */
public final class setFreeze extends O2.g_2 implements N2.a_2 {
    public final Context context;
    public final J.b0_2 fallbackScreens;
    public final J.b0_2 dialogVisible;

    public setFreeze(Context context, J.b0_2 fallbackScreens, J.b0_2 dialogVisible) {
        super(0, O2.h_2.class, "openFallbackDialog", "openFallbackDialog()V", 0);
        this.context = context;
        this.fallbackScreens = fallbackScreens;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object a() {
        this.dialogVisible.setValue(Boolean.TRUE);
        return A2.o_2.a;
    }
}
