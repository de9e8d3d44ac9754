/*
 * Forwards an event name and a value map, together with the stored context, to
 * AccessibilityLog.logEvent, prefixing the name according to kind. Both arguments are checked for
 * null first, so a null fails before anything is logged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import N2.Function2;
import android.content.Context;
import app.diagnostics.AccessibilityLog;
import java.util.Map;

public final class EventTracker implements Function2 {
    public final int kind;
    public final Context context;

    public EventTracker(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String name = (String) p0;
        Map values = (Map) p1;
        // With kind 0, name "upload" becomes "retry_upload"; any other kind gives
        // "support_agent_upload".
        switch (kind)
        {
            case 0:
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(values, "values");
                AccessibilityLog.logEvent(values, "retry_".concat(name), context);
                break;
            default:
                Intrinsics.checkNotNullParameter(name, "event");
                Intrinsics.checkNotNullParameter(values, "values");
                AccessibilityLog.logEvent(values, "support_agent_".concat(name), context);
                break;
        }
        return Unit.INSTANCE;
    }
}
