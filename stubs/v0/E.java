// Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (R8 name): view d; J marks a pending semantics check.
package v0;

public class E {
    public final t_2 d;
    public boolean J;

    public E(t_2 view) {
        this.d = view;
    }

    /** checkForSemanticsChanges; nothing changes here. */
    public void g() {
    }
}
