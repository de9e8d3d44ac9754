/*
 * No-argument callback acting on one state holder. The variant chosen at construction picks the
 * action: store false, true or null, return the current Boolean, call a stored action, step an int
 * down, flip a flag, clear a string, or store the privacy policy page route. Only the variant that
 * reads the Boolean returns something other than the unit value.
 */
package app.ui;

public final class StateSetterAction3 implements N2.a_2 {

    public final int variant;
    public final J.b0_2 state;

    public StateSetterAction3(J.b0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Used only by the flip in variant 23.
        boolean toggled = true;
        kotlin.Unit unit = A2.o_2.a;
        J.b0_2 mutableState = this.state;
        switch (this.variant) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(null);
                return unit;
            case 2:
                Boolean bool = (Boolean) mutableState.getValue();
                // Dereferencing the value makes a null state fail here instead of returning null.
                bool.getClass();
                return bool;
            case 3:
                ((N2.a_2) mutableState.getValue()).a();
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                ((N2.a_2) mutableState.getValue()).a();
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(null);
                return unit;
            case 12: {
                float radius = AppActions.cornerRadius;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 13: {
                float radius = AppActions.cornerRadius;
                // The value is cast to String first, so a non-String value throws
                // ClassCastException. A null value leads to no write at all.
                if (((String) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                }
                return unit;
            }
            case 14: {
                float radius = AppActions.cornerRadius;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 15: {
                float radius = AppActions.cornerRadius;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 16: {
                float radius = AppActions.cornerRadius;
                mutableState.setValue(null);
                return unit;
            }
            case 17: {
                float radius = AppActions.cornerRadius;
                mutableState.setValue(null);
                return unit;
            }
            case 18: {
                float radius = AppActions.cornerRadius;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 19: {
                float radius = AppActions.cornerRadius;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 20:
                // Decrement, but never below 1.
                int decremented = AppActions.readIntValue(mutableState) - 1;
                mutableState.setValue(decremented >= 1 ? decremented : 1);
                return unit;
            case 21: {
                float radius = AppActions.cornerRadius;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 22: {
                float radius = AppActions.cornerRadius;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 23:
                // The stored flag is inverted: true becomes false, and false becomes true.
                if (AppActions.readFlag2(mutableState)) {
                    toggled = false;
                }
                mutableState.setValue(Boolean.valueOf(toggled));
                return unit;
            case 24: {
                float radius = AppActions.cornerRadius;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 25:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27: {
                float radius = AppActions.cornerRadius;
                mutableState.setValue(null);
                return unit;
            }
            case 28: {
                float radius = AppActions.cornerRadius;
                mutableState.setValue(null);
                return unit;
            }
            default: {
                // Stores the privacy policy's page route into the (page) state.
                String privacyPolicy = LegalDocuments.privacyPolicy.route;
                float radius = AppActions.cornerRadius;
                mutableState.setValue(privacyPolicy);
                return unit;
            }
        }
    }
}
