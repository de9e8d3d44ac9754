// Stands in for the app's servers, on this machine: the account API (WeChat sign-in exchange, session, user,
// membership, usage, redeem codes, trial gift, identity link), Stripe billing and booster checkout (always
// unpaid: nothing here grants a membership for a payment), the WeChat sign-in service (one-time codes
// handed out by wechatCode/approveQr) and the feedback service with its OSS upload bucket.
// Start it, then point the app at it: System property britetix.api.baseUrl (account API) and
// britetix.feedback.baseUrl (feedback) = baseUrl().
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalBackend {
    private static final long DAY_MS = 24L * 3600 * 1000;
    private static final long TOKEN_LIFETIME_MS = 30 * DAY_MS;

    /** A failed request: HTTP status plus the error body. */
    private static final class Fail extends Exception {
        final int status;
        final String body;
        final String contentType;

        Fail(int status, String code, String message) {
            this(status, errorJson(code, message), "application/json", true);
        }

        Fail(int status, String body, String contentType, boolean raw) {
            super(body);
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    private static final class Member {
        String tier = "free";
        long expiresAtMs;
        String expiredFromTier;
        boolean everMember;
    }

    private static final class User {
        final String id;
        final String displayName;
        final long createdAtMs = System.currentTimeMillis();
        final Member member = new Member();
        double usedMinutes;
        double usedCredits;

        User(String id, String displayName) {
            this.id = id;
            this.displayName = displayName;
        }
    }

    private static final class Upload {
        String id, taskId, assetType, objectKey, contentType, sha256;
        long size;
        byte[] data;
    }

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByOpenId = new HashMap<>();
    private final Map<String, String> wechatCodes = new HashMap<>();
    private final Map<String, String> qrStates = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    private final Map<String, Object[]> redeemCodes = new HashMap<>();
    private final Map<String, String> redeemedBy = new HashMap<>();
    private final Set<String> trialClaimed = new HashSet<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<JSONObject> submissions = new ArrayList<>();
    private final Set<String> submittedTasks = new HashSet<>();
    /** The trial-gift campaign: closed, so every claim is refused, unless a test opens it (enableTrialGift). */
    private volatile boolean trialGiftEnabled;

    public LocalBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // ---- what the outside world does: WeChat consent, codes sold by the operator ----

    /** The WeChat service after the user consents: a one-time code for this WeChat account. */
    public synchronized String wechatCode(String openId) {
        String code = "wx-" + hex(8);
        wechatCodes.put(code, openId);
        return code;
    }

    /** The user scans the QR code of this login state and confirms in WeChat. */
    public synchronized void approveQr(String state, String openId) {
        if (qrStates.containsKey(state)) {
            qrStates.put(state, wechatCode(openId));
        }
    }

    /** The login states of the QR codes shown and not yet approved (what a phone would scan). */
    public synchronized List<String> pendingQrStates() {
        List<String> states = new ArrayList<>();
        for (Map.Entry<String, String> entry : qrStates.entrySet()) {
            if (entry.getValue().isEmpty()) {
                states.add(entry.getKey());
            }
        }
        return states;
    }

    /** The operator issues a redeem code worth days of tier. */
    public synchronized String issueRedeemCode(String tier, int days) {
        String code = hex(6).toUpperCase();
        redeemCodes.put(code, new Object[]{tier, days});
        return code;
    }

    /** The operator opens the trial-gift campaign. */
    public void enableTrialGift() {
        trialGiftEnabled = true;
    }

    public synchronized List<JSONObject> submissions() {
        return new ArrayList<>(submissions);
    }

    public synchronized byte[] uploaded(String objectKey) {
        for (Upload u : uploads.values()) {
            if (u.objectKey.equals(objectKey)) return u.data;
        }
        return null;
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        String type = "application/json";
        try {
            synchronized (this) {
                body = route(ex);
            }
            if (body.startsWith("<")) type = "text/html; charset=utf-8";
        } catch (Fail f) {
            status = f.status;
            body = f.body;
            type = f.contentType;
        } catch (JSONException e) {
            status = 400;
            body = errorJson("invalid_request", "请求格式错误");
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String route(HttpExchange ex) throws Fail, JSONException, IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        if (path.startsWith("/oss/") && method.equals("PUT")) return putObject(ex, path.substring(5), query);
        if (path.startsWith("/pay/") || path.startsWith("/billing/")) {
            return "<html><body>本地结算页：未支付（此处不受理付款）</body></html>";
        }
        if (path.startsWith("/qr/")) return "<html><body>用微信扫码确认登录：" + path.substring(4) + "</body></html>";
        String key = method + " " + path;
        JSONObject in = method.equals("POST") ? readJson(ex) : new JSONObject();
        switch (key) {
            case "GET /auth/wechat/authorize": {
                String state = hex(12);
                qrStates.put(state, "");
                return new JSONObject().put("url", baseUrl() + "/qr/" + state).put("state", state).toString();
            }
            case "GET /auth/wechat/poll": {
                String state = query.get("state");
                if (state == null || !qrStates.containsKey(state)) return new JSONObject().put("status", "not_found").toString();
                String code = qrStates.get(state);
                if (code.isEmpty()) return new JSONObject().put("status", "pending").toString();
                qrStates.remove(state);
                return new JSONObject().put("status", "completed").put("code", code).toString();
            }
            case "POST /auth/wechat/exchange":
            case "POST /auth/wechat/mobile/exchange":
                return exchange(in.optString("code"));
            case "POST /auth/logout": {
                String token = bearer(ex);
                auth(ex);
                tokens.remove(token);
                tokenExpiry.remove(token);
                return new JSONObject().put("ok", true).toString();
            }
            case "GET /auth/me":
                return new JSONObject().put("user", userJson(auth(ex))).toString();
            case "GET /memberships/my":
                return membershipJson(auth(ex)).toString();
            case "GET /v1/member/usage":
                return usageJson(auth(ex)).toString();
            case "POST /memberships/redeem":
                return redeem(auth(ex), in.optString("code").trim()).toString();
            case "POST /v1/identity/link": {
                User user = auth(ex);
                return new JSONObject().put("link", new JSONObject().put("id", "link-" + hex(6))
                        .put("backendUserId", user.id).put("anonymousUserId", in.optString("anonymous_user_id"))).toString();
            }
            case "GET /campaign/trial-gift/status":
                return trialStatus(bearer(ex)).toString();
            case "POST /campaign/trial-gift/claim":
                return claimTrial(auth(ex)).toString();
            case "GET /stripe/plans":
                return new JSONObject().put("plans", plans()).toString();
            case "POST /stripe/sync":
                // No payment ever completes here, so there is nothing to sync.
                return new JSONObject().put("synced", false).put("membership", membershipJson(auth(ex))).toString();
            case "POST /stripe/checkout": {
                auth(ex);
                String planId = in.optString("planId");
                boolean known = false;
                JSONArray plans = plans();
                for (int i = 0; i < plans.length(); i++) known |= plans.getJSONObject(i).getString("id").equals(planId);
                if (!known) throw new Fail(404, "plan_not_found", "套餐不存在");
                return new JSONObject().put("url", baseUrl() + "/pay/" + hex(8)).toString();
            }
            case "POST /stripe/billing-portal":
                return new JSONObject().put("url", baseUrl() + "/billing/" + auth(ex).id).toString();
            case "GET /booster/products":
                return new JSONObject().put("products", new JSONArray()
                        .put(new JSONObject().put("type", "voice").put("name", "语音加量包").put("unitValue", 300).put("unitLabel", "分钟").put("priceCents", 1200).put("currency", "cny").put("maxQuantity", 5))
                        .put(new JSONObject().put("type", "agent").put("name", "Agent 积分包").put("unitValue", 1000).put("unitLabel", "积分").put("priceCents", 1500).put("currency", "cny").put("maxQuantity", 5))).toString();
            case "POST /booster/checkout": {
                User user = auth(ex);
                if (!isPaid(user)) throw new Fail(403, "not_entitled", "加量包仅限会员购买");
                String boosterType = in.optString("boosterType");
                if (!boosterType.equals("voice") && !boosterType.equals("agent")) throw new Fail(404, "booster_not_available", "加量包不可用");
                return new JSONObject().put("url", baseUrl() + "/pay/" + hex(8)).toString();
            }
            case "POST /model/voice-input-organize":
                // The member voice-input organiser; no model here: the organised text is the recognised text as it came.
                auth(ex);
                return new JSONObject().put("text", in.optString("text")).toString();
            case "POST /v1/android/feedback/uploads:init":
                return initUpload(in).toString();
            case "POST /v1/android/feedback/submissions":
                return submit(in).toString();
            default:
                throw new Fail(404, "not_found", "接口不存在");
        }
    }

    // ---- account ----

    private String exchange(String code) throws Fail, JSONException {
        String openId = wechatCodes.remove(code);
        if (openId == null) throw new Fail(400, "wechat_exchange_failed", "微信授权已失效，请重新授权");
        User user = usersByOpenId.get(openId);
        if (user == null) {
            user = new User("u" + (usersByOpenId.size() + 1), "微信用户" + (usersByOpenId.size() + 1));
            usersByOpenId.put(openId, user);
        }
        String token = hex(24);
        long expires = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
        tokens.put(token, user);
        tokenExpiry.put(token, expires);
        return new JSONObject().put("token", token)
                .put("session", new JSONObject().put("expiresAt", Instant.ofEpochMilli(expires).toString()))
                .put("user", userJson(user)).put("membership", membershipJson(user)).toString();
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
    }

    private User auth(HttpExchange ex) throws Fail {
        String token = bearer(ex);
        User user = token == null ? null : tokens.get(token);
        if (user == null || tokenExpiry.get(token) < System.currentTimeMillis()) {
            throw new Fail(401, "unauthorized", "登录已过期，请重新登录");
        }
        return user;
    }

    /** Lapses a membership whose time is up; the tier it came from is remembered. */
    private static Member current(User user) {
        Member m = user.member;
        if (!m.tier.equals("free") && m.expiresAtMs <= System.currentTimeMillis()) {
            m.expiredFromTier = m.tier;
            m.tier = "free";
        }
        return m;
    }

    private static boolean isPaid(User user) {
        return !current(user).tier.equals("free");
    }

    private static int[] limits(String tier) {
        // speech minutes per month, concurrent sessions, AI requests per day, AI tokens per month, AI credits per month
        switch (tier) {
            case "max": return new int[]{6000, 3, 2000, 20000000, 20000};
            case "pro":
            case "trial": return new int[]{1500, 2, 500, 5000000, 5000};
            default: return new int[]{60, 1, 20, 100000, 100};
        }
    }

    private static JSONObject userJson(User user) throws JSONException {
        return new JSONObject().put("id", user.id).put("displayName", user.displayName)
                .put("createdAt", Instant.ofEpochMilli(user.createdAtMs).toString());
    }

    private static JSONObject membershipJson(User user) throws JSONException {
        Member m = current(user);
        int[] l = limits(m.tier);
        JSONObject json = new JSONObject().put("tier", m.tier)
                .put("tierLevel", m.tier.equals("max") ? 2 : m.tier.equals("free") ? 0 : 1)
                .put("hasEverBeenMember", m.everMember).put("memberId", "m-" + user.id)
                .put("features", new JSONArray()).put("permissions", new JSONArray())
                .put("limits", new JSONObject().put("speechQuotaMinutesPerMonth", l[0]).put("maxConcurrentSessions", l[1])
                        .put("aiRequestsPerDay", l[2]).put("aiTokensPerMonth", l[3]).put("aiCreditsPerMonth", l[4]));
        if (!m.tier.equals("free")) {
            long left = m.expiresAtMs - System.currentTimeMillis();
            int days = (int) ((left + DAY_MS - 1) / DAY_MS);
            json.put("expiresAt", Instant.ofEpochMilli(m.expiresAtMs).toString()).put("daysRemaining", days).put("isExpiringSoon", days <= 3);
        } else if (m.expiredFromTier != null) {
            json.put("expiredFromTier", m.expiredFromTier);
        }
        return json;
    }

    private static JSONObject usageJson(User user) throws JSONException {
        int[] l = limits(current(user).tier);
        JSONObject pack = new JSONObject().put("totalPurchased", 0).put("totalConsumed", 0).put("remaining", 0);
        return new JSONObject()
                .put("speech", new JSONObject().put("usedMinutes", user.usedMinutes).put("quotaMinutes", l[0]).put("isUnlimited", false))
                .put("assistant", new JSONObject().put("usedCredits", user.usedCredits).put("creditQuota", l[4]).put("isUnlimited", false))
                .put("booster", new JSONObject().put("voice", pack).put("agent", new JSONObject(pack.toString())))
                .put("resetDate", LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).plusMonths(1).toString());
    }

    private JSONObject redeem(User user, String code) throws Fail, JSONException {
        Object[] grant = redeemCodes.get(code);
        if (grant == null) throw new Fail(404, "invalid_code", "兑换码无效");
        if (redeemedBy.containsKey(code)) throw new Fail(409, "code_already_redeemed", "兑换码已被使用");
        redeemedBy.put(code, user.id);
        grantTier(user, (String) grant[0], (Integer) grant[1]);
        return membershipJson(user);
    }

    /** Same tier extends the running period; another tier starts a new one. */
    private static void grantTier(User user, String tier, int days) {
        Member m = current(user);
        long now = System.currentTimeMillis();
        long from = m.tier.equals(tier) ? Math.max(now, m.expiresAtMs) : now;
        m.tier = tier;
        m.expiresAtMs = from + days * DAY_MS;
        m.expiredFromTier = null;
        m.everMember = true;
    }

    private JSONObject trialStatus(String token) throws JSONException {
        User user = token == null ? null : tokens.get(token);
        String viewer;
        if (!trialGiftEnabled) viewer = "disabled";
        else if (user == null) viewer = "guest";
        else if (trialClaimed.contains(user.id)) viewer = "claimed";
        else if (isPaid(user)) viewer = "member";
        else viewer = "eligible";
        return new JSONObject().put("enabled", trialGiftEnabled).put("campaignId", "trial-gift").put("grantDays", 3).put("viewerState", viewer);
    }

    private JSONObject claimTrial(User user) throws Fail, JSONException {
        if (!trialGiftEnabled) throw new Fail(403, "campaign_disabled", "活动暂未开放");
        if (trialClaimed.contains(user.id)) throw new Fail(409, "already_claimed", "当前账号已经领取过");
        if (isPaid(user)) throw new Fail(409, "already_member", "当前已经是会员，无需领取");
        trialClaimed.add(user.id);
        grantTier(user, "trial", 3);
        return new JSONObject().put("ok", true).put("membership", membershipJson(user));
    }

    private static JSONArray plans() throws JSONException {
        return new JSONArray()
                .put(new JSONObject().put("id", "pro_month").put("name", "Pro 月度").put("priceYuan", 18).put("durationDays", 30).put("tier", "pro").put("type", "subscription").put("interval", "month").put("intervalCount", 1).put("features", new JSONArray()))
                .put(new JSONObject().put("id", "max_month").put("name", "Max 月度").put("priceYuan", 48).put("durationDays", 30).put("tier", "max").put("type", "subscription").put("interval", "month").put("intervalCount", 1).put("features", new JSONArray()));
    }

    // ---- feedback and its upload bucket ----

    private JSONObject initUpload(JSONObject in) throws Fail, JSONException {
        String assetType = in.optString("assetType");
        String sha = in.optString("sha256");
        long size = in.optLong("sizeBytes", -1);
        if (in.optString("taskId").isEmpty() || in.optString("fileName").isEmpty() || !sha.matches("[0-9a-f]{64}")
                || !(assetType.equals("log_zip") || assetType.equals("screenshot") || assetType.equals("audio"))) {
            throw new Fail(400, feedbackError("INVALID_REQUEST"), "application/json", true);
        }
        if (size <= 0 || size > 20L * 1024 * 1024) throw new Fail(413, feedbackError("ASSET_TOO_LARGE"), "application/json", true);
        Upload u = new Upload();
        u.id = "up-" + hex(8);
        u.taskId = in.optString("taskId");
        u.assetType = assetType;
        u.objectKey = "feedback/" + u.taskId + "/" + assetType + "-" + hex(4) + "-" + in.optString("fileName").replaceAll("[^A-Za-z0-9._-]", "_");
        u.contentType = in.optString("contentType");
        u.sha256 = sha;
        u.size = size;
        uploads.put(u.id, u);
        return new JSONObject().put("uploadUrl", baseUrl() + "/oss/" + u.objectKey + "?uploadSessionId=" + u.id)
                .put("objectKey", u.objectKey).put("uploadSessionId", u.id)
                .put("requiredHeaders", new JSONObject().put("x-oss-object-acl", "private"));
    }

    private String putObject(HttpExchange ex, String objectKey, Map<String, String> query) throws Fail, IOException {
        Upload u = uploads.get(query.get("uploadSessionId"));
        if (u == null || !u.objectKey.equals(objectKey) || u.data != null) throw ossError(403, "AccessDenied");
        byte[] data = readAll(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || !contentType.startsWith(u.contentType)) throw ossError(403, "SignatureDoesNotMatch");
        if (data.length != u.size || !u.sha256.equals(ex.getRequestHeaders().getFirst("x-oss-meta-sha256"))
                || !u.sha256.equals(sha256(data))) {
            throw ossError(400, "InvalidDigest");
        }
        u.data = data;
        return "";
    }

    private JSONObject submit(JSONObject in) throws Fail, JSONException {
        JSONObject metadata = in.optJSONObject("metadata");
        JSONArray assets = in.optJSONArray("assets");
        if (metadata == null || assets == null || metadata.optInt("schemaVersion") != 1) {
            throw new Fail(400, feedbackError("INVALID_REQUEST"), "application/json", true);
        }
        String taskId = metadata.optString("taskId");
        if (submittedTasks.contains(taskId)) throw new Fail(409, feedbackError("DUPLICATE_TASK_ID"), "application/json", true);
        boolean hasLog = false;
        for (int i = 0; i < assets.length(); i++) {
            JSONObject a = assets.getJSONObject(i);
            Upload u = uploads.get(a.optString("uploadSessionId"));
            if (u == null) throw new Fail(400, feedbackError("UPLOAD_SESSION_NOT_FOUND"), "application/json", true);
            if (u.data == null) throw new Fail(400, feedbackError("ASSET_NOT_UPLOADED"), "application/json", true);
            if (!u.taskId.equals(taskId)) throw new Fail(400, feedbackError("UPLOAD_TASK_MISMATCH"), "application/json", true);
            if (!u.objectKey.equals(a.optString("objectKey"))) throw new Fail(400, feedbackError("UPLOAD_OBJECT_KEY_MISMATCH"), "application/json", true);
            hasLog |= u.assetType.equals("log_zip");
        }
        if (metadata.optString("feedbackType").equals("issue") && !hasLog) {
            throw new Fail(400, feedbackError("LOG_ZIP_REQUIRED"), "application/json", true);
        }
        submittedTasks.add(taskId);
        String feedbackId = "fb-" + (submissions.size() + 1);
        submissions.add(new JSONObject(in.toString()).put("feedbackId", feedbackId));
        return new JSONObject().put("ok", true).put("feedbackId", feedbackId).put("taskId", taskId).put("status", "received");
    }

    private static String feedbackError(String code) {
        try {
            return new JSONObject().put("ok", false).put("error", new JSONObject().put("code", code)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Fail ossError(int status, String code) {
        return new Fail(status, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code
                + "</Code>\n  <Message>" + code + "</Message>\n</Error>", "application/xml", true);
    }

    // ---- helpers ----

    private static String errorJson(String code, String message) {
        try {
            return new JSONObject().put("error", new JSONObject().put("code", code).put("message", message)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject readJson(HttpExchange ex) throws IOException, JSONException {
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        return text.isBlank() ? new JSONObject() : new JSONObject(text);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String sha256(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
