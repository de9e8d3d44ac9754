package cn.britetix.android

import app.pinyin.AssistantPrepareCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The keyboard assistant's screenshot, taken through the running accessibility service. */
@RunWith(RobolectricTestRunner::class)
class AssistantScreenshotTest {
    @Test
    fun aScreenshotThatCannotBeReadGivesNoImage() {
        val service = Robolectric.setupService(BritetixAccessibilityService::class.java)
        service.onServiceConnected()
        // The host's screenshot buffer cannot be wrapped as a bitmap: the capture fails.
        val shot = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) {
            AssistantPrepareCoroutine().invoke(this)
        }
        ShadowLooper.idleMainLooper()
        assertTrue(shot.isCompleted)
        assertNull(shot.getCompleted())
        service.onDestroy()
    }
}
