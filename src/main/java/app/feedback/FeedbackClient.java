/*
 * Sends issue feedback to a backend over HTTP. submitIssueFeedback builds JSON metadata from the
 * environment and the draft, uploads the log zip and an optional screenshot through uploadAsset,
 * then posts the metadata together with the returned asset descriptors through submitFeedback.
 * Each upload takes two steps: a JSON init call through postJson returns an upload URL and
 * session, and then the raw file is sent to that URL with PUT. postJson and uploadAsset report
 * failures as FeedbackException, and submitIssueFeedback turns any thrown error into a failed
 * result value instead of throwing. Every instance shares the one HTTP client built in the static
 * block.
 */
package app.feedback;

import A2.Failure;

import B.JsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import h3.MediaType;
import h3.OkHttpClient;
import h3.Response;
import h3.ResponseBody;
import h3.r_2;
import h3.v_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackClient {
    // Pulls the error code (group 1) out of a failed upload's response body
    public static final W2.f_2 errorParser = new W2.f_2("<Code>([^<]*)</Code>");
    /**
     * Built once when the class loads and handed to every instance by the constructor, so all
     * clients share its configuration and connections.
     */
    public static final OkHttpClient httpClient2;
    /**
     * Every request path in postJson is appended to this, so paths must begin with "/".
     */
    public final String baseUrl;
    public final OkHttpClient httpClient;

    static {
        r_2 newBuilder = new r_2();
        TimeUnit unit = TimeUnit.SECONDS;
        newBuilder.a(10L, unit);
        newBuilder.c(60L, unit);
        newBuilder.d(60L);
        httpClient2 = new OkHttpClient(newBuilder);
    }

    public FeedbackClient() {
        // The base URL can be overridden with the britetix.feedback.baseUrl system property. It is
        // read once here, so a later change to the property does not affect an existing instance.
        String stripTrailingSlash = W2.h_2.Y0(System.getProperty("britetix.feedback.baseUrl", "https://feedback.service.example"), '/');
        OkHttpClient httpClient = httpClient2;
        Intrinsics.checkNotNullParameter(stripTrailingSlash, "baseUrl");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.baseUrl = stripTrailingSlash;
        this.httpClient = httpClient;
    }

    /**
     * The string from W2.h_2.Q0 is lowercased with Locale.US, so "Clip.MP3" is compared as "mp3".
     * Only aac, m4a and mp3 are mapped, and anything else falls back to audio/wav.
     */
    public static String audioMimeType(File file) {
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        String lowerCase = W2.h_2.Q0(name, '.', "").toLowerCase(Locale.US);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Each hash case is confirmed with equals, so a different string that shares one of these
        // hashes still reaches the wav default.
        switch (lowerCase.hashCode()) {
            case 96323:
                if (lowerCase.equals("aac")) {
                    return "audio/aac";
                }
                break;
            case 106458:
                if (lowerCase.equals("m4a")) {
                    return "audio/mp4";
                }
                break;
            case 108272:
                if (lowerCase.equals("mp3")) {
                    return "audio/mpeg";
                }
                break;
        }
        return "audio/wav";
    }

    /**
     * Builds the shared top-level metadata: schema version 1, platform, feedback type, task id, a
     * client timestamp in milliseconds, app identity, device, user and runtime. The caller adds
     * its type-specific section on top.
     */
    public static JSONObject buildSubmissionJson(FeedbackClientEnvironment feedbackClientEnvironment, String feedbackType, String taskId) throws JSONException {
        JSONObject submission = new JSONObject().put("schemaVersion", 1).put("platform", "android").put("feedbackType", feedbackType).put("taskId", taskId).put("clientGeneratedAtMs", System.currentTimeMillis()).put("app", new JSONObject().put("packageName", feedbackClientEnvironment.packageName).put("versionCode", feedbackClientEnvironment.versionCode).put("versionName", feedbackClientEnvironment.versionName)).put("device", feedbackClientEnvironment.device);
        JSONObject user = new JSONObject().put("anonymousUserId", feedbackClientEnvironment.anonymousUserId);
        Intrinsics.checkNotNullExpressionValue(user, "put(...)");
        // Going through putNullable keeps the "memberUserId" key present as JSON null for an
        // anonymous user, so the user object always has both id keys.
        JSONObject result = submission.put("user", putNullable(user, "memberUserId", feedbackClientEnvironment.memberUserId)).put("runtime", feedbackClientEnvironment.runtime);
        Intrinsics.checkNotNullExpressionValue(result, "put(...)");
        return result;
    }

    /**
     * Writes JSONObject.NULL in place of a null value, so the key is still present in the output.
     */
    public static JSONObject putNullable(JSONObject json, String key, Object value) throws JSONException {
        JSONObject result = json.put(key, value == null ? JSONObject.NULL : value);
        Intrinsics.checkNotNullExpressionValue(result, "put(...)");
        return result;
    }

    /** Unlike putNullable, a null value leaves the key out. */
    public static JSONObject putIfNotNull(JSONObject json, String key, Object value) throws JSONException {
        return value == null ? json : json.put(key, value);
    }

    /**
     * Maps jpg and jpeg to image/jpeg and webp to image/webp, comparing case-insensitively in the
     * same way as audioMimeType. Any other extension is labelled image/png.
     */
    public static String imageMimeType(File file) {
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        String lowerCase = W2.h_2.Q0(name, '.', "").toLowerCase(Locale.US);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        int hashCode = lowerCase.hashCode();
        if (hashCode != 105441) {
            if (hashCode != 3268712) {
                if (hashCode == 3645340 && lowerCase.equals("webp")) {
                    return "image/webp";
                }
            } else if (lowerCase.equals("jpeg")) {
                return "image/jpeg";
            }
        } else if (lowerCase.equals("jpg")) {
            return "image/jpeg";
        }
        return "image/png";
    }

    /**
     * Inserts an underscore wherever a lowercase letter or digit is followed by an uppercase
     * letter, then uppercases the result. For example, "EntityTooLarge" becomes "Entity_Too_Large"
     * and then "ENTITY_TOO_LARGE". A run of capitals such as "ABCDef" is not split and becomes
     * "ABCDEF".
     */
    public static String toSnakeCase(String value) {
        Pattern pattern = Pattern.compile("([a-z0-9])([A-Z])");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String replaced = pattern.matcher(value).replaceAll("$1_$2");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        String upperCase = replaced.toUpperCase(Locale.US);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    public static String uploadErrorMessage(String assetType, int statusCode, String errorCode) {
        boolean isAudio = assetType.equals("audio");
        // Only four known storage error codes get specific messages. Audio assets get variants for
        // the signature/key codes and the size code. A null or unknown code skips the switch.
        if (errorCode != null) {
            switch (errorCode) {
                case "SignatureDoesNotMatch":
                case "InvalidAccessKeyId":
                    if (isAudio) {
                        return "附件服务配置异常，请暂时关闭“上传音频”后提交";
                    }
                    return "附件服务配置异常，请稍后再试";
                case "RequestTimeTooSkewed":
                    return "设备时间不正确，请开启自动设置时间后重试";
                case "EntityTooLarge":
                    if (isAudio) {
                        return "音频文件太大，请关闭音频上传后提交";
                    }
                    return "附件太大，请稍后再试";
            }
        }
        // The fallback message embeds the HTTP status. For example, ("audio", 403, null) produces
        // the audio message containing "HTTP 403".
        if (isAudio) {
            return "音频上传失败（HTTP " + statusCode + "），可暂时关闭音频上传后提交";
        }
        return "附件上传失败（HTTP " + statusCode + "），请稍后再试";
    }

    /**
     * Posts body as JSON to baseUrl + path and returns the parsed response object. It throws
     * FeedbackException when the response check fails or when the body carries "ok": false.
     */
    public final JSONObject postJson(String path, JSONObject body) throws FeedbackException {
        D0.p_2 modelSetup = new D0.p_2();
        modelSetup.n(this.baseUrl + path);
        modelSetup.j("Accept", "application/json");
        modelSetup.j("Content-Type", "application/json");
        modelSetup.j("X-App-Platform", "android");
        modelSetup.j("X-App-Version", "0.2.1");
        String bodyText = body.toString();
        Intrinsics.checkNotNullExpressionValue(bodyText, "toString(...)");
        Pattern pattern = MediaType.c;
        modelSetup.m(R0.a_2.x(bodyText, Q1.M_2.z("application/json")));
        Response response = this.httpClient.a(modelSetup.e()).f();
        int statusCode = response.d;
        JSONObject result;
        try {
            ResponseBody responseBody = response.j;
            // A missing body is treated as an empty string before the W2.h_2.y0 test, so parsing
            // below only ever sees non-null text.
            String responseText = responseBody != null ? responseBody.h() : null;
            if (responseText == null) {
                responseText = "";
            }
            if (W2.h_2.y0(responseText)) {
                responseText = null;
            }
            result = null;
            if (responseText != null) {
                Object parsed;
                try {
                    parsed = new JSONObject(responseText);
                } catch (Throwable parseError) {
                    parsed = B2.q_2.n(parseError);
                }
                // A parse error is captured as a Failure value instead of being thrown, so a
                // non-JSON error page still reaches the status check. In that case result falls
                // back to an empty object.
                if (!(parsed instanceof Failure)) {
                    result = (JSONObject) parsed;
                }
            }
            if (result == null) {
                result = new JSONObject();
            }
            // With an empty object, optBoolean defaults "ok" to true, so only the response check
            // decides. An HTTP 200 whose body is {"ok":false} still throws.
            if (!response.b() || !result.optBoolean("ok", true)) {
                String errorCode = ErrorMessages.extractErrorCode(result, statusCode);
                throw new FeedbackException(errorCode, statusCode, ErrorMessages.messageFor(statusCode, errorCode));
            }
        } catch (Throwable error) {
            // Any exception, including the FeedbackException above, passes the response and the
            // error to p3.d_2.k before propagating. On success the response is closed on the next
            // line after the try.
            try {
                throw error;
            } finally {
                p3.d_2.k(response, error);
            }
        }
        response.close();
        return result;
    }

    /**
     * Wraps metadata and assets into one request. Each entry in assets is expected to be an object
     * returned by uploadAsset.
     */
    public final FeedbackSubmissionResult submitFeedback(JSONObject metadata, JSONArray assets) throws FeedbackException, JSONException {
        JSONObject request = new JSONObject().put("metadata", metadata).put("assets", assets);
        Intrinsics.checkNotNullExpressionValue(request, "put(...)");
        JSONObject response = postJson("/v1/android/feedback/submissions", request);
        // optString yields "" for a missing key, so feedbackId and taskId are never null, although
        // they may be empty.
        String feedbackId = response.optString("feedbackId");
        Intrinsics.checkNotNullExpressionValue(feedbackId, "optString(...)");
        String taskId = response.optString("taskId");
        Intrinsics.checkNotNullExpressionValue(taskId, "optString(...)");
        String rawStatus = response.optString("status");
        String status = rawStatus;
        // The status defaults to "received" when the server's value passes the y0 test.
        if (W2.h_2.y0(status)) {
            status = "received";
        }
        return new FeedbackSubmissionResult(feedbackId, taskId, status);
    }

    // Hashes the file, asks the backend for an upload slot, then PUTs the file to it.
    public final JSONObject uploadAsset(String taskId, String assetType, File file, String contentType) throws IOException, NoSuchAlgorithmException, JSONException {
        // The file is streamed in 8 KB chunks, so large logs are never held in memory. read
        // returns -1 at end of file, which ends the loop.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    break;
                } else {
                    messageDigest.update(buffer, 0, read);
                }
            }
        } catch (Throwable readError) {
            try {
                throw readError;
            } finally {
                p3.d_2.k(fileInputStream, readError);
            }
        }
        fileInputStream.close();
        byte[] digest = messageDigest.digest();
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        String sha256 = B2.m_2.W(digest, new ProcessingFunction(2));
        // The init request describes the file by name, content type, byte length and digest. The
        // server answers with the destination for the PUT.
        JSONObject initRequest = JsonBuilder.jsonObjectOf("taskId", taskId, "assetType", assetType).put("fileName", file.getName()).put("contentType", contentType).put("sizeBytes", file.length()).put("sha256", sha256);
        Intrinsics.checkNotNull(initRequest);
        JSONObject initResponse = postJson("/v1/android/feedback/uploads:init", initRequest);
        String uploadUrl = initResponse.optString("uploadUrl");
        String objectKey = initResponse.optString("objectKey");
        String uploadSessionId = initResponse.optString("uploadSessionId");
        Intrinsics.checkNotNull(uploadUrl);
        // Each of the three init fields is required. If any one fails the y0 test, a
        // FeedbackException with code INVALID_UPLOAD_INIT and a fixed 502 status is raised, and no
        // upload is attempted.
        if (W2.h_2.y0(uploadUrl)) {
            throw new FeedbackException("INVALID_UPLOAD_INIT", 502, "反馈服务返回的上传信息无效");
        }
        Intrinsics.checkNotNull(objectKey);
        if (W2.h_2.y0(objectKey)) {
            throw new FeedbackException("INVALID_UPLOAD_INIT", 502, "反馈服务返回的上传信息无效");
        }
        Intrinsics.checkNotNull(uploadSessionId);
        if (W2.h_2.y0(uploadSessionId)) {
            throw new FeedbackException("INVALID_UPLOAD_INIT", 502, "反馈服务返回的上传信息无效");
        }
        // Every header the server lists is copied onto the PUT as is. A missing object means no
        // extra headers.
        JSONObject requiredHeaders = initResponse.optJSONObject("requiredHeaders");
        if (requiredHeaders == null) {
            requiredHeaders = new JSONObject();
        }
        D0.p_2 modelSetup = new D0.p_2();
        modelSetup.n(uploadUrl);
        Pattern pattern = MediaType.c;
        modelSetup.l("PUT", new v_2(Q1.M_2.z(contentType), file));
        Iterator headerNames = requiredHeaders.keys();
        while (headerNames.hasNext()) {
            String headerName = (String) headerNames.next();
            Intrinsics.checkNotNull(headerName);
            String headerValue = requiredHeaders.optString(headerName);
            Intrinsics.checkNotNullExpressionValue(headerValue, "optString(...)");
            modelSetup.j(headerName, headerValue);
        }
        // Content-Type and the sha256 metadata header are added only when the server did not
        // supply them, so server-provided values take precedence. The has check is case-sensitive.
        if (!requiredHeaders.has("Content-Type")) {
            modelSetup.j("Content-Type", contentType);
        }
        if (!requiredHeaders.has("x-oss-meta-sha256")) {
            modelSetup.j("x-oss-meta-sha256", sha256);
        }
        Response response = this.httpClient.a(modelSetup.e()).f();
        int statusCode = response.d;
        try {
            if (!response.b()) {
                ResponseBody responseBody = response.j;
                String ossErrorCode = null;
                String responseText = responseBody != null ? responseBody.h() : null;
                if (responseText == null) {
                    responseText = "";
                }
                // On failure, the error body is searched with errorParser. The code from group 1
                // is kept only if it is present and passes the y0 test.
                W2.d_2 match = errorParser.b(responseText);
                if (match != null) {
                    String matchedCode = (String) B2.p_2.w0(1, match.a());
                    if (matchedCode != null && !W2.h_2.y0(matchedCode)) {
                        ossErrorCode = matchedCode;
                    }
                }
                String errorCode;
                // A parsed code becomes a prefixed snake-case code. For example, "EntityTooLarge"
                // becomes "OSS_ENTITY_TOO_LARGE", and without a code the result is
                // "OSS_UPLOAD_FAILED". The user message still receives the raw code, so its switch
                // can match.
                if (ossErrorCode == null || (errorCode = "OSS_" + toSnakeCase(ossErrorCode)) == null) {
                    errorCode = "OSS_UPLOAD_FAILED";
                }
                throw new FeedbackException(errorCode, statusCode, uploadErrorMessage(assetType, statusCode, ossErrorCode));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                p3.d_2.k(response, error);
            }
        }
        response.close();
        // This descriptor is what submitFeedback receives as one element of assets. It ties the
        // uploaded object to its session and asset type.
        JSONObject uploadedAsset = new JSONObject().put("uploadSessionId", uploadSessionId).put("assetType", assetType).put("objectKey", objectKey);
        Intrinsics.checkNotNullExpressionValue(uploadedAsset, "put(...)");
        return uploadedAsset;
    }

    // Returns the submission result, or a failed Result value holding the error.
    public final Object submitIssueFeedback(FeedbackClientEnvironment feedbackClientEnvironment, IssueFeedbackDraft issueFeedbackDraft, File file) {
        String taskId = issueFeedbackDraft.taskId;
        try {
            // The log zip is mandatory, and a missing file aborts the submission before any
            // network call.
            if (!file.isFile()) {
                throw new IllegalArgumentException("日志包不存在");
            }
            // An unusable screenshot is dropped rather than failing the submission, and
            // hasScreenshot below reports whether one was kept.
            File screenshot = issueFeedbackDraft.screenshotFile;
            if (screenshot == null || !screenshot.isFile()) {
                screenshot = null;
            }
            JSONObject submission = buildSubmissionJson(feedbackClientEnvironment, "issue", taskId);
            // "hasLogZip" is always true because the check above guarantees the file. A null
            // description leaves the "description" key out, since org.json's put removes a key
            // whose value is null.
            JSONObject issueFeedback = new JSONObject().put("description", issueFeedbackDraft.description).put("hasScreenshot", screenshot != null).put("hasLogZip", true).put("diagnosticTraceEnabledAtSubmit", issueFeedbackDraft.diagnosticTraceEnabledAtSubmit).put("diagnosticSessionCount", issueFeedbackDraft.diagnosticSessionCount);
            JSONObject metadata = submission.put("issueFeedback", issueFeedback);
            JSONArray assets = new JSONArray();
            // The log zip is uploaded first, then the screenshot, then the metadata is submitted.
            // A failure at any step skips the later steps, but uploads that already completed are
            // not undone.
            assets.put(uploadAsset(taskId, "log_zip", file, "application/zip"));
            if (screenshot != null) {
                assets.put(uploadAsset(taskId, "screenshot", screenshot, imageMimeType(screenshot)));
            }
            Intrinsics.checkNotNull(metadata);
            Intrinsics.checkNotNull(assets);
            return submitFeedback(metadata, assets);
        } catch (Throwable error) {
            // Catches every Throwable, including errors from IllegalArgumentException, JSON, IO
            // and FeedbackException, and wraps it so callers inspect the returned value instead of
            // catching.
            return B2.q_2.n(error);
        }
    }
}
