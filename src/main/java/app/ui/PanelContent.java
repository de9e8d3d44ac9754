/*
 * Captures the arguments of one AppActions.ProBadgeCard call and replays them on each h call with
 * the composer given there, returning unit.
 */
package app.ui;

public final class PanelContent implements N2.e_2 {
    public final MembershipPlanCardModel config;
    public final float size;
    public final boolean enabled;
    public final N2.c_2 content;
    public final N2.a_2 onAction;

    public PanelContent(MembershipPlanCardModel membershipPlanCardModel, float f, boolean z, N2.c_2 function1, N2.a_2 function0, int i) {
        this.config = membershipPlanCardModel;
        this.size = f;
        this.enabled = z;
        this.content = function1;
        this.onAction = function0;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        // Only the composer comes from the caller; the card model, size, enabled flag, content and
        // action stay as they were fixed at construction.
        AppActions.ProBadgeCard(this.config, this.size, this.enabled, this.content, this.onAction, composer, J.d_2.Y(1));
        return A2.o_2.a;
    }
}
