package app.ui;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import app.collections.SetFactory;
import app.regex.StringUtils;

/**
 * Non-capturing lambdas of the consent-bound startup report of process exits, chosen by kind: 25
 * keeps the exits the app did not end itself, 26 turns one into its app_process_exit event.
 */
public final class IndexedLambda implements Function1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ExitRecord exitRecord = (ExitRecord) obj;
        switch (this.kind) {
            case 25: {
                // The same test as CrashReasonLoader: a system reason, or a forced or clean stop
                // in the description.
                Set reasons = SetFactory.setOf(new String[]{"LOW_MEMORY", "USER_REQUESTED", "USER_STOPPED", "CRASH", "CRASH_NATIVE", "ANR",
                        "EXCESSIVE_RESOURCE_USAGE", "OTHER", "FREEZER"});
                String description = exitRecord.description;
                return reasons.contains(exitRecord.reasonName) || (description != null
                        && (StringUtils.startsWithIgnoreCase(description, "force", true) || StringUtils.startsWithIgnoreCase(description, "clean", true)));
            }
            default:
                try {
                    // remoteEventKey is the record key that DispatchFunction kind 9 checks against
                    // the keys already sent.
                    return new JSONObject(exitRecord.toPrefixedMap("processExit")).put("diagnosticType", "app_process_exit")
                            .put("remoteEventKey", exitRecord.buildKey());
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
