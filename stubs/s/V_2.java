// Stand-in for androidx.compose.foundation.layout.InsetsPaddingValues (padding from window insets).
package s;

public class V_2 extends Y_2 {
    public final Object insets;

    public V_2(Object insets) {
        super(0f, 0f, 0f, 0f);
        this.insets = insets;
    }
}
