/*
 * No-argument action that makes one fixed change to a single mutable state, chosen by the kind
 * given at construction, so one class serves many dismiss, confirm, reset and navigation
 * callbacks.
 */
package app.ui;

public final class StateSetterAction implements N2.a_2 {
    public final J.b0_2 state;
    public final int kind;

    public StateSetterAction(J.b0_2 mutableState, int i8) {
        this.kind = i8;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        // Kinds 0, 1, 2, 7, 14, 15, 25 and any kind without its own case set false; 3, 5, 9, 12
        // and 13 set true; 8, 10, 11, 18, 21, 22, 23, 24 and 28 set null.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return A2.o_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return A2.o_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return A2.o_2.a;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return A2.o_2.a;
            case 4:
                // Kind 4 goes through AppActions.updateBooleanState with true instead of writing
                // the state directly.
                AppActions.updateBooleanState(this.state, true);
                return A2.o_2.a;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return A2.o_2.a;
            case 6:
                J.b0_2 mutableState = this.state;
                // Toggles the stored flag, so the state must already hold a non-null Boolean:
                // false becomes true and true becomes false, while null throws
                // NullPointerException on unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return A2.o_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return A2.o_2.a;
            case 8:
                this.state.setValue(null);
                return A2.o_2.a;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return A2.o_2.a;
            case 10:
                this.state.setValue(null);
                return A2.o_2.a;
            case 11:
                this.state.setValue(null);
                return A2.o_2.a;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return A2.o_2.a;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return A2.o_2.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return A2.o_2.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return A2.o_2.a;
            case 16:
                J.b0_2 mutableState2 = this.state;
                // Kinds 16 and 19 store the user agreement route and kinds 17 and 20 the privacy
                // policy route, so for these kinds the state holds a route value rather than a
                // flag.
                mutableState2.setValue(LegalDocuments.userAgreement.route);
                return A2.o_2.a;
            case 17:
                J.b0_2 mutableState3 = this.state;
                mutableState3.setValue(LegalDocuments.privacyPolicy.route);
                return A2.o_2.a;
            case 18:
                this.state.setValue(null);
                return A2.o_2.a;
            case 19:
                J.b0_2 mutableState4 = this.state;
                mutableState4.setValue(LegalDocuments.userAgreement.route);
                return A2.o_2.a;
            case 20:
                J.b0_2 mutableState5 = this.state;
                mutableState5.setValue(LegalDocuments.privacyPolicy.route);
                return A2.o_2.a;
            case 21:
                this.state.setValue(null);
                return A2.o_2.a;
            case 22:
                this.state.setValue(null);
                return A2.o_2.a;
            case 23:
                this.state.setValue(null);
                return A2.o_2.a;
            case 24:
                this.state.setValue(null);
                return A2.o_2.a;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return A2.o_2.a;
            case 26:
                ((N2.a_2) this.state.getValue()).a();
                return A2.o_2.a;
            case 27:
                ((N2.a_2) this.state.getValue()).a();
                return A2.o_2.a;
            case 28:
                this.state.setValue(null);
                return A2.o_2.a;
            default:
                // Any kind outside 0 to 28, including negative ones, lands here and sets false.
                this.state.setValue(Boolean.FALSE);
                return A2.o_2.a;
        }
    }
}
