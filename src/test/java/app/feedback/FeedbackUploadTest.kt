package app.feedback

import app.assistant.support.AuthResultCodec
import app.ui.FeedbackReportCreator
import backend.LocalBackend
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedbackUploadTest {
    private lateinit var backend: LocalBackend
    private lateinit var zip: File
    private val env = FeedbackClientEnvironment("cn.britetix.android", 1, "0.2.1", JSONObject(), JSONObject(), "anon-1", null)

    @Before
    fun setUp() {
        backend = LocalBackend()
        System.setProperty("britetix.feedback.baseUrl", backend.baseUrl())
        zip = File(RuntimeEnvironment.getApplication().cacheDir, "feedback-reports/report.zip")
        zip.parentFile!!.mkdirs()
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("README.txt"))
            out.write("diagnostics".toByteArray())
            out.closeEntry()
        }
    }

    @After
    fun tearDown() {
        System.clearProperty("britetix.feedback.baseUrl")
        backend.stop()
    }

    @Test
    fun issueFeedbackUploadsTheZipThenSubmits() {
        val draft = IssueFeedbackDraft("task-1", "麦克风没有声音", null, false, 2)
        val result = FeedbackClient().submitIssueFeedback(env, draft, zip) as FeedbackSubmissionResult
        assertEquals("task-1", result.taskId)
        assertEquals("received", result.status)
        val submission = backend.submissions().single()
        val issue = submission.getJSONObject("metadata").getJSONObject("issueFeedback")
        assertEquals("麦克风没有声音", issue.getString("description"))
        assertEquals(false, issue.getBoolean("hasScreenshot"))
        val asset = submission.getJSONArray("assets").getJSONObject(0)
        assertEquals("log_zip", asset.getString("assetType"))
        assertArrayEquals(zip.readBytes(), backend.uploaded(asset.getString("objectKey")))
    }

    @Test
    fun resubmittingATaskFailsWithTheServersCode() {
        val draft = IssueFeedbackDraft("task-2", "重复", null, false, 0)
        FeedbackClient().submitIssueFeedback(env, draft, zip) as FeedbackSubmissionResult
        val error = A2.k_2.a(FeedbackClient().submitIssueFeedback(env, draft, zip)) as FeedbackException
        assertEquals("DUPLICATE_TASK_ID", error.code)
        assertEquals(409, error.statusCode)
        assertEquals("这条反馈已经提交过了", error.message)
    }

    @Test
    fun theDevicesReportIsZippedWithItsEventsAndSubmitted() {
        val context = RuntimeEnvironment.getApplication()
        val screenshot = J.d_2.M(null, J.V_2.g) as J.b0_2<Any?>
        val trace = J.d_2.M(AuthResultCodec.loadTraceState(context, false), J.V_2.g) as J.b0_2<Any?>
        val outcome = FeedbackReportCreator(context, FeedbackClient(), "task-3", "键盘没反应", screenshot, trace, null).l(A2.o_2.a) as A2.k_2
        assertNull(A2.k_2.a(outcome.a))
        assertEquals("received", (outcome.a as FeedbackSubmissionResult).status)
        val asset = backend.submissions().single().getJSONArray("assets").getJSONObject(0)
        val entries = mutableMapOf<String, String>()
        ZipInputStream(ByteArrayInputStream(backend.uploaded(asset.getString("objectKey")))).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                entries[entry.name] = zip.readBytes().toString(Charsets.UTF_8)
            }
        }
        // The snapshot the report logs first is read back from the event log into the summary.
        val counts = JSONObject(entries.getValue("basic-behavior-summary.json")).getJSONObject("eventCounts")
        assertTrue(counts.getInt("feedback_diagnostic_snapshot") >= 1)
    }
}
