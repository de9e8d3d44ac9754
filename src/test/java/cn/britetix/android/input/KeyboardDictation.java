package cn.britetix.android.input;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import app.pinyin.RecordButton;
import app.ui.IdleState;
import app.ui.PendingState;

import cn.britetix.android.BallDictation;

import java.lang.reflect.Method;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Dictation from the keyboard's voice plane: tap the mic ball, speak, tap it again; the text is committed to the field. */
public final class KeyboardDictation {
    /** The field the keyboard types into, and the keyboard itself. */
    public final EditText field;
    public final BritetixInputMethodService service;

    private KeyboardDictation(EditText field, BritetixInputMethodService service) {
        this.field = field;
        this.service = service;
    }

    /** The keyboard, in voice mode, started on an empty field of an activity. */
    public static KeyboardDictation open() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        BritetixInputMethodService service = Robolectric.setupService(BritetixInputMethodService.class);
        service.setInputView(service.onCreateInputView());
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        info.inputType = InputType.TYPE_CLASS_TEXT;
        Method startInput = android.inputmethodservice.InputMethodService.class
                .getDeclaredMethod("doStartInput", InputConnection.class, EditorInfo.class, boolean.class);
        startInput.setAccessible(true);
        startInput.invoke(service, connection, info, false);
        service.onStartInputView(info, false);
        // The keyboard window is on screen (the mic only starts from a shown input view); the host has no window
        // token for showWindow, so its flag is set.
        java.lang.reflect.Field shown = android.inputmethodservice.InputMethodService.class.getDeclaredField("mDecorViewVisible");
        shown.setAccessible(true);
        shown.setBoolean(service, true);
        shadowOf(Looper.getMainLooper()).idle();
        return new KeyboardDictation(field, service);
    }

    /** Taps the mic ball, lets the microphone deliver pcm, taps again and waits until the session is over. */
    public void dictate(short[] pcm) throws InterruptedException {
        // The press primes the microphone before the tap starts the session: it hears the speech once recording runs.
        BallDictation.microphoneHears(new short[0]);
        tapMic();
        BallDictation.runUntil(() -> service.getDictationController().state instanceof PendingState);
        BallDictation.microphoneHears(pcm);
        BallDictation.runUntil(() -> BallDictation.captured(service.getDictationController().sessionManager) >= pcm.length);
        tapMic();
        BallDictation.runUntil(() -> service.getDictationController().state == IdleState.INSTANCE
                && service.dictationState instanceof IdleState);
        // What the stop launched on the keyboard's scope (the history save) finishes too.
        BallDictation.awaitJobs(service.scope);
    }

    /** What the voice plane's status line shows. */
    public String status() {
        return service.keyboardView.getVoicePlane().statusBar.getText().toString();
    }

    private void tapMic() {
        RecordButton mic = service.keyboardView.getVoicePlane().micBlob;
        // On the ball's centre.
        float x = mic.getWidth() / 2f;
        float y = mic.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        mic.dispatchTouchEvent(down);
        mic.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
