/*
 * Supplies an initial value chosen by the kind fixed at construction, and each call to a() builds
 * a new object. Kind 0 returns an h3.s_2 wrapped around a fresh h3.r_2. Every other kind passes
 * its start value, together with J.V_2.g, to J.d_2.M.
 */
package app.ui;

import app.inputmode.BallType;

public final class DefaultStateFactory implements N2.a_2 {
    public final int kind;

    public DefaultStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new h3.s_2(new h3.r_2());
            case 1:
                // "Hidden" is the same string that SettingsPage.Hidden.name() returns.
                return J.d_2.M("Hidden", J.V_2.g);
            case 2:
                return J.d_2.M("Issue", J.V_2.g);
            case 3:
                return J.d_2.M(null, J.V_2.g);
            case 4:
                // Kinds 4, 5 and 7 share the start value 0.
                return J.d_2.M(0, J.V_2.g);
            case 5:
                return J.d_2.M(0, J.V_2.g);
            case 6:
                // Starts from the key of the FeedbackNote that B2.p_2.t0 picks from
                // ChangelogRegistry.entries.
                return J.d_2.M(((FeedbackNote) B2.p_2.t0(ChangelogRegistry.entries)).key, J.V_2.g);
            case 7:
                return J.d_2.M(0, J.V_2.g);
            case 8:
                return J.d_2.M(null, J.V_2.g);
            case 9:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 10:
                return J.d_2.M(null, J.V_2.g);
            case 11:
                return J.d_2.M(null, J.V_2.g);
            case 12:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 13:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 14:
                return J.d_2.M("", J.V_2.g);
            case 15:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 16:
                return J.d_2.M("yearly", J.V_2.g);
            case 17:
                return J.d_2.M("", J.V_2.g);
            case 18:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 19:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 20:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 21:
                return J.d_2.M(50, J.V_2.g);
            case 22:
                return J.d_2.M(B2.z_2.a, J.V_2.g);
            case 23:
                return J.d_2.M(B2.z_2.a, J.V_2.g);
            case 24:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 25:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 26:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 27:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 28:
                // Enum defaults are kept as their name() strings, so code that reads them compares
                // by name, as AppActions does when reading GiftKind.
                return J.d_2.M(InstallerVerifier.defaultValue.name(), J.V_2.g);
            // Any kind outside 0 to 28, including 29 and negatives, yields the name of
            // BallType.DEFAULT.
            default:
                BallType.Companion.getClass();
                return J.d_2.M(BallType.DEFAULT.name(), J.V_2.g);
        }
    }
}
