package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

import cn.britetix.android.BritetixAccessibilityService;
import app.floatingball.WaveformView;

/**
 * Single-argument callback into the accessibility service. kind 0 forwards an accessibility node,
 * and any other kind forwards an amplitude.
 */
public final class ServiceCallback implements N2.c_2 {
    public final int kind;
    public final BritetixAccessibilityService service;

    public ServiceCallback(BritetixAccessibilityService britetixAccessibilityService, int i) {
        this.kind = i;
        this.service = britetixAccessibilityService;
    }

    @Override
    public final Object i(Object obj) {
        Object obj2;
        float floatValue;
        if (this.kind != 0) {
            // obj must be a Number here, or the cast throws.
            floatValue = ((Number) obj).floatValue();
            BritetixAccessibilityService britetixAccessibilityService = this.service;
            WaveformView waveformView = britetixAccessibilityService.waveformView;
            // Amplitudes arriving before waveformView exists, or after it is cleared, are dropped.
            if (waveformView != null) {
                waveformView.setAmplitude(floatValue);
            }
            obj2 = A2.o_2.a;
        } else {
            // The service's result is returned as is.
            obj2 = this.service.onNodeEvent((AccessibilityNodeInfo) obj);
        }
        return obj2;
    }
}
