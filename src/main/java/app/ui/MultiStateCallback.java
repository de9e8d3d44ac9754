/*
 * One callback class with three behaviors chosen by kind, sharing one Object field whose type
 * depends on kind. Kind 0 writes a String into a J.b0_2 state. Kind 1 calls r with the unit value
 * on an X2.h_2, whatever Throwable arrives. Any other kind stores a Boolean in field c of an
 * o0.u_2.
 */
package app.ui;

public final class MultiStateCallback implements N2.c_2 {
    public final int kind;
    public Object $apiCaller;

    /**
     * Leaves $apiCaller null, so the kind 2 branch writes nothing unless the field is assigned
     * later.
     */
    public MultiStateCallback() {
        this.kind = 2;
    }

    public MultiStateCallback(int kind, Object apiCaller) {
        this.kind = kind;
        this.$apiCaller = apiCaller;
    }

    @Override
    public final Object i(Object arg) {
        kotlin.Unit unit = A2.o_2.a;
        switch (this.kind) {
            case 0:
                String nextCycle = (String) arg;
                O2.i_2.e("nextCycle", nextCycle);
                float ignored = AppActions.baseSize;
                ((J.b0_2) this.$apiCaller).setValue(nextCycle);
                return unit;
            case 1:
                Throwable cause = (Throwable) arg;
                ((X2.h_2) this.$apiCaller).r(unit);
                return unit;
            default:
                boolean enabled = (Boolean) arg;
                o0.u_2 holder = (o0.u_2) this.$apiCaller;
                // A null holder is skipped, and the unit is still returned.
                if (holder != null) {
                    holder.c = enabled;
                }
                return unit;
        }
    }
}
