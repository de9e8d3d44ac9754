/*
 * A suspend lambda that takes a ConfirmResult and stores it into the shared holder's field a. h
 * makes a fresh instance through j, which carries the value, and runs its body l at once. Because
 * every copy shares one holder, the latest call wins.
 */
package app.bluetooth;

public final class ReceivedStateUpdater extends G2.j_2 implements N2.e_2 {
    public Object state;
    public final O2.t_2 $holder;

    public ReceivedStateUpdater(O2.t_2 holder, E2.c_2 continuation) {
        super(2, continuation);
        this.$holder = holder;
    }

    @Override
    public final Object h(Object value, Object continuation) {
        // A value of another type fails this cast. A null passes and ends up stored as null in the
        // holder.
        ConfirmResult confirmResult = (ConfirmResult) value;
        ReceivedStateUpdater receivedStateUpdater = (ReceivedStateUpdater) j((E2.c_2) continuation, confirmResult);
        kotlin.Unit unit = A2.o_2.a;
        receivedStateUpdater.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object state) {
        ReceivedStateUpdater receivedStateUpdater = new ReceivedStateUpdater(this.$holder, continuation);
        receivedStateUpdater.state = state;
        return receivedStateUpdater;
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        ConfirmResult confirmResult = (ConfirmResult) this.state;
        this.$holder.a = confirmResult;
        return A2.o_2.a;
    }
}
