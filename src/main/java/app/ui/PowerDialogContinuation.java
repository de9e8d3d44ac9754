/*
 * Step that opens the Android power dialog for a voice-assistant tool call, but only if the user's
 * skill settings allow it, and reports the outcome as a VoiceAssistantToolResult. h calls j to
 * build a fresh instance bound to the given continuation, then runs that instance's l. j copies
 * the service, tool call and skill state into the new instance, so each invocation works on its
 * own object.
 */
package app.ui;

import app.account2.AppHelpersKt;
import app.assistant3.VoiceAssistantToolCall;
import app.assistant3.VoiceAssistantToolResult;
import app.memory.UserSkillSettings;

import cn.britetix.android.BritetixAccessibilityService;

public final class PowerDialogContinuation extends G2.j_2 implements N2.e_2 {
    public final BritetixAccessibilityService service;
    public final VoiceAssistantToolCall state;
    public final UserMemoryRuntimeState skill;

    public PowerDialogContinuation(BritetixAccessibilityService service, VoiceAssistantToolCall state, UserMemoryRuntimeState skill, E2.c_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.state = state;
        this.skill = skill;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        PowerDialogContinuation continuation = (PowerDialogContinuation) j((E2.c_2) obj2, (X2.v_2) obj);
        return continuation.l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        BritetixAccessibilityService service = this.service;
        VoiceAssistantToolCall state = this.state;
        UserMemoryRuntimeState skill = this.skill;
        return new PowerDialogContinuation(service, state, skill, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        UserSkillSettings skills = this.skill.skills;
        ServiceConstants serviceConstants = BritetixAccessibilityService.Companion;
        BritetixAccessibilityService service = this.service;
        service.getClass();
        VoiceAssistantToolCall toolCall = this.state;
        // The skill is looked up by the escaped name in the user's skill settings. If it is
        // disabled, the global action is never attempted and a failed result mentioning
        // show_power_dialog is returned.
        if (!AppHelpersKt.isSkillEnabled("\u5173\u95ed\u624b\u673a", skills)) {
            return new VoiceAssistantToolResult(toolCall, false, "show_power_dialog blocked because \u5173\u95ed\u624b\u673a skill is disabled", false, null, null, null, 248);
        }
        // 6 is GLOBAL_ACTION_POWER_DIALOG
        boolean performed = service.performGlobalAction(6);
        // performed is both the success flag and the fourth argument, and it picks between the two
        // messages. The last argument is 232 here but 248 in the blocked path.
        return new VoiceAssistantToolResult(toolCall, performed, performed ? "Opened Android power dialog." : "Android power dialog global action failed.", performed, null, null, null, 232);
    }
}
