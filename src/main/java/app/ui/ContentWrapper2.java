/*
 * Composable callback that draws a skill section again. Each call to h passes the captured
 * modifier, label, selected index, enabled flag and five callbacks, with the composer it receives,
 * on to AppActions.SkillSection. Both kinds make the same call; kind only decides which switch
 * branch runs.
 */
package app.ui;

public final class ContentWrapper2 implements N2.e_2 {
    public final int kind;
    public final V.q_2 modifier;
    public final String label;
    public final N2.c_2 onValueChange;
    public final int selectedIndex;
    public final boolean enabled;
    public final N2.a_2 onClick;
    public final N2.c_2 onEdit;
    public final N2.c_2 onDelete;
    public final N2.a_2 onDismiss;
    /**
     * Change flags captured at construction; h reuses them on every call instead of the changed
     * value it receives.
     */
    public final int flags;

    public ContentWrapper2(V.q_2 modifier, String label, N2.c_2 onValueChange, int selectedIndex, boolean enabled, N2.a_2 onClick, N2.c_2 onEdit, N2.c_2 onDelete, N2.a_2 onDismiss, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.label = label;
        this.onValueChange = onValueChange;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0: {
                J.p_2 composer = (J.p_2) composerValue;
                ((Integer) changedValue).getClass();
                // The incoming changed value is only cast to Integer and must not be null. The
                // flags passed on are the captured ones with bit 0 set, so a captured 4 becomes 5
                // before J.d_2.Y.
                int changed = J.d_2.Y(flags | 1);
                N2.c_2 onDelete = this.onDelete;
                N2.a_2 onDismiss = this.onDismiss;
                AppActions.SkillSection(modifier, label, onValueChange, selectedIndex, enabled, onClick, onEdit, onDelete, onDismiss, composer, changed);
                return A2.o_2.a;
            }
            default: {
                J.p_2 composer = (J.p_2) composerValue;
                ((Integer) changedValue).getClass();
                int changed = J.d_2.Y(flags | 1);
                V.q_2 modifier = this.modifier;
                N2.c_2 onDelete = this.onDelete;
                N2.a_2 onDismiss = this.onDismiss;
                AppActions.SkillSection(modifier, label, onValueChange, selectedIndex, enabled, onClick, onEdit, onDelete, onDismiss, composer, changed);
                return A2.o_2.a;
            }
        }
    }
}
