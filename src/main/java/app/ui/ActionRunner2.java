/*
 * Adapts three unrelated two-argument call sites to N2.e_2: the constructor chosen fixes kind and
 * fills up to seven untyped fields, and h later casts those fields back and dispatches on kind.
 * Kind 0 forwards its captures, plus the composer from arg1, to HomeScreenKt.PlansContent. Kind 2
 * does the same for TransferHelpers.TransferContent. Kind 1 treats the two arguments as an event
 * name and a value map, adds three entries of its own and writes the result to two loggers. Each
 * field's runtime type depends on kind, so h must cast using the same kind the constructor set.
 */
package app.ui;

import app.account.AccountSessionSnapshot;
import app.account.SessionManager;
import app.assistant2.VoiceAssistantContextPolicy;
import app.bluetooth.TransferDirection;
import cn.britetix.android.BritetixAccessibilityService;
import app.diagnostics.AccessibilityLog;
import app.diagnostics.AgentTraceLogger;
import app.bluetooth.io.TransferHelpers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

// Two-argument callback whose body is picked by kind; the captured values are stored untyped.
public final class ActionRunner2 implements N2.e_2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; h handles 0 and 1 explicitly and reaches kind 2
     * through default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 0. The trailing int is not stored, and h passes a fixed value through J.d_2.Y instead.
     * third to seventh reach PlansContent in that order.
     */
    public ActionRunner2(AccountSessionSnapshot first, SessionManager second, N2.a_2 third, N2.a_2 fourth,
            N2.a_2 fifth, N2.a_2 sixth, N2.a_2 seventh, int changed) {
        kind = 0;
        this.seventh = seventh;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 2. The third parameter lands in sixth, an N2.c_2, while third to fifth hold N2.a_2
     * values. h passes sixth right after second, so TransferContent receives them in this
     * parameter order, not in field order. seventh is null and the trailing int is dropped.
     */
    public ActionRunner2(TransferDirection first, String second, N2.c_2 sixth, N2.a_2 third, N2.a_2 fourth,
            N2.a_2 fifth, int changed) {
        kind = 2;
        this.seventh = null;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 1, the only constructor without a trailing int. fourth is the service that both loggers
     * receive, and fifth and sixth go straight to decorateEventData.
     */
    public ActionRunner2(String first, String second, VoiceAssistantContextPolicy third,
            BritetixAccessibilityService fourth, String fifth, String sixth) {
        kind = 1;
        this.seventh = null;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        kotlin.Unit unit = A2.o_2.a;
        Object third = this.third;
        Object sixth = this.sixth;
        Object second = this.second;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                {
                    J.p_2 composer = (J.p_2) arg1;
                    // This branch reads only arg1 and ignores arg2; the flag comes from J.d_2.Y(9)
                    // rather than from a stored value.
                    int changed = J.d_2.Y(9);
                    N2.a_2 fifthAction = (N2.a_2) fifth;
                    N2.a_2 sixthAction = (N2.a_2) sixth;
                    HomeScreenKt.PlansContent((AccountSessionSnapshot) first, (SessionManager) second,
                            (N2.a_2) third, (N2.a_2) fourth, fifthAction, sixthAction, (N2.a_2) this.seventh, composer,
                            changed);
                    return unit;
                }
            case 1:
                {
                    String eventName = (String) arg1;
                    Map values = (Map) arg2;
                    ServiceConstants constants = BritetixAccessibilityService.Companion;
                    A2.h_2[] pairs = new A2.h_2[3];
                    // Only the instruction's length is recorded, never its text; an empty first
                    // string yields 0.
                    Integer instructionLength = ((String) first).length();
                    pairs[0] = new A2.h_2("instructionLength", instructionLength);
                    pairs[1] = new A2.h_2("targetPackageName", (String) second);
                    String contextMode = ((VoiceAssistantContextPolicy) third).contextMode;
                    pairs[2] = new A2.h_2("contextMode", contextMode);
                    // The map from arg2 and the three new entries are both handed to B2.E.e0, and
                    // the returned LinkedHashMap is what decorateEventData receives together with
                    // fifth and sixth.
                    LinkedHashMap merged = B2.E.e0(values, B2.E.d0(pairs));
                    String fifthText = (String) fifth;
                    String sixthText = (String) sixth;
                    BritetixAccessibilityService service = (BritetixAccessibilityService) fourth;
                    Map data = BritetixAccessibilityService.decorateEventData(service, fifthText, sixthText, merged);
                    ExecutorService executor = AccessibilityLog.executor;
                    // AccessibilityLog.log runs first, then AgentTraceLogger.logEventAsync, and
                    // both get the same decorated map and event name.
                    AccessibilityLog.log(data, eventName, service);
                    AgentTraceLogger.logEventAsync(data, eventName, service);
                    return unit;
                }
            default:
                {
                    J.p_2 composer = (J.p_2) arg1;
                    int changed = J.d_2.Y(196993);
                    TransferDirection direction = (TransferDirection) first;
                    N2.a_2 fourthAction = (N2.a_2) fourth;
                    N2.a_2 fifthAction = (N2.a_2) fifth;
                    TransferHelpers.TransferContent(direction, (String) second, (N2.c_2) sixth, (N2.a_2) third,
                            fourthAction, fifthAction, composer, changed);
                    return unit;
                }
        }
    }
}
