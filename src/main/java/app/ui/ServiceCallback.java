/*
 * Bridges callbacks to the accessibility service. As a one-argument function it either forwards an
 * accessibility node to the service or feeds a numeric level into the service's waveform view,
 * depending on kind. As a settings reporter it writes events to the accessibility log.
 */
package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

import cn.britetix.android.BritetixAccessibilityService;
import app.floatingball.WaveformView;

public final class ServiceCallback implements N2.c_2, SettingsUpdateHandler {
    public final int kind;
    public final BritetixAccessibilityService service;

    /** The ball view and quick action of a hold-to-talk start (OverlayTapTask, kind 7). */
    public android.view.View view;
    public app.floatingball.QuickAction action;

    public ServiceCallback(BritetixAccessibilityService britetixAccessibilityService, int i) {
        this.kind = i;
        this.service = britetixAccessibilityService;
    }

    public ServiceCallback(BritetixAccessibilityService britetixAccessibilityService, android.view.View view, app.floatingball.QuickAction action, int i) {
        this(britetixAccessibilityService, i);
        this.view = view;
        this.action = action;
    }

    @Override
    public final Object i(Object obj) {
        Object obj2;
        float floatValue;
        // Kind 0 returns whatever onNodeEvent gives; every other kind treats the input as a Number
        // and returns unit.
        if (this.kind != 0) {
            floatValue = ((Number) obj).floatValue();
            BritetixAccessibilityService britetixAccessibilityService = this.service;
            WaveformView waveformView = britetixAccessibilityService.waveformView;
            // With no waveform view the value is dropped.
            if (waveformView != null) {
                waveformView.setAmplitude(floatValue);
            }
            obj2 = A2.o_2.a;
        } else {
            obj2 = this.service.onNodeEvent((AccessibilityNodeInfo) obj);
        }
        return obj2;
    }

    /** As FloatingBallWindowRemover's reporter (ServiceFactory kind 5): the event goes to the log. */
    @Override
    public final void report(String event, java.util.Map fields) {
        // The log receives the fields first, then the event name, then the service.
        app.diagnostics.AccessibilityLog.logEvent(fields, event, this.service);
    }
}
