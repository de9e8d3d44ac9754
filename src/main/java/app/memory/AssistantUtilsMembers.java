package app.memory;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's own members of the merged class AssistantUtilsKt (its library part, the WebSocket
 * listener, is the stand-in in stubs/): the JSON forms of the memory documents, skills and name
 * sets kept in the user_memory preferences and in backups, and the memory broadcasts. Callers name
 * this class, as a stand-in cannot depend on the app's classes.
 */
public class AssistantUtilsMembers {

    /** Blank or unreadable JSON gives an empty list. */
    public static List<CustomMemoryDocument> parseDocumentsJson(String json) {
        ArrayList<CustomMemoryDocument> documents = new ArrayList<>();
        JSONArray array = parseArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            long createdAtMs = item.optLong("createdAtMs", 0L);
            String role = item.optString("role", "");
            documents.add(new CustomMemoryDocument(createdAtMs, item.optLong("updatedAtMs", createdAtMs), item.optString("id"),
                    item.optString("title", ""), item.optString("description", ""), item.optString("markdown", ""),
                    role.trim().isEmpty() ? null : role));
        }
        return documents;
    }

    public static String documentsToJson(List list) {
        JSONArray array = new JSONArray();
        try {
            for (Object obj : list) {
                CustomMemoryDocument document = (CustomMemoryDocument) obj;
                JSONObject item = new JSONObject().put("id", document.id).put("title", document.title)
                        .put("description", document.description).put("markdown", document.markdown)
                        .put("createdAtMs", document.createdAtMs).put("updatedAtMs", document.updatedAtMs);
                if (document.role != null) {
                    item.put("role", document.role);
                }
                array.put(item);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    /** Blank or unreadable JSON gives an empty list. */
    public static List<UserCustomVoiceAssistantSkill> parseSkillsJson(String json) {
        ArrayList<UserCustomVoiceAssistantSkill> skills = new ArrayList<>();
        JSONArray array = parseArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            long createdAtMs = item.optLong("createdAtMs", 0L);
            skills.add(new UserCustomVoiceAssistantSkill(item.optString("id"), item.optString("name"), item.optString("description", ""),
                    item.optString("instruction", ""), item.optBoolean("enabled", false), createdAtMs, item.optLong("updatedAtMs", createdAtMs)));
        }
        return skills;
    }

    public static String skillsToJson(List list) {
        JSONArray array = new JSONArray();
        try {
            for (Object obj : list) {
                UserCustomVoiceAssistantSkill skill = (UserCustomVoiceAssistantSkill) obj;
                array.put(new JSONObject().put("id", skill.skillId).put("name", skill.name).put("description", skill.description)
                        .put("instruction", skill.instruction).put("enabled", skill.enabled)
                        .put("createdAtMs", skill.createdAtMs).put("updatedAtMs", skill.updatedAtMs));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    /** The non-blank strings of a JSON array, in order; blank or unreadable JSON gives an empty set. */
    public static Set<String> parseStringSetJson(String json) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        JSONArray array = parseArray(json);
        for (int i = 0; i < array.length(); i++) {
            String value = array.optString(i, "").trim();
            if (!value.isEmpty()) {
                set.add(value);
            }
        }
        return set;
    }

    public static String stringSetToJsonArray(Set set) {
        return new JSONArray(set).toString();
    }

    /** Sends action to this app's own receivers only. */
    public static void broadcast(Context context, String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }

    /**
     * base itself when no used id holds it, else base with the first free "-2", "-3" ... suffix.
     * Inferred from the transfer import, which adds each returned id to used.
     */
    public static String uniqueId(String base, Set used) {
        String id = base;
        for (int n = 2; used.contains(id); n++) {
            id = base + "-" + n;
        }
        return id;
    }

    /** The attribute read as "true"/"false" (as the export writes it); absent or other text gives defaultValue. */
    public static boolean getBooleanOrDefault(Map attributes, String key, boolean defaultValue) {
        Object value = attributes.get(key);
        if ("true".equals(value)) {
            return true;
        }
        return "false".equals(value) ? false : defaultValue;
    }

    /** The constant of defaultValue's enum named by the attribute; absent or unknown names give defaultValue. */
    public static <E extends Enum<E>> E readEnumFromMap(Map attributes, String key, E defaultValue) {
        Object value = attributes.get(key);
        for (E constant : defaultValue.getDeclaringClass().getEnumConstants()) {
            if (constant.name().equals(value)) {
                return constant;
            }
        }
        return defaultValue;
    }

    /**
     * (provider, model) when the selections name a provider; else null and the slot is left as it is. A missing
     * model is "" (the select methods then normalise it to the provider's default).
     */
    public static kotlin.Pair selectionPair(Map selections, String providerKey, String modelKey) {
        String provider = (String) selections.get(providerKey);
        if (provider == null || provider.trim().isEmpty()) {
            return null;
        }
        String model = (String) selections.get(modelKey);
        return new kotlin.Pair(provider, model == null ? "" : model);
    }

    private static JSONArray parseArray(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new JSONArray();
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /**
     * The transfer session on the transfer screen, by its state: the exporter waiting to be found (with the
     * hint and the system's Bluetooth settings), the importer searching, the confirm code, the progress, the
     * end, or the error with retry and back. account names the signed-in account, which both sides must share.
     * onAnswer takes the confirm-code answer; onDone ends a finished transfer, onBack a failed one.
     */
    public static void TransferScreen(app.bluetooth.DeviceTransferUiState state, String account, boolean submitted,
            kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onAnswer,
            kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.runtime.Composer composer, int changed) {
        J.p_2 c = (J.p_2) composer;
        c.V(-96233212);
        app.bluetooth.TransferState session = state.sessionState;
        boolean phone = state.peerKind == app.bluetooth.PeerKind.Phone;
        if (session instanceof app.bluetooth.AwaitingConfirmState) {
            app.ui.AssistantUtilsMembers.DeviceConfirmation(((app.bluetooth.AwaitingConfirmState) session).confirmCode,
                    submitted, (N2.c_2) onAnswer::invoke, c, 0);
        } else if (session instanceof app.bluetooth.OfferingState || session instanceof app.bluetooth.TransferringState) {
            long total = session instanceof app.bluetooth.OfferingState ? ((app.bluetooth.OfferingState) session).totalBytes
                    : ((app.bluetooth.TransferringState) session).totalBytes;
            long moved = session instanceof app.bluetooth.TransferringState
                    ? ((app.bluetooth.TransferringState) session).transferredBytes : 0L;
            AppHelpers.ShowCard(null, R.ComposableLambda.create(-96233213, new app.bluetooth.TransferCard(
                    total > 0 ? (float) moved / total : 0f, moved, total), c), c, 48, 1);
        } else if (session instanceof app.bluetooth.DoneState) {
            long bytes = ((app.bluetooth.DoneState) session).outcome.transferredBytes;
            AppHelpers.ShowTextBlock("传输完成", true, c, 0, 0);
            app.bluetooth.io.ControlFrames.ByteProgressIndicator(bytes, bytes, c, 0);
            // The importer goes on to its plan; the exporter is done.
            if (state.role == app.bluetooth.TransferDirection.Export) {
                G.w0.b(onDone, null, true, null, null, null, null, null, app.bluetooth.TransferLambdaHolder.scanKey, c,
                        0, 0);
            }
        } else if (session instanceof app.bluetooth.FailedState) {
            app.bluetooth.TransferException error = ((app.bluetooth.FailedState) session).error;
            AppHelpers.ShowCard(null, R.ComposableLambda.create(-96233214, new app.ui.ContentSectionLambda(11, error), c),
                    c, 48, 1);
            G.w0.b(onRetry, null, true, null, null, null, null, null, app.bluetooth.TransferLambdaHolder.errorKey, c, 0, 0);
            G.w0.g(onBack, null, true, null, null, null, null, app.bluetooth.TransferLambdaHolder.doneKey, c, 0);
        } else if (phone && state.role == app.bluetooth.TransferDirection.Export
                && session == app.bluetooth.InitialTransferState.INSTANCE) {
            AppHelpers.ShowTextBlock("等待另一台手机连接…（账号：" + account + "）", true, c, 0, 0);
            AppHelpers.ShowCard(null, R.ComposableLambda.create(-96233215, app.bluetooth.TransferLambdaHolder.confirmKey, c), c, 48, 1);
            android.content.Context context = (android.content.Context) c.k(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            G.w0.g((N2.a_2) () -> {
                context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));
                return A2.o_2.a;
            }, null, true, null, null, null, null, app.bluetooth.TransferLambdaHolder.idleKey, c, 0);
        } else if (phone && state.role == app.bluetooth.TransferDirection.Import
                && session == app.bluetooth.InitialTransferState.INSTANCE) {
            AppHelpers.ShowCard(null, R.ComposableLambda.create(-96233216, app.bluetooth.TransferLambdaHolder.resultKey, c), c, 48, 1);
        } else {
            AppHelpers.ShowTextBlock(session == app.bluetooth.VerifyingState.INSTANCE ? "正在校验…" : "正在连接…", true, c,
                    0, 0);
        }
        c.p(false);
    }
}
