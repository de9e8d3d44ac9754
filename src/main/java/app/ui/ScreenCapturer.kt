package app.ui

import app.assistant3.AssistantContextImage
import app.concurrent.ResultContinuation
import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Takes one screenshot of the default display through the running accessibility service and
 * hands it back as the assistant's JPEG (ScreenshotCallback); null when the service is not
 * running or the capture fails.
 */
class ScreenCapturer {
    suspend fun capture(label: String): AssistantContextImage? {
        val service = BritetixAccessibilityService.instance ?: return null
        return suspendCancellableCoroutine { continuation ->
            SystemApi.captureScreen(
                service,
                service.mainExecutor,
                ScreenshotCallback(service, label, ResultContinuation.of(continuation), null, ScreenshotOptions("original", 1.0f)),
            )
        }
    }
}
