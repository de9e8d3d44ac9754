/*
 * Records diagnostic events as JSON lines in a pair of rotating files under the app's files
 * directory. logEvent queues each event name and value map on the single-thread writer, so file
 * I/O runs off the caller's thread, and flush waits for that queue to drain. appendEvent rotates
 * the current file and stamps each line with wall-clock, elapsed-realtime and uptime readings plus
 * the process start id. Before storing the values, sanitizeValue limits their size and masks
 * secret-like keys. shouldDeduplicate keeps a last-seen time per event fingerprint so that close
 * repeats of a few noisy events can be dropped.
 */
package app.diagnostics;

import app.assistant.ChatSessionStore;

import app.ui.DaemonThreadFactory;
import app.ui.ProcessLifecycle;
import app.ui.SkillItemMapper;

import app.collections.ArrayCopyUtilsKt;
import app.collections.CollectionUtils;
import app.collections.EmptyMap;
import app.collections.SetFactory;
import app.collections.SpeechApiKt;

import app.json.JsonBuilder;

import app.regex.Charsets;
import app.regex.StringUtils;

import app.io.FileIO;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static state and static methods; every member is used through the class name.
 */
public final class DiagnosticEventLog {

    // Events whose identical repeats within a short window are suppressed.
    public static final Set<String> dedupeEvents;

    /**
     * With one worker thread, queued tasks run one at a time in submission order, which is what
     * lets flush wait for earlier writes by queueing a task of its own.
     */
    public static final ExecutorService writer;

    /**
     * Locale.US keeps the digits ASCII; the pattern yields local time with milliseconds and a
     * numeric zone offset such as +0800, so lines stay unambiguous across zones.
     */
    public static final SimpleDateFormat timestampFormat;

    public static final ChatSessionStore warmupSkipSet;

    // Dedupe key -> last elapsed time the key was seen.
    public static final HashMap lastSeenTimes;

    /**
     * Fixed catalog of event names; each name in dedupeEvents also appears here.
     */
    public static final Set<String> knownEvents;

    static {
        // The value returned for the single name "llm_warmup_skipped" is wrapped into
        // warmupSkipSet at the end of this block.
        Set set = Q2.a_2.g0("llm_warmup_skipped");
        dedupeEvents = SetFactory.setOf(new String[]{"core_overlay_decision_result", "app_context_changed", "editable_found", "editable_fallback", "editable_missing", "core_fallback_gate_decision", "input_connection_fast_path_rejected", "focused_editable_poll_fast_path_rejected"});
        // The executor's thread comes from DaemonThreadFactory(4).
        writer = Executors.newSingleThreadExecutor(new DaemonThreadFactory(4));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        // TimeZone.getDefault returns a snapshot, so the zone is fixed when the class loads and
        // later changes to the device zone are not picked up.
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        timestampFormat = simpleDateFormat;
        warmupSkipSet = new ChatSessionStore(set);
        lastSeenTimes = new HashMap<>();
        knownEvents = SetFactory.setOf(new String[]{"process_lifecycle_start", "process_exit_recent", "process_start_recent", "global_uncaught_exception", "service_scope_uncaught", "manual_clipboard_fallback_failed", "main_activity_create", "main_activity_start", "main_activity_resume", "main_activity_stop", "accessibility_settings_open_direct_attempt", "accessibility_settings_open_direct_started", "accessibility_settings_open_direct_failed", "accessibility_settings_open_fallback_started", "accessibility_settings_open_fallback_failed", "accessibility_settings_observer_registered", "accessibility_settings_observer_change", "accessibility_runtime_state_transition", "accessibility_onboarding_notice_queued", "accessibility_onboarding_notice_shown", "accessibility_onboarding_guide_opened", "accessibility_onboarding_guide_dismissed", "accessibility_onboarding_guide_open_settings", "accessibility_recovery_guide_decision", "accessibility_recovery_guide_create", "accessibility_recovery_guide_open_settings", "accessibility_recovery_guide_dismiss", "accessibility_recovery_guide_destroy", "accessibility_recovery_guide_start_failed", "accessibility_recovery_overlay_guide_decision", "diagnostic_trace_enabled", "diagnostic_trace_disabled", "diagnostic_trace_batch_cleared", "service_connected", "service_interrupt", "service_unbind", "service_destroy", "service_heartbeat_failure", "accessibility_callback_failure", "accessibility_input_method_callback_failure", "service_health_heartbeat_stop", "accessibility_input_method_start", "accessibility_input_method_start_ignored", "accessibility_input_method_context_recorded", "accessibility_input_method_finish", "keyboard_bottom_band_decision", "floating_ball_keep_alive_service_create", "floating_ball_keep_alive_start_command", "floating_ball_keep_alive_blocked", "floating_ball_keep_alive_start_foreground", "floating_ball_keep_alive_start_foreground_failed", "floating_ball_keep_alive_tick", "floating_ball_keep_alive_stop", "floating_ball_keep_alive_service_destroy", "floating_ball_keep_alive_start_failed", "floating_ball_keep_alive_stop_requested", "floating_ball_keep_alive_stop_failed", "accessibility_recovery_overlay_service_create", "accessibility_recovery_overlay_start_command", "accessibility_recovery_overlay_service_destroy", "accessibility_recovery_overlay_start_requested", "accessibility_recovery_overlay_start_failed", "accessibility_recovery_overlay_show", "accessibility_recovery_overlay_show_failed", "accessibility_recovery_overlay_hide", "core_overlay_decision_result", "core_fallback_gate_decision", "app_context_changed", "editable_found", "editable_fallback", "editable_missing", "focused_editable_foreground_mismatch", "focused_editable_system_navigation_untrusted", "focused_editable_system_navigation_trusted", "input_connection_fast_path_accepted", "input_connection_fast_path_rejected", "focused_editable_poll_fast_path_accepted", "focused_editable_poll_fast_path_rejected", "overlay_show_idle", "overlay_add_attempt", "overlay_add_success", "overlay_add_failure", "overlay_warm_idle_restored", "overlay_warm_idle_restore_failed", "overlay_warm_idle_hidden", "overlay_warm_idle_hide_failed", "overlay_hide_scheduled", "overlay_hide_after_focus_lost", "overlay_hide_missing_input_immediate", "overlay_hide_after_input_method_finish_scheduled", "overlay_hide_after_input_method_finish", "overlay_hide_after_input_method_finish_skipped", "overlay_hide_immediately", "overlay_hide_foreground_left_target", "overlay_hide_blocked_active_application", "overlay_hide_current_editable_lost_focus_immediate", "overlay_hide_ignored_keyboard_shadow_mode", "overlay_session_target_set", "overlay_session_context_lost", "overlay_session_target_cleared", "overlay_remove_success", "overlay_remove_failure", "primary_floating_ball_visible", "primary_floating_ball_hidden", "recording_start_requested", "recording_start_blocked", "recording_start_failed", "recording_ui_ready", "recording_config_load_start", "recording_config_load_done", "recording_capture_setup_start", "audio_recorder_started", "audio_media_mute_released", "audio_recorder_active_config", "voice_startup_breakdown", "own_app_voice_audio_recorder_started", "own_app_voice_audio_media_mute_released", "own_app_voice_audio_recorder_active_config", "own_app_voice_voice_startup_breakdown", "recording_capture_started", "recording_cancel", "recording_confirm", "recording_confirm_blocked", "recording_stop_start", "recording_stop_done", "voice_input_agent_management_route", "processing_cancel", "voice_session_overlay_hide_requested", "processing_ui_start", "processing_ui_finish", "processing_ui_finish_skipped", "llm_warmup_start", "llm_warmup_done", "llm_warmup_failed", "llm_warmup_skipped", "llm_correction_start", "llm_correction_done", "llm_correction_fallback", "llm_correction_skipped", "llm_correction_retry", "llm_http_request_start", "llm_http_response", "llm_http_failure", "member_asr_token_request_start", "member_asr_token_response", "member_asr_token_ready", "member_asr_token_stage_done", "member_asr_stream_connect_start", "member_asr_connect_start", "member_asr_websocket_create", "member_asr_websocket_open", "member_asr_websocket_open_wait_done", "member_asr_websocket_failure", "member_asr_wait_connected_start", "member_asr_wait_connected_done", "member_asr_config_sent", "member_asr_wait_ready_start", "member_asr_wait_ready_done", "member_asr_upstream_ready", "member_asr_stream_ready", "member_asr_stream_first_audio_sent", "member_asr_stream_audio_sent", "member_asr_stream_audio_flushed", "member_asr_audio_sent", "member_asr_wait_final_start", "member_asr_first_text", "member_asr_wait_final_read_timeout", "member_asr_wait_final_incomplete", "member_asr_wait_final_done", "asr_batch_task_start", "asr_stream_connect_start", "asr_connect_start", "asr_websocket_create", "asr_websocket_open", "asr_websocket_open_wait_done", "asr_websocket_failure", "asr_config_ready", "asr_stream_ready", "asr_wait_final_start", "asr_wait_final_read_timeout", "asr_wait_final_incomplete", "asr_wait_final_done", "asr_stream_task_start", "asr_transcribe_await_start", "asr_transcribe_done", "asr_stream_fallback_batch", "asr_success", "asr_failure", "asr_skipped_silent_audio", "qwen_asr_connect_start", "qwen_asr_stream_connect_start", "qwen_asr_websocket_open", "qwen_asr_websocket_failure", "qwen_asr_websocket_closed", "qwen_asr_session_created", "qwen_asr_session_updated", "qwen_asr_config_sent", "qwen_asr_session_ready", "qwen_asr_audio_sent", "qwen_asr_audio_flushed", "qwen_asr_stream_first_audio_sent", "qwen_asr_stream_audio_sent", "qwen_asr_stream_audio_flushed", "qwen_asr_server_event", "qwen_asr_first_delta", "qwen_asr_segment_completed", "qwen_asr_wait_final_start", "qwen_asr_wait_final_done", "qwen_asr_wait_final_read_timeout", "qwen_asr_wait_final_incomplete", "qwen_asr_batch_vad_fallback_manual", "qwen_asr_batch_rate_retry", "soniox_asr_connect_start", "soniox_asr_session_configured", "soniox_asr_stream_first_audio_sent", "soniox_asr_stream_audio_sent", "soniox_asr_audio_sent", "soniox_asr_wait_final_start", "soniox_asr_wait_final_done", "soniox_asr_wait_final_timeout", "soniox_asr_wait_final_incomplete", "mimo_asr_request_start", "mimo_asr_http_response", "own_app_voice_asr_stream_task_start", "own_app_voice_asr_stream_fallback_batch", "own_app_voice_asr_start", "own_app_voice_asr_done", "transcription_output_timing", "transcription_session_failed", "transcription_visible_write_dispatched", "input_write_finish", "input_write_result", "manual_clipboard_fallback", "feedback_report_share_tap", "feedback_report_create_start", "feedback_report_create_done", "feedback_report_create_failed", "app_update_check_start", "app_update_manifest_fetch_success", "app_update_manifest_fetch_failed", "app_update_check_no_update", "app_update_check_available", "app_update_check_failed", "app_update_download_start", "app_update_download_http_failure", "app_update_download_failed", "app_update_verify_failed", "app_update_verify_success", "app_update_download_success", "app_update_install_permission_required", "app_update_installer_launched", "app_update_installer_failed"});
    }

    // Appends one JSON line to the current log, rotating it to the previous file once it grows past ~1 MB.
    public static void appendEvent(Map map, String event, Context context) throws IOException, JSONException {
        File file = currentLogFile(context);
        File parentFile = file.getParentFile();
        // mkdirs creates feedback-reports on first use; it does nothing when the directory already
        // exists.
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // length() is 0 for a file that does not exist yet, so the first write skips rotation. The
        // size check runs before the append, so the file can pass 1,000,000 bytes by one line
        // before it rotates.
        if (file.length() > 1000000L) {
            File previousFile = previousLogFile(context);
            // The old previous file is deleted first so the rename has a free target; at most one
            // older file is kept.
            previousFile.delete();
            file.renameTo(previousFile);
        }
        // elapsedRealtime keeps counting during deep sleep and uptimeMillis does not, so the gap
        // between them shows sleep time; processStartId ties lines to one process run.
        String line = new JSONObject().put("time", timestampFormat.format(new Date()))
                .put("elapsedRealtimeMs", SystemClock.elapsedRealtime()).put("uptimeMs", SystemClock.uptimeMillis())
                .put("processStartId", ProcessLifecycle.processStartId).put("event", event).put("values", sanitizeValue(map)).toString();
        // The trailing newline keeps one JSON object per line, so the file can be read line by
        // line.
        FileIO.appendText(file, line.concat("\n"), Charsets.UTF_8);
    }

    /**
     * Each of the ten fields comes through getField, so a non-Map or null target gives ten nulls.
     * The values are joined with "/" in the listed order, and SkillItemMapper(24) renders each
     * one.
     */
    public static String describeTarget(Object appear) {
        return CollectionUtils.joinToString(SpeechApiKt.listOfAll(getField("packageName", appear), getField("className", appear), getField("viewId", appear), getField("reason", appear), getField("focused", appear), getField("editable", appear), getField("enabled", appear), getField("visibleToUser", appear), getField("password", appear), getField("inputType", appear)), "/", null, null, new SkillItemMapper(24), 30);
    }

    /**
     * Uses the application context, so every Context passed in resolves to the same path.
     */
    public static File currentLogFile(Context context) {
        File file = new File(context.getApplicationContext().getFilesDir(), "feedback-reports");
        return new File(file, "basic-events.jsonl");
    }

    // Blocks until every write queued before this call has run.
    public static void flush() {
        try {
            // Because the writer runs tasks in order, get() returns only after every task queued
            // earlier has finished.
            writer.submit(new TimestampTask(1)).get();
        } catch (Throwable uninferredMethod) {
            // Any failure, including an interrupted wait, goes to toFailure and is not rethrown,
            // so flush itself never throws.
            SpeechApiKt.toFailure(uninferredMethod);
        }
    }

    /**
     * Returns null when content is not a Map, when the key is absent, or when the key maps to
     * null; these three cases cannot be told apart.
     */
    public static Object getField(String appear, Object content) {
        Map value = content instanceof Map ? (Map) content : null;
        if (value != null) {
            return value.get(appear);
        }
        return null;
    }

    public static void logEvent(Map map, String str, Context context) {
        Context applicationContext = context.getApplicationContext();
        // The application context is captured so the queued task does not hold on to the caller's
        // own Context, which may be an Activity.
        writer.execute(new EventTask(map, str, applicationContext));
    }

    /**
     * Convenience overload for events without values; it passes EmptyMap.INSTANCE as the map.
     */
    public static void logEvent(Context context, String str) {
        logEvent(EmptyMap.INSTANCE, str, context);
    }

    /**
     * Shares the feedback-reports directory with currentLogFile; appendEvent renames the current
     * file to this one.
     */
    public static File previousLogFile(Context context) {
        File file = new File(context.getApplicationContext().getFilesDir(), "feedback-reports");
        return new File(file, "basic-events.previous.jsonl");
    }

    // True when the same event with the same key fields was already seen less than 2 s before timestampMs.
    public static boolean shouldDeduplicate(String event, Map map, long timestampMs) {
        // Events outside dedupeEvents return false at once and leave lastSeenTimes untouched.
        if (dedupeEvents.contains(event)) {
            HashMap seen = lastSeenTimes;
            // Pruning happens only once the map holds more than 256 keys and runs before the put
            // below. Entries for which EventPredicate(timestampMs, 0) returns true are removed.
            if (seen.size() > 256) {
                seen.entrySet().removeIf(entry -> (Boolean) new EventPredicate(timestampMs, 0).i(entry));
            }
            Object decision = map.get("decision");
            Object reason = map.get("reason");
            Object diagnosis = map.get("diagnosis");
            Object mode = map.get("mode");
            Object accepted = map.get("accepted");
            Object activePackage = map.get("activeApplicationPackage");
            // Where two keys carry the same meaning, the first non-null one is used, so either
            // spelling maps to the same fingerprint slot.
            if (activePackage == null) {
                activePackage = map.get("activePackageName");
            }
            // The nested "event" value adds its packageName and type only when it is itself a Map.
            Object eventPackage = getField("packageName", map.get("event"));
            Object eventType = getField("type", map.get("event"));
            Object previousOverlayState = map.get("previousOverlayState");
            Object currentOverlayState = map.get("currentOverlayState");
            if (currentOverlayState == null) {
                currentOverlayState = map.get("overlayState");
            }
            Object hasInputMethodWindow = map.get("hasInputMethodWindow");
            Object targetPackageName = map.get("targetPackageName");
            Object targetPackage = targetPackageName == null ? map.get("targetSessionPackageName") : targetPackageName;
            // Input slots are tried in the order focusedInput, matchedInput, currentInput; only
            // the first non-null one goes into the key.
            Object input = map.get("focusedInput");
            if (input == null) {
                input = map.get("matchedInput");
                if (input == null) {
                    input = map.get("currentInput");
                }
            }
            Object[] keyParts = new Object[15];
            keyParts[0] = event;
            keyParts[1] = decision;
            keyParts[2] = reason;
            keyParts[3] = diagnosis;
            keyParts[4] = mode;
            keyParts[5] = accepted;
            keyParts[6] = activePackage;
            // Inputs are reduced to describeTarget strings, so only their ten listed fields affect
            // the fingerprint and other fields can differ without changing it.
            String inputDescription = describeTarget(input);
            String fallbackDescription = describeTarget(map.get("fallbackInput"));
            keyParts[7] = eventPackage;
            keyParts[8] = eventType;
            keyParts[9] = previousOverlayState;
            keyParts[10] = currentOverlayState;
            keyParts[11] = hasInputMethodWindow;
            keyParts[12] = targetPackage;
            keyParts[13] = inputDescription;
            keyParts[14] = fallbackDescription;
            // put stores the new time even when the event is about to be suppressed. Example: seen
            // at 0, then 1500 (suppressed, stored 1500), then 3200 (gap 1700, suppressed again). A
            // stream with gaps under 2 s stays suppressed indefinitely.
            Long lastSeen = (Long) seen.put(CollectionUtils.joinToString(SpeechApiKt.listOfAll(keyParts), "|", null, null, new SkillItemMapper(23), 30), timestampMs);
            // The comparison is strict: a repeat exactly 2000 ms later is kept. A first sighting
            // gets null from put and is never suppressed.
            if (lastSeen != null && timestampMs - lastSeen < 2000L) {
                return true;
            }
        }
        return false;
    }

    // Converts a value into JSON, truncating large collections and long strings and masking secret-like keys.
    public static Object sanitizeValue(Object value) throws JSONException {
        // JSONObject.NULL is stored so that a null value still shows up as a JSON null and its key
        // is not dropped.
        if (value == null) {
            value = JSONObject.NULL;
        } else {
            Object result;
            if (value instanceof Map) {
                JSONObject object = new JSONObject();
                result = object;
                Map map = (Map) value;
                // Only the first 80 entries in the map's iteration order are written; nested maps
                // recurse, so limits and masking apply at every depth.
                for (Map.Entry entry : (List<Map.Entry>) CollectionUtils.take((Iterable) map.entrySet(), 80)) {
                    Object key = entry.getKey();
                    Object entryValue = entry.getValue();
                    String valueText = null;
                    String name;
                    // A null key becomes the empty string. Distinct keys with the same toString
                    // text overwrite each other, and the last one wins.
                    if (key != null) {
                        name = key.toString();
                    } else {
                        name = null;
                    }
                    String lengthSource = "";
                    if (name == null) {
                        name = "";
                    }
                    Locale locale = Locale.US;
                    // Lowercasing with Locale.US makes the substring checks below
                    // case-insensitive; for example, "AuthToken" becomes "authtoken" and matches
                    // "token".
                    String lowerName = JsonBuilder.toLowerCase(locale, "US", name, locale, "toLowerCase(...)");
                    Object sanitized;
                    // The test looks only at the key name; a secret under an innocent key is still
                    // written through the normal path, truncated but not masked.
                    if (!StringUtils.contains(lowerName, "token", false) && !StringUtils.contains(lowerName, "secret", false) && !StringUtils.contains(lowerName, "api_key", false)
                            && !StringUtils.contains(lowerName, "apikey", false) && !StringUtils.contains(lowerName, "access_key", false)
                            && !StringUtils.contains(lowerName, "accesskey", false)
                            && !StringUtils.contains(lowerName, "authorization", false)) {
                        sanitized = sanitizeValue(entryValue);
                    } else {
                        // Secret-like keys only record whether a value is present and its length.
                        JSONObject masked = new JSONObject();
                        String presenceText;
                        if (entryValue != null) {
                            presenceText = entryValue.toString();
                        } else {
                            presenceText = null;
                        }
                        if (presenceText == null) {
                            presenceText = "";
                        }
                        // present is false for null and for blank text. For example, "  " gives
                        // present false and length 2, while null gives present false and length 0.
                        JSONObject withPresence = masked.put("present", !StringUtils.isBlank(presenceText));
                        if (entryValue != null) {
                            valueText = entryValue.toString();
                        }
                        if (valueText != null) {
                            lengthSource = valueText;
                        }
                        // Only the length of the value's toString survives, never its content.
                        sanitized = withPresence.put("length", lengthSource.length());
                    }
                    // org.json rejects a NaN or infinite Number here with a JSONException, which
                    // propagates out of sanitizeValue and appendEvent.
                    object.put(name, sanitized);
                }
                // Example: a map of 100 entries writes 80 and adds "_truncatedEntryCount": 20.
                if (map.size() > 80) {
                    object.put("_truncatedEntryCount", map.size() - 80);
                }
                value = result;
            } else {
                JSONArray array;
                if (value instanceof Iterable) {
                    array = new JSONArray();
                    result = array;
                    // Iterables keep their first 40 elements, with no marker for how many were
                    // dropped.
                    Iterator iterator = CollectionUtils.take((Iterable) value, 40).iterator();
                    while (iterator.hasNext()) {
                        array.put(sanitizeValue(iterator.next()));
                    }
                    value = result;
                } else if (!(value instanceof Object[])) {
                    // Booleans and Numbers pass through unchanged; everything else becomes text
                    // cut to at most 240 characters.
                    if (!(value instanceof Boolean) && !(value instanceof Number)) {
                        if (value instanceof String) {
                            value = StringUtils.take(240, (String) value);
                        } else {
                            value = StringUtils.take(240, value.toString());
                        }
                    }
                } else {
                    array = new JSONArray();
                    result = array;
                    // Arrays follow the same rule as Iterables: the first 40 elements, each
                    // sanitized recursively.
                    Iterator iterator = ArrayCopyUtilsKt.take(40, (Object[]) value).iterator();
                    while (iterator.hasNext()) {
                        array.put(sanitizeValue(iterator.next()));
                    }
                    value = result;
                }
            }
        }
        return value;
    }
}
