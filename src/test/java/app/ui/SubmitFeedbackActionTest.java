package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.feedback.FeedbackClient;
import app.history.RecordType;
import app.history.TranscriptionHistoryKt;
import app.history.TranscriptionRecord;

import backend.LocalBackend;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voice-feedback form's submit action, through SubmitFeedback and VoiceFeedbackUpload to the feedback server. */
@RunWith(RobolectricTestRunner.class)
public class SubmitFeedbackActionTest {
    private LocalBackend backend;
    private Context context;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        System.setProperty("britetix.feedback.baseUrl", backend.baseUrl());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        System.clearProperty("britetix.feedback.baseUrl");
        backend.stop();
    }

    private TranscriptionRecord record(String audioFileName) {
        return new TranscriptionRecord("rec-1", 1_700_000_000_000L, "今天天气不错", "com.example.chat", "Chat", "commit", true,
                audioFileName, 2000L, RecordType.VoiceInput, "今天天气不错", null, null, Collections.emptyList(), "asr-m", null,
                120L, null, null, null, null, null, null, Collections.emptyList());
    }

    /** Runs the submit click and waits until the submitting flag drops again. */
    private void submit(TranscriptionRecord record, J.b0_2 expected, J.b0_2 taskId, J.b0_2 allowAudio, boolean audioAvailable) throws Exception {
        J.b0_2 submitted = J.d_2.M(Boolean.FALSE, J.V_2.g);
        kotlin.coroutines.CoroutineContext ctx = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined());
        c3.c_2 scope = () -> ctx;
        new SubmitFeedbackAction(context, record, audioAvailable, scope, expected, submitted, taskId, allowAudio, new FeedbackClient()).a();
        long deadline = System.currentTimeMillis() + 10_000;
        while ((Boolean) submitted.getValue() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertFalse((Boolean) submitted.getValue());
    }

    @Test
    public void submitSendsRecordAndExpectedOutputThenStartsANewTask() throws Exception {
        J.b0_2 expected = J.d_2.M("  今天天气很好 ", J.V_2.g);
        J.b0_2 taskId = J.d_2.M("android-task-1", J.V_2.g);
        J.b0_2 allowAudio = J.d_2.M(Boolean.FALSE, J.V_2.g);
        submit(record(null), expected, taskId, allowAudio, false);

        List<JSONObject> submissions = backend.submissions();
        assertEquals(1, submissions.size());
        JSONObject metadata = submissions.get(0).getJSONObject("metadata");
        assertEquals("voice", metadata.getString("feedbackType"));
        assertEquals("android-task-1", metadata.getString("taskId"));
        JSONObject voice = metadata.getJSONObject("voiceFeedback");
        assertEquals("rec-1", voice.getString("recordId"));
        assertEquals("voice_input", voice.getString("recordType"));
        assertEquals("今天天气不错", voice.getString("finalOutput"));
        assertEquals("今天天气很好", voice.getString("expectedOutput"));
        assertEquals("com.example.chat", voice.getString("sourcePackageName"));
        assertFalse(voice.has("optimizedText"));
        assertFalse(voice.getBoolean("allowAudioUpload"));
        assertEquals(0, submissions.get(0).getJSONArray("assets").length());
        // Success clears the form and hands out a fresh task id for the next report.
        assertEquals("", expected.getValue());
        String next = (String) taskId.getValue();
        assertTrue(next, next.startsWith("android-") && !next.equals("android-task-1"));
    }

    @Test
    public void recordingIsUploadedOnlyWhenAllowed() throws Exception {
        File audio = TranscriptionHistoryKt.getAudioFile(context, "rec-1.wav");
        Files.write(audio.toPath(), new byte[] {1, 2, 3, 4, 5, 6});
        J.b0_2 allowAudio = J.d_2.M(Boolean.TRUE, J.V_2.g);
        submit(record("rec-1.wav"), J.d_2.M("应为：你好", J.V_2.g), J.d_2.M("android-task-2", J.V_2.g), allowAudio, true);

        JSONObject submission = backend.submissions().get(0);
        assertTrue(submission.getJSONObject("metadata").getJSONObject("voiceFeedback").getBoolean("allowAudioUpload"));
        JSONObject asset = submission.getJSONArray("assets").getJSONObject(0);
        assertEquals("audio", asset.getString("assetType"));
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, backend.uploaded(asset.getString("objectKey")));
    }

    @Test
    public void failedSubmissionKeepsTheTextAndTaskId() throws Exception {
        J.b0_2 first = J.d_2.M("第一次", J.V_2.g);
        submit(record(null), first, J.d_2.M("android-task-3", J.V_2.g), J.d_2.M(Boolean.FALSE, J.V_2.g), false);
        // The server refuses a task id it has already seen; the user's text stays for a retry.
        J.b0_2 again = J.d_2.M("再试一次", J.V_2.g);
        J.b0_2 taskId = J.d_2.M("android-task-3", J.V_2.g);
        submit(record(null), again, taskId, J.d_2.M(Boolean.FALSE, J.V_2.g), false);
        assertEquals(1, backend.submissions().size());
        assertEquals("再试一次", again.getValue());
        assertEquals("android-task-3", taskId.getValue());
    }
}
