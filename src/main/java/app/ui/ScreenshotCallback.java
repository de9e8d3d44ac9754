/*
 * Receives the outcome of an accessibility screenshot request and passes a JPEG image, or null, to
 * a waiting continuation. On success, the hardware buffer is wrapped as a bitmap and copied to a
 * software ARGB_8888 bitmap. That copy goes through the service's prepareAssistantBitmap with the
 * crop rectangle and options, and is then compressed at quality 88. Any throwable in that chain is
 * turned into a failure result, so one path after the try decides what is logged and what value is
 * resumed. Both callbacks log a voice_assistant_screenshot event, and each resumes the
 * continuation only while it is still active.
 */
package app.ui;

import android.accessibilityservice.AccessibilityService;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;

import app.account2.BridgeUtilKt;
import app.assistant3.AssistantContextImage;
import app.collections.MapUtils;
import app.collections.SpeechApiKt;
import app.concurrent.ResultContinuation;
import app.core.Pair;
import app.core.Result;
import app.diagnostics.AccessibilityLog;

import cn.britetix.android.BritetixAccessibilityService;

import java.io.ByteArrayOutputStream;

/**
 * Each instance serves one screenshot request; the constructor sets its fields once, and whichever
 * callback fires reads them.
 */
public final class ScreenshotCallback implements AccessibilityService.TakeScreenshotCallback {
    public final BritetixAccessibilityService service;
    public final String label;
    public final ResultContinuation continuation;
    public final Rect cropRect;
    public final ScreenshotOptions request;

    public ScreenshotCallback(BritetixAccessibilityService service, String label, ResultContinuation continuation, Rect rect, ScreenshotOptions request) {
        this.service = service;
        this.label = label;
        this.continuation = continuation;
        this.cropRect = rect;
        this.request = request;
    }

    /**
     * The error code is only logged; the caller gets null rather than an exception, so a failed
     * capture looks the same as a failed encoding.
     */
    public final void onFailure(int errorCode) {
        ResultContinuation continuation = this.continuation;
        AccessibilityLog.logEvent(MapUtils.toMap(new Pair[]{new Pair("label", this.label), new Pair("success", Boolean.FALSE), new Pair("errorCode", Integer.valueOf(errorCode))}), "voice_assistant_screenshot", this.service);
        // Resuming is skipped when the continuation is no longer active, so a cancelled or already
        // resumed caller is not resumed a second time.
        if (continuation.isActive()) {
            continuation.resume(null);
        }
    }

    public final void onSuccess(AccessibilityService.ScreenshotResult screenshotResult) {
        ResultContinuation continuation = this.continuation;
        BritetixAccessibilityService britetixAccessibilityService = this.service;
        Rect rect = this.cropRect;
        ScreenshotOptions screenshotOptions = this.request;
        String str = this.label;
        Object failure;
        try {
            HardwareBuffer hardwareBuffer = screenshotResult.getHardwareBuffer();
            try {
                // The wrapped bitmap uses the hardware buffer directly, so the buffer must stay
                // open until the copy is made; the nested finally blocks release resources in
                // reverse order of acquisition.
                Bitmap wrapHardwareBuffer = Bitmap.wrapHardwareBuffer(hardwareBuffer, screenshotResult.getColorSpace());
                if (wrapHardwareBuffer == null) {
                    throw new IllegalStateException("wrap_hardware_buffer_failed");
                }
                try {
                    // A software copy lets cropping, scaling and compression continue after the
                    // hardware bitmap and buffer are released.
                    Bitmap copy = wrapHardwareBuffer.copy(Bitmap.Config.ARGB_8888, false);
                    if (copy == null) {
                        throw new IllegalStateException("copy_hardware_bitmap_failed");
                    }
                    try {
                        // Besides the bitmap to encode, the result carries the scale, quality mode
                        // and source and crop sizes that are logged on success.
                        PreparedAssistantBitmap prepared = BritetixAccessibilityService.prepareAssistantBitmap(britetixAccessibilityService, copy, rect, screenshotOptions);
                        Bitmap bitmap = prepared.bitmap;
                        ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                        byte[] byteArray;
                        try {
                            // The quality value 88 also appears as imageJpegQuality in the success
                            // log, so the two must be changed together.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 88, byteArrayOutputStream2);
                            byteArray = byteArrayOutputStream2.toByteArray();
                        } catch (Throwable th) {
                            // Close the stream while keeping the original failure as the thrown one
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                BridgeUtilKt.closeWithSuppressed(byteArrayOutputStream2, th);
                                throw th2;
                            }
                        }
                        // Closing a ByteArrayOutputStream has no effect, so the bytes taken from
                        // it stay valid.
                        byteArrayOutputStream2.close();
                        AssistantContextImage assistantContextImage = new AssistantContextImage(str, byteArray, bitmap.getWidth(), bitmap.getHeight(), "");
                        // The prepared bitmap may be the copy itself, which is recycled below
                        if (bitmap != copy) {
                            bitmap.recycle();
                        }
                        // On success the result is a pair of the image and its preparation
                        // details; any throw above replaces it with the value from toFailure.
                        failure = new Pair(assistantContextImage, prepared);
                    } finally {
                        copy.recycle();
                    }
                } finally {
                    wrapHardwareBuffer.recycle();
                }
            } finally {
                hardwareBuffer.close();
            }
        } catch (Throwable th3) {
            failure = SpeechApiKt.toFailure(th3);
        }
        // Any throwable, including the two IllegalStateExceptions raised for a null wrap or copy,
        // is logged with its class name and message.
        Throwable exceptionOrNull = Result.exceptionOrNull(failure);
        if (exceptionOrNull != null) {
            AccessibilityLog.logEvent(MapUtils.toMap(new Pair[]{new Pair("label", this.label), new Pair("success", Boolean.FALSE), new Pair("errorType", exceptionOrNull.getClass().getName()), new Pair("message", exceptionOrNull.getMessage())}), "voice_assistant_screenshot", this.service);
        }
        // The cast gives null when the result is an A2.j_2 instance, and the success pair
        // otherwise.
        Pair pair = (Pair) (failure instanceof A2.j_2 ? null : failure);
        if (pair != null) {
            AssistantContextImage assistantContextImage = (AssistantContextImage) pair.first;
            PreparedAssistantBitmap preparedAssistantBitmap = (PreparedAssistantBitmap) pair.second;
            // Output width and height come from the encoded bitmap, while source and crop sizes
            // come from the preparation result, so the log shows how far the image was reduced.
            AccessibilityLog.logEvent(MapUtils.toMap(new Pair[]{new Pair("label", this.label), new Pair("success", Boolean.TRUE), new Pair("width", Integer.valueOf(assistantContextImage.width)), new Pair("height", Integer.valueOf(assistantContextImage.height)), new Pair("jpegBytes", Integer.valueOf(assistantContextImage.jpegBytes.length)), new Pair("imageQualityMode", preparedAssistantBitmap.mode), new Pair("imageScale", Float.valueOf(preparedAssistantBitmap.appliedScale)), new Pair("requestedImageScale", Float.valueOf(preparedAssistantBitmap.requestedScale)), new Pair("imageJpegQuality", 88), new Pair("sourceWidth", Integer.valueOf(preparedAssistantBitmap.sourceWidth)), new Pair("sourceHeight", Integer.valueOf(preparedAssistantBitmap.sourceHeight)), new Pair("cropWidth", Integer.valueOf(preparedAssistantBitmap.cropWidth)), new Pair("cropHeight", Integer.valueOf(preparedAssistantBitmap.cropHeight)), new Pair("source", "accessibility_take_screenshot")}), "voice_assistant_screenshot", this.service);
        }
        if (continuation.isActive()) {
            // Only the image is returned to the caller; the preparation details are used just for
            // the log.
            continuation.resume(pair != null ? (AssistantContextImage) pair.first : null);
        }
    }
}
