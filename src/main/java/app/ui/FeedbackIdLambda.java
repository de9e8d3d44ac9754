package app.ui;

/**
 * Composable lambda chosen by kind. Kind 9 (the only one in the first commit) shows the feedback
 * id inside the feedback card's selection container, so that it can be copied.
 */
public final class FeedbackIdLambda implements N2.e_2 {
    public final int kind;
    public final Object value;

    public FeedbackIdLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        G.A2_2.b((String) this.value, null, 0L, 0L, I0.j_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                131054);
        return A2.o_2.a;
    }
}
