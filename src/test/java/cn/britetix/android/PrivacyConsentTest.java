package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    @Test
    public void firstStartShowsTheConsentAndAcceptingStoresItAndRunsTheStartupWork() throws Exception {
        BritetixApplication app = (BritetixApplication) RuntimeEnvironment.getApplication();
        // A crash left from an earlier run: the startup work reports it once it runs.
        File dir = new File(app.getFilesDir(), "feedback-reports");
        dir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(dir, "last-crash.json"))) {
            writer.write("{\"remoteEventKey\":\"crash-1\",\"throwable\":{\"errorType\":\"java.lang.IllegalStateException\"}}");
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        List<String> lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("服务协议和隐私政策"));
        assertFalse(app.startupTriggered);

        assertTrue(ScreenRecord.click("同意"));
        ShadowLooper.idleMainLooper();
        lines = ScreenRecord.lines();
        assertFalse(lines.toString(), lines.contains("服务协议和隐私政策"));
        assertTrue(lines.toString(), lines.contains("首页"));
        SharedPreferences consent = app.getSharedPreferences("privacy_consent", 0);
        assertEquals("2026-07-11", consent.getString("accepted_policy_version", null));
        assertTrue(consent.getLong("accepted_at_ms", 0L) > 0L);
        assertTrue(app.startupTriggered);
        SharedPreferences crashes = app.getSharedPreferences("crash_diagnostics", 0);
        for (int i = 0; i < 250 && crashes.getString("last_sent_crash_key", null) == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("crash-1", crashes.getString("last_sent_crash_key", null));
    }

    @Test
    public void decliningLeavesTheAppWithoutConsent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("不同意"));
        assertTrue(activity.isFinishing());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("privacy_consent", 0)
                .contains("accepted_policy_version"));
    }

    @Test
    public void anotherPolicyVersionShowsTheConsentAgain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("privacy_consent", 0).edit()
                .putString("accepted_policy_version", "2026-01-01").putLong("accepted_at_ms", 1_700_000_000_000L).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.lines().contains("服务协议和隐私政策"));
    }
}
