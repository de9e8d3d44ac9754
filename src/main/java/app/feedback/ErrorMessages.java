/*
 * Turns a failed feedback-service response into one user-facing message. extractErrorCode pulls a
 * code out of the JSON body. messageFor looks that code up in MESSAGES and falls back to the HTTP
 * status when the code is not listed. MESSAGES is filled once in the static initializer and only
 * read afterwards.
 */
package app.feedback;

import B2.q_2;

import kotlin.jvm.internal.Intrinsics;

import app.util.ComposeNodeHelper;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

public abstract class ErrorMessages {
    // Server error codes (upper case) mapped to user-facing messages.
    public static final C2.h_2 MESSAGES;

    static {
        // Each group of codes shares one message string, so every code in a group gives the same
        // text. Lookups only match because messageFor upper-cases its input first.
        C2.h_2 messages = new C2.h_2();
        messages.put("DUPLICATE_TASK_ID", "\u8fd9\u6761\u53cd\u9988\u5df2\u7ecf\u63d0\u4ea4\u8fc7\u4e86");
        messages.put("LOG_ZIP_REQUIRED", "\u65e5\u5fd7\u5305\u751f\u6210\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        Iterator tooLargeCodes = q_2.H(new String[]{"ASSET_TOO_LARGE", "PAYLOAD_TOO_LARGE", "REQUEST_BODY_TOO_LARGE"}).iterator();
        while (tooLargeCodes.hasNext()) {
            messages.put((String) tooLargeCodes.next(), "\u9644\u4ef6\u592a\u5927\uff0c\u8bf7\u5220\u9664\u622a\u56fe\u6216\u7a0d\u540e\u518d\u8bd5");
        }
        Iterator uploadCodes = q_2.H(new String[]{"ASSET_NOT_UPLOADED", "OSS_UPLOAD_FAILED", "ASSET_CONTENT_TYPE_MISMATCH", "ASSET_SIZE_MISMATCH", "UPLOAD_ASSET_TYPE_MISMATCH", "UPLOAD_OBJECT_KEY_MISMATCH", "UPLOAD_SESSION_NOT_FOUND", "UPLOAD_TASK_MISMATCH", "UPLOAD_SESSION_UNAVAILABLE"}).iterator();
        while (uploadCodes.hasNext()) {
            messages.put((String) uploadCodes.next(), "\u9644\u4ef6\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
        Iterator rateLimitCodes = q_2.H(new String[]{"RATE_LIMITED", "RATE_LIMIT_EXCEEDED", "TOO_MANY_REQUESTS"}).iterator();
        while (rateLimitCodes.hasNext()) {
            messages.put((String) rateLimitCodes.next(), "\u63d0\u4ea4\u592a\u9891\u7e41\u4e86\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
        messages.put("INTERNAL_ERROR", "\u53cd\u9988\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        messages.put("INVALID_REQUEST", "\u53cd\u9988\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        MESSAGES = messages.b();
    }

    // Reads the error code from a response body, falling back to "http_<status>".
    public static String extractErrorCode(JSONObject json, int httpStatus) {
        String code;
        // Candidates are tried in a fixed order: top-level errorCode, then code inside an error
        // object, then top-level code, then error when it is a plain string. The first candidate
        // that passes the W2.h_2.y0 check wins. org.json's optString gives an empty string, not
        // null, for a missing key.
        String errorCode = json.optString("errorCode");
        if (!W2.h_2.y0(errorCode)) {
            return errorCode;
        }
        JSONObject error = json.optJSONObject("error");
        if (error == null || (code = error.optString("code")) == null || W2.h_2.y0(code)) {
            code = null;
        }
        if (code != null) {
            return code;
        }
        String topLevelCode = json.optString("code");
        if (W2.h_2.y0(topLevelCode)) {
            topLevelCode = null;
        }
        if (topLevelCode != null) {
            return topLevelCode;
        }
        // Reached only when no earlier candidate was accepted. The error key may hold a string
        // rather than an object, so it is read with opt and type-checked.
        Object errorValue = json.opt("error");
        String errorText = errorValue instanceof String ? (String) errorValue : null;
        return (errorText == null || W2.h_2.y0(errorText)) ? ComposeNodeHelper.f(httpStatus, "http_") : errorText;
    }

    public static String messageFor(int httpStatus, String errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        // Locale.US keeps the upper-casing independent of the device locale. For example,
        // "rate_limited" becomes "RATE_LIMITED" and hits the rate-limit entry.
        String upperCode = errorCode.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCode, "toUpperCase(...)");
        // A listed code wins over the status: status 500 with code "duplicate_task_id" still
        // yields the DUPLICATE_TASK_ID message.
        String message = (String) MESSAGES.get(upperCode);
        if (message != null) {
            return message;
        }
        // The status fallbacks reuse the map's strings. 429 gives the rate-limit text, 413 the
        // too-large text, any status of 500 or more the INTERNAL_ERROR text, and anything else the
        // INVALID_REQUEST text.
        if (httpStatus == 429) {
            return "\u63d0\u4ea4\u592a\u9891\u7e41\u4e86\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
        }
        if (httpStatus == 413) {
            return "\u9644\u4ef6\u592a\u5927\uff0c\u8bf7\u5220\u9664\u622a\u56fe\u6216\u7a0d\u540e\u518d\u8bd5";
        }
        if (httpStatus >= 500) {
            return "\u53cd\u9988\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
        }
        return "\u53cd\u9988\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
    }
}
