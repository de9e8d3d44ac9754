/*
 * Adapts one two-argument callback to six rendering routines, one per branch, chosen by the
 * variant fixed at construction. Each instance carries an item, an enabled flag and a callback. h
 * casts its first argument to the composer type and casts the item and callback to the types the
 * chosen routine expects. It then forwards them with a value computed by J.d_2.Y. Every branch
 * returns the same shared result object.
 */
package app.ui;

import app.assistant3.VisibleBuiltInSkill;
import app.memory.AppHelpers;
import java.util.List;

public final class ActionInvoker implements N2.e_2 {
    /**
     * Values 0 through 4 pick their own branch in h, and any other value falls to the
     * ShowToggleRow branch.
     */
    public final int variant;
    /**
     * Its runtime type must match the branch's cast: String for 0 and the default branch,
     * VoiceInputOrganizeLevelOption for 1, VisibleBuiltInSkill for 2, ReleaseNoteEntry for 3 and
     * List for 4. A mismatch throws ClassCastException.
     */
    public final Object item;
    public final boolean enabled;
    /**
     * Cast to N2.a_2 in branches 0, 1 and 3, and to N2.c_2 in branch 2, branch 4 and the default
     * branch.
     */
    public final A2.c_2 callback;

    public ActionInvoker(Object item, boolean enabled, A2.c_2 callback, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int variant = this.variant;
        J.p_2 composer = (J.p_2) obj;
        switch (variant) {
            case 0: {
                // Y gets 7 here and 1 in every other branch, and its result is always passed as
                // the routine's last argument.
                int changed = J.d_2.Y(7);
                AppActions.TitledSection((String) this.item, this.enabled, (N2.a_2) this.callback, composer, changed);
                return A2.o_2.a;
            }
            case 1: {
                int changed = J.d_2.Y(1);
                boolean enabled = this.enabled;
                N2.a_2 function0 = (N2.a_2) this.callback;
                AppActions.HighlightedCard((VoiceInputOrganizeLevelOption) this.item, enabled, function0, composer, changed);
                return A2.o_2.a;
            }
            case 2: {
                int changed = J.d_2.Y(1);
                AppActions.renderItemPanel((VisibleBuiltInSkill) this.item, this.enabled, (N2.c_2) this.callback, composer, changed);
                return A2.o_2.a;
            }
            case 3: {
                int changed = J.d_2.Y(1);
                HomeScreenKt.releaseNoteRow((ReleaseNoteEntry) this.item, this.enabled, (N2.a_2) this.callback, composer, changed);
                return A2.o_2.a;
            }
            case 4: {
                int changed = J.d_2.Y(1);
                boolean enabled = this.enabled;
                N2.c_2 function1 = (N2.c_2) this.callback;
                AppActions.showOptionList((List) this.item, enabled, function1, composer, changed);
                return A2.o_2.a;
            }
            default: {
                int changed = J.d_2.Y(1);
                boolean enabled = this.enabled;
                N2.c_2 function1 = (N2.c_2) this.callback;
                AppHelpers.ShowToggleRow((String) this.item, enabled, function1, composer, changed);
                return A2.o_2.a;
            }
        }
    }
}
