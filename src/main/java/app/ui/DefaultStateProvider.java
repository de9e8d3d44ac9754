/*
 * Supplies initial values for J.d_2.M, paired with J.V_2.g, chosen by index. Each case fixes both
 * the value and its boxed type: Boolean.FALSE, Integer 0 or 1, Long 0, null, or a string. Callers
 * must cast the value back to that same type.
 */
package app.ui;

public final class DefaultStateProvider implements N2.a_2 {
    public final int index;

    public DefaultStateProvider(int value) {
        this.index = value;
    }

    @Override
    public final Object a() {
        // Index 0 to 27 each has its own case. Index 28 and every value outside 0 to 28, negatives
        // included, yield "General".
        switch (this.index) {
            case 0:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 1:
                // Cases 2, 14 and 15 also start at Integer 0.
                return J.d_2.M(0, J.V_2.g);
            case 2:
                return J.d_2.M(0, J.V_2.g);
            case 3:
                return J.d_2.M(null, J.V_2.g);
            case 4:
                // Case 4 is the only one that starts at 1 rather than 0.
                return J.d_2.M(1, J.V_2.g);
            case 5:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 6:
                return J.d_2.M(null, J.V_2.g);
            case 7:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 8:
                return J.d_2.M(null, J.V_2.g);
            case 9:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 10:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 11:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 12:
                return J.d_2.M(null, J.V_2.g);
            case 13:
                return J.d_2.M(null, J.V_2.g);
            case 14:
                return J.d_2.M(0, J.V_2.g);
            case 15:
                return J.d_2.M(0, J.V_2.g);
            case 16:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 17:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 18:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 19:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 20:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 21:
                // Case 21 stores a Long, unlike the Integer zeros. Reading it as an Integer throws
                // ClassCastException.
                return J.d_2.M(0L, J.V_2.g);
            case 22:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 23:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 24:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 25:
                // Case 25 starts at the string "ModeSelect"; cases 28 and default start at
                // "General".
                return J.d_2.M("ModeSelect", J.V_2.g);
            // The value stored is the name() string of BallType.DEFAULT, not the object itself.
            case 26: {
                app.inputmode.BallType.Companion.getClass();
                return J.d_2.M(app.inputmode.BallType.DEFAULT.name(), J.V_2.g);
            }
            case 27:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 28:
                return J.d_2.M("General", J.V_2.g);
            default:
                return J.d_2.M("General", J.V_2.g);
        }
    }
}
