/*
 * Keeps the support conversation as one JSON array string under the key messages in a private
 * SharedPreferences file. saveMessages loads the stored list, combines it with the new records
 * through p_2.G0, and rewrites the whole array with commit. loadMessages parses the array back
 * into MemoryRecord objects, skipping entries that are not objects or whose text fails the h_2.y0
 * check. Any Throwable during parsing is caught, and a j_2 outcome becomes x_2.a.
 */
package app.settings.health;

import app.bluetooth.io.TransferHelpers;

import A2.j_2;
import B2.p_2;
import B2.q_2;
import B2.x_2;
import C2.c_2;
import O2.i_2;
import W2.h_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SupportAgentStore {
    public final SharedPreferences prefs;

    public SupportAgentStore(Context context) {
        i_2.e("context", context);
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the support_agent_conversation
        // file.
        this.prefs = context.getApplicationContext().getSharedPreferences("support_agent_conversation", 0);
    }

    public final void saveMessages(List<MemoryRecord> list) {
        try {
            // An empty list returns without reading or writing anything.
            if (!list.isEmpty()) {
                // Each save reloads the full stored history and writes the entire array back, so
                // the cost grows with the number of stored records.
                List<MemoryRecord> loadMessages = loadMessages();
                List<MemoryRecord> merged = p_2.G0(loadMessages, list);
                SharedPreferences.Editor edit = this.prefs.edit();
                JSONArray jSONArray = new JSONArray();
                for (MemoryRecord memoryRecord : merged) {
                    JSONObject put = new JSONObject().put("fromUser", memoryRecord.fromUser).put("text", memoryRecord.text).put("createdAtMs", memoryRecord.createdAtMs);
                    JSONArray jSONArray2 = new JSONArray();
                    for (SupportAgentCard supportAgentCard : memoryRecord.cards) {
                        // destination.name() writes the enum constant name. A null destination
                        // throws here, and the save fails through sneakyThrow before anything is
                        // committed.
                        jSONArray2.put(new JSONObject().put("title", supportAgentCard.title).put("subtitle", supportAgentCard.subtitle).put("destination", supportAgentCard.destination.name()).put("actionText", supportAgentCard.actionText));
                    }
                    JSONObject put2 = put.put("cards", jSONArray2);
                    JSONArray jSONArray3 = new JSONArray();
                    for (SupportAgentDiagnosticItem supportAgentDiagnosticItem : memoryRecord.diagnostics) {
                        jSONArray3.put(new JSONObject().put("title", supportAgentDiagnosticItem.title).put("detail", supportAgentDiagnosticItem.detail).put("status", supportAgentDiagnosticItem.status.name()));
                    }
                    jSONArray.put(put2.put("diagnostics", jSONArray3));
                }
                String jSONArray4 = jSONArray.toString();
                i_2.d("toString(...)", jSONArray4);
                // commit writes synchronously on the calling thread, and its boolean result is not
                // used.
                edit.putString("messages", jSONArray4).commit();
            }
        } catch (Throwable th) {
            // Any Throwable from loading, merging or building the JSON propagates to the caller
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    public final List<MemoryRecord> loadMessages() {
        Object obj;
        // The default "[]" covers a missing key. A null result becomes the empty string, which
        // then goes through the same h_2.y0 check as stored text.
        String string = this.prefs.getString("messages", "[]");
        if (string == null) {
            string = "";
        }
        try {
            String json = string;
            if (h_2.y0(string)) {
                json = "[]";
            }
            JSONArray jSONArray = new JSONArray(json);
            c_2 builder = q_2.o();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // optJSONObject gives null for entries that are not JSON objects, and those
                // entries are skipped.
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    String optString = optJSONObject.optString("text");
                    i_2.d("optString(...)", optString);
                    String text = h_2.V0(optString).toString();
                    if (!h_2.y0(text)) {
                        // A missing fromUser reads as false. A missing or non-numeric createdAtMs
                        // takes the current time, so such a record gets a new timestamp on every
                        // load. TransferHelpers parses the cards and diagnostics.
                        builder.add(new MemoryRecord(optJSONObject.optBoolean("fromUser", false), text, optJSONObject.optLong("createdAtMs", System.currentTimeMillis()), TransferHelpers.parseSettingsActions(optJSONObject.optJSONArray("cards")), TransferHelpers.parseCheckItems(optJSONObject.optJSONArray("diagnostics"))));
                    }
                }
            }
            obj = q_2.j(builder);
        } catch (Throwable th) {
            obj = q_2.n(th);
        }
        // If obj is a j_2, x_2.a is returned in its place; otherwise obj is cast to List.
        if (obj instanceof j_2) {
            obj = x_2.a;
        }
        return (List) obj;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
