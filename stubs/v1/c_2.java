// Stands in for androidx.window.layout.HardwareFoldingFeature (obfuscated name): a = bounds, b = type, c = state.
package v1;

public class c_2 {
    public final u1.b_2 a;
    public final b_2 b;
    public final b_2 c;

    public c_2(u1.b_2 bounds, b_2 type, b_2 state) {
        this.a = bounds;
        this.b = type;
        this.c = state;
    }
}
