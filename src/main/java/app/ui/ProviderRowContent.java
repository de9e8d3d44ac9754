/*
 * Item content for a lazy list of promotional banners. For each index it records which inputs
 * changed and skips the row when the composer allows it and nothing changed. Otherwise it draws
 * HomeScreenKt.PromotionalBannerCard for items.get(index). The click handler is cached in the
 * composer and rebuilt only when the banner, onSelect, item scope or context differ from the last
 * composition.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public final class ProviderRowContent extends O2.j_2 implements N2.g_2 {
    public final List items;
    public final boolean liteMode;
    public final boolean showHints;
    public final N2.a_2 onSelect;
    public final Context context;

    public ProviderRowContent(List list, boolean z8, boolean z9, N2.a_2 function0, Context context2) {
        super(4);
        this.items = list;
        this.liteMode = z8;
        this.showHints = z9;
        this.onSelect = function0;
        this.context = context2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        J.p_2 composer = (J.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Compose change flags: record whether the scope and the index changed
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((J.p_2) composer).f(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((J.p_2) composer).d(intValue) ? 32 : 16;
        }
        // Skipping happens only when the masked flags equal 146 and the composer's C check passes;
        // any other flag combination composes the row again.
        if ((intValue2 & 147) == 146 && ((J.p_2) composer).C()) {
            ((J.p_2) composer).Q();
        } else {
            // The index comes from the lazy list, so it must lie within items, and items must hold
            // PromotionalBanner objects.
            PromotionalBanner promotionalBanner = (PromotionalBanner) this.items.get(intValue);
            ((J.p_2) composer).V(-886642210);
            // A banner counts as clickable only outside lite mode, with hints off and with a click
            // action other than None; for example, liteMode false, showHints false and any action
            // but None gives true.
            boolean z8 = !this.liteMode && !this.showHints && promotionalBanner.clickAction != PromoKind.None;
            ((J.p_2) composer).V(-1224400529);
            boolean changedBanner = ((J.p_2) composer).f(promotionalBanner) | ((J.p_2) composer).f(this.onSelect);
            int scopeFlags = intValue2 & 14;
            boolean changed = changedBanner | ((scopeFlags ^ 6) > 4 && ((J.p_2) composer).f(itemScope)) | (intValue2 & 6) == 4;
            Context context2 = this.context;
            boolean invalid = ((J.p_2) composer).h(context2) | changed;
            Object remembered = ((J.p_2) composer).L();
            if (invalid || remembered == J.l_2.a) {
                remembered = new BannerClickAction(promotionalBanner, this.onSelect, itemScope, context2);
                ((J.p_2) composer).e0(remembered);
            }
            ((J.p_2) composer).p(false);
            HomeScreenKt.PromotionalBannerCard(itemScope, promotionalBanner, z8, (N2.a_2) remembered, composer, scopeFlags);
            ((J.p_2) composer).p(false);
        }
        return A2.o_2.a;
    }
}
