// Stand-in for androidx.compose.foundation.layout.BoxKt: box measure policy and the content-less Box.
package s;

public class n_2 {

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static s0.F_2 e(Object alignment, boolean propagateMinConstraints) {
        return new layout.BoxMeasurePolicy.Impl(null, alignment);
    }

    /** Box(modifier): an empty box, which shows nothing. */
    public static void a(Object modifier, Object composer, int changed) {
    }
}
