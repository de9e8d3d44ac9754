// Stand-in for an R8-merged static holder: a lock (b) and the list of registered callbacks it guards (g).
package T;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class p_2 {
    public static final Object b = new Object();
    public static List g = CollectionsKt.emptyList();
}
