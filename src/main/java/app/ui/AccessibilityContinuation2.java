/*
 * Holds a resumed result for the service's handleTranscription. l stores the value, marks
 * labelBits, and passes this object back to handleTranscription as its last argument.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

import kotlin.jvm.functions.Function0;

public final class AccessibilityContinuation2 extends G2.c_2 {
    public Object result;
    public int labelBits;
    public String text;
    public String name;
    public long startTime;
    public Function0 onDone;
    public TranscriptionTiming owner;
    public final BritetixAccessibilityService service;

    public AccessibilityContinuation2(final BritetixAccessibilityService service, final G2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the low bits, so 2 becomes
        // 0x80000002.
        this.labelBits |= Integer.MIN_VALUE;
        final ServiceConstants companion = BritetixAccessibilityService.Companion;
        return this.service.handleTranscription(null, null, null, false, this);
    }
}
