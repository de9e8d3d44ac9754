/*
 * Routes a call to one of three composable functions chosen by kind, passing owner, the composer
 * from obj and J.d_2.Y(7): kind 0 goes to DictationComponents.contentCard, 1 to
 * AppActions.ContentBox, anything else to ThemeKt.AppTheme.
 */
package app.ui;

import theme.ThemeKt;

public final class ContentWrapper implements N2.e_2 {
    public final int kind;

    public final R.a_2 owner;

    /**
     * flags is accepted but not stored; only i and the owner are kept.
     */
    public ContentWrapper(R.a_2 viewLifecycleOwner, int flags, int i) {
        this.kind = i;
        this.owner = viewLifecycleOwner;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int caseKind = this.kind;
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        kotlin.Unit unit = A2.o_2.a;
        switch (caseKind) {
            case 0:
                int changed = J.d_2.Y(7);
                DictationComponents.contentCard(this.owner, composer, changed);
                return unit;
            case 1:
                int changed2 = J.d_2.Y(7);
                AppActions.ContentBox(this.owner, composer, changed2);
                return unit;
            default:
                int changed3 = J.d_2.Y(7);
                ThemeKt.AppTheme(this.owner, composer, changed3);
                return unit;
        }
    }
}
