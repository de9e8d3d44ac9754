/*
 * Runs one prepared HTTP request for a bridge reply inside a coroutine and returns the response
 * body as a string. The request executes synchronously on BridgeClient.httpClient; once the body
 * is read, the status code and body length go to the optional reporter, and a non-success status
 * becomes an IOException carrying the server's error text. The response is closed on both paths,
 * and any throwable leaves through sneakyThrow unchanged.
 */
package app.assistant3;

import java.io.IOException;

import org.json.JSONObject;

import base.Failure;
import base.Pair;
import kotlin.Unit;
import app.collections.MapUtils;
import app.collections.SpeechApiKt;
import continuations.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.account2.BridgeUtilKt;
import http.HttpResponse;
import http.PreparedRequest;
import http.ResponseBody;
import kotlinx.coroutines.CoroutineScope;
import app.regex.StringUtils;

public final class ReplyHttpFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The request invokeSuspend executes; create passes it to each new instance along with
     * reporter and owner.
     */
    public final PreparedRequest scope;
    /**
     * Optional callback taking an event name and a map; null skips reporting.
     */
    public final Function2 reporter;
    public final BridgeClient owner;

    public ReplyHttpFetcher(PreparedRequest scope, Function2 function2, BridgeClient bridgeClient, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.reporter = function2;
        this.owner = bridgeClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ReplyHttpFetcher) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ReplyHttpFetcher(this.scope, this.reporter, this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SpeechApiKt.throwOnFailure(obj);
            // Runs the call synchronously; an exception here goes straight to the outer catch,
            // since no response exists yet to close.
            HttpResponse execute = BridgeClient.httpClient.newCall(this.scope).execute();
            Throwable codexError;
            failed: {
                String body;
                String message;
                try {
                    ResponseBody responseBody = execute.body;
                    message = null;
                    // A missing body is treated as empty, so the length report and JSON parsing
                    // below never see null.
                    body = responseBody != null ? responseBody.string() : null;
                    if (body == null) {
                        body = "";
                    }
                } catch (Throwable th) {
                    codexError = th;
                    break failed;
                }
                int code = execute.code;
                Function2 reporter = this.reporter;
                try {
                    if (reporter != null) {
                        Pair[] pairArr = new Pair[2];
                        pairArr[0] = new Pair("code", Integer.valueOf(code));
                        pairArr[1] = new Pair("bodyLength", Integer.valueOf(body.length()));
                        reporter.invoke("codex_bridge_reply_http_response", MapUtils.mapOf(pairArr));
                    }
                    if (!execute.isSuccessful()) {
                        // For a status such as 500 with body {"error":"quota"}, message becomes
                        // "quota"; a blank error falls back to the message field, and a body that
                        // is not JSON or has neither field yields the fallback text with the
                        // status code.
                        Object parsed;
                        try {
                            JSONObject object = new JSONObject(body);
                            String errorText = object.optString("error");
                            parsed = errorText;
                            if (StringUtils.isBlank(errorText)) {
                                parsed = object.optString("message");
                            }
                        } catch (Throwable th2) {
                            parsed = SpeechApiKt.toFailure(th2);
                        }
                        String parsedMessage = (String) (parsed instanceof Failure ? null : parsed);
                        if (parsedMessage != null && !StringUtils.isBlank(parsedMessage)) {
                            message = parsedMessage;
                        }
                        throw new IOException(message == null ? "实验连接 HTTP " + code : message);
                    }
                } catch (Throwable th) {
                    codexError = th;
                    break failed;
                }
                // Success path: the response is closed here and the body returned; failures
                // instead break out of the labeled block.
                execute.close();
                return body;
            }
            // Rethrowing inside try lets the finally pass codexError to
            // BridgeUtilKt.closeWithSuppressed, so the response is closed before the error
            // propagates.
            try {
                throw codexError;
            } finally {
                BridgeUtilKt.closeWithSuppressed(execute, codexError);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
