package app.ui;

/**
 * The content lambda ButtonContentRenderer kind 2 puts in its dimmed surface (kind 3, over the
 * renderer's state). Its body is in no file of the first commit, so it draws nothing.
 */
public final class StatefulContent implements N2.e_2 {
    public final J.b0_2 state;
    public final int kind;

    public StatefulContent(J.b0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** Body absent from the first commit. */
    @Override
    public final Object h(Object composer, Object changed) {
        return A2.o_2.a;
    }
}
