// Stand-in for an R8-merged class: kotlin.ranges coerceIn/until, minOf, precondition throws,
// OkHttp RequestBody creation and a Compose modifier.
package R0;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class a_2 {

    /** until(from, until), as the T2.b_2 progression its callers iterate. */
    public static T2.b_2 e0(int from, int until) {
        return new T2.b_2(from, until - 1, 1);
    }

    public static void b0(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T c0(String message) {
        throw new IllegalStateException(message);
    }

    /** minOf(a, b) for Comparable values (Dp). */
    public static Object q(Object a, Object b) {
        return ((Comparable) a).compareTo(b) <= 0 ? a : b;
    }

    public static double r(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float s(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int t(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long u(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Modifier.alpha(value): drawing does nothing here, so the modifier passes through. */
    public static <T> T R(T modifier, float value) {
        return modifier;
    }

    public static RequestBody x(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }

    /** EmojiCompat MetadataRepoLoaderCallback part (R8 merged it here): onLoaded; subclasses (i1.k_2) act on it. */
    public void K(h3.k_2 metadataRepo) {
    }

    /** EmojiCompat MetadataRepoLoaderCallback part: onFailed. */
    public void J(Throwable throwable) {
    }

    /** The floating ball's size for a slider level 1..5 (app code merged here): that entry of sizeOptionsDp. */
    public static int I(int level) {
        return ((Number) app.floatingball.FloatingBallSettings.sizeOptionsDp.get(level - 1)).intValue();
    }

    /** The floating ball's opacity for a slider level 1..5 (app code merged here): that entry of opacityOptions. */
    public static float L(int level) {
        return ((Number) app.floatingball.FloatingBallSettings.opacityOptions.get(level - 1)).floatValue();
    }
}
