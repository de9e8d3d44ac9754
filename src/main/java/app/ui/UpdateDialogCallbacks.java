/*
 * Callback holding a transcription record, two flags and five actions, which h passes unchanged to
 * AppActions.VoiceInputSection on each call. h casts its first argument to J.p_2, supplies the
 * value from J.d_2.Y(9) as the final argument, and returns A2.o_2.a.
 */
package app.ui;

import app.history.TranscriptionRecord;

public final class UpdateDialogCallbacks implements N2.e_2 {
    public final TranscriptionRecord record;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final N2.a_2 firstAction;
    public final N2.a_2 secondAction;
    public final N2.a_2 thirdAction;
    public final N2.a_2 fourthAction;
    public final N2.a_2 fifthAction;

    public UpdateDialogCallbacks(TranscriptionRecord record, boolean firstFlag, boolean secondFlag, N2.a_2 firstAction, N2.a_2 secondAction,
            N2.a_2 thirdAction, N2.a_2 fourthAction, N2.a_2 fifthAction, int flags) {
        this.record = record;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        J.p_2 currentComposer = (J.p_2) composer;
        int changedFlags = J.d_2.Y(9);
        AppActions.VoiceInputSection(record, firstFlag, this.secondFlag, firstAction, secondAction, thirdAction, fourthAction, fifthAction,
                currentComposer, changedFlags);
        return A2.o_2.a;
    }
}
