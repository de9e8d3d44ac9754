// Stand-in for androidx.compose.foundation.layout RowKt/ColumnKt/BoxKt under made-up names (mixed by an earlier renaming).
package layout;

public class BoxKt {

    @SuppressWarnings("unchecked")
    private static <T> T policy(Object arrangement, Object alignment) {
        return (T) new BoxMeasurePolicy.Impl(arrangement, alignment);
    }

    public static <T> T rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static <T> T rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static <T> T columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static <T> T columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static <T> T layoutPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static <T> T measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static <T> T boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(null, alignment);
    }

    public static <T> T boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(null, alignment);
    }

    public static <T> T measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(null, alignment);
    }

    /** Box(modifier): an empty box, which shows nothing. */
    public static void box(Object modifier, Object composer, int changed) {
    }

    public static void emptyBox(Object modifier, Object composer, int changed) {
    }
}
