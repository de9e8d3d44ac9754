/*
 * Insets listener that hands each inset change, together with the key given at construction, to
 * the accessibility service's applyOverlayInsets, then returns the same insets object, passing
 * them on as received.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

import cn.britetix.android.BritetixAccessibilityService;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final BritetixAccessibilityService service;
    public final String key;

    public WindowInsetsListener(BritetixAccessibilityService service, String str) {
        this.service = service;
        this.key = str;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        ServiceConstants constants = BritetixAccessibilityService.Companion;
        O2.i_2.e("<unused var>", view);
        O2.i_2.e("insets", windowInsets);
        service.applyOverlayInsets(windowInsets, this.key);
        return windowInsets;
    }
}
