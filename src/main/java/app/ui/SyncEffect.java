/*
 * Passes the stored TranscriptionRecord and callback to one of two HomeScreenKt composables. Mode
 * 0 calls ImageAttachmentItem with J.d_2.Y(9), and any other mode calls BottomSheetContent with
 * J.d_2.Y(57).
 */
package app.ui;

import app.history.TranscriptionRecord;

public final class SyncEffect implements N2.e_2 {
    public final int mode;
    public final TranscriptionRecord scope;
    public final N2.a_2 callback;
    public SyncEffect(TranscriptionRecord scope, N2.a_2 callback, int i, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * The int in b is converted, but its value affects neither call.
     */
    @Override public final Object h(Object a, Object b) {
        switch (mode) {
            case 0: {
                ((Number)b).intValue();
                int changed = J.d_2.Y(9);
                HomeScreenKt.ImageAttachmentItem(scope, callback, (J.p_2) a, changed);
                return A2.o_2.a;
            }

            default: {
                ((Number)b).intValue();
                int changed = J.d_2.Y(57);
                HomeScreenKt.BottomSheetContent(scope, callback, (J.p_2) a, changed);
                return A2.o_2.a;
            }
        }
    }
}
