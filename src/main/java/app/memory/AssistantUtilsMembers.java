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
}
