/*
 * Keeps the suspended state of the accessibility service's state routine between suspensions. Its
 * fields hold text values, session and settings objects, a retry count and start and end times.
 * invokeSuspend records the resumed value and re-enters the static runStateJob with the owning
 * service and this frame.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;
import app.assistant3.AppCategory;
import app.config.TextModelConfig;
import app.memory.VoiceInputSkillSettings;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccessibilityStateJob extends ContinuationImpl {
    public String text;
    public String label;
    public RecordingSession profile;
    public VoiceInputSkillSettings route;
    public String token;
    public String detail;
    public AppCategory session;
    public String source;
    public TextModelConfig settings;
    public int retryCount;
    public long startTime;
    public long endTime;
    public Object result;
    public int resultState;
    public final BritetixAccessibilityService service;

    public AccessibilityStateJob(BritetixAccessibilityService britetixAccessibilityService, ContinuationImpl continuation) {
        super(continuation);
        this.service = britetixAccessibilityService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultState, the Kotlin coroutine marker that this frame is
        // resuming rather than starting. The two nulls passed below are placeholders.
        this.resultState |= Integer.MIN_VALUE;
        BritetixAccessibilityService britetixAccessibilityService = this.service;
        return BritetixAccessibilityService.runStateJob(britetixAccessibilityService, null, null, this);
    }
}
