/*
 * Runs a voice-assistant clipboard tool call as a coroutine body. invoke builds a fresh copy
 * through j and runs invokeSuspend on it. invokeSuspend parses the request, reads its "action"
 * field and handles detect, read_text or write_text against the system ClipboardManager. Every
 * path returns a VoiceAssistantToolResult for the same request with a success flag and a message.
 * A missing clipboard service or an unhandled action gives a failed result. No path suspends, so a
 * single call to invokeSuspend finishes the work.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.assistant3.VoiceAssistantToolCall;
import app.assistant3.VoiceAssistantToolResult;
import app.collections.SpeechApiKt;
import app.regex.StringUtils;
import app.strings.ComposeNodeHelper;

import cn.britetix.android.BritetixAccessibilityService;

import A2.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import G2.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class ClipboardActionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Also serves as the Context for getSystemService and coerceToText below.
     */
    public final BritetixAccessibilityService service;
    public final VoiceAssistantToolCall request;

    public ClipboardActionJob(BritetixAccessibilityService britetixAccessibilityService, VoiceAssistantToolCall voiceAssistantToolCall, Continuation continuation) {
        super(2, continuation);
        this.service = britetixAccessibilityService;
        this.request = voiceAssistantToolCall;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The copy made by j carries the same service and request, so each run starts with a new
        // continuation but the same inputs.
        return ((ClipboardActionJob) j((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new ClipboardActionJob(this.service, this.request, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // If the resume value is a failure, it is thrown before any clipboard access.
        SpeechApiKt.rethrowIfFailure(obj);
        ServiceConstants constants = BritetixAccessibilityService.Companion;
        Context context = this.service;
        // getClass() on a null service would throw here, before the service is used as a Context.
        context.getClass();
        VoiceAssistantToolCall request = this.request;
        JSONObject jSONObject = BritetixAccessibilityService.parseRequest(request);
        // optString gives "" when "action" is absent, so a missing action ends in the
        // unknown-action result with an empty name.
        String string = jSONObject.optString("action");
        Object obj2 = context.getSystemService("clipboard");
        ClipboardManager clipboardManager = obj2 instanceof ClipboardManager ? (ClipboardManager) obj2 : null;
        String clipText = null;
        // This check runs before the switch, so a missing service is reported even when the action
        // is unknown.
        if (clipboardManager == null) {
            return new VoiceAssistantToolResult(request, false, "Clipboard service unavailable", false, null, null, null, 248);
        }
        if (string != null) {
            // The switch matches on String.hashCode and then confirms with equals. A different
            // string that shares a hash breaks out to the unknown-action result.
            switch (string.hashCode()) {
                case -1335220573: {
                    if (!string.equals("detect")) break;
                    // Only the first clip item is inspected. hasText stays false for a missing
                    // clip, a null item, a null text or text of length zero.
                    boolean hasText = false;
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    if (primaryClip != null) {
                        ClipData.Item itemAt = primaryClip.getItemAt(0);
                        if (itemAt != null) {
                            // coerceToText can turn non-text items into text, so such items may
                            // also count as available text.
                            CharSequence sequence = itemAt.coerceToText(context);
                            if (sequence != null && sequence.length() > 0) {
                                hasText = true;
                            }
                        }
                    }
                    return new VoiceAssistantToolResult(request, true, "Clipboard text available: " + hasText, false, null, null, null, 248);
                }
                case -1113443786: {
                    if (!string.equals("read_text")) break;
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    if (primaryClip != null) {
                        ClipData.Item itemAt = primaryClip.getItemAt(0);
                        if (itemAt != null) {
                            CharSequence sequence = itemAt.coerceToText(context);
                            if (sequence != null) {
                                clipText = sequence.toString();
                            }
                        }
                    }
                    // Turning null into "" lets the blank check report "Clipboard has no text."
                    // both for no clip and for whitespace-only text. Otherwise the raw clipboard
                    // text is returned as the message.
                    if (clipText == null) {
                        clipText = "";
                    }
                    String message = StringUtils.isBlank(clipText) ? "Clipboard has no text." : clipText;
                    return new VoiceAssistantToolResult(request, true, message, false, null, null, null, 248);
                }
                case -636110451: {
                    if (!string.equals("write_text")) break;
                    // A missing "text" field becomes "", so the clipboard is overwritten with an
                    // empty string rather than left as it was.
                    String text = jSONObject.optString("text");
                    Object result;
                    try {
                        // The first argument is the clip's label; only text becomes the clip
                        // content.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("\u95ea\u7535\u8bf4", text));
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // Any Throwable from the write is wrapped by toFailure instead of escaping
                        // the coroutine, so it turns into a failed result below.
                        result = SpeechApiKt.toFailure(th);
                    }
                    Throwable exceptionOrNull = Result.a(result);
                    if (exceptionOrNull == null) {
                        // Only this successful write passes true as the fourth argument and 232 as
                        // the last one; every other result uses false and 248.
                        return new VoiceAssistantToolResult(request, true, "Clipboard text written.", true, null, null, null, 232);
                    }
                    String message = exceptionOrNull.getMessage();
                    // A throwable without a message falls back to a fixed text.
                    return new VoiceAssistantToolResult(request, false, message == null ? "clipboard write failed" : message, false, null, null, null, 248);
                }
                default:
                    break;
            }
        }
        // Reached for any action name other than the three handled ones, including a name that
        // matched a hash but failed equals.
        return new VoiceAssistantToolResult(request, false, ComposeNodeHelper.concat("Unknown clipboard action: ", string), false, null, null, null, 248);
    }
}
