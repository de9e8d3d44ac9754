package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import app.diagnostics.DiagnosticEventLog;
import app.session.VoiceRecorder;
import app.ui.RecordingState;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

/** Floating-ball dictation as the user does it: a focused field in another app, tap the ball, speak, confirm. */
public final class BallDictation {
    private BallDictation() {
    }

    /** The microphone hears pcm once, then silence that is not yet read. */
    public static void microphoneHears(short[] pcm) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        int[] position = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offset, int size, boolean isBlocking) {
                synchronized (position) {
                    int n = Math.min(size, pcm.length - position[0]);
                    if (n <= 0) {
                        try {
                            Thread.sleep(5);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        return 0;
                    }
                    System.arraycopy(pcm, position[0], audioData, offset, n);
                    position[0] += n;
                    return n;
                }
            }
        });
    }

    /** Runs the main looper, its clock moving on with real time, until done (at most 20 s). */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A connected service whose focused input is an editable field holding "备注：" with the cursor at its end. */
    public static BritetixAccessibilityService serviceWithFocusedField(EditText field) {
        // The user has the floating ball switched on (it is off until then).
        RuntimeEnvironment.getApplication().getSharedPreferences("floating_ball_settings", 0).edit()
                .putBoolean("floating_ball_visible", true).commit();
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();
        field.setText("备注：");
        field.setSelection(3);
        // The focused field of the target app as the accessibility framework reports it.
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setPackageName("com.example.notes");
        node.setEditable(true);
        node.setText(field.getText());
        node.setTextSelection(3, 3);
        shadowOf(node).setOnPerformActionListener((action, arguments) -> {
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) {
                field.setText(arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
            }
            return true;
        });
        service.currentInputNode = node;
        return service;
    }

    /** Tap the ball, let the microphone deliver samples, then confirm on the pill and wait for the ball to be idle again. */
    public static void dictate(BritetixAccessibilityService service, int samples) throws InterruptedException {
        service.overlayView.performClick();
        // The pill to confirm on is up once the start is done (RecordingStartTask clears recordingInit).
        runUntil(() -> service.recordingInit == null && captured(service.getCaptureController()) >= samples);
        assertEquals(RecordingState.Recording, service.overlayState);
        // The pill's ✓ (its last button) confirms.
        android.view.ViewGroup pill = (android.view.ViewGroup) service.overlayView;
        assertTrue(pill.getChildAt(pill.getChildCount() - 1).performClick());
        runUntil(() -> service.overlayState == RecordingState.Idle);
        assertEquals(RecordingState.Idle, service.overlayState);
        // The history save starts once the ball is idle, in the service's scope: it ends before the caller
        // goes on (a destroyed service cancels it).
        awaitJobs(service.serviceScope);
    }

    /** Waits (bounded) until what the scope launched is done, idling the main looper it runs on. */
    public static void awaitJobs(CoroutineScope scope) throws InterruptedException {
        Job job = JobKt.getJob(scope.getCoroutineContext());
        BooleanSupplier done = () -> {
            for (Job child : SequencesKt.asIterable(job.getChildren())) {
                if (child.isActive()) return false;
            }
            return true;
        };
        runUntil(done);
        assertTrue("the scope's jobs never ended", done.getAsBoolean());
    }

    /** The samples the recorder has captured so far (its read loop adds them under bufferLock). */
    public static int captured(VoiceRecorder recorder) {
        synchronized (recorder.bufferLock) {
            return recorder.capturedChunks.stream().mapToInt(c -> c.length).sum();
        }
    }

    /** Dictates pcm into a fresh "备注：" field through the ball; returns what the field holds after. */
    public static String dictateInto(short[] pcm) throws InterruptedException {
        microphoneHears(pcm);
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        BritetixAccessibilityService service = serviceWithFocusedField(field);
        dictate(service, pcm.length);
        service.onDestroy();
        return field.getText().toString();
    }

    /** The diagnostics log (what feedback reports carry), once its writer has caught up. */
    public static String diagnostics() throws IOException {
        DiagnosticEventLog.flush();
        File log = DiagnosticEventLog.currentLogFile(RuntimeEnvironment.getApplication());
        return log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
    }
}
