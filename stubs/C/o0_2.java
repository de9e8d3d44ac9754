// Stand-in for androidx.compose.foundation.layout's window-insets padding modifier factory (Modifier.composed lambda).
package C;

import kotlin.jvm.functions.Function3;

public class o0_2 implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object insets;

    public o0_2(int kind, Object insets) {
        this.kind = kind;
        this.insets = insets;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
