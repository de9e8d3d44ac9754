// Stand-in for androidx.compose.ui.graphics.ShadowKt (R8 name): a is DefaultShadowColor.
package c0;

public class D {
    public static final long a = w_2.b;
}
