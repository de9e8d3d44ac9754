// Stand-in for androidx.compose.foundation.relocation BringIntoView node: the bounds to bring into view.
package v;

import kotlin.jvm.functions.Function0;

public class h_2 {

    /** localRectOf(node, coordinates, boundsProvider): the provider's bounds, as nothing is laid out here. */
    public static Object H0(h_2 node, Object coordinates, Function0<?> boundsProvider) {
        return boundsProvider == null ? null : boundsProvider.invoke();
    }
}
