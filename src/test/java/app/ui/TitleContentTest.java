package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import app.history.RecordType;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

@RunWith(RobolectricTestRunner.class)
public class TitleContentTest {
    /** A record's detail names its type: voice input or voice assistant. */
    @Test
    public void showsTheRecordTypeLabel() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            new TitleContent(RecordType.VoiceAssistant, 1).h(composer, 0);
            return new TitleContent(RecordType.VoiceInput, 0).h(composer, 0);
        }, true));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("\u8bed\u97f3\u52a9\u624b", "\u8bed\u97f3\u8f93\u5165"), ScreenRecord.lines());
    }
}
