package cn.britetix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import backend.LocalBackend;

import cn.britetix.android.input.BritetixInputMethodService;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.AndroidKeyStoreProvider;
import standin.LocalAsrServer;
import standin.LocalLlmServer;
import standin.ScreenRecord;

/**
 * Starts the app under Robolectric as its host (not a test; `.ci/start` runs it). The servers the app calls
 * run on this machine (stubs/: the account and feedback backend, the speech servers, the LLM server) and the
 * app is pointed at them through the settings it reads; then the Application and MainActivity start and the
 * main screen is printed. `-Dstart.clicks` (one text a line) clicks the element labelled by each text in
 * turn (or, for label=text, types text into the field under label; @扫码: the phone confirms the shown QR code) and prints the screen after each; `-Dstart.ime=true` also starts the input method service and prints
 * its keyboard's view.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final String[] PROPERTIES = {"britetix.api.baseUrl", "britetix.feedback.baseUrl",
            "britetix.dashscope.wsUrl", "britetix.dashscope.httpUrl", "britetix.volcengine.wsUrl",
            "britetix.speech.baseUrl"};
    /** The step that stands for the phone scanning the shown QR code. */
    private static final String SCAN = "@扫码";
    private static LocalBackend backend;
    private static LocalAsrServer asr;
    private static LocalLlmServer llm;

    /** Before the Application starts: the servers come up and the built-in addresses give way to them. */
    @BeforeClass
    public static void startServers() throws Exception {
        AndroidKeyStoreProvider.install();
        backend = new LocalBackend();
        // The speech server accepts one key (a provider's key entered in 模型): start.asrKey, else "local-key".
        asr = new LocalAsrServer(0, System.getProperty("start.asrKey", "local-key"));
        llm = new LocalLlmServer(0);
        String asrWs = asr.url("");
        String asrHttp = asrWs.replace("ws://", "http://");
        String[] values = {backend.baseUrl(), backend.baseUrl(), asrWs, asrHttp, asrWs, asrHttp};
        for (int i = 0; i < PROPERTIES.length; i++) {
            System.setProperty(PROPERTIES[i], values[i]);
        }
    }

    @AfterClass
    public static void stopServers() throws Exception {
        for (String property : PROPERTIES) {
            System.clearProperty(property);
        }
        llm.close();
        asr.close();
        backend.stop();
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // Providers whose endpoint is a setting: Soniox's WebSocket and the local-model (LM Studio) server.
        app.getSharedPreferences("model_config", 0).edit()
                .putString("asr_soniox_endpoint", asr.url("/transcribe-websocket"))
                .putString("text_lm_studio_endpoint", llm.baseUrl())
                .commit();
        System.out.println("== servers: account and feedback " + backend.baseUrl() + ", speech " + asr.url("")
                + " (key " + System.getProperty("start.asrKey", "local-key") + "), LLM " + llm.baseUrl());
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        print("main screen");
        String clicks = System.getProperty("start.clicks", "");
        for (String text : clicks.split("\n")) {
            if (text.isEmpty()) {
                continue;
            }
            if (text.equals(SCAN)) {
                // The phone scans the shown QR code and confirms: the local backend approves each pending sign-in.
                for (String state : backend.pendingQrStates()) {
                    backend.approveQr(state, "start-phone");
                }
                settle();
                print("after the phone confirmed the QR code");
                continue;
            }
            int equals = text.indexOf('=');
            if (equals > 0) {
                // label=text types into the field under that label ({asr}, {llm}: the servers' http addresses).
                String value = text.substring(equals + 1).replace("{asr}", asr.url("").replace("ws://", "http://"))
                        .replace("{llm}", llm.baseUrl());
                if (!ScreenRecord.type(text.substring(0, equals), value)) {
                    System.out.println("== no field: " + text.substring(0, equals) + " (the walk stops here)");
                    break;
                }
                settle();
                print("after typing: " + text);
                continue;
            }
            if (ScreenRecord.lines().stream().noneMatch(line -> line.contains(text))) {
                System.out.println("== not on screen: " + text + " (the walk stops here)");
                break;
            }
            if (!ScreenRecord.click(text)) {
                System.out.println("== not clickable: " + text + " (the walk stops here)");
                break;
            }
            settle();
            print("after click: " + text);
        }
        if (Boolean.getBoolean("start.ime")) {
            BritetixInputMethodService ime = Robolectric.setupService(BritetixInputMethodService.class);
            System.out.println("== input method view: " + ime.onCreateInputView());
        }
    }

    /**
     * Runs the main looper, its clock moving with the time passed (a QR code's poll), until the screen has
     * stopped changing for half a second (a click may wait on a server), at most ten seconds.
     */
    private static void settle() {
        long deadline = System.currentTimeMillis() + 10000;
        List<String> last = null;
        long stableSince = 0;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            List<String> now = ScreenRecord.lines();
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince >= 500) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static int toastsShown;

    /** The screen, then what the last step started outside it: activities (system settings, WeChat) and toasts. */
    private static void print(String title) {
        System.out.println("== " + title);
        for (String line : ScreenRecord.lines()) {
            System.out.println(line);
        }
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("-- started activity: " + started);
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
