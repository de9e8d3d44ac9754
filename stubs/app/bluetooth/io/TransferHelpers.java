// Stand-in for an R8-merged class (made-up name): kotlin.ranges coerceIn/until, precondition throws,
// OkHttp RequestBody creation, androidx.core BundleCompat and the Bluetooth adapter lookup.
// The app's own members of the merged class (the control-frame codec) come from ControlFrames.
package app.bluetooth.io;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Bundle;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TransferHelpers extends ControlFrames {

    public static double coerceDouble(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** from until to, as the callers iterate it upwards (through an IndexIterator). */
    public static app.ranges.IndexRange downToRange(int from, int to) {
        IntRange range = RangesKt.until(from, to);
        return new app.ranges.IndexRange(range.getFirst(), range.getLast());
    }

    /** from until to, iterated through a T2.c_2. */
    public static T2.IntRange rangeUntil(int from, int to) {
        IntRange range = RangesKt.until(from, to);
        return new T2.IntRange(range.getFirst(), range.getLast());
    }

    public static <T> T fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }

    /** The device's Bluetooth adapter, or null when it has none. */
    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        return manager == null ? null : manager.getAdapter();
    }

    /** BundleCompat.getParcelable(bundle, key). */
    public static Object getParcelableCompat(Bundle bundle, String key) {
        return bundle.getParcelable(key);
    }

    public static RequestBody toRequestBody(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }
}
