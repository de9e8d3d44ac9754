/*
 * Coroutine body for an open_url tool call from the voice assistant. It reads the url argument,
 * normalizes and checks it through the accessibility service's static helpers, launches a VIEW
 * intent from the service and reports the outcome as a VoiceAssistantToolResult. h builds a fresh
 * copy bound to the given continuation through j and then runs its body l, so each run starts from
 * the captured service and call.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import app.assistant3.VoiceAssistantToolCall;
import app.assistant3.VoiceAssistantToolResult;

import cn.britetix.android.BritetixAccessibilityService;

import org.json.JSONObject;

public final class OpenUrlAction extends G2.j_2 implements N2.e_2 {
    public final BritetixAccessibilityService service;
    public final VoiceAssistantToolCall call;

    public OpenUrlAction(BritetixAccessibilityService britetixAccessibilityService, VoiceAssistantToolCall voiceAssistantToolCall, E2.c_2 continuation) {
        super(2, continuation);
        this.service = britetixAccessibilityService;
        this.call = voiceAssistantToolCall;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        X2.v_2 scope = (X2.v_2) coroutineScope;
        return ((OpenUrlAction) j((E2.c_2) continuation, scope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new OpenUrlAction(this.service, this.call, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        ServiceConstants constants = BritetixAccessibilityService.Companion;
        JSONObject arguments = BritetixAccessibilityService.parseToolArguments(this.call);
        // optString returns empty text rather than null when the key is missing, so normalizeUrl
        // always receives a string.
        String url = arguments.optString("url");
        O2.i_2.b(url);
        String normalizedUrl = BritetixAccessibilityService.normalizeUrl(url);
        if (normalizedUrl == null) {
            // Rejection messages quote the url as it was given, while the success message quotes
            // the normalized form.
            return new VoiceAssistantToolResult(call, false, "Invalid URL: " + url, false, null, null, null, 248);
        } else if (!BritetixAccessibilityService.isSafeUrl(normalizedUrl)) {
            return new VoiceAssistantToolResult(call, false, "Blocked unsafe URL: " + url, false, null, null, null, 248);
        } else {
            Object obj2;
            // The launch runs inside try so that any exception becomes a failure value. A2.k_2.a
            // then extracts it, and a failure with no message is reported as open_url failed.
            try {
                this.service.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(normalizedUrl)).addFlags(268435456));
                obj2 = A2.o_2.a;
            } catch (Throwable th) {
                obj2 = B2.q_2.n(th);
            }
            Throwable failure = A2.k_2.a(obj2);
            if (failure == null) {
                return new VoiceAssistantToolResult(call, true, "Opened URL: " + normalizedUrl, true, null, null, null, 232);
            }
            String message = failure.getMessage();
            return new VoiceAssistantToolResult(call, false, message == null ? "open_url failed" : message, false, null, null, null, 248);
        }
    }
}
