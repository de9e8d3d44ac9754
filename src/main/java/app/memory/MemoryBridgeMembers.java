package app.memory;

import android.content.Context;
import app.userassets.UserAssetBackup;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's own memory-bridge members of the merged class MemoryBridgeUtils (Q1.K_2; its library
 * part is in the build while the user-memory code is not): export and import of the user's memory
 * for an outside tool. Callers name this class until MemoryBridgeUtils can extend it.
 */
public class MemoryBridgeMembers {

    /**
     * The bridge folder an outside tool shares with the app (inferred: nothing in the app names it):
     * the app writes export.json there; a tool leaves import.json and then sends APPLY_IMPORT.
     */
    public static File bridgeDir(Context context) {
        File base = context.getExternalFilesDir(null);
        return new File(base != null ? base : context.getFilesDir(), "memory-bridge");
    }

    /** Writes the user's memory (dictionary, personal memory, custom documents) to export.json. */
    public static void exportMemory(Context context) {
        try {
            write(new File(bridgeDir(context), "export.json"), memorySections(context));
        } catch (IOException | JSONException e) {
            // The export is refreshed on the next start or EXPORT broadcast.
        }
    }

    /**
     * Applies import.json when a tool left one: the current memory is saved to backup-<time>.json
     * first, its memory section is restored, and the file is renamed applied-<time>.json.
     * Gives null when there is nothing (readable) to import.
     */
    public static UserMemoryImportResult importMemory(Context context) {
        File dir = bridgeDir(context);
        File input = new File(dir, "import.json");
        if (!input.isFile()) {
            return null;
        }
        try {
            JSONObject document = new JSONObject(new String(Files.readAllBytes(input.toPath()), StandardCharsets.UTF_8));
            long now = System.currentTimeMillis();
            File backup = new File(dir, "backup-" + now + ".json");
            write(backup, memorySections(context));
            JSONObject memory = document.optJSONObject("memory");
            boolean changed = memory != null && UserAssetBackup.restore(context, new JSONObject().put("memory", memory));
            File applied = new File(dir, "applied-" + now + ".json");
            Files.move(input.toPath(), applied.toPath());
            return new UserMemoryImportResult(backup.getPath(), applied.getPath(), changed);
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** The memory section under the keys UserAssetBackup.buildBackup writes and restore reads. */
    private static JSONObject memorySections(Context context) throws JSONException {
        UserMemoryDocuments documents = new UserMemoryRepository(context).getDocuments();
        JSONObject memory = new JSONObject().put("dictionaryMarkdown", documents.dictionaryMarkdown)
                .put("personalMemoryMarkdown", documents.personalMemoryMarkdown)
                .put("customMemoryDocuments", new JSONArray(AssistantUtilsMembers.documentsToJson(documents.customMemoryDocuments)));
        return new JSONObject().put("schema", "britetix-user-memory-v1").put("createdAtMs", System.currentTimeMillis()).put("memory", memory);
    }

    private static void write(File file, JSONObject json) throws IOException, JSONException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.toString(2).getBytes(StandardCharsets.UTF_8));
    }
}
