package app.feedback;

import A2.j_2;

import app.account.AccountSessionSnapshot;
import app.account.AccountUser;
import app.account.BoosterMetric;
import app.account.MemberUsageSnapshot;
import app.account.MembershipLimits;
import app.account.MembershipSnapshot;
import app.account.UsageMetric;

import app.account2.AppHelpersKt;
import app.account2.BridgeUtilKt;

import app.assistant.support.AuthResultCodec;

import app.compat.SkillPolicy;

import app.config.AliyunQwenAsrConfig;
import app.config.MemberAsrConfig;
import app.config.MimoAsrConfig;
import app.config.ModelProviders;
import app.config.SonioxAsrConfig;
import app.config.TextModelConfig;
import app.config.VolcengineAsrConfig;

import app.diagnostics.EventPredicate;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;

import app.history.TranscriptionRecord;

import app.json.JsonBuilder;

import app.ui.AccessibilityGuideKt;
import app.ui.AccessibilitySnapshot;
import app.ui.DispatchFunction;
import app.ui.ExitRecord;
import app.ui.ExitTrace;
import app.ui.KeepAliveManager;
import app.ui.RomVendor;
import app.ui.PermissionSummary;
import app.ui.ProcessExitReader;
import app.ui.ImportSummary;
import app.ui.ProcessStartHistory;
import app.ui.SkillItemMapper;
import app.ui.StartRecord;

import B2.G_2;
import B2.J_2;
import B2.m_2;
import B2.o_2;
import B2.p_2;
import B2.q_2;
import B2.r_2;

import L2.l_2;

import V2.k_2;

import X2.x_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import cn.britetix.android.BritetixAccessibilityService;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and the class is abstract, so callers reach everything through the class
 * name. The methods read Android services, SharedPreferences and the event lists passed to them,
 * but they keep no results of their own between calls.
 */
public abstract class FeedbackDiagnostics {


    /**
     * Limit handed to W2.h_2.U0 together with the logcat text in readLogcat, which is the only
     * place in this class that reads it. By the time it applies, the text is already confined to
     * this process's own log by the --pid option.
     */
    private static final int MAX_LOGCAT_CHARS = 400_000;

    /**
     * Name of the SharedPreferences file that buildOverlayPosition opens with mode 0
     * (Context.MODE_PRIVATE). Three of its keys are read directly, and the whole file is also
     * dumped through sanitizePreferences, so any key later added to that file appears in the
     * package automatically.
     */
    private static final String PREFS_FLOATING_BALL = "floating_ball_position";

    /**
     * SharedPreferences file whose full contents buildModelConfigSummary exports under
     * storedPreferences. The provider settings themselves come from ModelProviders, so this file
     * is only dumped, not interpreted, and keys in it that isSensitiveKey accepts are reduced to
     * presence and length.
     */
    private static final String PREFS_MODEL_CONFIG = "model_config";

    /**
     * Endpoint reported in the member ASR section of buildModelConfigSummary and included in that
     * section's configured check. Because it is a non-empty constant, that part of the check is
     * the same on every run.
     */
    private static final String MEMBER_ASR_ENDPOINT = "https://api.voxly.example";

    /**
     * Keyword list that redactSecrets hands to DispatchFunction when it scans free text. It is
     * separate from the fragments hard-coded in isSensitiveKey, so a new secret name has to be
     * added in both places to be caught both as an object key and inside string values.
     */
    private static final String[] SENSITIVE_KEYWORDS = {
            "access_token",
            "accessToken",
            "api_key",
            "apiKey",
            "access_key",
            "accessKey",
            "authorization",
            "secret",
            "token",
    };

    /**
     * Shared formatter for the pattern yyyyMMdd-HHmmss, giving fifteen characters: eight date
     * digits, a hyphen and six time digits. It is a single SimpleDateFormat instance, and
     * SimpleDateFormat is not thread-safe, so two threads must not format with it at the same
     * moment.
     */
    public static final SimpleDateFormat TIMESTAMP_FORMAT;
    static {
        // Locale.US keeps the digits ASCII whatever language the device is set to, so names built
        // from the result stay plain.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
        // The zone is read once, at class initialization; a later change of the device's default
        // time zone does not reach this formatter.
        sdf.setTimeZone(TimeZone.getDefault());
        TIMESTAMP_FORMAT = sdf;
    }

    /**
     * Accessibility-service events that coreEventSummary counts in its accessibility section and
     * that also form part of CORE_EVENT_NAMES. Membership is tested with contains on the exact
     * event name, so an event that is renamed where it is logged drops out of the summary without
     * any error.
     */
    public static final Set<String> ACCESSIBILITY_EVENT_NAMES = J_2.o0(new String[]{
            "service_connected",
            "service_interrupt",
            "service_unbind",
            "service_destroy",
            "service_health_heartbeat_stop",
            "service_heartbeat_failure",
            "accessibility_callback_failure",
            "accessibility_input_method_callback_failure",
            "accessibility_settings_observer_change",
            "accessibility_runtime_state_transition",
            "accessibility_input_method_start",
            "accessibility_input_method_start_ignored",
            "accessibility_input_method_context_recorded",
            "accessibility_input_method_finish",
            "accessibility_recovery_guide_decision",
            "accessibility_recovery_overlay_guide_decision",
            "accessibility_recovery_overlay_show",
            "accessibility_recovery_overlay_hide"
    });

    /**
     * Floating-ball and overlay events that coreEventSummary scans backwards for the latest
     * decision, input probe, fallback gate and overlay-window event. An event not listed here
     * never reaches those searches, even if it is logged.
     */
    public static final Set<String> FLOATING_BALL_EVENT_NAMES = J_2.o0(new String[]{
            "core_overlay_decision_result",
            "core_fallback_gate_decision",
            "app_context_changed",
            "editable_found",
            "editable_fallback",
            "editable_missing",
            "focused_editable_foreground_mismatch",
            "focused_editable_system_navigation_untrusted",
            "focused_editable_system_navigation_trusted",
            "input_connection_fast_path_accepted",
            "input_connection_fast_path_rejected",
            "focused_editable_poll_fast_path_accepted",
            "focused_editable_poll_fast_path_rejected",
            "overlay_show_idle",
            "overlay_add_attempt",
            "overlay_add_success",
            "overlay_add_failure",
            "overlay_warm_idle_restored",
            "overlay_warm_idle_restore_failed",
            "overlay_warm_idle_hidden",
            "overlay_warm_idle_hide_failed",
            "overlay_hide_scheduled",
            "overlay_hide_after_focus_lost",
            "overlay_hide_missing_input_immediate",
            "overlay_hide_after_input_method_finish_scheduled",
            "overlay_hide_after_input_method_finish",
            "overlay_hide_after_input_method_finish_skipped",
            "overlay_hide_immediately",
            "overlay_hide_foreground_left_target",
            "overlay_hide_blocked_active_application",
            "overlay_hide_current_editable_lost_focus_immediate",
            "overlay_remove_success",
            "overlay_remove_failure",
            "overlay_session_target_set",
            "overlay_session_context_lost",
            "overlay_session_target_cleared",
            "primary_floating_ball_visible",
            "primary_floating_ball_hidden"
    });

    /**
     * Union of the two sets, built once through J_2.m0 and used as the filter by
     * recentCoreEventsJson and coreEventSummary. The cast requires J_2.m0 to return a
     * LinkedHashSet here; any other type makes class initialization fail with ClassCastException.
     */
    public static final LinkedHashSet<String> CORE_EVENT_NAMES =
            (LinkedHashSet<String>) J_2.m0(ACCESSIBILITY_EVENT_NAMES, (Iterable) FLOATING_BALL_EVENT_NAMES);


    /**
     * Builds the human-readable readme for the package. The metadata keys read here are the ones
     * buildAppMetadata writes; the opt calls return an empty string or zero for a missing key, so
     * an incomplete metadata object still yields a report instead of throwing. Only the file's
     * name is printed, not its path, and the generation time is a new Date in its default toString
     * form.
     */
    public static String buildReportText(File file, boolean isDiagnostic, JSONObject metadata) {
        // isDiagnostic chooses between a paragraph listing the detailed trace files, event logs
        // and logcat, and a single line stating that the package holds none of them and that
        // diagnostics must be switched on in the app before reproducing. This paragraph is the
        // only part that differs between the two kinds of package.
        String diagnosticContent = isDiagnostic
                ? "- diagnostic-trace-summary.json：当前诊断批次、诊断模式状态、规则版本、关键触发链路和诊断日志开销摘要。\n"
                + "- diagnostic-trace-sessions.json：当前批次内每次诊断 session 的开始、结束、事件数量和涉及 App。\n"
                + "- diagnostic-app-segments.json：按 traceSessionId 和前台 App 自动切分的操作片段。\n"
                + "- behavior-summary.json：详细诊断行为事件统计、首尾时间、最近关键事件。\n"
                + "- app-behavior-timeline.json：详细诊断下的跨 App、输入框、悬浮窗、录音、写入关键节点时间线。\n"
                + "- transcription-timings.json：最近每次转写的端到端总耗时和 ASR / LLM / 写入 / UI 分段耗时。\n"
                + "- accessibility-events.jsonl：详细诊断事件日志，仅在手动诊断开启或内部诊断包中包含。\n"
                + "- accessibility-events.previous.jsonl：上一段轮转详细诊断事件日志。\n"
                + "- logcat.txt：当前进程 logcat，已按常见密钥字段脱敏。"
                : "- 当前没有详细诊断日志，本包不包含详细 trace、accessibility-events JSONL 或 logcat；如需深查偶现问题，请先在 App 内开启诊断再复现。";
        // The Chinese template starts with a newline and indents each fixed line by eight spaces;
        // the diagnostic paragraph is spliced in after the last fixed entry, and the whole text
        // goes to W2.i_2.X before it is returned.
        return W2.i_2.X(
                "\n"
                        + "        Voxly反馈包\n"
                        + "\n"
                        + "        App 版本：" + metadata.optString("versionName") + " (" + metadata.optLong("versionCode") + ")\n"
                        + "        设备：" + metadata.optString("device") + "\n"
                        + "        系统：Android " + metadata.optString("androidRelease") + " / SDK " + metadata.optInt("sdkInt") + "\n"
                        + "        用户标识：anonymous_user_id=" + metadata.optString("anonymousUserId") + "\n"
                        + "\n"
                        + "        文件名：" + file.getName() + "\n"
                        + "        生成时间：" + new Date() + "\n"
                        + "\n"
                        + "        内容：\n"
                        + "        - device-summary.json：一眼可读的 App 版本、手机机型、系统版本和匿名标识摘要。\n"
                        + "        - metadata.json：App、设备、系统版本。\n"
                        + "        - account-state.json：登录状态、用户 ID、会员/非会员状态、会员 ID、语音额度和积分余额快照；不包含 session token。\n"
                        + "        - runtime-permissions.json：无障碍、悬浮窗、录音、通知、电池优化、厂商识别、增强保活和 manifest 权限授权状态。\n"
                        + "        - recent-process-exits.json：最近进程退出原因；Android 11+ 可区分 ANR、crash、low memory、user/system kill，并包含可用的系统 trace 摘要与 subReason（OPlus kill code 交叉校验）。\n"
                        + "        - recent-process-starts.json：最近进程启动原因（Android 15+）；包含 wasForceStopped，用于判断系统杀是否带 force-stop 语义。\n"
                        + "        - last-crash.json：最近一次 Java 未捕获异常的本地快照；包含 error type、stack top frames、fingerprint 和进程基线。\n"
                        + "        - last-crash-events.jsonl：最近一次 Java 未捕获异常发生前的轻量事件快照；不包含正文、音频、截图或密钥。\n"
                        + "        - overlay-position.json：悬浮球吸附边、垂直位置和最后更新时间。\n"
                        + "        - model-config.json：模型选择、当前 ASR / 文本 / 助手模型 readiness、连接状态、配置字段摘要。API key / token 不导出明文。\n"
                        + "        - lab-settings.json：实验室开关和实验连接检查状态。\n"
                        + "        - recent-transcriptions.json：最近 24 小时输入记录摘要，只含文本预览、长度、写入结果和音频时长。\n"
                        + "        - files-index.json：反馈相关文件索引、大小和修改时间。\n"
                        + "        - app-experience-summary.json：App 内体验日志摘要；包含页面切换、首帧、首次触摸、滚动、语义点击和主线程卡顿统计。\n"
                        + "        - app-experience-timeline.json：App 内体验关键时间线；用于定位打开 App 后 5～10 秒不能点/不能滑的具体阶段。\n"
                        + "        - app-experience-events.jsonl：常驻 App 体验事件日志，只记录耗时、页面、语义按钮、滚动和堆栈摘要，不包含正文、音频、截图或剪贴板。\n"
                        + "        - app-experience-events.previous.jsonl：上一段轮转 App 体验事件日志。\n"
                        + "        - assistant-agent-summary.json：帮我说 Agent 诊断摘要；按 assistantSessionId 聚合 ASR 指令、当前输入框快照、截图上下文、tool call、tool result、token 和耗时分段。\n"
                        + "        - assistant-agent-timeline.json：帮我说 Agent 关键时间线；用于定位添加词典 / 记忆时是 ASR、截图、模型选词、工具写入还是历史保存出了问题。\n"
                        + "        - assistant-agent-trace.jsonl：常驻帮我说 Agent 诊断日志，包含限长文本预览和 SHA-256 前缀；不包含音频、截图原图或密钥。\n"
                        + "        - assistant-agent-trace.previous.jsonl：上一段轮转帮我说 Agent 诊断日志。\n"
                        + "        - core-experience-summary.json：核心体验摘要；默认聚合无障碍服务/权限状态、输入法信号、悬浮球显隐决策和失败原因，不包含输入正文、剪贴板原文或完整无障碍树。\n"
                        + "        - core-experience-timeline.json：核心体验时间线；用于批量排查悬浮球为什么出现、没出现、延迟隐藏或无障碍服务是否异常。\n"
                        + "        - basic-behavior-summary.json：常驻轻量日志摘要；包含进程启动/退出、KeepAlive、无障碍、悬浮球、救援球、录音、写入、版本更新事件计数和最近事件。\n"
                        + "        - basic-app-behavior-timeline.json：常驻轻量日志里可直接看体验链路的关键时间线。\n"
                        + "        - basic-events.jsonl：常驻轻量事件日志，低频异步写入，不包含正文、音频、截图或密钥。\n"
                        + "        - basic-events.previous.jsonl：上一段轮转轻量事件日志。\n"
                        + "        "
                        + diagnosticContent
                        + "\n\n"
                        + "        这个反馈包由 App 内置反馈入口生成，不依赖 DoKit。\n"
                        + "        ");
    }


    /**
     * Exports a reduced list of recent transcription records. Records are loaded through x_2.v
     * with DictWarmupCoroutine; any Throwable during loading becomes a value from q_2.n, and a j_2
     * result is replaced by B2.x_2.a, so a failed load does not reach the caller as an exception.
     * Each exported record carries the text length, a preview, a digest text and the write
     * outcome, never the full transcript.
     */
    public static JSONArray recentTranscriptions(Context context) throws NoSuchAlgorithmException, JSONException {
        Object result;
        try {
            // Catching Throwable also covers errors raised while the coroutine runs, so they reach
            // q_2.n instead of the caller.
            result = (List) x_2.v(E2.i_2.a, new DictWarmupCoroutine(context, null));
        } catch (Throwable e) {
            result = q_2.n(e);
        }

        // A j_2 value marks the failure path and swaps in B2.x_2.a; any other result is used as
        // the record list.
        List records = (List) (result instanceof j_2 ? B2.x_2.a : result);
        long currentTimeMillis = System.currentTimeMillis();
        // The cutoff lies 24 × 60 × 60 × 1000 = 86,400,000 milliseconds before now; the L suffix
        // makes the last multiplication long, although this product would also fit in an int.
        long cutoff = currentTimeMillis - 24 * 60 * 60 * 1000L;
        O2.i_2.e("records", records);
        JSONArray audio = new JSONArray();
        o_2 sequence = p_2.j0(records);
        // The cutoff goes to EventPredicate, which V2.g_2 applies to the record sequence; records
        // the predicate rejects are not exported.
        EventPredicate predicate = new EventPredicate(cutoff, 1);

        // The filtered sequence is handed with 100 to k_2.g0, and only the records that call
        // yields are turned into JSON.
        for (Iterator iterator = k_2.g0(new V2.g_2(sequence, true, predicate), 100).iterator(); iterator.hasNext();) {
            TranscriptionRecord transcriptionRecord = (TranscriptionRecord) iterator.next();
            JSONObject data = new JSONObject()
                    .put("id", transcriptionRecord.id)
                    .put("createdAtMs", transcriptionRecord.createdAtMs);
            String text = transcriptionRecord.text;
            // textLength is String.length(), a count of UTF-16 code units, so a character outside
            // the Basic Multilingual Plane counts as two. The preview comes from W2.h_2.T0 with
            // 80.
            JSONObject jSONObject2 = data.put("textLength", text.length())
                    .put("textPreview", W2.h_2.T0(80, text));
            // A fresh MessageDigest is taken for each record, so no digest state carries over from
            // one record to the next. The declared NoSuchAlgorithmException does not arise in
            // practice, because every Java platform must provide SHA-256.
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // The text is encoded with the charset W2.a_2.a before hashing; switching to another
            // charset would change every exported digest for non-ASCII text.
            byte[] bytes = text.getBytes(W2.a_2.a);
            O2.i_2.d("getBytes(...)", bytes);
            byte[] digest = instance.digest(bytes);
            O2.i_2.b(digest);
            // The 32-byte SHA-256 digest is turned into text by p_2.z0 with an empty separator,
            // ProcessingFunction(1) and the number 30. Only this digest text, the length and the
            // preview leave the method, not the full text.
            JSONObject jSONObject3 = jSONObject2.put("textSha256Prefix",
                    p_2.z0(m_2.Z(digest), "", null, null, new ProcessingFunction(1), 30));
            O2.i_2.d("put(...)", jSONObject3);
            // Source package, label and write mode may be null; putNullableString stores JSON null
            // for them so each exported object keeps the same keys.
            JSONObject jSONObject4 = putNullableString("sourcePackageName", transcriptionRecord.sourcePackageName, jSONObject3);
            JSONObject jSONObject5 = putNullableString("sourceAppLabel", transcriptionRecord.sourceAppLabel, jSONObject4);
            // hasAudio only tells whether an audio file name is recorded on the record; it does
            // not check that the file still exists on disk.
            audio.put(putNullableString("writeMode", transcriptionRecord.writeMode, jSONObject5)
                    .put("writeSuccess", transcriptionRecord.writeSuccess)
                    .put("hasAudio", transcriptionRecord.audioFileName != null)
                    .put("audioDurationMs", transcriptionRecord.audioDurationMs));
        }
        return audio;
    }

    /**
     * Captures this process's own log by running logcat with -d, which dumps the current buffer
     * and exits, -v time for timestamped lines, and --pid set to android.os.Process.myPid().
     * Failures to start or read do not escape: they become the returned text 'process logcat
     * unavailable: ' followed by the exception message, or 'empty output' when there is no usable
     * text or no message.
     */
    public static String readLogcat() {
        Object construct;
        try {
            ProcessBuilder processBuilder = new ProcessBuilder("logcat", "-d", "-v", "time", "--pid", String.valueOf(android.os.Process.myPid()));
            // redirectErrorStream merges logcat's error output into the same stream, so a
            // complaint such as an unsupported option is read as text instead of being left unread
            // on a second pipe.
            Process process = processBuilder.redirectErrorStream(true).start();

            InputStream inputStream = process.getInputStream();
            O2.i_2.d("getInputStream(...)", inputStream);

            Charset charset = W2.a_2.a;
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
            try {
                // AuthResultCodec.readAll consumes the whole reader, and its result becomes the
                // candidate output held in construct.
                construct = AuthResultCodec.readAll(reader);
            } catch (Throwable e) {
                // On a read failure the reader is handed to closeWithSuppressed together with the
                // failure, and the exception is rethrown to the outer catch, which turns it into
                // the fallback message.
                BridgeUtilKt.closeWithSuppressed(reader, e);
                throw e;
            }
            reader.close();
            // waitFor runs only after all output has been read; waiting first could stall, because
            // a child process blocks once its output pipe is full and nobody drains it. The exit
            // code is not checked. An interruption during waitFor is caught like any other failure
            // and replaces the text that was already read.
            process.waitFor();
        } catch (Throwable e) {
            construct = q_2.n(e);
        }

        // A j_2 value marks the failure path and gives null here; otherwise construct holds the
        // text that was read.
        String logcatOutput = (String) (construct instanceof j_2 ? null : construct);
        if (logcatOutput != null) {
            // Text for which W2.h_2.y0 is true is handled like missing output; any other text is
            // passed with MAX_LOGCAT_CHARS to W2.h_2.U0 and returned.
            String normalized = W2.h_2.y0(logcatOutput) ? null : logcatOutput;
            if (normalized != null) {
                return W2.h_2.U0(MAX_LOGCAT_CHARS, normalized);
            }
        }
        // When A2.k_2.a yields no Throwable, or one without a message, the reason reads 'empty
        // output'; this covers successful runs whose text y0 rejected.
        Throwable error = A2.k_2.a(construct);
        String message = error == null || error.getMessage() == null ? "empty output" : error.getMessage();
        return "process logcat unavailable: ".concat(message);
    }

    /**
     * Exports the floating-ball position preferences. edge falls back to the text 'default', while
     * verticalRatio and updatedAtMs become JSON null unless their key exists, so the -1.0 and 0
     * fallbacks of getFloat and getLong never appear as real values. The whole preference file is
     * then added after sanitizePreferences.
     */
    public static JSONObject buildOverlayPosition(Context context) throws JSONException {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FLOATING_BALL, 0);
        // getFloat and getLong throw ClassCastException when the stored value has another type,
        // and that exception is not caught in this method.
        JSONObject position = new JSONObject()
                .put("edge", preferences.getString("edge", "default"))
                .put("verticalRatio", preferences.contains("vertical_ratio")
                        ? Float.valueOf(preferences.getFloat("vertical_ratio", -1.0F)) : JSONObject.NULL)
                .put("updatedAtMs", preferences.contains("updated_at_ms")
                        ? Long.valueOf(preferences.getLong("updated_at_ms", 0L)) : JSONObject.NULL);
        Map all = preferences.getAll();
        O2.i_2.d("getAll(...)", all);
        // storedPreferences repeats these keys alongside any others in the file, but as strings
        // from sanitizePreferences rather than as typed values.
        JSONObject result = position.put("storedPreferences", sanitizePreferences(all));
        O2.i_2.d("put(...)", result);
        return result;
    }

    // Chains the lines of both texts, keeps the accepted ones and maps each of them.
    public static List collectEventLines(String firstText, String secondText) {
        V2.h_2 lines = k_2.f0(W2.h_2.C0(firstText), W2.h_2.C0(secondText));
        SkillItemMapper filter = new SkillItemMapper(27);
        return k_2.h0(k_2.e0(new V2.g_2(lines, true, filter), new SkillItemMapper(28)));
    }

    /**
     * Turns the start history from ProcessStartHistory into JSON: the supported flag, the error or
     * JSON null, and one object per StartRecord in the order the records arrive. With no records
     * the array is empty rather than missing, so readers can always rely on the recentStarts key.
     */
    public static JSONObject recentProcessStarts(Context context) throws JSONException {
        PermissionSummary permissionSummary = ProcessStartHistory.getStartHistory(context);
        JSONObject result = new JSONObject()
                .put("supported", permissionSummary.supported);

        Object obj = permissionSummary.error;
        if (obj == null) {
            obj = JSONObject.NULL;
        }

        JSONObject result2 = result.put("error", obj);
        JSONArray jSONArray = new JSONArray();

        Iterator it = ((Iterable) permissionSummary.records).iterator();
        while (it.hasNext()) {
            StartRecord startRecord = (StartRecord) it.next();
            // Only the launch timestamp is nullable on a start record; mapping it to JSON null
            // keeps every start object with the same keys.
            Object launchTimestampNs = startRecord.launchTimestampNs;
            jSONArray.put(new JSONObject()
                    .put("processName", startRecord.processName)
                    .put("pid", startRecord.pid)
                    .put("reason", startRecord.reason)
                    .put("reasonName", startRecord.reasonName)
                    .put("startType", startRecord.startType)
                    .put("startTypeName", startRecord.startTypeName)
                    .put("startupState", startRecord.startupState)
                    .put("startupStateName", startRecord.startupStateName)
                    .put("wasForceStopped", startRecord.wasForceStopped)
                    .put("launchTimestampNs", launchTimestampNs != null ? launchTimestampNs : JSONObject.NULL));
        }

        JSONObject jSONObject3 = result2.put("recentStarts", jSONArray);
        O2.i_2.d("put(...)", jSONObject3);
        return jSONObject3;
    }

    /**
     * Same shape as recentProcessStarts, for exit records from ProcessExitReader: each ExitRecord
     * becomes an object with reason, status, importance, timestamp, description and memory sizes,
     * the vendor kill-code fields (each JSON null when absent), and a nested trace object.
     */
    public static JSONObject recentProcessExits(Context context) throws JSONException {
        ImportSummary summary = ProcessExitReader.fetchExitInfo(context);
        JSONObject jSONObject = new JSONObject()
                .put("supported", summary.supported);

        Object obj = summary.error;
        JSONObject result = jSONObject.put("error", (obj != null ? obj : JSONObject.NULL));
        JSONArray jSONArray = new JSONArray();

        Iterator it = ((Iterable) summary.records).iterator();
        while (it.hasNext()) {
            ExitRecord exitRecord = (ExitRecord) it.next();
            JSONObject jSONObject2 = new JSONObject()
                    .put("processName", exitRecord.processName)
                    .put("pid", exitRecord.pid)
                    .put("reason", exitRecord.reason)
                    .put("reasonName", exitRecord.reasonName)
                    .put("status", exitRecord.status)
                    .put("importance", exitRecord.importance)
                    .put("timestampMs", exitRecord.timestampMs)
                    .put("description", exitRecord.description)
                    .put("pssKb", exitRecord.pssKb)
                    .put("rssKb", exitRecord.rssKb);

            Object obj2 = exitRecord.oplusKillCode;
            if (obj2 == null) {
                obj2 = JSONObject.NULL;
            }

            JSONObject jSONObject3 = jSONObject2.put("oplusKillCode", obj2);

            Object obj3 = exitRecord.subReason;
            if (obj3 == null) {
                obj3 = JSONObject.NULL;
            }

            JSONObject jSONObject4 = jSONObject3.put("subReason", obj3);
            // A second kill code computed by ExitRecord itself, exported next to the stored one so
            // the report can compare the two values.
            Object obj4 = exitRecord.getOplusKillCodeFromSubReason();

            JSONObject jSONObject6 = jSONObject4.put("oplusKillCodeFromSubReason",
                    obj4 != null ? obj4 : JSONObject.NULL);
            JSONObject jSONObject7;
            ExitTrace exitTrace = exitRecord.trace;
            // With a trace, the object has available true, the byte count, the truncation flag,
            // the first line or JSON null, and the preview, and it writes the same hash prefix
            // under two key names so readers of either name find it. Without a trace it holds only
            // available false.
            if (exitTrace != null) {
                String sha256Prefix = exitTrace.sha256Prefix;
                jSONObject7 = new JSONObject()
                        .put("available", true)
                        .put("byteCount", exitTrace.byteCount)
                        .put("truncated", exitTrace.truncated)
                        .put("sha256Prefix", sha256Prefix)
                        .put("traceSha256Prefix", sha256Prefix);

                Object obj5 = exitTrace.firstLine;
                JSONObject jSONObject6Result = jSONObject7.put("firstLine",
                                obj5 != null ? obj5 : JSONObject.NULL)
                        .put("preview", exitTrace.preview);
                jSONObject7 = jSONObject6Result != null ? jSONObject6Result : new JSONObject()
                        .put("available", false);
            } else {
                jSONObject7 = new JSONObject()
                        .put("available", false);
            }

            jSONArray.put(jSONObject6.put("trace", jSONObject7));
        }

        JSONObject jSONObject8 = result.put("recentExits", jSONArray);
        O2.i_2.d("put(...)", jSONObject8);
        return jSONObject8;
    }

    /**
     * Collects accessibility, permission, keep-alive and manifest-permission state. The service
     * counts as actually enabled only when the secure setting accessibility_enabled reads exactly
     * '1' and the expected component appears in enabled_accessibility_services; the separate
     * answer from AccessibilityGuideKt is reported beside it, so the report shows when the two
     * disagree. A failed package lookup does not throw; the manifest permission list is then
     * empty.
     */
    public static JSONObject buildAccessibilityStatus(Context context) throws JSONException {
        ComponentName expected = new ComponentName(context, BritetixAccessibilityService.class);
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        RomVendor mode = AccessibilityGuideKt.detectOemFamily();
        // Settings.Secure.getString returns null when the setting has never been written; null is
        // treated below as an empty list.
        String enabledServices = Settings.Secure.getString(context.getContentResolver(),
                "enabled_accessibility_services");

        String enabledSetting = "";
        // Android separates entries of this setting with ':', which is the delimiter given to
        // W2.h_2.L0. Each piece then goes through JsonBuilder.addEntry, and pieces for which y0 is
        // true are dropped, so a null or empty setting leaves entriesList empty.
        Iterable entries = W2.h_2.L0(enabledServices == null ? "" : enabledServices, new char[]{':'});

        // The constructor argument is only an initial capacity; it places no limit on how many
        // entries the list holds.
        ArrayList arrayList = new ArrayList<>(r_2.g0(entries, 10));
        for (String item : (Iterable<String>) entries) {
            JsonBuilder.addEntry(item, arrayList);
        }

        ArrayList entriesList = new ArrayList<>();
        for (Object element : arrayList) {
            if (!W2.h_2.y0((String) element)) {
                entriesList.add(element);
            }
        }
        String rawSetting = Settings.Secure.getString(context.getContentResolver(), "accessibility_enabled");
        if (rawSetting != null) {
            enabledSetting = rawSetting;
        }

        // Only the exact string '1' counts as on; a missing setting has become '' above and
        // therefore reads as off.
        boolean enabledSettingIsOn = enabledSetting.equals("1");

        boolean serviceInList = false;
        for (String entry : (ArrayList<String>) entriesList) {
            // Each entry is compared through W2.o_2.b0 with both flattened forms of the expected
            // component, because the settings list may hold the short form, in which a class
            // inside the package is written with a leading dot. If neither matches, the entry is
            // parsed and its package and class are compared one by one.
            if (W2.o_2.b0(entry, expected.flattenToString()) || W2.o_2.b0(entry, expected.flattenToShortString())) {
                serviceInList = true;
                break;
            }

            // unflattenFromString returns null for an entry without a '/', which simply fails this
            // match instead of throwing.
            ComponentName parsed = ComponentName.unflattenFromString(entry);
            if (parsed != null
                    && O2.i_2.a(parsed.getPackageName(), expected.getPackageName())
                    && O2.i_2.a(parsed.getClassName(), expected.getClassName())) {
                serviceInList = true;
                break;
            }
        }
        boolean enabledFlag = AccessibilityGuideKt.isAccessibilityServiceEnabled(context);
        // actuallyEnabled starts true and each branch clears it for one missing condition, so both
        // must hold. Example: the setting reads '1' but the list holds only another app's service,
        // which gives false.
        boolean actuallyEnabled = true;
        if (!enabledSettingIsOn) {
            actuallyEnabled = false;
        } else if (!serviceInList) {
            actuallyEnabled = false;
        }

        // Health is read with the settings-based actuallyEnabled, not with enabledFlag, so the
        // health view follows the system settings.
        AccessibilitySnapshot health = KeepAliveManager.readAccessibilityHealth(context, actuallyEnabled);
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        boolean overlayGranted = Settings.canDrawOverlays(context);
        // A checkSelfPermission result of 0 is PackageManager.PERMISSION_GRANTED; any other result
        // counts as not granted.
        boolean audioGranted = context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean notificationGranted = true;
        // POST_NOTIFICATIONS became a runtime permission in API 33; on older releases
        // notifications are treated as granted, so they cannot block keep-alive there.
        if (sdkInt >= 33) {
            notificationGranted = context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0;
        }
        // A null PowerManager is reported as not ignoring battery optimizations instead of
        // failing.
        boolean batteryOptimizationIgnored = powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());

        FloatingBallSettingsStore floatingBallSettingsStore = new FloatingBallSettingsStore(context);
        FloatingBallSettings floatingBallSettings = floatingBallSettingsStore.loadSettings();

        boolean aggressiveKeepAliveEnabled = floatingBallSettings.aggressiveKeepAliveEnabled;
        // The setting is checked before the permission, so with both missing the reason reads
        // setting_disabled. blockedReason is null exactly when keepAliveShouldRun, written below,
        // is true.
        String blockedReason = null;
        if (!aggressiveKeepAliveEnabled) {
            blockedReason = "setting_disabled";
        } else if (!notificationGranted) {
            blockedReason = "notification_permission_missing";
        }

        Locale locale = Locale.US;
        // Several facts are written twice under two key names with the same value, such as the
        // enabled setting and its raw form, the overlay, notification and battery flags, and the
        // three floating-ball settings; a change to one name has to be made to its twin as well.
        // health.evaluate() is called once for each of the four diagnosis fields.
        JSONObject structure = new JSONObject()
                .put("oemFamily", JsonBuilder.lowercase(locale, "US", mode.name(), locale, "toLowerCase(...)"))
                .put("manufacturer", Build.MANUFACTURER)
                .put("brand", Build.BRAND)
                .put("expectedAccessibilityService", expected.flattenToString())
                .put("isBritetixAccessibilityEnabled", enabledFlag)
                .put("isBritetixAccessibilityActuallyEnabled", actuallyEnabled)
                .put("accessibilityServiceInEnabledList", serviceInList)
                .put("accessibilityServiceHealth", new JSONObject()
                        .put("healthy", health.healthy)
                        .put("stale", health.stale)
                        .put("ageMs", health.ageMs)
                        .put("diagnosisState", health.evaluate().state)
                        .put("diagnosisAttentionReason", health.evaluate().attentionReason)
                        .put("diagnosisProbableCause", health.evaluate().probableCause)
                        .put("diagnosisLifecycleHint", health.evaluate().lifecycleHint)
                        .put("lastHeartbeatWallTimeMs", health.lastHeartbeatWallTimeMs)
                        .put("lastHeartbeatReason", health.lastHeartbeatReason)
                        .put("lastConnectedWallTimeMs", health.lastConnectedWallTimeMs)
                        .put("lastStoppedWallTimeMs", health.lastStoppedWallTimeMs)
                        .put("lastStopReason", health.lastStopReason))
                .put("accessibilityEnabledSetting", enabledSetting)
                .put("accessibilityEnabledSettingRaw", enabledSetting)
                .put("accessibilityEnabledSettingIsOn", enabledSettingIsOn)
                .put("enabledAccessibilityServices", new JSONArray(entriesList))
                .put("canDrawOverlays", overlayGranted)
                .put("overlayPermissionGranted", overlayGranted)
                .put("recordAudioGranted", audioGranted)
                .put("postNotificationsGranted", notificationGranted)
                .put("notificationPermissionGranted", notificationGranted)
                .put("ignoringBatteryOptimizations", batteryOptimizationIgnored)
                .put("batteryOptimizationIgnored", batteryOptimizationIgnored)
                .put("residentFloatingBallEnabled", floatingBallSettings.residentFloatingBallEnabled)
                .put("recoveryFloatingBallEnabled", floatingBallSettings.recoveryFloatingBallEnabled)
                .put("aggressiveKeepAliveEnabled", aggressiveKeepAliveEnabled)
                .put("keepAliveShouldRun", aggressiveKeepAliveEnabled && notificationGranted)
                .put("keepAliveBlockedReason", blockedReason != null ? blockedReason : JSONObject.NULL)
                .put("floatingBallSettings", new JSONObject()
                        .put("residentFloatingBallEnabled", floatingBallSettings.residentFloatingBallEnabled)
                        .put("recoveryFloatingBallEnabled", floatingBallSettings.recoveryFloatingBallEnabled)
                        .put("aggressiveKeepAliveEnabled", aggressiveKeepAliveEnabled));

        // On API 33 and above the getPackageInfo overload taking PackageManager.PackageInfoFlags
        // is used with flags from SkillPolicy; below that, the int-flag overload is used with
        // 4096. Any Throwable, including NameNotFoundException, becomes a q_2.n value and then a
        // null packageInfo.
        Object packageInfoRaw;
        try {
            if (sdkInt >= 33) {
                PackageManager pm = context.getPackageManager();
                String pkgName = context.getPackageName();
                packageInfoRaw = pm.getPackageInfo(pkgName, SkillPolicy.getPackageInfoFlags());
            } else {
                PackageManager pm = context.getPackageManager();
                String pkgName = context.getPackageName();
                packageInfoRaw = pm.getPackageInfo(pkgName, 4096);
            }
        } catch (Throwable e) {
            packageInfoRaw = q_2.n(e);
        }


        PackageInfo packageInfo = (PackageInfo) (packageInfoRaw instanceof j_2 ? null : packageInfoRaw);

        // Missing package info or missing arrays become empty arrays, so the loop below runs zero
        // times and manifestPermissions is an empty array.
        String[] requestedPermissions = packageInfo != null ? packageInfo.requestedPermissions : null;
        if (requestedPermissions == null) {
            requestedPermissions = new String[0];
        }

        String[] permissions = requestedPermissions;
        int[] permissionFlags = packageInfo != null ? packageInfo.requestedPermissionsFlags : null;
        if (permissionFlags == null) {
            permissionFlags = new int[0];
        }

        int[] flags = permissionFlags;
        JSONArray jSONArray = new JSONArray();
        int flagIndex = 0;

        // Permissions and their flags are parallel arrays walked with the same position; when the
        // flags array is shorter, the missing flag reads as 0 and requestedPermissionGrantedFlag
        // becomes false. Example: three permissions with two flags give false for the third.
        for (int i = 0; i < permissions.length; ++i) {
            String str = permissions[i];
            int nextFlagIndex = flagIndex + 1;
            int flagValue = flagIndex < flags.length ? flags[flagIndex] : 0;

            JSONObject jSONObject2 = new JSONObject()
                    .put("name", str);
            O2.i_2.b(str);
            // granted is the live checkSelfPermission answer, while the flag reflects bit value 2
            // of what the package info reported, so both views appear side by side for each
            // permission.
            jSONArray.put(jSONObject2
                    .put("granted", context.checkSelfPermission(str) == 0)
                    .put("requestedPermissionGrantedFlag", (flagValue & 2) != 0));
            flagIndex = nextFlagIndex;
        }

        JSONObject jSONObject3 = structure.put("manifestPermissions", jSONArray);
        O2.i_2.d("put(...)", jSONObject3);
        return jSONObject3;
    }

    /**
     * Copies a value into a JSON-ready form while redacting. null and JSONObject.NULL become
     * JSONObject.NULL; a JSONObject or Map becomes a new JSONObject in which any key accepted by
     * isSensitiveKey gets '<redacted>' without its value being read; a JSONArray, Iterable or
     * Object[] becomes a JSONArray of cleaned elements; strings go through redactSecrets; anything
     * else, such as a number or boolean, is returned as it is. The input is never changed, and
     * recursion goes as deep as the nesting.
     */
    public static Object sanitizeValue(Object value) throws JSONException {
        if (value == null || value.equals(JSONObject.NULL)) {
            Object jsonNull = JSONObject.NULL;
            O2.i_2.d("NULL", jsonNull);
            return jsonNull;
        } else if (value instanceof JSONObject) {
            JSONObject jSONObject = new JSONObject();
            Iterator<String> keys = ((JSONObject) value).keys();
            O2.i_2.d("keys(...)", keys);

            while (keys.hasNext()) {
                String key = keys.next();
                O2.i_2.b(key);
                // A sensitive key hides its whole subtree, so nested objects under such a key are
                // not explored at all.
                jSONObject.put(key, isSensitiveKey(key) ? "<redacted>" : sanitizeValue(((JSONObject) value).opt(key)));
            }

            return jSONObject;
        } else if (value instanceof JSONArray) {
            JSONArray jSONArray = new JSONArray();
            JSONArray jsonArray = (JSONArray) value;
            int length = jsonArray.length();

            for (int i = 0; i < length; ++i) {
                jSONArray.put(sanitizeValue(jsonArray.opt(i)));
            }

            return jSONArray;
        } else if (value instanceof Map) {
            JSONObject jSONObject = new JSONObject();
            Iterator iterator = ((Map) value).entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) iterator.next();
                Object key = mapEntry.getKey();
                Object valueSource = mapEntry.getValue();
                String keyText = key != null ? key.toString() : null;
                if (keyText == null) {
                    keyText = "";
                }

                String lookupKey = key != null ? key.toString() : null;

                if (lookupKey == null) {
                    lookupKey = "";
                }

                boolean sensitiveKey = isSensitiveKey(lookupKey);

                jSONObject.put(
                        keyText,
                        sensitiveKey ? "<redacted>" : sanitizeValue(valueSource)
                );
            }
            return jSONObject;
        } else if (value instanceof Iterable) {
            JSONArray jSONArray = new JSONArray();
            Iterator iterator = ((Iterable) value).iterator();

            while (iterator.hasNext()) {
                Object valueSource = iterator.next();
                jSONArray.put(sanitizeValue(valueSource));
            }

            return jSONArray;
        } else if (value instanceof Object[]) {
            JSONArray jSONArray = new JSONArray();
            Object[] objects = (Object[]) value;
            int length = objects.length;

            for (int i = 0; i < length; ++i) {
                Object item = objects[i];
                jSONArray.put(sanitizeValue(item));
            }
            return jSONArray;
        } else if (value instanceof String) {
            // A plain string is not treated as a key; its content is scanned for secret keywords
            // by redactSecrets.
            return redactSecrets((String) value);
        } else {
            return value;
        }
    }

    /**
     * Exports a preferences map as a JSONObject of strings, visiting keys in the list p_2.I0
     * builds from the key set. A key accepted by isSensitiveKey never exposes its value: it
     * becomes an object with present, which is true when y0 rejects the value's text, and the text
     * length. Other values are written as their toString text, with null as '', and do not go
     * through redactSecrets. Example: a 40-character string under api_key becomes present true
     * with length 40.
     */
    public static JSONObject sanitizePreferences(Map preferences) throws JSONException {
        JSONObject jSONObject = new JSONObject();

        for (String key : (List<String>) p_2.I0((Iterable) preferences.keySet())) {
            Object rawValue = preferences.get(key);
            Object value;

            if (isSensitiveKey(key)) {
                JSONObject jSONObject2 = new JSONObject();
                // toString is taken twice, once for the presence flag and once for the length; for
                // a string set, the length is that of its printed form, not its element count.
                String presenceText = rawValue != null ? rawValue.toString() : null;
                if (presenceText == null) {
                    presenceText = "";
                }
                JSONObject presence = jSONObject2.put("present", !W2.h_2.y0(presenceText));
                String lengthText = rawValue != null ? rawValue.toString() : null;
                if (lengthText == null) {
                    lengthText = "";
                }
                value = presence.put("length", lengthText.length());
            } else {
                String text = rawValue != null ? rawValue.toString() : null;
                // Numbers, booleans and string sets all become text here, so the export does not
                // show what type each preference was stored as.
                value = text != null ? text : "";
            }

            jSONObject.put(key, value);
        }

        return jSONObject;
    }

    /**
     * Writes value under name, or JSONObject.NULL when value is null. JSONObject.put with a plain
     * Java null removes the key instead, so using NULL keeps every optional field present in the
     * exported shape. The target itself is returned, which lets calls be chained.
     */
    public static JSONObject putNullableString(String name, String value, JSONObject target) throws JSONException {
        JSONObject jSONObject = target.put(name, value == null ? JSONObject.NULL : value);
        O2.i_2.d("put(...)", jSONObject);
        return jSONObject;
    }

    /**
     * Redacts secret-looking content inside free text. W2.h_2.D0 breaks the text into pieces, each
     * piece is mapped by DispatchFunction(13, keywords) built from SENSITIVE_KEYWORDS, and p_2.z0
     * rejoins them with '\n'. Object keys are handled separately, by isSensitiveKey inside
     * sanitizeValue.
     */
    public static String redactSecrets(String text) {
        List keywords = q_2.H(SENSITIVE_KEYWORDS);

        return p_2.z0(W2.h_2.D0(text), "\n", null, null, new DispatchFunction(13, keywords), 30);
    }

    /**
     * Adds one complete entry: putNextEntry opens it, the text is written in the W2.a_2.a
     * encoding, and closeEntry finishes it so the next call can open another. ZipOutputStream
     * throws ZipException for a duplicate entry name, so each path can be written once per
     * archive. The stream stays open; finishing and closing it is up to the caller.
     */
    public static void writeZipEntry(ZipOutputStream zipOutputStream, String path, String content) throws IOException {
        zipOutputStream.putNextEntry(new ZipEntry(path));

        byte[] bytes = content.getBytes(W2.a_2.a);
        O2.i_2.d("getBytes(...)", bytes);

        zipOutputStream.write(bytes);
        zipOutputStream.closeEntry();
    }

    /**
     * Returns a string value or null. A missing key or JSON null gives null; for a present value
     * optString returns its text form, so a number 5 becomes '5'. Text for which W2.h_2.y0 is true
     * also gives null, so callers treat such text and absence alike with one null check.
     */
    public static String getOptionalString(String key, JSONObject json) {
        if (json.has(key) && !json.isNull(key)) {
            String value = json.optString(key);
            O2.i_2.b(value);
            return W2.h_2.y0(value) ? null : value;
        } else {
            return null;
        }
    }

    /**
     * Lists files under the app's files directory with the root's name, relative path, size and
     * modification time. If getFilesDir() does not exist, the roots are B2.x_2.a and the result
     * has indexedFileCount 0 with an empty files array. The walk over each root is filtered with
     * SkillItemMapper(26) and handed with 600 to k_2.g0 before any file is rendered.
     */
    public static JSONObject buildFilesIndex(Context context) throws JSONException {
        File filesDir = context.getFilesDir();
        File rootFile = null;
        if (filesDir.exists()) {
            rootFile = filesDir;
        }

        Iterable roots = rootFile != null ? q_2.G(rootFile) : B2.x_2.a;

        JSONArray result = new JSONArray();
        for (File root : (Iterable<File>) roots) {
            O2.i_2.e("<this>", root);
            l_2 direction = l_2.TOP_DOWN;

            // L2.k_2 is built over the root with 0 and TOP_DOWN; only files it yields that pass
            // the filter below are indexed.
            L2.k_2 walk = new L2.k_2(0, root, direction);

            SkillItemMapper filter = new SkillItemMapper(26);

            for (Iterator iterator = k_2.g0(new V2.g_2(walk, true, filter), 600).iterator(); iterator.hasNext();) {
                File file = (File) iterator.next();
                JSONObject jSONObject2 = new JSONObject()
                        .put("root", root.getName());
                O2.i_2.e("<this>", file);
                // The relative path is computed from the split forms of file and root: their a
                // parts must be equal, and their b parts hold the segment lists compared below.
                L2.c_2 fileParts = L2.m_2.b0(AppHelpersKt.splitFilePath(file));
                L2.c_2 rootParts = L2.m_2.b0(AppHelpersKt.splitFilePath(root));
                String relativePath = null;
                if (fileParts.a.equals(rootParts.a)) {
                    List rootSegments = (List) rootParts.b;
                    int rootSize = rootSegments.size();
                    List fileSegments = (List) fileParts.b;
                    int fileSize = fileSegments.size();
                    int commonSize = Math.min(fileSize, rootSize);
                    int common = 0;

                    // common counts the leading segments the two paths share, up to the length of
                    // the shorter one.
                    while (common < commonSize && O2.i_2.a(fileSegments.get(common), rootSegments.get(common))) {
                        ++common;
                    }
                    StringBuilder builder = new StringBuilder();
                    boolean rootHasParentSegment = false;
                    // For each root segment past the shared prefix one '..' is added, from the
                    // last segment back to position common, with a separator between them.
                    // Example: root segments a, b, c and file segments a, x give common 1, so the
                    // loop writes '..', a separator and '..'. A root segment literally named '..'
                    // stops the loop and leaves no path.
                    int index = rootSize - 1;
                    if (common <= index) {
                        while (true) {
                            if (O2.i_2.a(((File) rootSegments.get(index)).getName(), "..")) {
                                rootHasParentSegment = true;
                                break;
                            }
                            builder.append("..");
                            if (index != common) {
                                builder.append(File.separatorChar);
                            }
                            if (index == common) {
                                break;
                            }
                            --index;
                        }
                    }
                    if (!rootHasParentSegment) {
                        // When the file has segments past the shared prefix, a separator is added
                        // first only if '..' parts were written, that is when common < rootSize;
                        // p_2.p0, given common and the file segments, and p_2.y0, given
                        // File.separator, then add the rest. Example: root data/files and file
                        // data/files/logs/a.txt share two segments, so neither '..' nor a leading
                        // separator is written.
                        if (common < fileSize) {
                            if (common < rootSize) {
                                builder.append(File.separatorChar);
                            }

                            List remaining = p_2.p0(common, fileSegments);
                            String separator = File.separator;
                            O2.i_2.d("separator", separator);
                            p_2.y0(remaining, builder, separator, null, 124);
                        }
                        relativePath = builder.toString();
                    }
                }

                // A differing a part, or a '..' segment in the root, leaves relativePath null and
                // throws IllegalArgumentException, which is not caught here and ends the whole
                // index build.
                if (relativePath == null) {
                    String message = "this and base files have different roots: " + file + " and " + root + ".";
                    throw new IllegalArgumentException(message);
                }
                // File.length() and lastModified() both return 0 for a file that vanished after
                // the walk, so a concurrent deletion shows up as zeros instead of an error.
                JSONObject jSONObject3 = jSONObject2
                        .put("relativePath", new File(relativePath).getPath())
                        .put("sizeBytes", file.length())
                        .put("lastModifiedMs", file.lastModified());

                result.put(jSONObject3);
            }
        }

        // indexedFileCount is the number of rendered entries, not of all files on disk.
        JSONObject jSONObject4 = new JSONObject()
                .put("indexedFileCount", result.length())
                .put("files", result);
        O2.i_2.d("put(...)", jSONObject4);
        return jSONObject4;
    }

    /**
     * True when the key, passed through JsonBuilder.lowercase with Locale.US, is accepted by
     * W2.h_2.k0 against any of seven lower-case fragments. The fixed locale keeps the outcome
     * independent of the device language, and the fragments list both the underscore and joined
     * spellings of api and access keys.
     */
    public static boolean isSensitiveKey(String key) {
        Locale locale = Locale.US;
        String lowercaseKey = JsonBuilder.lowercase(locale, "US", key, locale, "toLowerCase(...)");

        return W2.h_2.k0(lowercaseKey, "token", false)
                || W2.h_2.k0(lowercaseKey, "secret", false)
                || W2.h_2.k0(lowercaseKey, "api_key", false)
                || W2.h_2.k0(lowercaseKey, "apikey", false)
                || W2.h_2.k0(lowercaseKey, "access_key", false)
                || W2.h_2.k0(lowercaseKey, "accesskey", false)
                || W2.h_2.k0(lowercaseKey, "authorization", false);
    }

    /**
     * Reads app and device identity. versionCode uses getLongVersionCode() from API 28, where it
     * was added, and the older int field below that. The keys versionName, versionCode, device,
     * androidRelease, sdkInt and anonymousUserId are those buildReportText prints, and
     * buildFeedbackZipFileName reads versionCode. A NameNotFoundException for the app's own
     * package goes to the caller.
     */
    public static JSONObject buildAppMetadata(Context context) throws PackageManager.NameNotFoundException, JSONException {
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

        int apiLevel = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // device joins manufacturer and model with one space while both are also kept apart.
        // anonymousUserId is copied from AppHelpersKt.buildAppInfoJson, with '' when that object
        // lacks it. The three diagnostic build flags are constants written here, and
        // diagnosticTrace is loaded from AuthResultCodec at call time, so it shows the state when
        // the package is built, not when events were logged.
        JSONObject result = new JSONObject()
                .put("packageName", context.getPackageName())
                .put("versionName", packageInfo.versionName != null ? packageInfo.versionName : "")
                .put("versionCode", apiLevel >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode)
                .put("generatedAt", new Date().toString())
                .put("device", manufacturer + " " + model)
                .put("brand", Build.BRAND)
                .put("manufacturer", manufacturer)
                .put("model", model)
                .put("sdkInt", apiLevel)
                .put("androidRelease", Build.VERSION.RELEASE)
                .put("os", "Android")
                .put("anonymousUserId", AppHelpersKt.buildAppInfoJson(context).optString("anonymousUserId"))
                .put("fingerprint", Build.FINGERPRINT)
                .put("diagnosticsBuildConfig", new JSONObject()
                        .put("enableInternalDiagnostics", false)
                        .put("enableUserDiagnostics", true)
                        .put("diagnosticTraceSupported", true))
                .put("diagnosticTrace", new JSONObject(AuthResultCodec.buildTraceAttributes(
                        AuthResultCodec.loadTraceState(context, false))));

        O2.i_2.d("put(...)", result);
        return result;
    }


    /**
     * Returns JSONObject.NULL for an empty list, otherwise count, avg, min and max. avg is the
     * value from p_2.k0 cast to long, which drops any fraction toward zero; min and max come from
     * p_2.D0 and p_2.C0. The return type is Object because either shape can come back, and both
     * are valid JSON values.
     */
    public static Object summarizeDurations(ArrayList<Long> durations) throws JSONException {
        Object result;
        if (durations.isEmpty()) {
            result = JSONObject.NULL;
        } else {
            result = new JSONObject()
                    .put("count", durations.size())
                    .put("avg", (long) p_2.k0(durations))
                    .put("min", p_2.D0(durations))
                    .put("max", p_2.C0(durations));
        }
        O2.i_2.b(result);
        return result;
    }


    /**
     * Collects numeric values of key from records whose event equals eventName and that carry a
     * values object; getOptionalLong parses numeric strings and turns anything unparseable into
     * null, and nulls are skipped. Example: an app_first_touch_after_resume record with
     * resumeToTouchMs 320 adds 320, while the same event with 'n/a' adds nothing. Values keep the
     * order of the records.
     */
    public static ArrayList<Long> collectLongValues(String eventName, String key, List<JSONObject> records) {
        ArrayList list = new ArrayList<>();
        Iterator iterator = records.iterator();

        while (iterator.hasNext()) {
            JSONObject event = (JSONObject) iterator.next();
            Long value = null;
            if (O2.i_2.a(event.optString("event"), eventName)) {
                JSONObject data = event.optJSONObject("values");
                if (data != null) {
                    value = getOptionalLong(key, data);
                }
            }

            if (value != null) {
                list.add(value);
            }
        }

        return list;
    }


    /**
     * Summarises model setup. For the selected ASR provider, three switches decide configured,
     * connected and ready: the five known provider ids use their own config objects, and any other
     * id falls back to a non-empty selected model, membership in the connected list, and both
     * together. Each provider section shows presence flags and lengths of keys and tokens, never
     * their values. selectedAsrProvider must be non-null, since a switch on a null String throws
     * NullPointerException, and the apiKey and token fields must be non-null for their length()
     * calls.
     */
    public static JSONObject buildModelConfigSummary(Context context) throws JSONException {
        VolcengineAsrConfig volcengineConfig = ModelProviders.loadAsrSettings(context);
        MemberAsrConfig memberConfig = ModelProviders.loadMemberAsrConfig(context);
        AliyunQwenAsrConfig aliyunConfig = ModelProviders.loadQwenAsrSettings(context);
        MimoAsrConfig mimoConfig = ModelProviders.loadMimoAsrConfig(context);
        SonioxAsrConfig sonioxConfig = ModelProviders.loadSonioxAsrConfig(context);
        TextModelConfig textConfig = ModelProviders.resolveTextConfig(context);
        TextModelConfig assistantConfig = ModelProviders.resolveAssistantConfig(context);

        String selectedAsrProvider = ModelProviders.getSelectedAsrProvider(context);
        String selectedAsrModel = ModelProviders.getSelectedAsrModel(context);

        // The connected provider lists become Lists through p_2.I0; the default branches below
        // test membership in the ASR one.
        List connectedAsr = p_2.I0(ModelProviders.getConnectedAsrProviders(context));
        List connectedText = p_2.I0(ModelProviders.getConnectedTextProviders(context));

        boolean memberModelAccessEnabled = ModelProviders.hasMemberAccess(context);
        SharedPreferences preferences = context.getSharedPreferences(PREFS_MODEL_CONFIG, 0);

        boolean asrConfigured;
        switch (selectedAsrProvider) {
            case "volcengine":
                // For the first provider the configured flag comes from its config object's own
                // credential check rather than from the field-by-field checks used for the others.
                asrConfigured = volcengineConfig.hasValidCredentials();
                break;
            case "aliyun_qwen":
                asrConfigured = !W2.h_2.y0(aliyunConfig.apiKey)
                        && !W2.h_2.y0(aliyunConfig.model);
                break;
            case "mimo":
                asrConfigured = !W2.h_2.y0(mimoConfig.apiKey)
                        && !W2.h_2.y0(mimoConfig.endpoint)
                        && !W2.h_2.y0(mimoConfig.model);
                break;
            case "soniox":
                asrConfigured = !W2.h_2.y0(sonioxConfig.apiKey)
                        && !W2.h_2.y0(sonioxConfig.endpoint)
                        && !W2.h_2.y0(sonioxConfig.model);
                break;
            // The member provider also needs member access from ModelProviders.hasMemberAccess; a
            // token and a model alone do not count as configured.
            case "britetix_member":
                asrConfigured = !W2.h_2.y0(memberConfig.token)
                        && !W2.h_2.y0(memberConfig.model)
                        && memberModelAccessEnabled;
                break;
            default:
                asrConfigured = !W2.h_2.y0(selectedAsrModel);
                break;
        }

        boolean asrConnected;
        switch (selectedAsrProvider) {
            case "volcengine":
                asrConnected = volcengineConfig.connected;
                break;
            case "aliyun_qwen":
                asrConnected = aliyunConfig.connected;
                break;
            case "mimo":
                asrConnected = mimoConfig.connected;
                break;
            case "soniox":
                asrConnected = sonioxConfig.connected;
                break;
            case "britetix_member":
                asrConnected = memberConfig.connected;
                break;
            default:
                // An unknown provider counts as connected when its id appears in the list from
                // getConnectedAsrProviders.
                asrConnected = connectedAsr.contains(selectedAsrProvider);
                break;
        }

        boolean asrReady;
        switch (selectedAsrProvider) {
            case "volcengine":
                asrReady = volcengineConfig.isReady();
                break;
            case "aliyun_qwen":
                asrReady = aliyunConfig.isReady();
                break;
            case "mimo":
                asrReady = mimoConfig.isReady();
                break;
            case "soniox":
                asrReady = sonioxConfig.isReady();
                break;
            case "britetix_member":
                asrReady = memberConfig.isReady();
                break;
            default:
                // An unknown provider has no config object to ask, so ready is derived: it needs
                // both configured and connected.
                asrReady = asrConfigured && asrConnected;
                break;
        }

        // "local_codex" runs locally, so it only needs a model.
        boolean textConfigured = O2.i_2.a(textConfig.providerId, "local_codex")
                ? !W2.h_2.y0(textConfig.model)
                : !W2.h_2.y0(textConfig.apiKey) && !W2.h_2.y0(textConfig.endpoint) && !W2.h_2.y0(textConfig.model);
        // Same rule as for the text model, applied to the assistant configuration.
        boolean assistantConfigured = O2.i_2.a(assistantConfig.providerId, "local_codex")
                ? !W2.h_2.y0(assistantConfig.model)
                : !W2.h_2.y0(assistantConfig.apiKey) && !W2.h_2.y0(assistantConfig.endpoint) && !W2.h_2.y0(assistantConfig.model);

        // selectedAsr repeats the three flags for the selected provider and adds a status from
        // providerStatus; memberProvider is true only for the member provider id.
        JSONObject json = new JSONObject()
                .put("memberModelAccessEnabled", memberModelAccessEnabled)
                .put("selectedAsrProvider", selectedAsrProvider)
                .put("selectedAsrModel", selectedAsrModel)
                .put("selectedTextProvider", ModelProviders.getSelectedTextProvider(context))
                .put("selectedTextModel", ModelProviders.getSelectedTextModel(context))
                .put("selectedAssistantProvider", ModelProviders.getSelectedAssistantProvider(context))
                .put("selectedAssistantModel", ModelProviders.getSelectedAssistantModel(context))
                .put("connectedAsrProviders", new JSONArray(connectedAsr))
                .put("connectedTextProviders", new JSONArray(connectedText))
                .put("selectedAsr", JsonBuilder.pair("providerId", selectedAsrProvider, "model", selectedAsrModel)
                        .put("configured", asrConfigured)
                        .put("connected", asrConnected)
                        .put("ready", asrReady)
                        .put("status", providerStatus(asrConfigured, asrConnected, asrReady))
                        .put("memberProvider", selectedAsrProvider.equals("britetix_member")));

        // The first provider section reports a fixed model string rather than a configured value,
        // and gives only presence flags for its key, plan key, app id and access token.
        JSONObject volcengineAsr = new JSONObject()
                .put("authMode", volcengineConfig.authMode)
                .put("apiKeyPresent", !W2.h_2.y0(volcengineConfig.apiKey))
                .put("agentPlanApiKeyPresent", !W2.h_2.y0(volcengineConfig.agentPlanApiKey))
                .put("appIdPresent", !W2.h_2.y0(volcengineConfig.appId))
                .put("accessTokenPresent", !W2.h_2.y0(volcengineConfig.accessToken))
                .put("model", "bigmodel_nostream")
                .put("configured", volcengineConfig.hasValidCredentials())
                .put("connected", volcengineConfig.connected)
                .put("ready", volcengineConfig.isReady())
                .put("status", providerStatus(volcengineConfig.hasValidCredentials(),
                        volcengineConfig.connected, volcengineConfig.isReady()));
        O2.i_2.d("put(...)", volcengineAsr);

        // The member section reports the token length and the constant MEMBER_ASR_ENDPOINT; its
        // configured expression is written again inside the status call, so the two copies have to
        // change together.
        JSONObject memberAsr = new JSONObject()
                .put("tokenPresent", !W2.h_2.y0(memberConfig.token))
                .put("tokenLength", memberConfig.token.length())
                .put("endpoint", MEMBER_ASR_ENDPOINT)
                .put("model", memberConfig.model)
                .put("memberModelAccessEnabled", memberModelAccessEnabled)
                .put("configured", !W2.h_2.y0(memberConfig.token)
                        && !W2.h_2.y0(MEMBER_ASR_ENDPOINT)
                        && !W2.h_2.y0(memberConfig.model)
                        && memberModelAccessEnabled)
                .put("connected", memberConfig.connected)
                .put("ready", memberConfig.isReady())
                .put("status", providerStatus(!W2.h_2.y0(memberConfig.token)
                                && !W2.h_2.y0(MEMBER_ASR_ENDPOINT)
                                && !W2.h_2.y0(memberConfig.model)
                                && memberModelAccessEnabled,
                        memberConfig.connected, memberConfig.isReady()));

        // The remaining provider sections follow one pattern: key presence and length, endpoint
        // where the provider has one, model, and a configured expression repeated inside the
        // status call.
        JSONObject aliyunQwenAsrJson = new JSONObject()
                .put("apiKeyPresent", !W2.h_2.y0(aliyunConfig.apiKey))
                .put("apiKeyLength", aliyunConfig.apiKey.length())
                .put("model", aliyunConfig.model)
                .put("configured", !W2.h_2.y0(aliyunConfig.apiKey)
                        && !W2.h_2.y0(aliyunConfig.model))
                .put("connected", aliyunConfig.connected)
                .put("ready", aliyunConfig.isReady())
                .put("status", providerStatus(!W2.h_2.y0(aliyunConfig.apiKey)
                                && !W2.h_2.y0(aliyunConfig.model),
                        aliyunConfig.connected, aliyunConfig.isReady()));

        JSONObject mimoAsr = new JSONObject()
                .put("apiKeyPresent", !W2.h_2.y0(mimoConfig.apiKey))
                .put("apiKeyLength", mimoConfig.apiKey.length())
                .put("endpoint", mimoConfig.endpoint)
                .put("model", mimoConfig.model)
                .put("configured", !W2.h_2.y0(mimoConfig.apiKey)
                        && !W2.h_2.y0(mimoConfig.endpoint)
                        && !W2.h_2.y0(mimoConfig.model))
                .put("connected", mimoConfig.connected)
                .put("ready", mimoConfig.isReady())
                .put("status", providerStatus(!W2.h_2.y0(mimoConfig.apiKey)
                                && !W2.h_2.y0(mimoConfig.endpoint)
                                && !W2.h_2.y0(mimoConfig.model),
                        mimoConfig.connected, mimoConfig.isReady()));

        JSONObject sonioxAsr = new JSONObject()
                .put("apiKeyPresent", !W2.h_2.y0(sonioxConfig.apiKey))
                .put("apiKeyLength", sonioxConfig.apiKey.length())
                .put("endpoint", sonioxConfig.endpoint)
                .put("model", sonioxConfig.model)
                .put("configured", !W2.h_2.y0(sonioxConfig.apiKey)
                        && !W2.h_2.y0(sonioxConfig.endpoint)
                        && !W2.h_2.y0(sonioxConfig.model))
                .put("connected", sonioxConfig.connected)
                .put("ready", sonioxConfig.isReady())
                .put("status", providerStatus(!W2.h_2.y0(sonioxConfig.apiKey)
                                && !W2.h_2.y0(sonioxConfig.endpoint)
                                && !W2.h_2.y0(sonioxConfig.model),
                        sonioxConfig.connected, sonioxConfig.isReady()));

        // For text and assistant, ready comes from isConfigured() while configured comes from the
        // field checks above, so the two flags are computed independently and can differ.
        JSONObject selectedText = JsonBuilder.singleEntry("providerId", textConfig.providerId)
                .put("apiKeyPresent", !W2.h_2.y0(textConfig.apiKey))
                .put("apiKeyLength", textConfig.apiKey.length())
                .put("endpoint", textConfig.endpoint)
                .put("model", textConfig.model)
                .put("configured", textConfigured)
                .put("connected", textConfig.connected)
                .put("ready", textConfig.isConfigured())
                .put("status", providerStatus(textConfigured, textConfig.connected, textConfig.isConfigured()));

        JSONObject selectedAssistant = JsonBuilder.singleEntry("providerId", assistantConfig.providerId)
                .put("apiKeyPresent", !W2.h_2.y0(assistantConfig.apiKey))
                .put("apiKeyLength", assistantConfig.apiKey.length())
                .put("endpoint", assistantConfig.endpoint)
                .put("model", assistantConfig.model)
                .put("configured", assistantConfigured)
                .put("connected", assistantConfig.connected)
                .put("ready", assistantConfig.isConfigured())
                .put("status", providerStatus(assistantConfigured, assistantConfig.connected, assistantConfig.isConfigured()));

        // Stored preferences are added last; keys accepted by isSensitiveKey show only presence
        // and length.
        Map all = preferences.getAll();
        O2.i_2.d("getAll(...)", all);

        JSONObject result = json
                .put("volcengineAsr", volcengineAsr)
                .put("britetixMemberAsr", memberAsr)
                .put("aliyunQwenAsr", aliyunQwenAsrJson)
                .put("mimoAsr", mimoAsr)
                .put("sonioxAsr", sonioxAsr)
                .put("selectedText", selectedText)
                .put("selectedAssistant", selectedAssistant)
                .put("storedPreferences", sanitizePreferences(all));

        O2.i_2.d("put(...)", result);
        return result;
    }

    /**
     * Maps the three flags to one status word. ready is checked first, so a ready provider reports
     * 'ready' even when configured or connected is false; otherwise a missing configuration wins
     * over a missing connection. Examples: (true, false, false) gives not_connected, (false,
     * false, false) gives not_configured, and (true, true, false) gives not_ready.
     */
    public static String providerStatus(boolean configured, boolean connected, boolean ready) {
        if (ready) {
            return "ready";
        }
        if (!configured) {
            return "not_configured";
        }
        if (!connected) {
            return "not_connected";
        }
        return "not_ready";
    }


    /**
     * Splits events into segments of consecutive records sharing a traceSessionId and a package.
     * Records without a session id, or without a package from activeApplicationPackage or the
     * nested event's packageName, are skipped and do not end a segment. Example: pairs (S1, A),
     * (S1, A), (S1, B), (S2, B) give three segments with counts 2, 1 and 1; a later return to (S1,
     * A) starts a fourth.
     */
    public static JSONArray appSegments(List list) throws JSONException {
        int totalCount;
        JSONArray result = new JSONArray();
        String sessionId = null;
        String packageName = null;
        String traceBatchId = null;
        String firstTime = null;
        String lastTime = null;

        totalCount = 0;

        for (Object obj : list) {
            JSONObject record = (JSONObject) obj;
            // A record without values is read as an empty object, so the lookups below yield null
            // instead of throwing.
            JSONObject data = record.optJSONObject("values");
            if (data == null) {
                data = new JSONObject();
            }

            // getOptionalString gives null for a missing key, JSON null or text y0 accepts, and
            // any of these skips the record.
            String currentSessionId = getOptionalString("traceSessionId", data);
            if (currentSessionId == null) {
                continue;
            }

            String currentPackage = getOptionalString("activeApplicationPackage", data);
            if (currentPackage == null) {
                JSONObject event = data.optJSONObject("event");
                if (event != null) {
                    currentPackage = getOptionalString("packageName", event);
                }
                if (currentPackage == null) {
                    continue;
                }
            }

            // optString returns '' for a record without time, so a segment can carry an empty
            // start or end time.
            String time = record.optString("time");
            String currentTraceBatchId = getOptionalString("traceBatchId", data);

            // A new session or foreground package closes the current segment.
            if (!currentSessionId.equals(sessionId) ||
                    !currentPackage.equals(packageName)) {

                // The previous segment is emitted before the state is reset; for the first counted
                // record all state is still null and calculateFileSizeX5 adds nothing.
                calculateFileSizeX5(sessionId, packageName, result, traceBatchId, firstTime, lastTime, totalCount);

                sessionId = currentSessionId;
                packageName = currentPackage;

                // A segment's batch id is that of its first record; later records in the same
                // segment do not change it.
                traceBatchId = currentTraceBatchId;
                firstTime = time;
                totalCount = 0;
            }


            lastTime = time;
            totalCount++;
        }
        // The last open segment is emitted after the loop; when no record was counted, this call
        // also adds nothing.
        calculateFileSizeX5(sessionId, packageName, result, traceBatchId, firstTime, lastTime, totalCount);

        return result;
    }

    /**
     * Appends one segment object, but only when both sessionId and packageName are non-null;
     * appSegments relies on this to make its first flush and the flush after an empty list do
     * nothing. traceBatchId may be null and is written as JSON null.
     */
    public static final void calculateFileSizeX5(
            String sessionId, String packageName, JSONArray array,
            String traceBatchId, String startedAt, String endedAt, int eventCount)
            throws JSONException {

        if (sessionId != null && packageName != null) {
            JSONObject jSONObject = new JSONObject().put("traceSessionId", sessionId);
            O2.i_2.d("put(...)", jSONObject);

            array.put(putNullableString("traceBatchId", traceBatchId, jSONObject)
                    .put("packageName", packageName)
                    .put("startedAt", startedAt)
                    .put("endedAt", endedAt)
                    .put("eventCount", eventCount));
        }
    }

    /**
     * Flattens one trace event for diagnosticTraceSummary: time and event name, string fields read
     * through getOptionalString and written as JSON null when absent, the nested event's type,
     * package and class, and flag and timing values copied as stored. The output has the same key
     * set for every record.
     */
    public static JSONObject traceEventSummary(JSONObject record) throws JSONException {
        JSONObject values = record.optJSONObject("values");
        if (values == null) {
            values = new JSONObject();
        }

        JSONObject data = new JSONObject()
                .put("time", record.optString("time"))
                .put("event", record.optString("event"));
        O2.i_2.d("put(...)", data);

        String traceSessionId = getOptionalString("traceSessionId", values);
        data = putNullableString("traceSessionId", traceSessionId, data);

        String traceBatchId = getOptionalString("traceBatchId", values);
        data = putNullableString("traceBatchId", traceBatchId, data);

        String activeApplicationPackage = getOptionalString("activeApplicationPackage", values);
        data = putNullableString("activeApplicationPackage", activeApplicationPackage, data);

        String activePackageName = getOptionalString("activePackageName", values);
        data = putNullableString("activePackageName", activePackageName, data);

        String decision = getOptionalString("decision", values);
        data = putNullableString("decision", decision, data);

        String mode = getOptionalString("mode", values);
        data = putNullableString("mode", mode, data);

        // opt returns any JSON type, so accepted and the later flags are copied without checking
        // that they are booleans or numbers; only a missing key becomes JSON null.
        Object accepted = values.opt("accepted");
        if (accepted == null) {
            accepted = JSONObject.NULL;
        }
        data = data.put("accepted", accepted);
        O2.i_2.d("put(...)", data);

        String reason = getOptionalString("reason", values);
        data = putNullableString("reason", reason, data);

        String eventType = null;
        // The nested event object is looked up again for each of the three fields; a missing or
        // non-object event gives null for all three.
        JSONObject event = values.optJSONObject("event");
        if (event != null) {
            eventType = getOptionalString("type", event);
        }
        data = putNullableString("eventType", eventType, data);

        String eventPackageName = null;
        event = values.optJSONObject("event");
        if (event != null) {
            eventPackageName = getOptionalString("packageName", event);
        }
        data = putNullableString("eventPackageName", eventPackageName, data);

        String eventClassName = null;
        event = values.optJSONObject("event");
        if (event != null) {
            eventClassName = getOptionalString("className", event);
        }
        data = putNullableString("eventClassName", eventClassName, data);

        Object hasInputMethodWindow = values.opt("hasInputMethodWindow");
        if (hasInputMethodWindow == null) {
            hasInputMethodWindow = JSONObject.NULL;
        }
        data = data.put("hasInputMethodWindow", hasInputMethodWindow);

        Object activeApplicationMatches = values.opt("activeApplicationMatches");
        if (activeApplicationMatches == null) {
            activeApplicationMatches = JSONObject.NULL;
        }
        data = data.put("activeApplicationMatches", activeApplicationMatches);

        Object rootBlocked = values.opt("rootBlocked");
        if (rootBlocked == null) {
            rootBlocked = JSONObject.NULL;
        }
        data = data.put("rootBlocked", rootBlocked);

        Object freshInputConnection = values.opt("freshInputConnection");
        if (freshInputConnection == null) {
            freshInputConnection = JSONObject.NULL;
        }
        data = data.put("freshInputConnection", freshInputConnection);

        Object probeBuildMs = values.opt("probeBuildMs");
        if (probeBuildMs == null) {
            probeBuildMs = JSONObject.NULL;
        }
        data = data.put("probeBuildMs", probeBuildMs);

        O2.i_2.d("put(...)", data);
        return data;
    }

    /**
     * Builds a compact list of selected events for copying out. Only events named in allowedEvents
     * are kept, handed with 600 to p_2.L0, and flattened into a fixed key set. Several fields fall
     * back in order: overlayState from currentOverlayState then overlayState, target package from
     * targetSessionPackageName then targetPackageName, reason from reason then failureReason.
     * Values are copied as stored; none passes through sanitizeValue.
     */
    public static JSONArray recentEventsForCopy(List list) throws JSONException {
        // The allow-list is built on every call and names are matched exactly, so an event name
        // not listed here never appears in this output.
        Set allowedEvents = J_2.o0(new String[]{
                "process_lifecycle_start",
                "process_exit_recent",
                "core_overlay_decision_result",
                "core_fallback_gate_decision",
                "app_context_changed",
                "input_context_event_probe",
                "fallback_gate_decision",
                "overlay_decision_result",
                "accessibility_settings_open_direct_attempt",
                "accessibility_settings_open_direct_started",
                "accessibility_settings_open_direct_failed",
                "accessibility_settings_open_fallback_started",
                "accessibility_settings_open_fallback_failed",
                "accessibility_settings_observer_registered",
                "accessibility_settings_observer_change",
                "accessibility_runtime_state_transition",
                "accessibility_onboarding_notice_queued",
                "accessibility_onboarding_notice_shown",
                "accessibility_onboarding_guide_opened",
                "accessibility_onboarding_guide_dismissed",
                "accessibility_onboarding_guide_open_settings",
                "accessibility_recovery_guide_decision",
                "accessibility_recovery_guide_create",
                "accessibility_recovery_guide_open_settings",
                "accessibility_recovery_guide_dismiss",
                "accessibility_recovery_guide_destroy",
                "accessibility_recovery_guide_start_failed",
                "accessibility_recovery_overlay_guide_decision",
                "diagnostic_trace_enabled",
                "diagnostic_trace_disabled",
                "diagnostic_trace_batch_cleared",
                "service_connected",
                "service_interrupt",
                "service_unbind",
                "service_destroy",
                "service_health_heartbeat_stop",
                "floating_ball_keep_alive_service_create",
                "floating_ball_keep_alive_start_command",
                "floating_ball_keep_alive_blocked",
                "floating_ball_keep_alive_start_foreground",
                "floating_ball_keep_alive_start_foreground_failed",
                "floating_ball_keep_alive_tick",
                "floating_ball_keep_alive_stop",
                "floating_ball_keep_alive_service_destroy",
                "floating_ball_keep_alive_start_failed",
                "floating_ball_keep_alive_stop_requested",
                "floating_ball_keep_alive_stop_failed",
                "accessibility_recovery_overlay_service_create",
                "accessibility_recovery_overlay_start_command",
                "accessibility_recovery_overlay_service_destroy",
                "accessibility_recovery_overlay_start_requested",
                "accessibility_recovery_overlay_start_failed",
                "accessibility_recovery_overlay_show",
                "accessibility_recovery_overlay_show_failed",
                "accessibility_recovery_overlay_hide",
                "editable_found",
                "editable_fallback",
                "editable_missing",
                "focused_editable_foreground_mismatch",
                "overlay_show_idle",
                "overlay_add_attempt",
                "overlay_add_success",
                "overlay_add_failure",
                "primary_floating_ball_visible",
                "primary_floating_ball_hidden",
                "overlay_hide_scheduled",
                "overlay_hide_after_focus_lost",
                "overlay_hide_immediately",
                "overlay_warm_idle_restored",
                "overlay_warm_idle_restore_failed",
                "overlay_warm_idle_hidden",
                "overlay_warm_idle_hide_failed",
                "overlay_remove_success",
                "overlay_remove_failure",
                "overlay_hide_foreground_left_target",
                "overlay_hide_blocked_active_application",
                "overlay_hide_missing_input_immediate",
                "overlay_hide_ignored_keyboard_shadow_mode",
                "overlay_session_target_set",
                "overlay_session_context_lost",
                "overlay_session_target_cleared",
                "accessibility_input_method_start",
                "accessibility_input_method_start_ignored",
                "accessibility_input_method_context_recorded",
                "accessibility_input_method_display_accepted",
                "accessibility_input_method_display_rejected",
                "accessibility_input_method_finish",
                "accessibility_input_method_start_ignored",
                "focused_editable_system_navigation_untrusted",
                "focused_editable_system_navigation_trusted",
                "input_connection_fast_path_accepted",
                "input_connection_fast_path_rejected",
                "focused_editable_poll_fast_path_accepted",
                "focused_editable_poll_fast_path_rejected",
                "recording_start_requested",
                "recording_start_blocked",
                "recording_start_failed",
                "recording_cancel",
                "recording_confirm",
                "processing_ui_start",
                "processing_ui_finish",
                "processing_cancel",
                "voice_session_overlay_hide_requested",
                "transcription_output_timing",
                "transcription_session_failed",
                "input_write_start",
                "input_write_finish",
                "accessibility_input_commit_attempt",
                "accessibility_input_commit_result",
                "accessibility_write_candidate_scan",
                "manual_clipboard_fallback",
                "feedback_report_share_tap",
                "feedback_report_create_start",
                "feedback_report_create_done",
                "feedback_report_create_failed",
                "lab_total_recall_toggle",
                "lab_codex_toggle",
                "lab_codex_model_select",
                "lab_codex_probe_result",
                "app_update_check_start",
                "app_update_manifest_fetch_success",
                "app_update_manifest_fetch_failed",
                "app_update_check_no_update",
                "app_update_check_available",
                "app_update_check_failed",
                "app_update_download_start",
                "app_update_download_http_failure",
                "app_update_download_failed",
                "app_update_verify_failed",
                "app_update_verify_success",
                "app_update_download_success",
                "app_update_install_permission_required",
                "app_update_installer_launched",
                "app_update_installer_failed"
        });

        JSONArray sortedList = new JSONArray();


        ArrayList filtered = new ArrayList<>();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (allowedEvents.contains(((JSONObject) element).optString("event"))) {
                filtered.add(element);
            }
        }

        // Filtering happens before p_2.L0 receives 600, so that number applies to allowed events
        // only.
        List records = p_2.L0(600, filtered);


        Iterator iterator2 = records.iterator();

        JSONObject record;
        JSONObject values;
        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            record = (JSONObject) element;
            values = record.optJSONObject("values");
            if (values == null) {
                values = new JSONObject();
            }

            JSONObject segement = (new JSONObject())
                    .put("time", record.optString("time"))
                    .put("event", record.optString("event"));
            O2.i_2.d("put(...)", segement);

            segement = putNullableString("activeApplicationPackage", getOptionalString("activeApplicationPackage", values), segement);

            JSONObject event = values.optJSONObject("event");
            segement = putNullableString("eventPackageName", event != null ? getOptionalString("packageName", event) : null, segement);

            segement = putNullableString("inputContext", getOptionalString("inputContext", values), segement);

            String overlayState = getOptionalString("currentOverlayState", values);
            if (overlayState == null) {
                overlayState = getOptionalString("overlayState", values);
            }

            segement = putNullableString("overlayState", overlayState, segement);

            segement = putNullableString("previousOverlayState", getOptionalString("previousOverlayState", values), segement);

            String targetSessionPackage = getOptionalString("targetSessionPackageName", values);
            if (targetSessionPackage == null) {
                targetSessionPackage = getOptionalString("targetPackageName", values);
            }

            segement = putNullableString("targetSessionPackageName", targetSessionPackage, segement);

            Object hasInputMethodWindow = values.opt("hasInputMethodWindow");
            if (hasInputMethodWindow == null) {
                hasInputMethodWindow = JSONObject.NULL;
            }

            segement = segement.put("hasInputMethodWindow", hasInputMethodWindow);
            O2.i_2.d("put(...)", segement);

            // The same values.mode is written twice, as writeMode and later as gateMode, and
            // success and accepted are renamed writeSuccess and gateAccepted; the event name tells
            // which of them applies.
            segement = putNullableString("writeMode", getOptionalString("mode", values), segement);

            Object success = values.opt("success");
            if (success == null) {
                success = JSONObject.NULL;
            }

            segement = segement.put("writeSuccess", success);
            O2.i_2.d("put(...)", segement);

            segement = putNullableString("decision", getOptionalString("decision", values), segement);

            Object accepted = values.opt("accepted");
            if (accepted == null) {
                accepted = JSONObject.NULL;
            }

            segement = segement.put("gateAccepted", accepted);
            O2.i_2.d("put(...)", segement);

            segement = putNullableString("gateMode", getOptionalString("mode", values), segement);

            String reason = getOptionalString("reason", values);
            if (reason == null) {
                reason = getOptionalString("failureReason", values);
            }

            segement = putNullableString("reason", reason, segement);

            String fallbackReason = null;
            // fallbackReason comes from the nested fallbackInput object; the event variable is
            // reused here only to hold that object.
            event = values.optJSONObject("fallbackInput");
            if (event != null) {
                fallbackReason = getOptionalString("reason", event);
            }

            segement = putNullableString("fallbackReason", fallbackReason, segement);

            segement = putNullableString("editorPackageName", getOptionalString("editorPackageName", values), segement);

            segement = putNullableString("traceSessionId", getOptionalString("traceSessionId", values), segement);

            segement = putNullableString("traceBatchId", getOptionalString("traceBatchId", values), segement);

            segement = putNullableString("processStartId", getOptionalString("processStartId", values), segement);

            Object processId = values.opt("pid");
            if (processId == null) {
                processId = JSONObject.NULL;
            }

            segement = segement.put("pid", processId);

            Object startTimeMs = values.opt("processStartWallTimeMs");
            if (startTimeMs == null) {
                startTimeMs = JSONObject.NULL;
            }

            segement = segement.put("processStartWallTimeMs", startTimeMs);

            Object bootTimeMs = values.opt("bootWallTimeMs");
            if (bootTimeMs == null) {
                bootTimeMs = JSONObject.NULL;
            }

            segement = segement.put("bootWallTimeMs", bootTimeMs);

            Object foregroundStarted = values.opt("foregroundStarted");
            if (foregroundStarted == null) {
                foregroundStarted = JSONObject.NULL;
            }

            segement = segement.put("foregroundStarted", foregroundStarted);

            Object accessibilityEnabled = values.opt("accessibilityEnabled");
            if (accessibilityEnabled == null) {
                accessibilityEnabled = JSONObject.NULL;
            }

            segement = segement.put("accessibilityEnabled", accessibilityEnabled);

            Object overlayPermission = values.opt("overlayPermissionGranted");
            if (overlayPermission == null) {
                overlayPermission = JSONObject.NULL;
            }

            segement = segement.put("overlayPermissionGranted", overlayPermission);

            Object notificationPermission = values.opt("notificationPermissionGranted");
            if (notificationPermission == null) {
                notificationPermission = JSONObject.NULL;
            }

            segement = segement.put("notificationPermissionGranted", notificationPermission);

            Object accessibilityHealthy = values.opt("accessibilityServiceHealthy");
            if (accessibilityHealthy == null) {
                accessibilityHealthy = JSONObject.NULL;
            }

            segement = segement.put("accessibilityServiceHealthy", accessibilityHealthy);

            Object accessibilityStale = values.opt("accessibilityServiceStale");
            if (accessibilityStale == null) {
                accessibilityStale = JSONObject.NULL;
            }

            segement = segement.put("accessibilityServiceStale", accessibilityStale);

            Object accessibilityAgeMs = values.opt("accessibilityServiceAgeMs");
            if (accessibilityAgeMs == null) {
                accessibilityAgeMs = JSONObject.NULL;
            }

            segement = segement.put("accessibilityServiceAgeMs", accessibilityAgeMs);
            O2.i_2.d("put(...)", segement);

            segement = putNullableString("recoveryReason", getOptionalString("recoveryReason", values), segement);

            Object recoveryShouldShow = values.opt("recoveryShouldShow");
            if (recoveryShouldShow == null) {
                recoveryShouldShow = JSONObject.NULL;
            }

            segement = segement.put("recoveryShouldShow", recoveryShouldShow);
            O2.i_2.d("put(...)", segement);

            segement = putNullableString("latestProcessExitReasonName", getOptionalString("latestProcessExitReasonName", values), segement);

            segement = putNullableString("latestProcessExitDescription", getOptionalString("latestProcessExitDescription", values), segement);

            Object exitTimestampMs = values.opt("latestProcessExitTimestampMs");
            if (exitTimestampMs == null) {
                exitTimestampMs = JSONObject.NULL;
            }

            segement = segement.put("latestProcessExitTimestampMs", exitTimestampMs);

            Object exitRssKb = values.opt("latestProcessExitRssKb");
            if (exitRssKb == null) {
                exitRssKb = JSONObject.NULL;
            }

            segement = segement.put("latestProcessExitRssKb", exitRssKb);

            Object exitTraceAvailable = values.opt("latestProcessExitTraceAvailable");
            if (exitTraceAvailable == null) {
                exitTraceAvailable = JSONObject.NULL;
            }

            segement = segement.put("latestProcessExitTraceAvailable", exitTraceAvailable);
            O2.i_2.d("put(...)", segement);

            segement = putNullableString("latestProcessExitTraceSha256Prefix", getOptionalString("latestProcessExitTraceSha256Prefix", values), segement);

            segement = putNullableString("latestProcessExitTraceFirstLine", getOptionalString("latestProcessExitTraceFirstLine", values), segement);

            Object probeBuildMs = values.opt("probeBuildMs");
            if (probeBuildMs == null) {
                probeBuildMs = JSONObject.NULL;
            }

            segement = segement.put("probeBuildMs", probeBuildMs);
            O2.i_2.d("put(...)", segement);

            segement = putNullableString("verificationStatus", getOptionalString("verificationStatus", values), segement);

            Object textLength = values.opt("textLength");
            if (textLength == null) {
                textLength = JSONObject.NULL;
            }

            sortedList.put(segement.put("textLength", textLength));
        }

        return sortedList;
    }

    /**
     * Summarises transcription timing events. transcription_output_timing and
     * transcription_session_failed records are selected separately, each handed with 100 to
     * p_2.L0, and flattened with JSON null for missing fields. The summary adds counts, a success
     * count, and count, avg, min and max for each metric over the selected outputs. Any exception,
     * including JSONException, leaves unchecked through rethrow, since the signature declares
     * none.
     */
    public static JSONObject transcriptionTimings(List allEvents) {
        try {
            ArrayList outputTimings = new ArrayList<>();
            for (Object element : allEvents) {
                if (O2.i_2.a(((JSONObject) element).optString("event"), "transcription_output_timing")) {
                    outputTimings.add(element);
                }
            }

            List recentOutputs = p_2.L0(100, outputTimings);

            ArrayList failedSessions = new ArrayList<>();
            for (Object element : allEvents) {
                if (O2.i_2.a(((JSONObject) element).optString("event"), "transcription_session_failed")) {
                    failedSessions.add(element);
                }
            }

            List recentFailures = p_2.L0(100, failedSessions);

            JSONArray outputsArray = new JSONArray();

            for (JSONObject jSONObject : (List<JSONObject>) recentOutputs) {
                JSONObject values = jSONObject.optJSONObject("values");
                if (values == null) {
                    values = new JSONObject();
                }

                JSONObject data = (new JSONObject())
                        .put("time", jSONObject.optString("time"));
                O2.i_2.d("put(...)", data);
                data = putNullableString("transcriptionSessionId", getOptionalString("transcriptionSessionId", values), data);
                data = putNullableString("targetPackageName", getOptionalString("targetPackageName", values), data);

                Object finalSuccess = values.opt("success");
                if (finalSuccess == null) {
                    finalSuccess = JSONObject.NULL;
                }

                data = data.put("success", finalSuccess);
                O2.i_2.d("put(...)", data);
                data = putNullableString("writeMode", getOptionalString("writeMode", values), data);
                data = putNullableString("writeReason", getOptionalString("writeReason", values), data);

                Object raw = values.opt("textLength");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                data = data.put("textLength", raw);
                raw = values.opt("llmUsed");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                data = data.put("llmUsed", raw);
                O2.i_2.d("put(...)", data);
                data = putNullableString("llmFallbackReason", getOptionalString("llmFallbackReason", values), data);
                raw = values.opt("totalElapsedMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                data = data.put("totalElapsedMs", raw);
                raw = values.opt("recordingStartToCaptureMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                data = data.put("recordingStartToCaptureMs", raw);
                raw = values.opt("recordingStartToConfirmMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                data = data.put("recordingStartToConfirmMs", raw);
                raw = values.opt("confirmToAudioStoppedMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                data = data.put("confirmToAudioStoppedMs", raw);
                raw = values.opt("confirmToAsrDoneMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                data = data.put("confirmToAsrDoneMs", raw);
                raw = values.opt("asrAwaitElapsedMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                data = data.put("asrAwaitElapsedMs", raw);
                raw = values.opt("llmElapsedMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                data = data.put("llmElapsedMs", raw);
                raw = values.opt("writeElapsedMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                data = data.put("writeElapsedMs", raw);
                raw = values.opt("confirmToVisibleWriteMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                data = data.put("confirmToVisibleWriteMs", raw);
                raw = values.opt("confirmToOutputDoneMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                data = data.put("confirmToOutputDoneMs", raw);
                raw = values.opt("recordingDurationMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                outputsArray.put(data.put("recordingDurationMs", raw));
            }

            JSONArray failuresArray = new JSONArray();

            for (JSONObject failure : (List<JSONObject>) recentFailures) {
                JSONObject values = failure.optJSONObject("values");
                if (values == null) {
                    values = new JSONObject();
                }

                JSONObject data = new JSONObject().put("time", failure.optString("time"));
                O2.i_2.d("put(...)", data);
                data = putNullableString("transcriptionSessionId", getOptionalString("transcriptionSessionId", values), data);
                data = putNullableString("targetPackageName", getOptionalString("targetPackageName", values), data);
                data = putNullableString("phase", getOptionalString("phase", values), data);
                data = putNullableString("reason", getOptionalString("reason", values), data);

                Object raw = values.opt("totalElapsedMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                data = data.put("totalElapsedMs", raw);
                raw = values.opt("recordingDurationMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }

                failuresArray.put(data.put("recordingDurationMs", raw));
            }

            JSONObject summaryX = (new JSONObject())
                    .put("outputCount", recentOutputs.size());
            int successfulOutputCount = 0;
            if (!recentOutputs.isEmpty()) {
                for (Object output : recentOutputs) {
                    JSONObject values = ((JSONObject) output).optJSONObject("values");
                    // Only outputs whose success reads as true through optBoolean count;
                    // org.json's optBoolean also accepts the string 'true', and any other value
                    // counts as not successful.
                    if (values != null && values.optBoolean("success", false)) {
                        successfulOutputCount++;
                    }
                }
            }

            summaryX = summaryX
                    .put("successfulOutputCount", successfulOutputCount)
                    .put("failedSessionCount", recentFailures.size());

            // Each metric key gets count, avg, min and max from the same selected outputs, the
            // shape summarizeDurations builds, or JSON null when no output has a numeric value for
            // it.
            Iterable metricKeys = q_2.H(new String[]{
                    "totalElapsedMs", "recordingStartToCaptureMs",
                    "recordingStartToConfirmMs", "confirmToAudioStoppedMs",
                    "confirmToAsrDoneMs", "asrAwaitElapsedMs",
                    "llmElapsedMs", "writeElapsedMs",
                    "confirmToVisibleWriteMs", "confirmToOutputDoneMs",
                    "recordingDurationMs"});

            JSONObject jsonObject = new JSONObject();

            for (String metricKey : (Iterable<String>) metricKeys) {
                ArrayList durations = new ArrayList<>();

                for (Object outputObj : recentOutputs) {
                    JSONObject values = ((JSONObject) outputObj).optJSONObject("values");
                    Long value = null;
                    // getOptionalLong drops missing or unparseable values, so counts can differ
                    // between metrics. Example: three outputs of which only two carry llmElapsedMs
                    // give llmElapsedMs a count of 2 while totalElapsedMs can still count 3.
                    if (values != null) {
                        value = getOptionalLong(metricKey, values);
                    }

                    if (value != null) {
                        durations.add(value);
                    }
                }

                jsonObject.put(metricKey, durations.isEmpty() ? JSONObject.NULL :
                        new JSONObject()
                                .put("count", durations.size())
                                .put("avg", (long) p_2.k0(durations))
                                .put("min", p_2.D0(durations))
                                .put("max", p_2.C0(durations)));
            }

            summaryX = summaryX
                    .put("averages", jsonObject)
                    .put("recentOutputs", outputsArray)
                    .put("recentFailures", failuresArray);

            O2.i_2.d("put(...)", summaryX);
            return summaryX;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * Groups assistant events into sessions and summarises each. Event names are counted over all
     * records; records are grouped by assistantSessionId, falling back to transcriptionSessionId,
     * and records with neither are counted but not grouped. Per session, the first session-start
     * event and the latest context, output and LLM events supply the fields, and free text such as
     * instructions, focused input, tool arguments and messages passes through sanitizeValue.
     * Exceptions leave through rethrow.
     */
    public static JSONObject assistantSessionSummary(List records) {
        try {
            LinkedHashMap eventCounts = new LinkedHashMap<>();
            for (Object listItem : records) {
                // optString with the default 'unknown' names records without an event field; a
                // present non-string event is counted under its text form.
                String name = ((JSONObject) listItem).optString("event", "unknown");
                Integer count = (Integer) eventCounts.get(name);
                eventCounts.put(name, (count != null ? count : 0) + 1);
            }

            // LinkedHashMap keeps sessions in the order their first record appears.
            LinkedHashMap sessionMap = new LinkedHashMap<>();
            for (JSONObject record : (List<JSONObject>) records) {
                JSONObject values = record.optJSONObject("values");
                if (values == null) {
                    values = new JSONObject();
                }

                String sessionId = getOptionalString("assistantSessionId", values);
                if (sessionId == null) {
                    sessionId = getOptionalString("transcriptionSessionId", values);
                    if (sessionId == null) {
                        continue;
                    }
                }

                Object recordBucket = sessionMap.get(sessionId);
                if (recordBucket == null) {
                    recordBucket = new ArrayList<>();
                    sessionMap.put(sessionId, recordBucket);
                }

                ((List) recordBucket).add(record);
            }

            JSONArray recentSessionsArray = new JSONArray();
            Set sessionEntries = sessionMap.entrySet();
            O2.i_2.d("<get-entries>(...)", sessionEntries);

            // The entry set goes through p_2.O0 and then to p_2.L0 with 80; only sessions in that
            // result are rendered, while sessionCount below counts every session in the map.
            for (Map.Entry entry : (List<Map.Entry>) p_2.L0(80, p_2.O0((Iterable) sessionEntries))) {
                String sessionId = (String) entry.getKey();
                List list = (List) entry.getValue();

                JSONObject startEvent = null;
                for (Object candidate : list) {
                    if (O2.i_2.a(((JSONObject) candidate).optString("event"), "assistant_agent_session_start")) {
                        startEvent = (JSONObject) candidate;
                        break;
                    }
                }

                JSONObject startData;
                // Without a start event that has values, the first record's values stand in, or an
                // empty object, so the fields below become JSON null instead of failing.
                if (startEvent == null || (startData = startEvent.optJSONObject("values")) == null) {
                    JSONObject firstEvent = (JSONObject) p_2.v0(list);
                    startData = firstEvent != null ? firstEvent.optJSONObject("values") : null;
                    if (startData == null) {
                        startData = new JSONObject();
                    }
                }

                JSONObject contextEvent = null;
                // The context, output and LLM searches walk backwards from the end of the session,
                // so each finds the latest matching event; when none matches, an empty object
                // yields JSON null fields.
                ListIterator contextIterator = list.listIterator(list.size());
                while (contextIterator.hasPrevious()) {
                    JSONObject candidate = (JSONObject) contextIterator.previous();
                    if (O2.i_2.a(candidate.optString("event"), "assistant_agent_context_ready")) {
                        contextEvent = candidate;
                        break;
                    }
                }

                JSONObject contextData;
                if (contextEvent == null || (contextData = contextEvent.optJSONObject("values")) == null) {
                    contextData = new JSONObject();
                }

                JSONObject outputEvent = null;
                ListIterator outputIterator = list.listIterator(list.size());
                while (outputIterator.hasPrevious()) {
                    JSONObject candidate = (JSONObject) outputIterator.previous();
                    if (O2.i_2.a(candidate.optString("event"), "voice_assistant_output_timing")
                            || O2.i_2.a(candidate.optString("event"), "voice_assistant_session_failed")) {
                        outputEvent = candidate;
                        break;
                    }
                }

                JSONObject outputData;
                if (outputEvent == null || (outputData = outputEvent.optJSONObject("values")) == null) {
                    outputData = new JSONObject();
                }

                JSONObject llmEvent = null;
                ListIterator llmIterator = list.listIterator(list.size());
                while (llmIterator.hasPrevious()) {
                    JSONObject candidate = (JSONObject) llmIterator.previous();
                    if (O2.i_2.a(candidate.optString("event"), "assistant_llm_done")
                            || O2.i_2.a(candidate.optString("event"), "assistant_llm_fallback")) {
                        llmEvent = candidate;
                        break;
                    }
                }

                JSONObject llmData;
                if (llmEvent == null || (llmData = llmEvent.optJSONObject("values")) == null) {
                    llmData = new JSONObject();
                }

                JSONObject session = JsonBuilder.singleEntry("assistantSessionId", sessionId);
                JSONObject firstEvent = (JSONObject) p_2.v0(list);
                String startedAt = firstEvent != null ? firstEvent.optString("time") : null;
                if (startedAt == null) {
                    startedAt = "";
                }
                session = session.put("startedAt", startedAt);
                JSONObject lastEvent = (JSONObject) p_2.B0(list);
                String endedAt = lastEvent != null ? lastEvent.optString("time") : null;
                if (endedAt == null) {
                    endedAt = "";
                }
                session = session.put("endedAt", endedAt).put("eventCount", list.size());
                O2.i_2.d("put(...)", session);
                session = putNullableString("trigger", getOptionalString("trigger", startData), session);
                session = putNullableString("targetPackageName", getOptionalString("targetPackageName", startData), session);
                session = putNullableString("targetAppLabel", getOptionalString("targetAppLabel", startData), session);

                // instructionText passes through sanitizeValue, so secret-looking text is
                // redacted, while the length is copied as stored and may describe the original
                // text.
                JSONObject instruction = new JSONObject().put("text", sanitizeValue(startData.opt("instructionText")));
                Object raw = startData.opt("instructionLength");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                instruction = instruction.put("length", raw);
                O2.i_2.d("put(...)", instruction);
                session = session.put("instruction",
                        putNullableString("source", getOptionalString("instructionSource", startData), instruction));

                JSONObject contextJson = new JSONObject();
                raw = contextData.opt("screenContextEnabled");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                contextJson = contextJson.put("screenContextEnabled", raw);
                raw = contextData.opt("screenContextCaptureEnabled");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                contextJson = contextJson.put("screenContextCaptureEnabled", raw);
                O2.i_2.d("put(...)", contextJson);
                contextJson = putNullableString("screenContextCaptureSkippedReason",
                        getOptionalString("screenContextCaptureSkippedReason", contextData), contextJson);
                raw = contextData.opt("screenshotCount");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                contextJson = contextJson.put("screenshotCount", raw);
                raw = contextData.opt("chatImageCount");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                contextJson = contextJson.put("chatImageCount", raw);
                raw = contextData.opt("appSceneContextBytes");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                contextJson = contextJson.put("appSceneContextBytes", raw)
                        .put("focusedInputText", sanitizeValue(contextData.opt("focusedInputText")));
                raw = contextData.opt("focusedInputTextLength");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                contextJson = contextJson.put("focusedInputTextLength", raw);
                O2.i_2.d("put(...)", contextJson);
                contextJson = putNullableString("focusedInputSource", getOptionalString("focusedInputSource", contextData), contextJson);
                contextJson = putNullableString("focusedInputPackageName", getOptionalString("focusedInputPackageName", contextData), contextJson);
                session = session.put("context",
                        putNullableString("inputContext", getOptionalString("inputContext", contextData), contextJson));

                ArrayList toolCalls = new ArrayList<>();
                for (Object candidate : list) {
                    if (O2.i_2.a(((JSONObject) candidate).optString("event"), "assistant_tool_call_start")) {
                        toolCalls.add(candidate);
                    }
                }

                ArrayList toolDones = new ArrayList<>();
                for (Object candidate : list) {
                    if (O2.i_2.a(((JSONObject) candidate).optString("event"), "assistant_tool_call_done")) {
                        toolDones.add(candidate);
                    }
                }

                // count covers every tool-call start event, while items holds only those in the
                // result of p_2.L0 with 40; each rendered call is paired with the done event
                // p_2.w0 returns for its position.
                JSONObject toolCallsJson = new JSONObject().put("count", toolCalls.size());
                JSONArray items = new JSONArray();
                int index = 0;
                for (Object element : p_2.L0(40, toolCalls)) {
                    int nextIndex = index + 1;
                    JSONObject callEvent = (JSONObject) element;
                    JSONObject callValues = callEvent.optJSONObject("values");
                    if (callValues == null) {
                        callValues = new JSONObject();
                    }

                    // Tool results are paired with tool calls by position.
                    JSONObject doneEvent = (JSONObject) p_2.w0(index, toolDones);
                    JSONObject doneValues;
                    // When p_2.w0 gives no done event, or one without values, success and
                    // elapsedMs become JSON null and the message and applied text go through
                    // sanitizeValue as null.
                    if (doneEvent == null || (doneValues = doneEvent.optJSONObject("values")) == null) {
                        doneValues = new JSONObject();
                    }

                    JSONObject item = new JSONObject().put("time", callEvent.optString("time"));
                    O2.i_2.d("put(...)", item);
                    item = putNullableString("toolName", getOptionalString("toolName", callValues), item);
                    item = putNullableString("toolCallId", getOptionalString("toolCallId", callValues), item);
                    item = putNullableString("phase", getOptionalString("phase", callValues), item)
                            .put("arguments", sanitizeValue(callValues.opt("toolArguments")));
                    raw = doneValues.opt("success");
                    if (raw == null) {
                        raw = JSONObject.NULL;
                    }
                    item = item.put("success", raw);
                    raw = doneValues.opt("elapsedMs");
                    if (raw == null) {
                        raw = JSONObject.NULL;
                    }
                    item = item.put("elapsedMs", raw)
                            .put("message", sanitizeValue(doneValues.opt("message")))
                            .put("appliedText", sanitizeValue(doneValues.opt("appliedText")));
                    O2.i_2.d("put(...)", item);
                    items.put(putNullableString("terminalMode", getOptionalString("terminalMode", doneValues), item));
                    index = nextIndex;
                }

                toolCallsJson = toolCallsJson.put("items", items);
                O2.i_2.d("put(...)", toolCallsJson);
                session = session.put("toolCalls", toolCallsJson);

                JSONObject model = new JSONObject();
                // The provider comes from the latest LLM event, else from the latest event
                // carrying one through latestOptionalString; model always comes from the latest
                // event carrying it.
                String provider = getOptionalString("provider", llmData);
                if (provider == null) {
                    provider = latestOptionalString("provider", list);
                }
                model = putNullableString("provider", provider, model);
                model = putNullableString("model", latestOptionalString("model", list), model);
                // Token counts and credits prefer the output event's values and fall back to the
                // LLM event's; JSON null is written only when both lack the key.
                raw = outputData.opt("inputTokens");
                if (raw == null) {
                    raw = llmData.opt("inputTokens");
                    if (raw == null) {
                        raw = JSONObject.NULL;
                    }
                }
                model = model.put("inputTokens", raw);
                raw = outputData.opt("outputTokens");
                if (raw == null) {
                    raw = llmData.opt("outputTokens");
                    if (raw == null) {
                        raw = JSONObject.NULL;
                    }
                }
                model = model.put("outputTokens", raw);
                raw = outputData.opt("totalTokens");
                if (raw == null) {
                    raw = llmData.opt("totalTokens");
                    if (raw == null) {
                        raw = JSONObject.NULL;
                    }
                }
                model = model.put("totalTokens", raw);
                raw = outputData.opt("credits");
                if (raw == null) {
                    raw = llmData.opt("credits");
                    if (raw == null) {
                        raw = JSONObject.NULL;
                    }
                }
                session = session.put("model", model.put("credits", raw));

                JSONObject timing = new JSONObject();
                raw = outputData.opt("totalElapsedMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                timing = timing.put("totalElapsedMs", raw);
                raw = outputData.opt("confirmToAsrDoneMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                timing = timing.put("confirmToAsrDoneMs", raw);
                raw = outputData.opt("asrAwaitElapsedMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                timing = timing.put("asrAwaitElapsedMs", raw);
                // llmElapsedMs falls back to the LLM event's elapsedMs when the output event has
                // none.
                raw = outputData.opt("llmElapsedMs");
                if (raw == null) {
                    raw = llmData.opt("elapsedMs");
                    if (raw == null) {
                        raw = JSONObject.NULL;
                    }
                }
                timing = timing.put("llmElapsedMs", raw);
                raw = outputData.opt("llmWallElapsedMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                timing = timing.put("llmWallElapsedMs", raw);
                raw = outputData.opt("writeElapsedMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                timing = timing.put("writeElapsedMs", raw);
                raw = outputData.opt("confirmToOutputDoneMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                timing = timing.put("confirmToOutputDoneMs", raw);
                raw = outputData.opt("recordingDurationMs");
                if (raw == null) {
                    raw = JSONObject.NULL;
                }
                recentSessionsArray.put(session.put("timing", timing.put("recordingDurationMs", raw)));
            }

            // totalEvents and the first and last times cover all records, including those that
            // belong to no session.
            JSONObject summary = (new JSONObject())
                    .put("totalEvents", records.size());
            JSONObject firstRecord = (JSONObject) p_2.v0(records);
            String firstEventTime = firstRecord != null ? firstRecord.optString("time") : null;
            summary = summary.put("firstEventTime", firstEventTime == null ? "" : firstEventTime);

            JSONObject lastRecord = (JSONObject) p_2.B0(records);
            String lastEventTime = lastRecord != null ? lastRecord.optString("time") : null;
            summary = summary
                    .put("lastEventTime", lastEventTime == null ? "" : lastEventTime)
                    .put("sessionCount", sessionMap.size());

            JSONObject jSONObject5 = new JSONObject();
            // Copying the counts into a TreeMap sorts them by event name, so eventCounts comes out
            // in alphabetical order whatever the log order was.
            for (Object element : new TreeMap<>(eventCounts).entrySet()) {
                Map.Entry busyEntry = (Map.Entry) element;
                String key = (String) busyEntry.getKey();
                Integer value = (Integer) busyEntry.getValue();
                O2.i_2.b(value);
                jSONObject5.put(key, value.intValue());
            }

            summary = summary
                    .put("eventCounts", jSONObject5)
                    .put("recentSessions", recentSessionsArray);

            O2.i_2.d("put(...)", summary);
            return summary;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds a timeline from fifteen assistant event names. The matches are handed with 600 to
     * p_2.L0, and each becomes an object of commonly read fields, with the session id falling back
     * to transcriptionSessionId and elapsedMs falling back to llmElapsedMs, plus the whole values
     * object through sanitizeValue.
     */
    public static JSONArray assistantTimeline(List events) throws JSONException {
        JSONArray timeline = new JSONArray();

        ArrayList filtered = new ArrayList<>();
        for (Object element : events) {
            String eventName = ((JSONObject) element).optString("event");
            O2.i_2.d("optString(...)", eventName);
            boolean isAssistantEvent =
                    eventName.equals("assistant_agent_session_start") ||
                            eventName.equals("assistant_agent_context_ready") ||
                            eventName.equals("assistant_llm_start") ||
                            eventName.equals("assistant_agent_request_built") ||
                            eventName.equals("assistant_tool_call_start") ||
                            eventName.equals("assistant_tool_call_done") ||
                            eventName.equals("assistant_llm_done") ||
                            eventName.equals("assistant_llm_fallback") ||
                            eventName.equals("assistant_agent_output_applied") ||
                            eventName.equals("assistant_agent_write_result") ||
                            eventName.equals("voice_assistant_output_timing") ||
                            eventName.equals("voice_assistant_session_failed") ||
                            eventName.equals("voice_assistant_history_save_enqueued") ||
                            eventName.equals("voice_assistant_history_saved") ||
                            eventName.equals("voice_assistant_history_save_failed");
            if (isAssistantEvent) {
                filtered.add(element);
            }
        }

        for (JSONObject event : (List<JSONObject>) p_2.L0(600, filtered)) {
            JSONObject data = event.optJSONObject("values");
            if (data == null) {
                data = new JSONObject();
            }

            JSONObject item = new JSONObject()
                    .put("time", event.optString("time"))
                    .put("event", event.optString("event"));
            O2.i_2.d("put(...)", item);

            String sessionId = getOptionalString("assistantSessionId", data);
            if (sessionId == null) {
                sessionId = getOptionalString("transcriptionSessionId", data);
            }
            item = putNullableString("assistantSessionId", sessionId, item);
            item = putNullableString("trigger", getOptionalString("trigger", data), item);
            item = putNullableString("targetPackageName", getOptionalString("targetPackageName", data), item);
            item = putNullableString("provider", getOptionalString("provider", data), item);
            item = putNullableString("model", getOptionalString("model", data), item);
            item = putNullableString("phase", getOptionalString("phase", data), item);
            item = putNullableString("toolName", getOptionalString("toolName", data), item);
            Object successValue = data.opt("success");
            item = item.put("success", (successValue != null ? successValue : JSONObject.NULL));
            successValue = data.opt("elapsedMs");
            if (successValue == null) {
                successValue = data.opt("llmElapsedMs");
                if (successValue == null) {
                    successValue = JSONObject.NULL;
                }
            }
            item = item.put("elapsedMs", successValue);
            successValue = data.opt("totalElapsedMs");
            if (successValue == null) {
                successValue = JSONObject.NULL;
            }
            item = item.put("totalElapsedMs", successValue);
            successValue = data.opt("inputTokens");
            if (successValue == null) {
                successValue = JSONObject.NULL;
            }
            item = item.put("inputTokens", successValue);
            successValue = data.opt("outputTokens");
            if (successValue == null) {
                successValue = JSONObject.NULL;
            }
            item = item.put("outputTokens", successValue);
            successValue = data.opt("totalTokens");
            if (successValue == null) {
                successValue = JSONObject.NULL;
            }
            item = item.put("totalTokens", successValue);
            successValue = data.opt("screenshotCount");
            if (successValue == null) {
                successValue = JSONObject.NULL;
            }
            item = item.put("screenshotCount", successValue);
            // Free-text fields appear both on their own and inside values, each sanitized
            // separately, so a change to one copy does not change the other.
            item = item.put("focusedInputText", sanitizeValue(data.opt("focusedInputText")));
            item = item.put("instructionText", sanitizeValue(data.opt("instructionText")));
            item = item.put("toolArguments", sanitizeValue(data.opt("toolArguments")));
            item = item.put("appliedText", sanitizeValue(data.opt("appliedText")));
            item = item.put("values", sanitizeValue(data));
            timeline.put(item);
        }
        return timeline;
    }

    /**
     * Counts every event name in records and renders the result of p_2.L0 with 300 as time, event
     * and sanitized values. The totals and the first and last times use the whole list, so they
     * can span more events than recentEvents shows. Counts are sorted by name through a TreeMap.
     */
    public static JSONObject recentEventSummary(List records) throws JSONException {
        LinkedHashMap busyCounts = new LinkedHashMap<>();
        for (Object listItem : records) {
            String name = ((JSONObject) listItem).optString("event", "unknown");
            Integer count = (Integer) busyCounts.get(name);
            busyCounts.put(name, (count != null ? count : 0) + 1);
        }

        JSONArray recentArray = new JSONArray();
        for (JSONObject jSONObject : (List<JSONObject>) p_2.L0(300, records)) {
            recentArray.put((new JSONObject())
                    .put("time", jSONObject.optString("time"))
                    .put("event", jSONObject.optString("event"))
                    .put("values", sanitizeValue(jSONObject.opt("values"))));
        }

        JSONObject jSONObject = (new JSONObject()).put("totalEvents", records.size());
        JSONObject firstRecord = (JSONObject) p_2.v0(records);
        String firstTime = firstRecord != null ? firstRecord.optString("time") : null;
        jSONObject = jSONObject.put("firstEventTime", firstTime == null ? "" : firstTime);
        JSONObject lastRecord = (JSONObject) p_2.B0(records);
        String lastTime = lastRecord != null ? lastRecord.optString("time") : null;
        jSONObject = jSONObject.put("lastEventTime", lastTime != null ? lastTime : "");

        JSONObject countsJson = new JSONObject();
        for (Object element : new TreeMap<>(busyCounts).entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            String key = (String) entry.getKey();
            Integer value = (Integer) entry.getValue();
            O2.i_2.b(value);
            countsJson.put(key, value.intValue());
        }

        jSONObject = jSONObject.put("eventCounts", countsJson).put("recentEvents", recentArray);
        O2.i_2.d("put(...)", jSONObject);
        return jSONObject;
    }

    /**
     * Exports a session snapshot without the session token: login state, user identity with only
     * presence flags for email and avatar, membership details and limits, and usage quotas.
     * memberCategory is derived once and repeated in the membership object. An anonymousUserId
     * from appJson that y0 accepts is written as JSON null.
     */
    public static JSONObject buildAccountState(Context context, JSONObject appJson) throws JSONException {
        AccountSessionSnapshot session = BridgeUtilKt.loadAccountSession(context);
        String anonymousUserId = appJson.optString("anonymousUserId");
        O2.i_2.b(anonymousUserId);

        if (W2.h_2.y0(anonymousUserId)) {
            anonymousUserId = null;
        }

        boolean hasToken = session.hasToken;
        String loginStatus = hasToken
                ? "logged_in"
                : "not_logged_in";

        MembershipSnapshot membership = session.membership;

        String memberCategory;
        // The order matters. No token gives not_logged_in even if a membership snapshot is cached.
        // Tier "pro" or "max" is checked before isPaidTier(), so paid tiers never fall into
        // trial_member. Any other member tier is reported as trial_member.
        if (!hasToken) {
            memberCategory = "not_logged_in";
        } else if (membership == null) {
            memberCategory = "unknown";
        } else if (J_2.o0(new String[]{"pro", "max"}).contains(membership.tier)) {
            memberCategory = "paid_member";
        } else if (membership.isPaidTier()) {
            memberCategory = "trial_member";
        } else {
            memberCategory = "free_member";
        }

        Object tokenExpiresAt = session.tokenExpiresAt;
        JSONObject accountState = JsonBuilder.singleEntry("loginStatus", loginStatus)
                .put("login", new JSONObject()
                        .put("status", loginStatus)
                        .put("hasToken", hasToken)
                        .put("tokenExpiresAt", tokenExpiresAt != null ? tokenExpiresAt : JSONObject.NULL))
                .put("anonymousUserId", anonymousUserId != null ? anonymousUserId : JSONObject.NULL);

        AccountUser user = session.user;
        JSONObject userJson;
        if (user != null) {
            Object createdAt = user.createdAt;
            userJson = new JSONObject()
                    .put("available", true)
                    .put("id", user.id)
                    .put("displayName", user.displayName)
                    .put("emailPresent", user.email != null && !W2.h_2.y0(user.email))
                    .put("avatarUrlPresent", user.avatarUrl != null && !W2.h_2.y0(user.avatarUrl))
                    .put("createdAt", createdAt != null ? createdAt : JSONObject.NULL);
        } else {
            userJson = new JSONObject()
                    .put("available", false)
                    .put("id", JSONObject.NULL);
        }

        JSONObject membershipJson;
        if (membership != null) {
            Object memberId = membership.memberId;
            Object expiresAt = membership.expiresAt;
            Object daysRemaining = membership.daysRemaining;
            MembershipLimits limits = membership.limits;
            JSONObject limitsJson = new JSONObject()
                    .put("speechQuotaMinutesPerMonth", limits.speechQuotaMinutesPerMonth)
                    .put("maxConcurrentSessions", limits.maxConcurrentSessions)
                    .put("aiRequestsPerDay", limits.aiRequestsPerDay)
                    .put("aiTokensPerMonth", limits.aiTokensPerMonth)
                    .put("aiCreditsPerMonth", limits.aiCreditsPerMonth);
            O2.i_2.d("put(...)", limitsJson);
            // isMember follows isPaidTier() while isPaidMember follows the pro and max set, so a
            // tier that isPaidTier() accepts but that is neither pro nor max has isMember true and
            // isPaidMember false. nonMemberReason is free_tier exactly when isPaidTier() is false.
            membershipJson = new JSONObject()
                    .put("available", true)
                    .put("memberId", memberId != null ? memberId : JSONObject.NULL)
                    .put("tier", membership.tier)
                    .put("tierDisplayName", membership.tierDisplayName)
                    .put("tierLevel", membership.tierLevel)
                    .put("memberCategory", memberCategory)
                    .put("isMember", membership.isPaidTier())
                    .put("isPaidMember", J_2.o0(new String[]{"pro", "max"}).contains(membership.tier))
                    .put("nonMember", !membership.isPaidTier())
                    .put("nonMemberReason", membership.isPaidTier() ? JSONObject.NULL : "free_tier")
                    .put("expiresAt", expiresAt != null ? expiresAt : JSONObject.NULL)
                    .put("daysRemaining", daysRemaining != null ? daysRemaining : JSONObject.NULL)
                    .put("isExpiringSoon", membership.isExpiringSoon)
                    .put("hasEverBeenMember", membership.hasEverBeenMember)
                    .put("permissions", new JSONArray(membership.permissions))
                    .put("limits", limitsJson);

            O2.i_2.d("put(...)", membershipJson);
        } else {
            // Without a membership snapshot every member flag is false, and nonMemberReason tells
            // a logged-in account whose snapshot is missing apart from one that is logged out.
            membershipJson = new JSONObject()
                    .put("available", false)
                    .put("memberCategory", memberCategory)
                    .put("isMember", false)
                    .put("isPaidMember", false)
                    .put("nonMember", true)
                    .put("nonMemberReason", hasToken ? "membership_snapshot_missing" : "not_logged_in")
                    .put("memberId", JSONObject.NULL)
                    .put("tier", JSONObject.NULL);
        }

        MemberUsageSnapshot usage = session.usage;
        Object resetDate;
        // resetDate falls back to JSON null when usage or its date is absent; each metric helper
        // writes available false with the unit for a null metric.
        if (usage == null || (resetDate = usage.resetDate) == null) {
            resetDate = JSONObject.NULL;
        }
        JSONObject usageJson = new JSONObject()
                .put("available", usage != null)
                .put("resetDate", resetDate)
                .put("speech", buildQuotaJson(
                        usage != null ? usage.speech : null, "minutes"))
                .put("assistant", buildQuotaJson(
                        usage != null ? usage.assistant : null, "credits"))
                .put("voiceBooster", buildBoosterQuotaJson(
                        usage != null ? usage.voiceBooster : null, "minutes"))
                .put("agentBooster", buildBoosterQuotaJson(
                        usage != null ? usage.agentBooster : null, "credits"));

        O2.i_2.d("put(...)", usageJson);

        JSONObject accountStateJson = accountState
                .put("user", userJson)
                .put("membership", membershipJson)
                .put("usage", usageJson);

        O2.i_2.d("put(...)", accountStateJson);
        return accountStateJson;
    }


    /**
     * Renders one usage metric in the given unit. remaining is quota minus used, clamped at 0, or
     * JSON null when unlimited; exhausted needs a limited metric, a positive quota and used at or
     * above it. Examples: 130 used of 120 gives remaining 0.0 and exhausted true; 5 used of quota
     * 0 gives remaining 0.0 and exhausted false; 30 used of 120 gives 90.0 and false.
     */
    public static JSONObject buildQuotaJson(UsageMetric metric, String unit) throws JSONException {
        JSONObject json;
        Object remaining;

        if (metric == null) {
            json = new JSONObject()
                    .put("available", false)
                    .put("unit", unit);
            O2.i_2.d("put(...)", json);
        } else {
            double used = metric.used;
            double quota = metric.quota;
            boolean unlimited = metric.isUnlimited;

            if (unlimited) {
                remaining = JSONObject.NULL;
            } else {
                double r = quota - used;
                // The clamp keeps overuse from showing up as a negative remaining amount.
                remaining = r < 0.0 ? 0.0 : r;
            }

            json = new JSONObject()
                    .put("available", true)
                    .put("unit", unit)
                    .put("used", used)
                    .put("quota", quota)
                    .put("remaining", remaining)
                    .put("isUnlimited", unlimited)
                    .put("exhausted", !unlimited && quota > 0.0 && used >= quota);
            O2.i_2.d("put(...)", json);
        }

        return json;
    }

    /**
     * Renders a booster balance as its three stored numbers; unlike buildQuotaJson nothing is
     * derived, so remaining is whatever the metric holds.
     */
    public static JSONObject buildBoosterQuotaJson(BoosterMetric metric, String unit) throws JSONException {
        JSONObject json;
        if (metric == null) {
            json = new JSONObject()
                    .put("available", false)
                    .put("unit", unit);

            O2.i_2.d("put(...)", json);
        } else {
            json = new JSONObject()
                    .put("available", true)
                    .put("unit", unit)
                    .put("totalPurchased", metric.totalPurchased)
                    .put("totalConsumed", metric.totalConsumed)
                    .put("remaining", metric.remaining);

            O2.i_2.d("put(...)", json);
        }

        return json;
    }

    /**
     * Filters records to CORE_EVENT_NAMES, hands them with 400 to p_2.L0 and renders each with
     * coreStateEventJson. coreEventSummary calls it with a list already filtered the same way, and
     * filtering twice changes nothing.
     */
    public static JSONArray recentCoreEventsJson(List records) throws JSONException {
        JSONArray array = new JSONArray();
        ArrayList list = new ArrayList<>();

        for (Object listItem : records) {
            JSONObject record = (JSONObject) listItem;
            if (CORE_EVENT_NAMES.contains(record.optString("event"))) {
                list.add(listItem);
            }
        }

        for (Object o : p_2.L0(400, list)) {
            array.put(coreStateEventJson((JSONObject) o));
        }

        return array;
    }

    /**
     * Summarises core accessibility and floating-ball events. Records outside CORE_EVENT_NAMES are
     * dropped first, so totals, times and counts refer to core events only. The result adds a
     * fixed privacyBoundary block, an accessibility section with its latest and recent state
     * events, a floating-ball section with the latest event of four kinds and recent decisions,
     * and the recent core events.
     */
    public static JSONObject coreEventSummary(List records) throws JSONException {
        ArrayList events = new ArrayList<>();
        for (Object listItem : records) {
            if (CORE_EVENT_NAMES.contains(((JSONObject) listItem).optString("event"))) {
                events.add(listItem);
            }
        }

        LinkedHashMap eventCounts = new LinkedHashMap<>();
        for (JSONObject event : (ArrayList<JSONObject>) events) {
            String name = event.optString("event", "unknown");
            Integer count = (Integer) eventCounts.get(name);
            eventCounts.put(name, (count != null ? count.intValue() : 0) + 1);
        }

        ArrayList accessibilityEvents = new ArrayList<>();
        for (Object listItem : events) {
            if (ACCESSIBILITY_EVENT_NAMES.contains(((JSONObject) listItem).optString("event"))) {
                accessibilityEvents.add(listItem);
            }
        }

        ArrayList floatingBallEvents = new ArrayList<>();
        for (Object listItem : events) {
            if (FLOATING_BALL_EVENT_NAMES.contains(((JSONObject) listItem).optString("event"))) {
                floatingBallEvents.add(listItem);
            }
        }

        // schemaVersion is fixed at 1 for this layout.
        JSONObject summary = new JSONObject().put("schemaVersion", 1).put("totalCoreEvents", events.size());
        JSONObject firstEvent = (JSONObject) p_2.v0(events);
        String firstTime = firstEvent != null ? firstEvent.optString("time") : null;
        summary = summary.put("firstEventTime", firstTime == null ? "" : firstTime);
        JSONObject lastEvent = (JSONObject) p_2.B0(events);
        String lastTime = lastEvent != null ? lastEvent.optString("time") : null;
        summary = summary.put("lastEventTime", lastTime != null ? lastTime : "");

        JSONObject countsJson = new JSONObject();
        for (Object element : new TreeMap<>(eventCounts).entrySet()) {
            Map.Entry eventEntry = (Map.Entry) element;
            String key = (String) eventEntry.getKey();
            Integer count = (Integer) eventEntry.getValue();
            O2.i_2.b(count);
            countsJson.put(key, count.intValue());
        }

        // The privacyBoundary flags are constants written with every summary, not computed from
        // the data, so any change to the exported fields has to keep them true.
        summary = summary.put("eventCounts", countsJson)
                .put("privacyBoundary", new JSONObject()
                        .put("excludesInputText", true)
                        .put("excludesClipboardText", true)
                        .put("excludesFullAccessibilityTree", true)
                        .put("nodeSummariesUseTextLengthOnly", true));

        // p_2.B0 may yield null for an empty list; coreStateEventJson then returns an empty object
        // rather than failing.
        JSONObject accessibility = new JSONObject()
                .put("eventCount", accessibilityEvents.size())
                .put("lastStateEvent", coreStateEventJson((JSONObject) p_2.B0(accessibilityEvents)));
        JSONArray stateEvents = new JSONArray();
        for (Object listItem : p_2.L0(40, accessibilityEvents)) {
            stateEvents.put(coreStateEventJson((JSONObject) listItem));
        }
        summary = summary.put("accessibility", accessibility.put("recentStateEvents", stateEvents));

        JSONObject floatingBall = new JSONObject().put("eventCount", floatingBallEvents.size());

        // Each of the four searches scans floatingBallEvents from the end and stops at the first
        // match, so it finds the latest event of its kind; with no match the field becomes an
        // empty object.
        JSONObject lastDecision = null;
        ListIterator decisionIterator = floatingBallEvents.listIterator(floatingBallEvents.size());
        while (decisionIterator.hasPrevious()) {
            JSONObject candidate = (JSONObject) decisionIterator.previous();
            if (O2.i_2.a(candidate.optString("event"), "core_overlay_decision_result")) {
                lastDecision = candidate;
                break;
            }
        }
        floatingBall = floatingBall.put("lastDecision", coreStateEventJson(lastDecision));

        JSONObject lastInputProbe = null;
        ListIterator probeIterator = floatingBallEvents.listIterator(floatingBallEvents.size());
        while (probeIterator.hasPrevious()) {
            JSONObject candidate = (JSONObject) probeIterator.previous();
            if (J_2.o0(new String[]{"editable_found", "editable_fallback", "editable_missing"})
                    .contains(candidate.optString("event"))) {
                lastInputProbe = candidate;
                break;
            }
        }
        floatingBall = floatingBall.put("lastInputProbe", coreStateEventJson(lastInputProbe));

        JSONObject lastFallbackGate = null;
        ListIterator gateIterator = floatingBallEvents.listIterator(floatingBallEvents.size());
        while (gateIterator.hasPrevious()) {
            JSONObject candidate = (JSONObject) gateIterator.previous();
            if (O2.i_2.a(candidate.optString("event"), "core_fallback_gate_decision")) {
                lastFallbackGate = candidate;
                break;
            }
        }
        floatingBall = floatingBall.put("lastFallbackGate", coreStateEventJson(lastFallbackGate));

        JSONObject lastOverlayWindow = null;
        ListIterator windowIterator = floatingBallEvents.listIterator(floatingBallEvents.size());
        while (windowIterator.hasPrevious()) {
            JSONObject candidate = (JSONObject) windowIterator.previous();
            if (J_2.o0(new String[]{"overlay_add_attempt", "overlay_add_success", "overlay_add_failure",
                    "overlay_warm_idle_restored", "overlay_warm_idle_hidden", "overlay_remove_success",
                    "overlay_remove_failure"}).contains(candidate.optString("event"))) {
                lastOverlayWindow = candidate;
                break;
            }
        }
        floatingBall = floatingBall.put("lastOverlayWindow", coreStateEventJson(lastOverlayWindow));

        JSONArray decisions = new JSONArray();
        ArrayList decisionEvents = new ArrayList<>();
        for (Object element : floatingBallEvents) {
            if (O2.i_2.a(((JSONObject) element).optString("event"), "core_overlay_decision_result")) {
                decisionEvents.add(element);
            }
        }

        for (Object element : p_2.L0(80, decisionEvents)) {
            decisions.put(coreStateEventJson((JSONObject) element));
        }

        JSONObject result = summary.put("floatingBall", floatingBall.put("recentDecisions", decisions))
                .put("recentCoreEvents", recentCoreEventsJson(events));
        O2.i_2.d("put(...)", result);
        return result;
    }

    /**
     * Flattens one core event into a fixed key set. A null event gives an empty object, which is
     * how the summary shows a missing latest event. Fields fall back in order: package from
     * activeApplicationPackage then activePackageName, overlay state from currentOverlayState then
     * overlayState, target package from targetSessionPackageName then targetPackageName, reason
     * from reason then failureReason then skipReason. Nested input descriptions go through
     * sanitizeValue; flags and coordinates are copied as stored, with JSON null when missing.
     */
    public static JSONObject coreStateEventJson(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return new JSONObject();
        }

        JSONObject values = jSONObject.optJSONObject("values");
        if (values == null) {
            values = new JSONObject();
        }

        JSONObject valueEvent = values.optJSONObject("event");

        JSONObject result = new JSONObject()
                .put("time", jSONObject.optString("time"))
                .put("event", jSONObject.optString("event"));
        O2.i_2.d("put(...)", result);

        String activePackage = getOptionalString("activeApplicationPackage", values);
        result = putNullableString("activeApplicationPackage",
                activePackage == null ? getOptionalString("activePackageName", values) : activePackage, result);
        result = putNullableString("eventPackageName", valueEvent != null ? getOptionalString("packageName", valueEvent) : null, result);
        result = putNullableString("eventType", valueEvent != null ? getOptionalString("type", valueEvent) : null, result);
        result = putNullableString("inputContext", getOptionalString("inputContext", values), result);

        String overlayState = getOptionalString("currentOverlayState", values);
        result = putNullableString("overlayState",
                overlayState == null ? getOptionalString("overlayState", values) : overlayState, result);
        result = putNullableString("previousOverlayState", getOptionalString("previousOverlayState", values), result);

        String targetPackage = getOptionalString("targetSessionPackageName", values);
        result = putNullableString("targetSessionPackageName",
                targetPackage == null ? getOptionalString("targetPackageName", values) : targetPackage, result);

        Object raw = values.opt("hasInputMethodWindow");
        result = result.put("hasInputMethodWindow", raw == null ? JSONObject.NULL : raw);
        O2.i_2.d("put(...)", result);

        result = putNullableString("decision", getOptionalString("decision", values), result);

        String reason = getOptionalString("reason", values);
        if (reason == null) {
            reason = getOptionalString("failureReason", values);
            if (reason == null) {
                reason = getOptionalString("skipReason", values);
            }
        }
        result = putNullableString("reason", reason, result);
        result = putNullableString("diagnosis", getOptionalString("diagnosis", values), result);

        raw = values.opt("accepted");
        result = result.put("accepted", raw == null ? JSONObject.NULL : raw);
        O2.i_2.d("put(...)", result);

        result = putNullableString("mode", getOptionalString("mode", values), result);

        raw = values.opt("activeApplicationMatches");
        result = result.put("activeApplicationMatches", raw == null ? JSONObject.NULL : raw);
        raw = values.opt("rootBlocked");
        result = result.put("rootBlocked", raw == null ? JSONObject.NULL : raw);
        raw = values.opt("freshInputConnection");
        result = result.put("freshInputConnection", raw == null ? JSONObject.NULL : raw);
        raw = values.opt("accessibilityEnabled");
        result = result.put("accessibilityEnabled", raw == null ? JSONObject.NULL : raw);
        raw = values.opt("accessibilityServiceHealthy");
        result = result.put("accessibilityServiceHealthy", raw == null ? JSONObject.NULL : raw);
        raw = values.opt("accessibilityServiceStale");
        result = result.put("accessibilityServiceStale", raw == null ? JSONObject.NULL : raw);
        raw = values.opt("accessibilityServiceAgeMs");
        result = result.put("accessibilityServiceAgeMs", raw == null ? JSONObject.NULL : raw);
        raw = values.opt("overlayPermissionGranted");
        result = result.put("overlayPermissionGranted", raw == null ? JSONObject.NULL : raw);
        raw = values.opt("notificationPermissionGranted");
        result = result.put("notificationPermissionGranted", raw == null ? JSONObject.NULL : raw);
        O2.i_2.d("put(...)", result);

        result = putNullableString("recoveryReason", getOptionalString("recoveryReason", values), result);

        raw = values.opt("recoveryShouldShow");
        result = result.put("recoveryShouldShow", raw == null ? JSONObject.NULL : raw);
        O2.i_2.d("put(...)", result);

        result = putNullableString("windowTypeName", getOptionalString("windowTypeName", values), result);

        raw = values.opt("edge");
        result = result.put("edge", raw == null ? JSONObject.NULL : raw);
        raw = values.opt("x");
        result = result.put("x", raw == null ? JSONObject.NULL : raw);
        raw = values.opt("y");
        result = result.put("y", raw == null ? JSONObject.NULL : raw)
                .put("focusedInput", sanitizeValue(values.opt("focusedInput")))
                .put("matchedInput", sanitizeValue(values.opt("matchedInput")))
                .put("fallbackInput", sanitizeValue(values.opt("fallbackInput")))
                .put("currentInput", sanitizeValue(values.opt("currentInput")))
                .put("eventSource", sanitizeValue(values.opt("eventSource")));
        O2.i_2.d("put(...)", result);
        return result;
    }

    /**
     * Renders the events from p_2.L0 with 2000, without filtering by event name. Each object holds
     * page and component identifiers, resume timing fields and scroll and touch positions as
     * stored, with JSON null for missing keys, plus the full values object through sanitizeValue.
     */
    public static JSONArray pageResumeEvents(List list) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (JSONObject next : (List<JSONObject>) p_2.L0(2000, list)) {
            JSONObject values = next.optJSONObject("values");
            if (values == null) {
                values = new JSONObject();
            }
            JSONObject item = new JSONObject()
                    .put("time", next.optString("time"))
                    .put("event", next.optString("event"));
            O2.i_2.d("put(...)", item);
            item = putNullableString("page", getOptionalString("page", values), item);
            item = putNullableString("component", getOptionalString("component", values), item);
            item = putNullableString("currentTab", getOptionalString("currentTab", values), item);
            item = putNullableString("currentMinePage", getOptionalString("currentMinePage", values), item);
            Object raw = values.opt("resumeSequence");
            item = item.put("resumeSequence", raw != null ? raw : JSONObject.NULL);
            raw = values.opt("durationMs");
            item = item.put("durationMs", raw != null ? raw : JSONObject.NULL);
            raw = values.opt("resumeToPreDrawMs");
            item = item.put("resumeToPreDrawMs", raw != null ? raw : JSONObject.NULL);
            raw = values.opt("resumeToTouchMs");
            item = item.put("resumeToTouchMs", raw != null ? raw : JSONObject.NULL);
            raw = values.opt("elapsedSinceLastResumeMs");
            item = item.put("elapsedSinceLastResumeMs", raw != null ? raw : JSONObject.NULL);
            raw = values.opt("blockedMs");
            item = item.put("blockedMs", raw != null ? raw : JSONObject.NULL);
            O2.i_2.d("put(...)", item);
            item = putNullableString("topFrame", getOptionalString("topFrame", values), item);
            raw = values.opt("scrollValue");
            item = item.put("scrollValue", raw != null ? raw : JSONObject.NULL);
            raw = values.opt("scrollMaxValue");
            item = item.put("scrollMaxValue", raw != null ? raw : JSONObject.NULL);
            raw = values.opt("xPx");
            item = item.put("xPx", raw != null ? raw : JSONObject.NULL);
            raw = values.opt("yPx");
            jSONArray.put(item.put("yPx", raw != null ? raw : JSONObject.NULL).put("values", sanitizeValue(values)));
        }
        return jSONArray;
    }

    /**
     * Summarises app responsiveness events. All event names are counted and sorted; four duration
     * lists are collected by event name and key and each summarised by summarizeDurations; resume
     * milestones and main-thread blocks are rendered through p_2.L0 with 120 and 40. Example: two
     * app_first_pre_draw_after_resume events with resumeToPreDrawMs 100 and 300 hand the list
     * [100, 300] to summarizeDurations for firstFrameAfterResumeMs.
     */
    public static JSONObject appResponsivenessSummary(List list) throws JSONException {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Object element : list) {
            String name = ((JSONObject) element).optString("event", "unknown");
            Integer num = (Integer) linkedHashMap.get(name);
            linkedHashMap.put(name, (num != null ? num : 0) + 1);
        }
        ArrayList firstFrameDurations = collectLongValues("app_first_pre_draw_after_resume", "resumeToPreDrawMs", list);
        ArrayList firstTouchDurations = collectLongValues("app_first_touch_after_resume", "resumeToTouchMs", list);
        ArrayList blockDurations = collectLongValues("main_thread_block_over_2s", "blockedMs", list);
        ArrayList slowTouchDurations = collectLongValues("app_touch_dispatch_slow", "durationMs", list);

        JSONArray jSONArray = new JSONArray();
        ArrayList milestoneEvents = new ArrayList<>();
        for (Object element : list) {
            JSONObject record = (JSONObject) element;
            // The five-name milestone set is built again by J_2.o0 for every record in the loop.
            if (J_2.o0(new String[]{"app_activity_resume", "app_first_pre_draw_after_resume",
                    "app_first_pre_draw_after_resume_timeout", "app_first_touch_after_resume",
                    "main_thread_block_over_2s"}).contains(record.optString("event"))) {
                milestoneEvents.add(element);
            }
        }
        for (JSONObject jSONObject3 : (List<JSONObject>) p_2.L0(120, milestoneEvents)) {
            JSONObject values = jSONObject3.optJSONObject("values");
            if (values == null) {
                values = new JSONObject();
            }
            Object raw;
            JSONObject item = new JSONObject()
                    .put("time", jSONObject3.optString("time"))
                    .put("event", jSONObject3.optString("event"));
            raw = values.opt("resumeSequence");
            item = item.put("resumeSequence", raw != null ? raw : JSONObject.NULL);
            raw = values.opt("resumeToPreDrawMs");
            item = item.put("resumeToPreDrawMs", raw != null ? raw : JSONObject.NULL);
            raw = values.opt("resumeToTouchMs");
            item = item.put("resumeToTouchMs", raw != null ? raw : JSONObject.NULL);
            raw = values.opt("blockedMs");
            item = item.put("blockedMs", raw != null ? raw : JSONObject.NULL);
            O2.i_2.d("put(...)", item);
            jSONArray.put(putNullableString("topFrame", getOptionalString("topFrame", values), item));
        }
        JSONObject jSONObject4 = new JSONObject().put("totalEvents", list.size());
        JSONObject firstRecord = (JSONObject) p_2.v0(list);
        String firstTime = firstRecord != null ? firstRecord.optString("time") : null;
        JSONObject put = jSONObject4.put("firstEventTime", firstTime == null ? "" : firstTime);
        JSONObject lastRecord = (JSONObject) p_2.B0(list);
        String lastTime = lastRecord != null ? lastRecord.optString("time") : null;
        JSONObject put2 = put.put("lastEventTime", lastTime != null ? lastTime : "");
        JSONObject jSONObject7 = new JSONObject();
        for (Object element : new TreeMap<>(linkedHashMap).entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            String key = (String) entry.getKey();
            Integer value = (Integer) entry.getValue();
            O2.i_2.b(value);
            jSONObject7.put(key, value.intValue());
        }
        JSONObject summary = put2.put("eventCounts", jSONObject7)
                .put("firstFrameAfterResumeMs", summarizeDurations(firstFrameDurations))
                .put("firstTouchAfterResumeMs", summarizeDurations(firstTouchDurations))
                .put("mainThreadBlockMs", summarizeDurations(blockDurations))
                .put("slowTouchDispatchMs", summarizeDurations(slowTouchDurations));

        JSONArray blocks = new JSONArray();
        ArrayList blockEvents = new ArrayList<>();
        for (Object element : list) {
            if (O2.i_2.a(((JSONObject) element).optString("event"), "main_thread_block_over_2s")) {
                blockEvents.add(element);
            }
        }
        for (JSONObject blockEvent : (List<JSONObject>) p_2.L0(40, blockEvents)) {
            JSONObject values = blockEvent.optJSONObject("values");
            if (values == null) {
                values = new JSONObject();
            }
            Object blockedMs = values.opt("blockedMs");
            JSONObject item = new JSONObject()
                    .put("time", blockEvent.optString("time"))
                    .put("blockedMs", blockedMs != null ? blockedMs : JSONObject.NULL);
            O2.i_2.d("put(...)", item);
            // stackSummary goes through sanitizeValue, so secret-looking text in captured stack
            // lines is redacted like any other string.
            blocks.put(putNullableString("topFrame", getOptionalString("topFrame", values), item)
                    .put("stackSummary", sanitizeValue(values.opt("stackSummary"))));
        }

        JSONObject result = summary.put("recentMainThreadBlocks", blocks).put("recentResumeMilestones", jSONArray);
        O2.i_2.d("put(...)", result);
        return result;
    }

    /**
     * Groups events by traceSessionId in first-appearance order and describes each session: batch
     * id of its first event, first and last times, event count, traceRemainingMs of its last
     * event, and the packages seen. Packages come from activeApplicationPackage, the nested
     * event's packageName and every entry of foregroundApplicationPackages, each kept once in
     * first-seen order by a LinkedHashSet. Events without a session id are ignored.
     */
    public static JSONObject traceSessionSummary(List events) throws JSONException {
        LinkedHashMap<String, ArrayList<JSONObject>> grouped = new LinkedHashMap<>();
        for (JSONObject event : (List<JSONObject>) events) {
            JSONObject data = event.optJSONObject("values");
            if (data == null) {
                data = new JSONObject();
            }
            String sessionId = getOptionalString("traceSessionId", data);
            if (sessionId == null) {
                continue;
            }
            ArrayList<JSONObject> bucket = grouped.get(sessionId);
            if (bucket == null) {
                bucket = new ArrayList<>();
                grouped.put(sessionId, bucket);
            }
            bucket.add(event);
        }

        JSONArray sessions = new JSONArray();
        for (Map.Entry<String, ArrayList<JSONObject>> entry : grouped.entrySet()) {
            String sessionId = entry.getKey();
            List<JSONObject> list = entry.getValue();

            LinkedHashSet<String> packageNames = new LinkedHashSet<>();
            for (JSONObject event : list) {
                JSONObject data = event.optJSONObject("values");
                if (data == null) {
                    data = new JSONObject();
                }
                String activePackage = getOptionalString("activeApplicationPackage", data);
                if (activePackage != null) {
                    packageNames.add(activePackage);
                }
                JSONObject eventData = data.optJSONObject("event");
                if (eventData != null) {
                    String eventPackage = getOptionalString("packageName", eventData);
                    if (eventPackage != null) {
                        packageNames.add(eventPackage);
                    }
                }
                JSONArray foregroundPackages = data.optJSONArray("foregroundApplicationPackages");
                if (foregroundPackages != null) {
                    int length = foregroundPackages.length();
                    for (int index = 0; index < length; index++) {
                        // optString gives '' for a null entry, and text y0 accepts is skipped, so
                        // blank entries never reach packages.
                        String item = foregroundPackages.optString(index);
                        O2.i_2.b(item);
                        if (W2.h_2.y0(item)) {
                            item = null;
                        }
                        if (item != null) {
                            packageNames.add(item);
                        }
                    }
                }
            }

            JSONObject first = (JSONObject) p_2.v0(list);
            JSONObject firstData;
            if (first == null || (firstData = first.optJSONObject("values")) == null) {
                firstData = new JSONObject();
            }
            JSONObject last = (JSONObject) p_2.B0(list);
            JSONObject lastData;
            if (last == null || (lastData = last.optJSONObject("values")) == null) {
                lastData = new JSONObject();
            }

            JSONObject sessionSummary = new JSONObject()
                    .put("traceSessionId", sessionId);
            O2.i_2.d("put(...)", sessionSummary);
            sessionSummary = putNullableString("traceBatchId", getOptionalString("traceBatchId", firstData), sessionSummary);
            String startedAt = first != null ? first.optString("time") : null;
            sessionSummary = sessionSummary.put("startedAt", startedAt == null ? "" : startedAt);
            String endedAt = last != null ? last.optString("time") : null;
            sessionSummary = sessionSummary.put("endedAt", endedAt == null ? "" : endedAt);
            sessionSummary = sessionSummary.put("eventCount", list.size());
            // remainingMsAtLastEvent is copied as stored, with JSON null when the last event lacks
            // it.
            Object remainingMs = lastData.opt("traceRemainingMs");
            sessionSummary = sessionSummary.put("remainingMsAtLastEvent", remainingMs == null ? JSONObject.NULL : remainingMs);
            JSONArray packageArray = new JSONArray();
            for (String packageName : packageNames) {
                packageArray.put(packageName);
            }
            sessionSummary = sessionSummary.put("packages", packageArray);
            sessions.put(sessionSummary);
        }

        JSONObject sessionSummary = (new JSONObject())
                .put("sessionCount", sessions.length())
                .put("sessions", sessions);
        O2.i_2.d("put(...)", sessionSummary);
        return sessionSummary;
    }

    /**
     * Summarises the diagnostic trace. Six event names count as trace events; their probeBuildMs
     * values give count, max and average, and the overlay and fallback-gate decisions go through
     * p_2.L0 with 80 and 120 and then traceEventSummary. currentState is loaded live from
     * AuthResultCodec, not taken from the events.
     */
    public static JSONObject diagnosticTraceSummary(Context context, List<JSONObject> events) throws JSONException {
        ArrayList<JSONObject> traceEvents = new ArrayList<>();
        for (JSONObject event : events) {
            String eventName = event.optString("event");
            if (O2.i_2.a(eventName, "diagnostic_trace_enabled")
                    || O2.i_2.a(eventName, "diagnostic_trace_disabled")
                    || O2.i_2.a(eventName, "diagnostic_trace_batch_cleared")
                    || O2.i_2.a(eventName, "input_context_event_probe")
                    || O2.i_2.a(eventName, "fallback_gate_decision")
                    || O2.i_2.a(eventName, "overlay_decision_result")) {
                traceEvents.add(event);
            }
        }

        ArrayList<Long> probeBuildCosts = new ArrayList<>();
        for (JSONObject event : traceEvents) {
            JSONObject data = event.optJSONObject("values");
            // Trace events without values, or with a probeBuildMs that getOptionalLong cannot
            // read, add nothing to the costs.
            Long probeBuildMs = data != null ? getOptionalLong("probeBuildMs", data) : null;
            if (probeBuildMs != null) {
                probeBuildCosts.add(probeBuildMs);
            }
        }

        List<JSONObject> recentOverlayDecisions = new ArrayList<>();
        for (JSONObject event : traceEvents) {
            if (O2.i_2.a(event.optString("event"), "overlay_decision_result")) {
                recentOverlayDecisions.add(event);
            }
        }
        recentOverlayDecisions = p_2.L0(80, recentOverlayDecisions);

        List<JSONObject> recentGateDecisions = new ArrayList<>();
        for (JSONObject event : traceEvents) {
            if (O2.i_2.a(event.optString("event"), "fallback_gate_decision")) {
                recentGateDecisions.add(event);
            }
        }
        recentGateDecisions = p_2.L0(120, recentGateDecisions);

        // sessions is built from all events, not only trace events, so sessions without any trace
        // event still appear there.
        JSONObject result = new JSONObject()
                .put("currentState", new JSONObject(AuthResultCodec.buildTraceAttributes(AuthResultCodec.loadTraceState(context, false))))
                .put("sessions", traceSessionSummary(events))
                .put("traceEventCount", traceEvents.size());
        JSONObject firstTraceEvent = (JSONObject) p_2.v0(traceEvents);
        String firstTime = firstTraceEvent == null ? null : firstTraceEvent.optString("time");
        result = result.put("firstTraceEventTime", firstTime == null ? "" : firstTime);
        JSONObject lastTraceEvent = (JSONObject) p_2.B0(traceEvents);
        String lastTime = lastTraceEvent == null ? null : lastTraceEvent.optString("time");
        result = result.put("lastTraceEventTime", lastTime != null ? lastTime : "");
        // When p_2.C0 yields null, max is JSON null, and an empty cost list makes average JSON
        // null rather than zero; average keeps p_2.k0's value as a Double, unlike
        // summarizeDurations, which casts to long.
        Object maxCost = (Long) p_2.C0(probeBuildCosts);
        result = result.put("probeBuildCostMs", new JSONObject()
                .put("count", probeBuildCosts.size())
                .put("max", maxCost == null ? JSONObject.NULL : maxCost)
                .put("average", !probeBuildCosts.isEmpty() ? Double.valueOf(p_2.k0(probeBuildCosts)) : JSONObject.NULL));
        JSONArray overlayArray = new JSONArray();
        for (JSONObject event : recentOverlayDecisions) {
            overlayArray.put(traceEventSummary(event));
        }
        result = result.put("recentOverlayDecisions", overlayArray);
        JSONArray gateArray = new JSONArray();

        for (JSONObject event : recentGateDecisions) {
            gateArray.put(traceEventSummary(event));
        }

        result = result.put("recentFallbackGateDecisions", gateArray);

        O2.i_2.d("put(...)", result);
        return result;
    }

    /**
     * Flattens the outputs of buildAccountState and buildModelConfigSummary into a map of named
     * traits. It reads their key names, so renaming a key there changes or empties a trait here.
     * Every missing section becomes an empty object, so partial input yields defaults: strings and
     * numbers become null and booleans false, except nonMember, which defaults to true.
     */
    public static Map buildAccountTraits(JSONObject accountState, JSONObject adaptersSummary) {
        JSONObject login = accountState.optJSONObject("login");
        if (login == null) {
            login = new JSONObject();
        }
        JSONObject user = accountState.optJSONObject("user");
        if (user == null) {
            user = new JSONObject();
        }
        JSONObject membership = accountState.optJSONObject("membership");
        if (membership == null) {
            membership = new JSONObject();
        }
        JSONObject usage = accountState.optJSONObject("usage");
        if (usage == null) {
            usage = new JSONObject();
        }
        JSONObject speech = usage.optJSONObject("speech");
        if (speech == null) {
            speech = new JSONObject();
        }
        JSONObject assistant = usage.optJSONObject("assistant");
        if (assistant == null) {
            assistant = new JSONObject();
        }
        JSONObject voiceBooster = usage.optJSONObject("voiceBooster");
        if (voiceBooster == null) {
            voiceBooster = new JSONObject();
        }
        JSONObject agentBooster = usage.optJSONObject("agentBooster");
        if (agentBooster == null) {
            agentBooster = new JSONObject();
        }
        JSONObject selectedAsr = adaptersSummary.optJSONObject("selectedAsr");
        if (selectedAsr == null) {
            selectedAsr = new JSONObject();
        }
        JSONObject selectedText = adaptersSummary.optJSONObject("selectedText");
        if (selectedText == null) {
            selectedText = new JSONObject();
        }
        JSONObject selectedAssistant = adaptersSummary.optJSONObject("selectedAssistant");
        if (selectedAssistant == null) {
            selectedAssistant = new JSONObject();
        }

        // loginStatus falls back to the top-level copy that buildAccountState also writes;
        // memberCategory and the ASR status fall back to 'unknown'.
        String loginStatus = login.optString("status");
        if (W2.h_2.y0(loginStatus)) {
            loginStatus = accountState.optString("loginStatus");
        }
        String memberCategory = membership.optString("memberCategory");
        if (W2.h_2.y0(memberCategory)) {
            memberCategory = "unknown";
        }
        String asrStatus = selectedAsr.optString("status");
        if (W2.h_2.y0(asrStatus)) {
            asrStatus = "unknown";
        }

        // An unlimited quota was exported with remaining as JSON null, so getOptionalDouble gives
        // null for it, the same as for an absent metric.
        A2.h_2[] traits = new A2.h_2[]{
                new A2.h_2("loginStatus", loginStatus),
                new A2.h_2("hasToken", login.optBoolean("hasToken", false)),
                new A2.h_2("anonymousUserId", getOptionalString("anonymousUserId", accountState)),
                new A2.h_2("userId", getOptionalString("id", user)),
                new A2.h_2("membershipAvailable", membership.optBoolean("available", false)),
                new A2.h_2("memberId", getOptionalString("memberId", membership)),
                new A2.h_2("memberCategory", memberCategory),
                new A2.h_2("membershipTier", getOptionalString("tier", membership)),
                new A2.h_2("isMember", membership.optBoolean("isMember", false)),
                new A2.h_2("isPaidMember", membership.optBoolean("isPaidMember", false)),
                new A2.h_2("nonMember", membership.optBoolean("nonMember", true)),
                new A2.h_2("speechRemainingMinutes", getOptionalDouble("remaining", speech)),
                new A2.h_2("speechQuotaMinutes", getOptionalDouble("quota", speech)),
                new A2.h_2("speechExhausted", speech.optBoolean("exhausted", false)),
                new A2.h_2("assistantRemainingCredits", getOptionalDouble("remaining", assistant)),
                new A2.h_2("assistantCreditQuota", getOptionalDouble("quota", assistant)),
                new A2.h_2("assistantCreditsExhausted", assistant.optBoolean("exhausted", false)),
                new A2.h_2("voiceBoosterRemainingMinutes", getOptionalDouble("remaining", voiceBooster)),
                new A2.h_2("agentBoosterRemainingCredits", getOptionalDouble("remaining", agentBooster)),
                new A2.h_2("selectedAsrProvider", getOptionalString("providerId", selectedAsr)),
                new A2.h_2("selectedAsrModel", getOptionalString("model", selectedAsr)),
                new A2.h_2("selectedAsrConfigured", selectedAsr.optBoolean("configured", false)),
                new A2.h_2("selectedAsrConnected", selectedAsr.optBoolean("connected", false)),
                new A2.h_2("selectedAsrReady", selectedAsr.optBoolean("ready", false)),
                new A2.h_2("selectedAsrStatus", asrStatus),
                new A2.h_2("selectedTextProvider", getOptionalString("providerId", selectedText)),
                new A2.h_2("selectedTextModel", getOptionalString("model", selectedText)),
                new A2.h_2("selectedTextReady", selectedText.optBoolean("ready", false)),
                new A2.h_2("selectedAssistantProvider", getOptionalString("providerId", selectedAssistant)),
                new A2.h_2("selectedAssistantModel", getOptionalString("model", selectedAssistant)),
                new A2.h_2("selectedAssistantReady", selectedAssistant.optBoolean("ready", false))
        };

        // The pairs are handed to B2.E.d0, and its result is returned as the Map.
        return B2.E.d0(traits);
    }

    /**
     * Builds the archive name from the version code, a device label and the caller's timestamp;
     * versionCode is 0 when metadata lacks it. The label joins manufacturer, model and 'android'
     * plus the release through p_2.z0 with '-', is lowered with Locale.US, has runs of disallowed
     * characters replaced, then goes through W2.h_2.W0 with '-' and W2.h_2.T0 with 80. If y0
     * accepts the result, 'android-device' is used instead.
     */
    public static String buildFeedbackZipFileName(Context context, String timestamp, JSONObject metadata) {
        long versionCode = metadata.optLong("versionCode");
        String androidRelease = Build.VERSION.RELEASE;
        // A release that y0 accepts is written as 'unknown', so the label always carries some
        // release text after 'android'.
        if (W2.h_2.y0(androidRelease)) {
            androidRelease = "unknown";
        }

        String rawDeviceLabel = p_2.z0(q_2.H(new String[]{Build.MANUFACTURER, Build.MODEL, "android".concat(androidRelease)}),
                "-", null, null, null, 62);
        Locale locale = Locale.US;
        String normalized = JsonBuilder.lowercase(locale, "US", rawDeviceLabel, locale, "toLowerCase(...)");
        Pattern invalidCharPattern = Pattern.compile("[^a-z0-9._-]+");
        O2.i_2.d("compile(...)", invalidCharPattern);

        // Each run of characters outside a-z, 0-9, dot, underscore and hyphen becomes one '-'.
        // Example: 'maker model (a1)' becomes 'maker-model-a1-', because the space, the run ' ('
        // and the ')' are each replaced.
        normalized = invalidCharPattern.matcher(normalized).replaceAll("-");
        O2.i_2.d("replaceAll(...)", normalized);

        String deviceLabel = W2.h_2.T0(80, W2.h_2.W0(normalized, '-'));
        if (W2.h_2.y0(deviceLabel)) {
            deviceLabel = "android-device";
        }
        return "voxly-feedback-v" + versionCode + "-" + deviceLabel + "-" + timestamp + ".zip";
    }

    /**
     * Reads key as a Double or null. A missing key or JSON null gives null; getDouble also parses
     * numeric strings, and a value it cannot convert throws JSONException, which q_2.n captures so
     * the method returns null. Example: '12.5' gives 12.5 and 'n/a' gives null.
     */
    public static Double getOptionalDouble(String key, JSONObject json) {
        boolean missing = !json.has(key) || json.isNull(key);

        if (missing) {
            return null;
        }

        Object result;
        try {
            result = json.getDouble(key);
        } catch (Throwable throwable) {
            result = q_2.n(throwable);
        }

        return (Double) (result instanceof j_2 ? null : result);
    }

    /**
     * Like getOptionalDouble, for longs. org.json's getLong truncates a fractional number, so 12.7
     * gives 12, and parses numeric strings; any other value gives null through the caught
     * exception.
     */
    public static Long getOptionalLong(String key, JSONObject json) {
        boolean missing = !json.has(key) || json.isNull(key);

        if (missing) {
            return null;
        }

        Object result;

        try {
            result = json.getLong(key);
        } catch (Throwable throwable) {
            result = q_2.n(throwable);
        }

        return (Long) (result instanceof j_2 ? null : result);
    }

    /**
     * Returns the value of key from the latest event that has one, scanning from the end, or null
     * when no event's values carry a usable string. The iterator from G_2 is cast to B2.F_2 and
     * its field b to ListIterator, so the method depends on that exact iterator type.
     */
    public static String latestOptionalString(String key, List events) {
        Iterator iterator = new G_2(events).iterator();
        String result;
        do {
            ListIterator listIterator = (ListIterator) ((B2.F_2) iterator).b;
            result = null;
            // When the scan reaches the front of the list, null is returned; otherwise the loop
            // moves past events whose values lack the key or have no values object.
            if (!listIterator.hasPrevious()) {
                return result;
            }
            JSONObject data = ((JSONObject) listIterator.previous()).optJSONObject("values");
            if (data != null) {
                result = getOptionalString(key, data);
            }
        } while (result == null);
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e), so
        // the compiler treats that path as ending there.
        throw (T) thrown;
    }
}
