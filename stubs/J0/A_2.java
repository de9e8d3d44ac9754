// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid (R8 name): m is the queued commands, n the pending frame callback, b the input-method holder (B1.je: b the view, c the lazy InputMethodManager, d the soft-keyboard controller).
package J0;

public class A_2 {
    public final L.d_2<z_2> m = new L.d_2<>(new z_2[16]);
    public Runnable n;
    public final B1.je b;

    public A_2(B1.je manager) {
        this.b = manager;
    }
}
