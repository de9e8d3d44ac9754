/*
 * One zero-argument action whose behaviour kind selects: a capped counter step, a ratio, or a
 * guarded call of another action. The first constructor takes value as its first int and kind as
 * its second, so new CountingAction(5, 0, state) is a counter capped at 5.
 */
package app.ui;

public final class CountingAction implements N2.a_2 {
    public final int kind;
    public final int value;
    public final Object target;

    public CountingAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.value = i;
        this.target = obj;
    }

    /**
     * This constructor always builds the ratio variant, kind 1.
     */
    public CountingAction(C2.c_2 c, int i) {
        this.kind = 1;
        this.target = c;
        this.value = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // Increments the stored count, capped at value
                J.b0_2 state = (J.b0_2) this.target;
                int i = AppActions.readCount(state) + 1;
                int max = this.value;
                // With value 5, a count of 3 becomes 4, while a count of 5 would become 6 and is
                // held at 5.
                state.setValue(i > max ? max : i);
                return A2.o_2.a;
            }
            case 1: {
                // Ratio of value to the collection's size, 0 when empty
                C2.c_2 c = (C2.c_2) this.target;
                // The isEmpty check avoids dividing by c.a() when there is nothing to divide by.
                // With value 3 and c.a() returning 4, the result is 0.75.
                return c.isEmpty() ? 0.0F : (float) this.value / c.a();
            }
            default:
                // For any kind other than 0 or 1, the target runs only when value is 0, and a
                // nonzero value makes the call do nothing.
                if (this.value == 0) {
                    ((N2.a_2) this.target).a();
                }
                return A2.o_2.a;
        }
    }
}
