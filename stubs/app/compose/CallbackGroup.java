// Stands in for the Comparator that kotlin.comparisons.compareBy(vararg selectors) returns (R8 merged lambda class; kind 1): hands on to ComparisonsKt.
package app.compose;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CallbackGroup implements Comparator<Object> {
    private final Comparator<Object> comparator;

    public CallbackGroup(int kind, Function1[] selectors) {
        this.comparator = ComparisonsKt.compareBy(selectors);
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
