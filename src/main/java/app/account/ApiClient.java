/*
 * Sends JSON requests to a backend and turns each reply into a JSONObject or a thrown
 * ApiException. buildRequest joins the base URL and path and adds JSON and platform headers plus
 * an optional bearer token. getJson and postJson finish the request and pass it to execute.
 * execute reads the body and parses it leniently. For a non-successful status it maps the body
 * through parseApiError and errorMessageFor to an error code and a user-facing message. Every
 * instance made by the no-argument constructor shares one static HTTP client configured once when
 * the class loads.
 */
package app.account;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import lang.Failure;
import kotlin.jvm.internal.Intrinsics;
import compose.ComposeNodeHelper;
import app.bluetooth.io.TransferHelpers;
import app.collections.EmptyList;
import app.collections.SpeechApiKt;
import app.account2.BridgeUtilKt;
import app.memory.AssistantUtilsKt;
import app.regex.StringUtils;
import app.style.ModelSetup;
import http.ClientBuilder;
import http.HttpClient;
import http.Logger;
import http.PreparedRequest;
import http.RequestBody;
import http.Response;
import http.ResponseBody;

public final class ApiClient {
    /**
     * Media type given to every body that postJson sends.
     */
    public static final okhttp3.MediaType jsonMediaType;
    /**
     * Built once in the static block and handed to every instance created by the no-argument
     * constructor, so all of them share its connections and timeouts.
     */
    public static final HttpClient sharedHttpClient;
    public final String baseUrl;
    public final HttpClient httpClient;

    static {
        Pattern pattern = Logger.pattern;
        jsonMediaType = okhttp3.MediaType.get("application/json; charset=utf-8");
        // Configures a 10-second connect timeout, a 20-second read timeout and a ping interval
        // value of 20 before the shared client is built from this builder.
        ClientBuilder clientBuilder = new ClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(10L, timeUnit);
        clientBuilder.readTimeout(20L, timeUnit);
        clientBuilder.pingInterval(20L);
        sharedHttpClient = new HttpClient(clientBuilder);
    }

    public ApiClient() {
        // The base URL comes from the system property britetix.api.baseUrl, or a built-in default
        // when it is unset. Trailing '/' is trimmed so that paths beginning with '/' join with a
        // single slash.
        String strTrimTrailing = StringUtils.trimTrailing(System.getProperty("britetix.api.baseUrl", "https://api.backend.example"), '/');
        HttpClient httpClient = sharedHttpClient;
        Intrinsics.checkNotNullParameter(strTrimTrailing, "baseUrl");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.baseUrl = strTrimTrailing;
        this.httpClient = httpClient;
    }

    /**
     * Default membership for an account with no paid plan: tier id free with its label, a numeric
     * field of 0, empty lists, every limit 0, both flags false and each remaining optional field
     * null.
     */
    public static MembershipSnapshot freeMembership() {
        EmptyList emptyList = EmptyList.INSTANCE;
        return new MembershipSnapshot("free", "免费版", 0, emptyList, null, null, false, false, emptyList, new MembershipLimits(0, 0, 0, 0, 0), null, null, null, null);
    }

    /**
     * Builds the error detail from a failed reply body. When error holds an object, the code comes
     * from its code, else its error, else a status-based code from httpStatusCode. Its message,
     * type and param are read from that object, with errorMessageFor filling a blank message.
     * Otherwise error may be a plain string, then top-level code, then the status-based code. The
     * message comes from message, then error_description, then errorMessageFor, and type and param
     * stay null.
     */
    public static ApiErrorDetail parseApiError(JSONObject jSONObject, int i) {
        String strOptString;
        String strOptString2 = null;
        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("error");
        if (jSONObjectOptJSONObject != null) {
            String string = jSONObjectOptJSONObject.optString("code");
            if (StringUtils.isNullOrBlank(string)) {
                string = jSONObjectOptJSONObject.optString("error");
            }
            if (StringUtils.isNullOrBlank(string)) {
                string = ComposeNodeHelper.httpStatusCode(i, "http_");
            }
            String string2 = jSONObjectOptJSONObject.optString("message");
            if (StringUtils.isNullOrBlank(string2)) {
                Intrinsics.checkNotNull(string);
                string2 = errorMessageFor(i, string);
            }
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNull(string2);
            return new ApiErrorDetail(string, string2, SpeechApiKt.optNonBlankString("type", jSONObjectOptJSONObject), SpeechApiKt.optNonBlankString("param", jSONObjectOptJSONObject));
        }
        // A non-string error value, such as a number or an array, counts as absent instead of
        // being converted to text.
        Object objOpt = jSONObject.opt("error");
        if (objOpt instanceof String) {
            strOptString = (String) objOpt;
        } else {
            strOptString = "";
        }
        if (StringUtils.isNullOrBlank(strOptString)) {
            strOptString = jSONObject.optString("code");
        }
        if (StringUtils.isNullOrBlank(strOptString)) {
            strOptString = ComposeNodeHelper.httpStatusCode(i, "http_");
        }
        String string3 = jSONObject.optString("message");
        if (StringUtils.isNullOrBlank(string3)) {
            string3 = jSONObject.optString("error_description");
        }
        if (StringUtils.isNullOrBlank(string3)) {
            Intrinsics.checkNotNull(strOptString);
            string3 = errorMessageFor(i, strOptString);
        }
        Intrinsics.checkNotNull(strOptString);
        Intrinsics.checkNotNull(string3);
        return new ApiErrorDetail(strOptString, string3, strOptString2, strOptString2);
    }

    /**
     * Maps known backend error codes to fixed user-facing messages; no_session and unauthorized
     * share the expired-login text. An unknown code gets a generic unavailable message when the
     * status is 500 or higher. Below 500 the message ends with the raw code, so status 404 with
     * code not_found shows not_found.
     */
    public static String errorMessageFor(int i, String str) {
        switch (str) {
            case "already_claimed":
                return "当前账号已经领取过";
            case "already_member":
                return "当前已经是会员，无需领取";
            case "auth_rate_limit_exceeded":
                return "登录太频繁了，请稍后再试";
            case "campaign_disabled":
                return "活动暂未开放";
            case "credit_quota_exceeded":
                return "本月 Agent 积分和加量包余额已用完";
            case "no_session":
                return "登录已过期，请重新登录";
            case "rate_limit_exceeded":
                return "请求太频繁了，请稍后再试";
            case "tier_required":
                return "开通会员后可使用官方 Agent";
            case "unauthorized":
                return "登录已过期，请重新登录";
            case "unionid_conflict":
                return "微信账号归并异常，请联系后台处理";
            case "unionid_missing":
                return "微信账号暂未返回 unionid，请检查开放平台配置";
            case "wechat_exchange_failed":
                return "微信授权已失效，请重新授权";
            case "wechat_mobile_login_not_configured":
                return "后端还未配置 Android 微信登录";
            default:
                if (i >= 500) {
                    return "服务暂时不可用，请稍后重试";
                }
                return "请求失败：".concat(str);
        }
    }

    /**
     * Starts a request for baseUrl plus path with JSON and platform headers. Authorization is
     * added only for a non-null, non-blank token, so a null token sends an anonymous request. The
     * caller still chooses the method or body.
     */
    public final ModelSetup buildRequest(String str, String str2) {
        ModelSetup modelSetup = new ModelSetup();
        modelSetup.url(this.baseUrl + str);
        modelSetup.header("Accept", "application/json");
        modelSetup.header("Content-Type", "application/json");
        modelSetup.header("X-App-Platform", "android");
        modelSetup.header("X-App-Version", "0.2.1");
        if (str2 != null && !StringUtils.isNullOrBlank(str2)) {
            modelSetup.header("Authorization", "Bearer ".concat(str2));
        }
        return modelSetup;
    }

    public final JSONObject execute(PreparedRequest preparedRequest) {
        try {
            // Synchronous call: the calling thread waits for the full response before the body is
            // read.
            Response responseExecute = this.httpClient.newCall(preparedRequest).execute();
            int i = responseExecute.code;
            JSONObject jSONObject;
            try {
                ResponseBody responseBody = responseExecute.body;
                // A missing or blank body, or text that is not a JSON object, ends up as an empty
                // JSONObject. A successful call therefore never returns null, and parseApiError
                // always has an object to read.
                String strString = responseBody != null ? responseBody.string() : null;
                if (strString == null) {
                    strString = "";
                }
                String str = StringUtils.isNullOrBlank(strString) ? null : strString;
                Object parsedValue = null;
                if (str != null) {
                    try {
                        parsedValue = new JSONObject(str);
                    } catch (Throwable parseError) {
                        parsedValue = SpeechApiKt.createFailure(parseError);
                    }
                    if (parsedValue instanceof Failure) {
                        parsedValue = null;
                    }
                }
                jSONObject = (JSONObject) parsedValue;
                if (jSONObject == null) {
                    jSONObject = new JSONObject();
                }
                // For a status outside the successful range, the parsed code, the status and a
                // message go into ApiException. errorMessageFor is applied again if the detail's
                // message is still blank.
                if (!responseExecute.isSuccessful()) {
                    ApiErrorDetail apiErrorDetailParseApiError = parseApiError(jSONObject, i);
                    String str2 = apiErrorDetailParseApiError.code;
                    String str3 = apiErrorDetailParseApiError.message;
                    if (StringUtils.isNullOrBlank(str3)) {
                        str3 = errorMessageFor(i, str2);
                    }
                    throw new ApiException(str2, i, str3);
                }
            } catch (Throwable th) {
                // Any failure, including the ApiException thrown just above, closes the response
                // with that failure passed along before it propagates, so the response is released
                // on every path.
                try {
                    throw th;
                } finally {
                    BridgeUtilKt.closeWithSuppressed(responseExecute, th);
                }
            }
            // On success the response is closed only after its body has been read into a string.
            responseExecute.close();
            return jSONObject;
        } catch (Throwable undeclared) {
            // Checked exceptions from the call, such as IOException, leave unchanged through
            // rethrowUnchecked, so callers see the original type even though the method declares
            // none.
            throw rethrowUnchecked(undeclared);
        }
    }

    public final JSONObject getJson(String str, String str2) {
        ModelSetup modelSetupBuildRequest = buildRequest(str, str2);
        modelSetupBuildRequest.method("GET", null);
        return execute(new PreparedRequest(modelSetupBuildRequest.build()));
    }

    /**
     * Links an anonymous id to the account behind the token by posting source, app version and
     * platform to /v1/identity/link. Only token and source are null-checked. If the reply has no
     * link object, every returned id is an empty string rather than an error.
     */
    public final IdentityLinkResult linkIdentity(String token, String anonymousId, String source) throws JSONException {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(source, "source");
        JSONObject jSONObjectPut = new JSONObject().put("anonymous_user_id", anonymousId).put("source", source).put("app_version", "0.2.1").put("platform", "android");
        Intrinsics.checkNotNullExpressionValue(jSONObjectPut, "put(...)");
        JSONObject jSONObjectOptJSONObject = postJson("/v1/identity/link", token, jSONObjectPut).optJSONObject("link");
        if (jSONObjectOptJSONObject == null) {
            jSONObjectOptJSONObject = new JSONObject();
        }
        String strOptString = jSONObjectOptJSONObject.optString("id");
        Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
        String strOptString2 = jSONObjectOptJSONObject.optString("backendUserId");
        Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
        String strOptString3 = jSONObjectOptJSONObject.optString("anonymousUserId");
        Intrinsics.checkNotNullExpressionValue(strOptString3, "optString(...)");
        return new IdentityLinkResult(strOptString, strOptString2, strOptString3);
    }

    /**
     * Serializes the object to text and attaches it as the body with the shared JSON media type,
     * matching the Content-Type header that buildRequest sets.
     */
    public final JSONObject postJson(String str, String str2, JSONObject jSONObject) {
        String string = jSONObject.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        okhttp3.RequestBody requestBodyCreate$okhttp = TransferHelpers.toRequestBody(string, jsonMediaType);
        ModelSetup modelSetupBuildRequest = buildRequest(str, str2);
        modelSetupBuildRequest.body(requestBodyCreate$okhttp);
        return execute(new PreparedRequest(modelSetupBuildRequest.build()));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
