/*
 * Turns a two-argument callback into a call to the accessibility service's recordEvent. h casts
 * its first argument to a String name and its second to a Map of values, then passes both, with
 * the stored TranscriptionTiming listener, to recordEvent. The kind fixed at construction only
 * decides whether the arguments go through O2.i_2.e first. Every kind ends in the same recordEvent
 * call and returns the shared A2.o_2.a value.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

import java.util.Map;

public final class AccessibilityEventHandler implements N2.e_2 {
    public final int kind;
    public final BritetixAccessibilityService service;
    public final TranscriptionTiming listener;

    public AccessibilityEventHandler(BritetixAccessibilityService accessibilityService,
            TranscriptionTiming transcriptionTiming, int i) {
        this.kind = i;
        this.service = accessibilityService;
        this.listener = transcriptionTiming;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit unit = A2.o_2.a;
        TranscriptionTiming transcriptionTiming = this.listener;
        BritetixAccessibilityService britetixAccessibilityService = this.service;
        int kind = this.kind;
        String str = (String) obj;
        Map map = (Map) obj2;
        switch (kind) {
            // Kinds 0 to 6 check their arguments for null; the others pass them on unchecked.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                KeepAliveManager keepAliveManager = BritetixAccessibilityService.keepAliveManager;
                O2.i_2.e("name", str);
                O2.i_2.e("values", map);
                britetixAccessibilityService.recordEvent(str, map, transcriptionTiming);
                return unit;
            }
            // Any kind outside 0 to 6, such as 7 or a negative value, lands here and goes straight
            // to recordEvent.
            default: {
                KeepAliveManager keepAliveManager = BritetixAccessibilityService.keepAliveManager;
                britetixAccessibilityService.recordEvent(str, map, transcriptionTiming);
                return unit;
            }
        }
    }
}
