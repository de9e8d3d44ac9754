// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (R8 name): the property keys the code reads (letters from the call sites).
package B0;

public class p_2 {
    /** Selected. */
    public static final s_2<Object> A = new s_2<>("Selected");
    /** CollectionItemInfo. */
    public static final s_2<Object> g = new s_2<>("CollectionItemInfo");
    /** CollectionInfo (of the parent). */
    public static final s_2<Object> e = new s_2<>("CollectionInfo");
    /** CollectionInfo row and column counts. */
    public static final s_2<Object> f = new s_2<>("CollectionInfoCounts");
    /** InvisibleToUser. */
    public static final s_2<Object> i = new s_2<>("InvisibleToUser");
    /** ProgressBarRangeInfo. */
    public static final s_2<Object> p = new s_2<>("ProgressBarRangeInfo");
    /** EditableText / Text. */
    public static final s_2<Object> u = new s_2<>("EditableText");
}
