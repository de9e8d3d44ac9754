package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.floatingball.FloatingBallPosition;
import app.floatingball.FloatingBallPositionStore;
import app.floatingball.OverlayAnchor;
import app.floatingball.QuickAction;
import app.floatingball.QuickActionSettings;
import app.floatingball.QuickActionSettingsStore;
import app.ui.RecordingState;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.LocalAsrServer;

/** Touches on the idle ball (the service's OverlayTouchHandler): drag moves it, a hold talks, a short touch taps. */
@RunWith(RobolectricTestRunner.class)
public class FloatingBallGestureTest {
    private LocalAsrServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            System.clearProperty("britetix.volcengine.wsUrl");
            server.close();
        }
    }

    /** What a recording needs: a configured speech provider, here Volcengine at the local speech server. */
    private void configureSpeechProvider() throws Exception {
        server = new LocalAsrServer(0);
        System.setProperty("britetix.volcengine.wsUrl", server.url(""));
        RuntimeEnvironment.getApplication().getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "volcengine")
                .putString("connected_asr_providers", "volcengine")
                .putString("asr_volcengine_auth_mode", "api_key")
                .putString("asr_volcengine_api_key", "key")
                .commit();
    }

    /** Waits (bounded) until the recording start has settled: its config is loaded and the microphone open or refused. */
    private static void awaitRecordingStart(BritetixAccessibilityService service) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (service.recordingInit != null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private BritetixAccessibilityService connectedService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        // The user has the floating ball switched on (it is off until then).
        RuntimeEnvironment.getApplication().getSharedPreferences("floating_ball_settings", 0).edit().putBoolean("floating_ball_visible", true).commit();
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();
        return service;
    }

    private static void touch(View ball, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        ball.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragToTheLeftEdgeMovesTheBallAndSavesThePosition() {
        BritetixAccessibilityService service = connectedService();
        View ball = service.overlayView;
        int startX = service.overlayParams.x;

        touch(ball, MotionEvent.ACTION_DOWN, 500f, 600f);
        touch(ball, MotionEvent.ACTION_MOVE, 200f, 600f);
        touch(ball, MotionEvent.ACTION_MOVE, 10f, 600f);
        touch(ball, MotionEvent.ACTION_UP, 10f, 600f);

        FloatingBallPosition saved = new FloatingBallPositionStore(service, "floating_ball_position").load(new FloatingBallPosition(OverlayAnchor.Right, 0.33f));
        assertEquals(OverlayAnchor.Left, saved.edge);
        assertEquals(OverlayAnchor.Left, service.overlayPosition.edge);
        assertNotEquals(startX, service.overlayParams.x);
        // A drag is no tap: nothing was started.
        assertEquals(RecordingState.Idle, service.overlayState);
        service.onDestroy();
    }

    @Test
    public void holdWithVoiceInputRecordsAndReleaseFinishesIt() throws Exception {
        configureSpeechProvider();
        new QuickActionSettingsStore(RuntimeEnvironment.getApplication()).save(new QuickActionSettings(QuickAction.VoiceAssistant, QuickAction.VoiceInput));
        BritetixAccessibilityService service = connectedService();
        View ball = service.overlayView;

        touch(ball, MotionEvent.ACTION_DOWN, 500f, 600f);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        awaitRecordingStart(service);

        assertEquals(RecordingState.Recording, service.overlayState);
        assertEquals("hold_to_talk", service.recordingSession.trigger);

        touch(ball, MotionEvent.ACTION_UP, 500f, 600f);

        assertEquals(RecordingState.Processing, service.overlayState);
        service.onDestroy();
    }

    @Test
    public void touchCancelDuringAHoldDropsTheRecording() throws Exception {
        configureSpeechProvider();
        new QuickActionSettingsStore(RuntimeEnvironment.getApplication()).save(new QuickActionSettings(QuickAction.VoiceAssistant, QuickAction.VoiceInput));
        BritetixAccessibilityService service = connectedService();
        View ball = service.overlayView;
        touch(ball, MotionEvent.ACTION_DOWN, 500f, 600f);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        awaitRecordingStart(service);
        assertEquals(RecordingState.Recording, service.overlayState);

        touch(ball, MotionEvent.ACTION_CANCEL, 500f, 600f);

        assertEquals(RecordingState.Idle, service.overlayState);
        assertNull(service.recordingSession);
        service.onDestroy();
    }

    @Test
    public void cancelledDragSnapsToAnEdgeButKeepsTheSavedPosition() {
        BritetixAccessibilityService service = connectedService();
        View ball = service.overlayView;

        touch(ball, MotionEvent.ACTION_DOWN, 500f, 600f);
        touch(ball, MotionEvent.ACTION_MOVE, 10f, 600f);
        touch(ball, MotionEvent.ACTION_CANCEL, 10f, 600f);

        // The ball sits at the left edge now, but only a finished drag is remembered.
        assertEquals(0, service.overlayParams.x);
        FloatingBallPosition saved = new FloatingBallPositionStore(service, "floating_ball_position").load(new FloatingBallPosition(OverlayAnchor.Right, 0.33f));
        assertEquals(OverlayAnchor.Right, saved.edge);
        assertEquals(OverlayAnchor.Right, service.overlayPosition.edge);
        service.onDestroy();
    }
}
