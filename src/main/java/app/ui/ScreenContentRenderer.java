package app.ui;

import N2.Function1;
import N2.Function2;
import A2.Unit;

/**
 * Passes its stored arguments to DisabledAwareRow, with the click callback unchanged.
 */
public final class ScreenContentRenderer implements Function2, N2.a_2 {
    public final String primaryText;
    public final String secondaryText;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onClick;
    public final int flags;
    public final int mask;

    /** Kinds 10 to 29 (no-argument): AppPageContent's page links and back buttons; -1 for the row. */
    public int kind = -1;
    public J.b0_2 state;

    public ScreenContentRenderer(J.b0_2 state, int kind) {
        this(null, null, false, false, null, 0, 0);
        this.state = state;
        this.kind = kind;
    }

    /**
     * A page link or back button: the page it opens, by name. 19 closes the update prompt and 22
     * counts one more tap on the quick-action page.
     * GUESS: which page each kind opens; the bodies are not in the first commit, the targets follow
     * the page each kind is built on (a back button returns to the page that lists it).
     */
    @Override
    public final Object a() {
        String target;
        switch (this.kind) {
            case 10: target = "MembershipTerms"; break;
            case 12: target = "PrivacyPolicy"; break;
            case 13: target = "UserAgreement"; break;
            case 14: target = "FeatureIntro"; break;
            case 15: case 16: case 18: target = "About"; break;
            case 17: target = "MembershipUpgrade"; break;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20: target = "FeatureIntro"; break;
            case 22:
                this.state.setValue(((Number) this.state.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            case 28: target = "PermissionCheck"; break;
            case 29: target = "OnboardingFlow"; break;
            default: target = "Main"; break;
        }
        this.state.setValue(target);
        return Unit.INSTANCE;
    }

    public ScreenContentRenderer(String str, String str2, boolean z, boolean z2, Function1 function1, int i, int i2) {
        this.primaryText = str;
        this.secondaryText = str2;
        this.enabled = z;
        this.visible = z2;
        this.onClick = function1;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        // The low bit of flags is always set before conversion. mask is passed as given.
        int changedFlags = J.d_2.Y(this.flags | 1);
        Function1 function1 = this.onClick;
        int i = this.mask;
        AppActions.DisabledAwareRow(this.primaryText, this.secondaryText, this.enabled, this.visible, function1, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
