// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid (R8 name): m is the queued commands, n the pending frame callback.
package J0;

public class A_2 {
    public final L.d_2<z_2> m = new L.d_2<>(new z_2[16]);
    public Runnable n;
    public final android.view.View b;

    public A_2(android.view.View view) {
        this.b = view;
    }
}
