/*
 * Replays one of two home-screen composable calls when invoked with a composer. Mode 0 calls
 * CenteredColumn with a modifier, and mode 1 calls UsageProgressBar with storage stats. The
 * padding field is the flags value in mode 0 and a plain argument in mode 1.
 */
package app.ui;

public final class PreviewWrapper implements N2.e_2 {
    public final int mode;
    public final Object content;
    public final int padding;

    public PreviewWrapper(app.history.TranscriptionStorageStats transcriptionStorageStats, int padding, int flags) {
        this.mode = 1;
        this.content = transcriptionStorageStats;
        this.padding = padding;
    }

    public PreviewWrapper(V.q_2 modifier, int padding) {
        this.mode = 0;
        this.content = modifier;
        this.padding = padding;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        J.p_2 composer = (J.p_2) composerObject;
        ((Integer) changedObject).getClass();
        switch (this.mode) {
            case 0: {
                // In mode 0 the stored value is ORed with 1 before J.d_2.Y, for example 6 becomes
                // 7.
                int updateChangedFlags = J.d_2.Y(this.padding | 1);
                HomeScreenKt.CenteredColumn((V.q_2) this.content, composer, updateChangedFlags);
                return A2.o_2.a;
            }
            default: {
                // In mode 1 the flags are the constant 9, and the stored padding goes to
                // UsageProgressBar as an argument instead.
                int updateChangedFlags = J.d_2.Y(9);
                HomeScreenKt.UsageProgressBar((app.history.TranscriptionStorageStats) this.content, this.padding, composer, updateChangedFlags);
                return A2.o_2.a;
            }
        }
    }
}
