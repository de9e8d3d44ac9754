/*
 * Reacts to each value delivered to b by forwarding folding obstructions to the keyboard view. It
 * acts only while the delivery is still current. Then it keeps the qualifying v1.c_2 features,
 * turns their bounds into Rects with non-zero size, passes them to setFoldingFeatures with the
 * captured screen size, and logs how many were seen and kept.
 */
package app.pinyin;

import android.graphics.Rect;

import app.diagnostics.AccessibilityLog;
import cn.britetix.android.input.BritetixInputMethodService;

import java.util.ArrayList;
import java.util.Iterator;

public final class FoldingSignalCallback implements a3.g_2 {
	public final long generation;
	public final BritetixInputMethodService service;
	public final WidePanelLayout tipView;
	public final A2.h_2 screenSize;

	public FoldingSignalCallback(long j, BritetixInputMethodService britetixInputMethodService, WidePanelLayout keyboardView, A2.h_2 pair) {
		this.generation = j;
		this.service = britetixInputMethodService;
		this.tipView = keyboardView;
		this.screenSize = pair;
	}

	@Override
	public final Object b(Object obj, E2.c_2 continuation) {
		v1.j_2 layoutInfo = (v1.j_2) obj;
		BritetixInputMethodService britetixInputMethodService = this.service;
		// The captured generation, keyboard view instance and shown window must all still match
		// the service, so a callback from an older keyboard session changes nothing.
		if (this.generation == britetixInputMethodService.generation) {
			WidePanelLayout keyboardView = britetixInputMethodService.keyboardView;
			WidePanelLayout keyboardView2 = this.tipView;
			if (keyboardView == keyboardView2 && britetixInputMethodService.windowShown) {
				A2.h_2 pair = this.screenSize;
				A2.h_2 pair2 = new A2.h_2(Integer.valueOf(britetixInputMethodService.getResources().getConfiguration().screenWidthDp), Integer.valueOf(britetixInputMethodService.getResources().getConfiguration().screenHeightDp));
				// Skips the update when the screen size in dp has changed since this callback was
				// built, so the rects are never paired with stale dimensions.
				if (pair.equals(pair2)) {
					ArrayList arrayList = new ArrayList();
					for (Object feature : (Iterable) layoutInfo.a) {
						if (feature instanceof v1.c_2) {
							arrayList.add(feature);
						}
					}
					ArrayList arrayList2 = new ArrayList();
					for (Object obj2 : arrayList) {
						v1.c_2 feature = (v1.c_2) obj2;
						// A feature is kept if its b field equals v1.b_2.i, or if b equals h while
						// c equals g; otherwise it is kept only when both bounds.b() and
						// bounds.a() are non-zero.
						if (feature.b.equals(v1.b_2.i) || (feature.b.equals(v1.b_2.h) && feature.c.equals(v1.b_2.g))) {
							arrayList2.add(obj2);
						} else {
							u1.b_2 bounds = feature.a;
							v1.b_2 orientation = bounds.b() != 0 && bounds.a() != 0 ? v1.b_2.e : v1.b_2.d;
							if (orientation.equals(v1.b_2.e)) {
								arrayList2.add(obj2);
							}
						}
					}
					ArrayList arrayList3 = new ArrayList(B2.r_2.g0(arrayList2, 10));
					Iterator it = arrayList2.iterator();
					while (it.hasNext()) {
						v1.c_2 feature = (v1.c_2) it.next();
						u1.b_2 bounds = feature.a;
						Rect rect = new Rect(bounds.a, bounds.b, bounds.c, bounds.d);
						Rect rect2 = new Rect(rect);
						// A zero-width or zero-height bound such as left 100, right 100 becomes a
						// one-pixel rect from 100 to 101, which Rect would otherwise treat as
						// empty.
						if (rect2.width() == 0) {
							rect2.right = rect2.left + 1;
						}
						if (rect2.height() == 0) {
							rect2.bottom = rect2.top + 1;
						}
						arrayList3.add(rect2);
					}
					keyboardView2.setFoldingFeatures(arrayList3, ((Number) pair.a).intValue(), ((Number) pair.b).intValue());
					// "features" counts every c_2 feature before filtering and "obstructions"
					// counts the rects that were kept.
					AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{
						new A2.h_2("features", Integer.valueOf(arrayList.size())),
						new A2.h_2("obstructions", Integer.valueOf(arrayList3.size())),
						new A2.h_2("generation", Long.valueOf(this.generation)),
						new A2.h_2("source", "ime_window_context")
					}), "keyboard_folding_signal", britetixInputMethodService);
				}
			}
		}
		return A2.o_2.a;
	}
}
