package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.ui.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BritetixApplicationTest {
    private static void recordConsent(Context context, String version, long acceptedAtMs) {
        context.getSharedPreferences("privacy_consent", 0).edit().putString("accepted_policy_version", version)
                .putLong("accepted_at_ms", acceptedAtMs).commit();
    }

    private static void writeLastCrash(Context context, String key) throws IOException {
        File dir = new File(context.getFilesDir(), "feedback-reports");
        dir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(dir, "last-crash.json"))) {
            writer.write("{\"remoteEventKey\":\"" + key + "\",\"throwable\":{\"errorType\":\"java.lang.IllegalStateException\"}}");
        }
    }

    private static String sentCrashKey(Context context) {
        return context.getSharedPreferences("crash_diagnostics", 0).getString("last_sent_crash_key", null);
    }

    private static String awaitSentCrashKey(Context context, String expected) throws InterruptedException {
        for (int i = 0; i < 250 && !expected.equals(sentCrashKey(context)); i++) {
            Thread.sleep(20);
        }
        return sentCrashKey(context);
    }

    @Test
    public void consentStartsTheStartupWorkOnce() throws Exception {
        BritetixApplication app = (BritetixApplication) RuntimeEnvironment.getApplication();
        // The process started without consent, so nothing ran yet.
        assertFalse(app.startupTriggered);

        writeLastCrash(app, "crash-1");
        recordConsent(app, "2026-07-11", 1_700_000_000_000L);
        app.startIfPolicyAccepted("privacy_accepted");
        assertTrue(app.startupTriggered);
        // The startup work reports the recorded crash and marks its key as sent.
        assertEquals("crash-1", awaitSentCrashKey(app, "crash-1"));

        writeLastCrash(app, "crash-2");
        app.startIfPolicyAccepted("privacy_accepted");
        Thread.sleep(500);
        assertEquals("crash-1", sentCrashKey(app));
    }

    @Test
    public void anotherPolicyVersionOrNoAcceptTimeStartsNothing() throws Exception {
        BritetixApplication app = (BritetixApplication) RuntimeEnvironment.getApplication();
        writeLastCrash(app, "crash-1");

        recordConsent(app, "2026-01-01", 1_700_000_000_000L);
        app.startIfPolicyAccepted("privacy_accepted");
        assertFalse(app.startupTriggered);

        recordConsent(app, "2026-07-11", 0L);
        app.startIfPolicyAccepted("privacy_accepted");
        assertFalse(app.startupTriggered);

        Thread.sleep(500);
        assertNull(sentCrashKey(app));
    }

    @Test
    public void crashHandlerIsInstalledAndHandsTheCrashOn() {
        BritetixApplication app = (BritetixApplication) RuntimeEnvironment.getApplication();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        Throwable[] passedOn = new Throwable[1];
        CrashHandler handler = new CrashHandler(app, (thread, throwable) -> passedOn[0] = throwable);
        IllegalStateException crash = new IllegalStateException("boom");
        handler.uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, passedOn[0]);
        // The crash is kept for the next consent-bound start to report.
        assertTrue(new File(new File(app.getFilesDir(), "feedback-reports"), "last-crash.json").isFile());
    }
}
