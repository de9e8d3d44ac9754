package app.collections;

import app.account.AccountUser;
import app.account.MemberUsageSnapshot;
import app.account.MembershipSnapshot;
import java.util.List;
import org.json.JSONObject;

/**
 * The app's own members of the merged class B2.q_2, under the names its callers use. The bodies
 * are the functions of SpeechApiKt.kt; B2.q_2 extends this class, so that calls through B2.q_2
 * resolve here.
 */
public class SpeechApiMembers {

    /** Membership as stored under "membership_json". */
    public static JSONObject Z(MembershipSnapshot membership) {
        return SpeechApiKt.toJson(membership);
    }

    /** User profile as stored under "user_json". */
    public static JSONObject Y(AccountUser user) {
        return SpeechApiKt.userToJson(user);
    }

    public static AccountUser g(JSONObject json) {
        return SpeechApiKt.parseUser(json);
    }

    public static MembershipSnapshot I(JSONObject json) {
        return SpeechApiKt.parseMembership(json);
    }

    public static MemberUsageSnapshot d0(JSONObject json) {
        return SpeechApiKt.parseUsageSummary(json);
    }

    /** Error text for a failed LLM call, from the body, the HTTP status and a fallback. */
    public static String s(String body, int status, String fallback) {
        return SpeechApiKt.classifyErrorMessage(body, status, fallback);
    }

    /** Error text for a failed speech-recognition HTTP call. */
    public static String E(int status, String body) {
        return SpeechApiKt.buildAsrErrorMessage(status, body);
    }

    /** Custom speech providers as stored under "custom_asr_providers". */
    public static String r(List providers) {
        return SpeechApiKt.serializeAsrProviders(providers);
    }

    public static List p(String raw) {
        return SpeechApiKt.parseAsrProviders(raw);
    }
}
