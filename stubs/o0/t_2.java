// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (R8 name): a = id, h = pressed.
package o0;

public class t_2 {
    public long a;
    public boolean h;
}
