package app.feedback

import backend.LocalBackend
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
}
