// Stand-in for an R8-merged class: Compose Size/CornerRadius packing, clip/border/dialog helpers and
// androidx.core ContextCompat permission/receiver calls.
package Q1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Process;

public class P_2 {

    /** BorderStroke(width, SolidColor(color)). */
    public static n.u_2 a(float width, long color) {
        return new n.u_2(width, new c0.V_2(color));
    }

    /** CornerRadius(x, y): x in the high 32 bits, y in the low 32 bits. */
    public static long d(float x, float y) {
        return packFloats(x, y);
    }

    /** Dialog(onDismissRequest, properties, content): the content is composed in place. */
    public static void e(Object onDismissRequest, Object properties, Object content, Object composer, int changed) {
        standin.Content.run(content, composer);
    }

    /** Size(width, height): width in the high 32 bits, height in the low 32 bits. */
    public static long j(float width, float height) {
        return packFloats(width, height);
    }

    private static long packFloats(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    /** ContextCompat.registerReceiver: the flags (RECEIVER_EXPORTED / NOT_EXPORTED) apply from Android 13. */
    public static Intent K(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }

    /** ContextCompat.checkSelfPermission. */
    public static int t(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Modifier.clip(shape): drawing does nothing here, so the modifier passes through. */
    public static <T> T v(T modifier, Object shape) {
        return modifier;
    }
}
