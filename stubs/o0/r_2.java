// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (R8 name): position a, pressed d, previously pressed h.
package o0;

public final class r_2 {
    public final long a;
    public final boolean d;
    public final boolean h;
    private boolean consumed;

    public r_2(long position, boolean pressed, boolean previousPressed) {
        this.a = position;
        this.d = pressed;
        this.h = previousPressed;
    }

    /** isConsumed. */
    public boolean b() {
        return consumed;
    }

    /** consume. */
    public void a() {
        consumed = true;
    }
}
