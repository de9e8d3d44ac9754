package cn.britetix.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import standin.LocalAsrServer;
import standin.Speech;

/** A field that rejects set-text still receives the dictated text: by clipboard and paste. */
@RunWith(RobolectricTestRunner.class)
public class FallbackPasteTest {
    private LocalAsrServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new LocalAsrServer(0, "key");
        Speech.grammar("hello", "hello world");
        System.setProperty("britetix.volcengine.wsUrl", server.url(""));
        app = RuntimeEnvironment.getApplication();
        BallSession.selectVolcengineSpeech(app);
    }

    @After
    public void tearDown() throws Exception {
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.volcengine.wsUrl");
        System.clearProperty("britetix.asr.jsgf");
        server.close();
    }

    @Test
    public void aFieldThatRejectsSetTextGetsTheTranscriptPasted() throws Exception {
        short[] pcm = Speech.say("hello");
        BallDictation.microphoneHears(pcm);
        EditText field = new EditText(app);
        field.setText("备注：");
        field.setSelection(3);
        BritetixAccessibilityService service = BallSession.serviceWithFocusedField(field, false);

        BallDictation.dictate(service, pcm.length);

        CharSequence pasted = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText();
        assertEquals("hello", pasted.toString());
        assertEquals("备注：hello", field.getText().toString());
        service.onDestroy();
    }
}
