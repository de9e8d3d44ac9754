// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: the interactions emitted, handed to collectors.
package r;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class k_2 {
    private final List<Function1<j_2, ?>> collectors = new ArrayList<>();

    /** tryEmit(interaction). */
    public boolean b(j_2 interaction) {
        for (Function1<j_2, ?> collector : new ArrayList<>(collectors)) {
            collector.invoke(interaction);
        }
        return true;
    }

    /** Adds a collector of the interactions. */
    public void collect(Function1<j_2, ?> collector) {
        collectors.add(collector);
    }
}
