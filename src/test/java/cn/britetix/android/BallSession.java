package cn.britetix.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

/** Test support for the ball's voice sessions: spoken audio (espeak-ng), the microphone, a focused field, waiting. */
public final class BallSession {
    private BallSession() {
    }

    /** words as espeak-ng speaks them, 16 kHz mono PCM. */
    public static short[] speech(String words) throws Exception {
        Process process = new ProcessBuilder("espeak-ng", "-v", "en-us", "--stdout", words).start();
        byte[] wav;
        try (InputStream in = process.getInputStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            in.transferTo(out);
            wav = out.toByteArray();
        }
        process.waitFor();
        ByteBuffer buffer = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        int rate = buffer.getInt(24);
        // espeak-ng writes an unknown length into its streamed header: the samples run to the end.
        int count = (wav.length - 44) / 2;
        short[] source = new short[count];
        for (int i = 0; i < count; i++) source[i] = buffer.getShort(44 + 2 * i);
        short[] pcm = new short[(int) ((long) count * 16000 / rate)];
        for (int i = 0; i < pcm.length; i++) pcm[i] = source[(int) ((long) i * rate / 16000)];
        return pcm;
    }

    /** The microphone hears pcm once, then silence that is not yet read; the answer counts the samples read so far. */
    public static int[] microphoneHears(short[] pcm) {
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
        return position;
    }

    /** Runs the main looper, its clock moving on with real time, until done (at most 20 s). */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Speech through the local Volcengine stand-in (the ASR endpoint property is set by the caller). */
    public static void selectVolcengineSpeech(Context app) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "volcengine")
                .putString("connected_asr_providers", "volcengine")
                .putString("asr_volcengine_auth_mode", "api_key")
                .putString("asr_volcengine_api_key", "key")
                .commit();
        app.getSharedPreferences("floating_ball_settings", 0).edit().putBoolean("floating_ball_visible", true).commit();
    }

    /** A connected service whose focused input is field (in another app); setTextAccepted says whether the field takes set-text. */
    /** Taps the ball, lets the microphone deliver its pcm (heard counts the samples read), confirms on the pill and waits for the idle ball. */
    public static void dictate(BritetixAccessibilityService service, short[] pcm, int[] heard) throws InterruptedException {
        service.overlayView.performClick();
        runUntil(() -> {
            synchronized (heard) {
                return heard[0] >= pcm.length;
            }
        });
        service.confirmInput();
        runUntil(() -> service.overlayState == app.ui.RecordingState.Idle);
    }

    /** The user's text in a field of packageName changed to text (what the framework reports). */
    public static android.view.accessibility.AccessibilityEvent textChanged(String packageName, String text) {
        android.view.accessibility.AccessibilityEvent event = android.view.accessibility.AccessibilityEvent.obtain(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        event.setPackageName(packageName);
        event.getText().add(text);
        return event;
    }

    public static BritetixAccessibilityService connectedService() {
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();
        return service;
    }

    public static BritetixAccessibilityService serviceWithFocusedField(EditText field, boolean setTextAccepted) {
        BritetixAccessibilityService service = connectedService();
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setPackageName("com.example.notes");
        node.setClassName("android.widget.EditText");
        node.setEditable(true);
        node.setFocused(true);
        node.setText(field.getText());
        node.setTextSelection(field.length(), field.length());
        shadowOf(node).setOnPerformActionListener((action, arguments) -> {
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT && setTextAccepted) {
                field.setText(arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
                return true;
            }
            if (action == AccessibilityNodeInfo.ACTION_PASTE) {
                // The field pastes the clipboard at its cursor, as a real editor does.
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) field.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                field.getText().insert(field.getSelectionEnd(), clipboard.getPrimaryClip().getItemAt(0).getText());
                return true;
            }
            return action == AccessibilityNodeInfo.ACTION_FOCUS || action == AccessibilityNodeInfo.ACTION_SET_SELECTION;
        });
        service.currentInputNode = node;
        return service;
    }
}
