// Stand-in for androidx.compose.ui.window.DialogProperties (R8 name): the flags by mask (dismiss on back press, dismiss on click outside ...).
package T0;

public class r_2 {
    public final int a;

    public r_2(int mask) {
        this.a = mask;
    }
}
