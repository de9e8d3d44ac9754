package app.ui;

/**
 * A picked value: it is stored in the first state; kinds 6 and 7 then open the page that shows it
 * (a release's notes, a voice feedback's details).
 */
public final class ValueCallbackAction implements N2.c_2 {
    public final int kind;
    public final J.b0_2 valueState;
    public final J.b0_2 pageState;

    public ValueCallbackAction(J.b0_2 valueState, J.b0_2 pageState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.pageState = pageState;
    }

    @Override
    public final Object i(Object obj) {
        this.valueState.setValue(obj);
        if (this.kind == 6) {
            this.pageState.setValue(SettingsPage.FeatureIntroDetail.name());
        } else if (this.kind == 7) {
            this.pageState.setValue(SettingsPage.VoiceFeedbackDetail.name());
        }
        return A2.o_2.a;
    }
}
