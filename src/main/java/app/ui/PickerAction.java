package app.ui;

public final class PickerAction implements N2.a_2 {
    public final int action;
    public final c.i_2 launcher;

    public PickerAction(c.i_2 launcher, int action) {
        this.action = action;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        switch (this.action) {
            case 0:
                this.launcher.j0("image/*");
                return A2.o_2.a;
            default:
                this.launcher.j0(null);
                return A2.o_2.a;
        }
    }
}
