package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A tap on a promotional banner: tells the home page (onSelect), then opens the banner's page in
 * the browser when it has one.
 */
public final class BannerClickAction implements N2.a_2 {
    public final PromotionalBanner banner;
    public final N2.a_2 onSelect;
    public final Object itemScope;
    public final Context context;

    public BannerClickAction(PromotionalBanner banner, N2.a_2 onSelect, Object itemScope, Context context) {
        this.banner = banner;
        this.onSelect = onSelect;
        this.itemScope = itemScope;
        this.context = context;
    }

    @Override
    public final Object a() {
        this.onSelect.a();
        String url = this.banner.url;
        if (url != null) {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return A2.o_2.a;
    }
}
