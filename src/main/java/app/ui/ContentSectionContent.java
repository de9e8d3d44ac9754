/*
 * Renders one of two selectors from the stored title and onClick: kind 0 calls
 * HomeScreenKt.showModeSelector and any other kind calls HomeScreenKt.AccessModeSelector, then
 * A2.o_2.a is returned.
 */
package app.ui;

public final class ContentSectionContent implements N2.e_2 {
    public final int kind;
    public final N2.c_2 onClick;
    public final String title;

    // changed is not used; the content is always recomposed with flag 1
    public ContentSectionContent(String title, N2.c_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                J.p_2 composer = (J.p_2) composerObject;
                ((Number) changedObject).intValue();
                HomeScreenKt.showModeSelector(this.title, this.onClick, composer, J.d_2.Y(1));
                return A2.o_2.a;
            default:
                J.p_2 composer2 = (J.p_2) composerObject;
                ((Number) changedObject).intValue();
                HomeScreenKt.AccessModeSelector(this.title, this.onClick, composer2, J.d_2.Y(1));
                return A2.o_2.a;
        }
    }
}
