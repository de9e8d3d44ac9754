package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import app.history.RecordType;
import app.history.TranscriptionRecord;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

/** A history record's card: its text and actions, or the failure notice and retry for a failed transcription. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptCardTest {
    private final int[] retries = new int[1];

    private List<String> show(String text, String status, String error, boolean expanded) {
        ScreenRecord.clear();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        TranscriptionRecord record = new TranscriptionRecord("r1", 0L, text, "com.example.chat", "Chat", "insert", true,
                "r1.wav", 3000L, RecordType.VoiceInput, null, null, null, List.of(), "asr-lite", null, 800L, null, null,
                null, null, status, error, List.of());
        N2.a_2 none = () -> A2.o_2.a;
        N2.a_2 retry = () -> {
            retries[0]++;
            return A2.o_2.a;
        };
        TranscriptCard card = new TranscriptCard(record, expanded, true, false, retry, none, none, none, none);
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) ->
                card.f(null, composer, 1), true));
        ShadowLooper.idleMainLooper();
        return ScreenRecord.lines();
    }

    @Test
    public void aDoneRecordShowsItsTextAndCopy() {
        List<String> lines = show("明天开会", "done", null, false);
        assertTrue(lines.toString(), lines.contains("明天开会"));
        assertTrue(lines.toString(), lines.contains("复制"));
        assertFalse(lines.toString(), lines.contains("重新转写"));
    }

    @Test
    public void aFailedRecordShowsTheNoticeAndRetries() {
        List<String> lines = show("", "error", "请求过于频繁，请稍后再试", false);
        assertTrue(lines.toString(), lines.contains("语音识别失败"));
        assertTrue(lines.toString(), lines.contains("请求过于频繁，请稍后再试"));
        assertTrue(ScreenRecord.click("重新转写"));
        assertEquals(1, retries[0]);
    }

    @Test
    public void theHistoryListCardHandsEachButtonItsAction() {
        ScreenRecord.clear();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        TranscriptionRecord record = new TranscriptionRecord("r2", 0L, "", null, null, "insert", false, "r2.wav", 3000L,
                RecordType.VoiceInput, null, null, null, List.of(), null, null, null, null, null, null, null, "empty",
                null, List.of());
        StringBuilder ran = new StringBuilder();
        N2.a_2 copy = () -> { ran.append("copy "); return A2.o_2.a; };
        N2.a_2 delete = () -> { ran.append("delete "); return A2.o_2.a; };
        N2.a_2 expand = () -> { ran.append("expand "); return A2.o_2.a; };
        N2.a_2 retry = () -> { ran.append("retry "); return A2.o_2.a; };
        N2.a_2 details = () -> { ran.append("details "); return A2.o_2.a; };
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            AppActions.VoiceInputSection(record, false, false, copy, delete, expand, retry, details, composer, 8);
            return A2.o_2.a;
        }, true));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("没有检测到可识别语音"));
        assertTrue(ScreenRecord.click("重新转写"));
        assertTrue(ScreenRecord.click("展开"));
        assertEquals("retry expand ", ran.toString());
    }

    @Test
    public void anExpandedRecordShowsItsUsageLine() {
        List<String> lines = show("明天开会", "done", null, true);
        assertTrue(lines.toString(), lines.contains("识别 asr-lite · 识别耗时 800ms"));
    }
}
