package app.ui;

/** The guide's login step: the login-method chooser opens for an ordinary login. */
public final class StatePairAction implements N2.a_2 {
    public final int kind;
    public final J.b0_2 giftKindState;
    public final J.b0_2 chooserVisible;

    public StatePairAction(J.b0_2 giftKindState, J.b0_2 chooserVisible, int kind) {
        this.kind = kind;
        this.giftKindState = giftKindState;
        this.chooserVisible = chooserVisible;
    }

    @Override
    public final Object a() {
        this.giftKindState.setValue(GiftKind.General.name());
        this.chooserVisible.setValue(Boolean.TRUE);
        return A2.o_2.a;
    }
}
