/*
 * A suspend lambda that takes a Boolean and writes it into the shared holder's field a. h makes a
 * fresh instance through j, which carries the flag, and runs its body l at once. l copies the flag
 * into $holder.a. Every copy shares one holder, so each call overwrites the flag stored by the
 * previous one.
 */
package app.bluetooth;

public final class BooleanStateUpdater extends G2.j_2 implements N2.e_2 {
    public boolean value;
    public final O2.t_2 $holder;

    public BooleanStateUpdater(O2.t_2 holder, E2.c_2 continuation) {
        super(2, continuation);
        this.$holder = holder;
    }

    @Override
    public final Object h(Object flagArg, Object continuation) {
        Boolean flag = (Boolean) flagArg;
        // Unboxing a null flag throws here, before the holder is touched.
        flag.booleanValue();
        BooleanStateUpdater booleanStateUpdater = (BooleanStateUpdater) j((E2.c_2) continuation, flag);
        kotlin.Unit unit = A2.o_2.a;
        booleanStateUpdater.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object flag) {
        BooleanStateUpdater booleanStateUpdater = new BooleanStateUpdater(this.$holder, continuation);
        booleanStateUpdater.value = ((Boolean) flag).booleanValue();
        return booleanStateUpdater;
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        boolean flag = this.value;
        // Stored boxed, so readers of $holder.a see a Boolean object.
        this.$holder.a = Boolean.valueOf(flag);
        return A2.o_2.a;
    }
}
