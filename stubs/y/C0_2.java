// Stand-in for an androidx.compose.foundation internal owner of listeners (d).
package y;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class C0_2 {
    public final List<Function1<?, ?>> d = new ArrayList<>();
}
