/*
 * Click handler that writes one fixed value into its mutable state, the value picked by kind:
 * string keys such as "Main" or "About", model keys, booleans, null, 0 or a route from
 * LegalDocuments. Several kinds write the same value, so the kind number rather than the value
 * tells callers apart.
 */
package app.ui;

public final class PageStateUpdater implements N2.a_2 {
    /**
     * Any int is accepted; values not matched below fall to the default.
     */
    public final int kind;

    /**
     * Untyped state, so whatever reads it must accept the value its kind stores, including null
     * for kinds 6 and 9 and Integer 0 for kind 22.
     */
    public final J.b0_2 state;

    public PageStateUpdater(J.b0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    /**
     * Each call writes exactly once and returns Unit, so repeated clicks just rewrite the same
     * value.
     */
    @Override
    public final Object a() {
        kotlin.Unit unit = A2.o_2.a;
        J.b0_2 state = this.state;
        switch (this.kind) {
            case 0: {
                // The route is read from LegalDocuments.privacyPolicy at each call rather than
                // written as a literal like kind 13's "PrivacyPolicy".
                String route = LegalDocuments.privacyPolicy.route;
                float radius = AppActions.cornerRadius;
                state.setValue(route);
                return unit;
            }
            case 1:
                // Goes through AppActions.updateBooleanState with false instead of calling
                // setValue directly.
                AppActions.updateBooleanState(state, false);
                return unit;
            case 2: {
                float radius = AppActions.cornerRadius;
                // Kinds 2, 3 and 4 write the model keys chosen by ModelListContent's three rows.
                state.setValue("Asr");
                return unit;
            }
            case 3: {
                float radius = AppActions.cornerRadius;
                state.setValue("Text");
                return unit;
            }
            case 4: {
                float radius = AppActions.cornerRadius;
                state.setValue("Assistant");
                return unit;
            }
            case 5: {
                float radius = AppActions.cornerRadius;
                // Booleans are boxed: kinds 5 and 7 write TRUE, 8 and 19 write FALSE.
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 6: {
                float radius = AppActions.cornerRadius;
                // Kinds 6 and 9 clear the state to null.
                state.setValue(null);
                return unit;
            }
            case 7: {
                float radius = AppActions.cornerRadius;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 8: {
                float radius = AppActions.cornerRadius;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 9: {
                float radius = AppActions.cornerRadius;
                state.setValue(null);
                return unit;
            }
            case 10: {
                float radius = AppActions.cornerRadius;
                state.setValue("MembershipTerms");
                return unit;
            }
            case 11: {
                float radius = AppActions.cornerRadius;
                // "Main" is written by kinds 11, 21 and 23 through 27.
                state.setValue("Main");
                return unit;
            }
            case 12: {
                float radius = AppActions.cornerRadius;
                state.setValue("FeatureIntro");
                return unit;
            }
            case 13: {
                float radius = AppActions.cornerRadius;
                state.setValue("PrivacyPolicy");
                return unit;
            }
            case 14: {
                float radius = AppActions.cornerRadius;
                state.setValue("UserAgreement");
                return unit;
            }
            case 15: {
                float radius = AppActions.cornerRadius;
                // "About" is written by kinds 15, 16 and 18; "FeatureIntro" by 12 and 20.
                state.setValue("About");
                return unit;
            }
            case 16: {
                float radius = AppActions.cornerRadius;
                state.setValue("About");
                return unit;
            }
            case 17: {
                float radius = AppActions.cornerRadius;
                state.setValue("MembershipUpgrade");
                return unit;
            }
            case 18: {
                float radius = AppActions.cornerRadius;
                state.setValue("About");
                return unit;
            }
            case 19: {
                float radius = AppActions.cornerRadius;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 20: {
                float radius = AppActions.cornerRadius;
                state.setValue("FeatureIntro");
                return unit;
            }
            case 21: {
                float radius = AppActions.cornerRadius;
                state.setValue("Main");
                return unit;
            }
            case 22: {
                float radius = AppActions.cornerRadius;
                // The only numeric write: a boxed Integer 0.
                state.setValue(0);
                return unit;
            }
            case 23: {
                float radius = AppActions.cornerRadius;
                state.setValue("Main");
                return unit;
            }
            case 24: {
                float radius = AppActions.cornerRadius;
                state.setValue("Main");
                return unit;
            }
            case 25: {
                float radius = AppActions.cornerRadius;
                state.setValue("Main");
                return unit;
            }
            case 26: {
                float radius = AppActions.cornerRadius;
                state.setValue("Main");
                return unit;
            }
            case 27: {
                float radius = AppActions.cornerRadius;
                state.setValue("Main");
                return unit;
            }
            case 28: {
                float radius = AppActions.cornerRadius;
                state.setValue("OnboardingFlow");
                return unit;
            }
            default: {
                float radius = AppActions.cornerRadius;
                // Reached for kind 29 and above and for negatives, writing "PermissionCheck".
                state.setValue("PermissionCheck");
                return unit;
            }
        }
    }
}
