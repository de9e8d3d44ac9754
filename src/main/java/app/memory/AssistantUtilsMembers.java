package app.memory;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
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
