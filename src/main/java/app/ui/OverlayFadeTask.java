package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

import app.diagnostics.AccessibilityLog;
import app.pinyin.VoiceRecordPanel;

import java.util.concurrent.ExecutorService;

/**
 * The Runnable's behaviour depends on kind. For kind 0, target must be the accessibility service;
 * for any other kind it must be a VoiceRecordPanel, otherwise the cast throws ClassCastException.
 */
public final class OverlayFadeTask implements Runnable {

	public final int kind;
	public final Object target;
	public final float alpha;

	public OverlayFadeTask(final Object target, final float alpha, final int kind) {
		this.kind = kind;
		this.target = target;
		this.alpha = alpha;
	}

	@Override
	public final void run() {
		final float alpha = this.alpha;
		final Object target = this.target;
		// kind 0 logs the end of the overlay fade-in, any other kind sets the mic level
		switch (this.kind) {
			case 0: {
				final ServiceConstants companion = BritetixAccessibilityService.Companion;
				final ExecutorService executor = AccessibilityLog.executor;
				final A2.h_2[] properties = new A2.h_2[2];
				final BritetixAccessibilityService service = (BritetixAccessibilityService) target;
				final String overlayState = service.overlayState.name();
				properties[0] = new A2.h_2("overlayState", overlayState);
				final Float targetAlpha = alpha;
				properties[1] = new A2.h_2("targetAlpha", targetAlpha);
				AccessibilityLog.log(B2.E.d0(properties), "overlay_add_fade_in_end", service);
				return;
			}
			default:
				((VoiceRecordPanel) target).micBlob.setLevel(alpha);
				return;
		}
	}
}
