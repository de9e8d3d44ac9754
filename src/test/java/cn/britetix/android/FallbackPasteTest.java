package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

/** A field that rejects set-text still receives the dictated text: by clipboard and paste. */
@RunWith(RobolectricTestRunner.class)
public class FallbackPasteTest {
    private LocalAsrServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new LocalAsrServer(0);
        System.setProperty("britetix.volcengine.wsUrl", server.url(""));
        app = RuntimeEnvironment.getApplication();
        BallSession.selectVolcengineSpeech(app);
    }

    @After
    public void tearDown() throws Exception {
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.volcengine.wsUrl");
        server.close();
    }

    @Test
    public void aFieldThatRejectsSetTextGetsTheTranscriptPasted() throws Exception {
        short[] pcm = BallSession.speech("hello");
        int[] heard = BallSession.microphoneHears(pcm);
        EditText field = new EditText(app);
        field.setText("备注：");
        field.setSelection(3);
        BritetixAccessibilityService service = BallSession.serviceWithFocusedField(field, false);

        BallSession.dictate(service, pcm, heard);

        CharSequence pasted = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText();
        assertFalse(pasted.toString().trim().isEmpty());
        assertEquals("备注：" + pasted, field.getText().toString());
        service.onDestroy();
    }
}
