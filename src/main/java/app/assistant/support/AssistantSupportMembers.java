package app.assistant.support;

import android.content.Context;
import app.assistant2.ConfirmationGate;
import app.assistant2.PendingDangerousAction;
import app.diagnostics.SessionState;
import kotlin.jvm.functions.Function1;

/**
 * The app's own members of the merged class Q2.a_2, under the names its callers use; the bodies
 * are in AuthResultCodec.
 */
public class AssistantSupportMembers {

    /** The diagnostic trace session; with expireIfDue set, an overdue session is switched off. */
    public static SessionState h0(Context context, boolean expireIfDue) {
        return AuthResultCodec.loadTraceState(context, expireIfDue);
    }

    /** The gate for a pending dangerous action, judged from the user's next message text. */
    public static ConfirmationGate o(PendingDangerousAction pendingAction, String text, Function1 provider) {
        return AuthResultCodec.parseConfirmation(pendingAction, text, provider);
    }
}
