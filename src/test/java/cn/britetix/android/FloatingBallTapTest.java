package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.floatingball.QuickAction;
import app.floatingball.QuickActionSettings;
import app.floatingball.QuickActionSettingsStore;
import app.ui.RecordingState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.LocalAsrServer;

/** A tap on the idle ball (default short-press action VoiceInput) starts dictation. */
@RunWith(RobolectricTestRunner.class)
public class FloatingBallTapTest {
    private LocalAsrServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            System.clearProperty("britetix.volcengine.wsUrl");
            server.close();
        }
    }

    private BritetixAccessibilityService connectedService() {
        // The user has the floating ball switched on (it is off until then).
        RuntimeEnvironment.getApplication().getSharedPreferences("floating_ball_settings", 0).edit().putBoolean("floating_ball_visible", true).commit();
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();
        return service;
    }

    @Test
    public void tapWithoutMicrophonePermissionAsksForItAndKeepsTheRequest() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions("android.permission.RECORD_AUDIO");
        BritetixAccessibilityService service = connectedService();

        service.overlayView.performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("cn.britetix.android.MicrophonePermissionRequestActivity", started.getComponent().getClassName());
        String requestId = started.getStringExtra("ai.britetix.android.extra.MICROPHONE_PERMISSION_REQUEST_ID");
        assertEquals("ball", started.getStringExtra("ai.britetix.android.extra.MICROPHONE_PERMISSION_SOURCE"));
        // The request is kept, under the same id, for the permission result to resume.
        assertEquals(requestId, service.pendingRecordAudioRequest.requestId);
        assertEquals(requestId, service.exactTextFilter.text);
        assertEquals("tap", service.pendingRecordAudioRequest.trigger);
        assertEquals(RecordingState.Idle, service.overlayState);
        service.onDestroy();
    }

    @Test
    public void tapWithMicrophonePermissionStartsRecording() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        // What a recording needs: a configured speech provider, here Volcengine at the local speech server.
        server = new LocalAsrServer(0);
        System.setProperty("britetix.volcengine.wsUrl", server.url(""));
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "volcengine")
                .putString("connected_asr_providers", "volcengine")
                .putString("asr_volcengine_auth_mode", "api_key")
                .putString("asr_volcengine_api_key", "key")
                .commit();
        BritetixAccessibilityService service = connectedService();

        service.overlayView.performClick();
        // The start settles (bounded wait): the config is loaded and the microphone opened.
        long deadline = System.currentTimeMillis() + 10000;
        while (service.recordingInit != null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(RecordingState.Recording, service.overlayState);
        assertEquals("tap", service.recordingSession.trigger);
        assertNull(service.pendingRecordAudioRequest);
        // The pill's ✕ (its first button) cancels: the ball is back, idle.
        assertTrue(((android.view.ViewGroup) service.overlayView).getChildAt(0).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RecordingState.Idle, service.overlayState);
        assertSame(service.ballView, service.overlayView);
        service.onDestroy();
    }

    @Test
    public void tapWithAssistantAsShortPressShowsTheProcessingPill() {
        Application app = RuntimeEnvironment.getApplication();
        new QuickActionSettingsStore(app).save(new QuickActionSettings(QuickAction.VoiceAssistant, QuickAction.VoiceInput));
        BritetixAccessibilityService service = connectedService();
        android.view.View ball = service.overlayView;

        ball.performClick();

        assertEquals(RecordingState.Processing, service.overlayState);
        assertNotSame(ball, service.overlayView);
        assertEquals(service.dpToPx(218), service.overlayParams.width);
        assertEquals("VoiceAssistant:processing", service.overlayView.getContentDescription());
        // No active window in the test, so no screen context is read.
        assertEquals("\u6b63\u5728\u751f\u6210\u56de\u590d", ShadowToast.getTextOfLatestToast());
        assertNotNull(service.speechJob);
        service.onDestroy();
    }
}
