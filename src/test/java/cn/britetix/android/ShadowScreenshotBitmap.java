package cn.britetix.android;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.hardware.HardwareBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * The host's piece of the accessibility screenshot: Robolectric hands the service a HardwareBuffer
 * screenshot, but its bitmaps cannot wrap one; here the wrap gives a software bitmap of the buffer's size.
 */
@Implements(Bitmap.class)
public class ShadowScreenshotBitmap extends ShadowLegacyBitmap {
    @Implementation
    protected static Bitmap wrapHardwareBuffer(HardwareBuffer buffer, ColorSpace colorSpace) {
        return Bitmap.createBitmap(buffer.getWidth(), buffer.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
