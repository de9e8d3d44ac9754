// Stand-in for the androidx.compose.ui.viewinterop focus group node under a made-up name (guess): focusedChild is the focused embedded view.
package app.interop;

import android.view.View;

public class FocusRoot extends app.jobs.ModifierNode {
    public View focusedChild;
    public View embeddedView;
}
