package cn.britetix.android.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.memory.MemoryBridgeMembers;
import app.memory.UserMemoryRepository;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserMemoryBridgeReceiverTest {
    @Test
    public void applyImportReplacesTheDictionaryAndKeepsABackupOfTheOldOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The broadcasts reach the receiver the manifest registers.
        broadcast(app, "ai.britetix.android.memory.EXPORT");
        File dir = MemoryBridgeMembers.bridgeDir(app);
        JSONObject exported = new JSONObject(new String(Files.readAllBytes(new File(dir, "export.json").toPath()), StandardCharsets.UTF_8));
        String oldDictionary = exported.getJSONObject("memory").getString("dictionaryMarkdown");

        JSONObject memory = new JSONObject().put("dictionaryMarkdown", "# 2025-01-02\nClaude Code\n");
        Files.write(new File(dir, "import.json").toPath(), new JSONObject().put("memory", memory).toString().getBytes(StandardCharsets.UTF_8));
        broadcast(app, "ai.britetix.android.memory.APPLY_IMPORT");

        assertEquals("# 2025-01-02\nClaude Code\n", new UserMemoryRepository(app).loadDocuments().dictionaryMarkdown);
        assertFalse(new File(dir, "import.json").exists());
        File[] backups = dir.listFiles((d, name) -> name.startsWith("backup-"));
        assertEquals(1, backups.length);
        assertEquals(oldDictionary, new JSONObject(new String(Files.readAllBytes(backups[0].toPath()), StandardCharsets.UTF_8))
                .getJSONObject("memory").getString("dictionaryMarkdown"));
        // Without a new import file a second apply changes nothing.
        assertEquals(null, MemoryBridgeMembers.importMemory(app));
        assertEquals(1, dir.listFiles((d, name) -> name.startsWith("applied-")).length);
    }

    private static void broadcast(Context app, String action) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
