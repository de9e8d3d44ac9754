/*
 * Receives a TaskStatus, stores it into mutableState, and sets the float state back to 0 whenever
 * the status is not a TaskInProgress; all four kinds run identical code.
 */
package app.ui;

public final class StateUpdater implements N2.c_2 {
    public final int kind;
    public final J.e0_2 progressState;
    public final J.b0_2 stateState;

    public StateUpdater(J.b0_2 mutableState, J.e0_2 floatState, int i) {
        this.kind = i;
        this.stateState = mutableState;
        this.progressState = floatState;
    }

    @Override
    public final Object i(Object obj) {
        int i = this.kind;
        J.e0_2 floatState = this.progressState;
        J.b0_2 mutableState = this.stateState;
        TaskStatus status = (TaskStatus) obj;
        // kind picks a case, but every branch does the same store and reset, so any int behaves
        // alike.
        switch (i) {
            case 0:
                O2.i_2.e("it", status);
                mutableState.setValue(status);
                // An in-progress status leaves the float value untouched, so progress survives
                // repeated TaskInProgress updates and is zeroed on any other status.
                if (!(status instanceof TaskInProgress)) {
                    floatState.h(0.0f);
                }
                return A2.o_2.a;
            case 1:
                O2.i_2.e("it", status);
                mutableState.setValue(status);
                if (!(status instanceof TaskInProgress)) {
                    floatState.h(0.0f);
                }
                return A2.o_2.a;
            case 2:
                O2.i_2.e("it", status);
                mutableState.setValue(status);
                if (!(status instanceof TaskInProgress)) {
                    floatState.h(0.0f);
                }
                return A2.o_2.a;
            default:
                O2.i_2.e("it", status);
                mutableState.setValue(status);
                if (!(status instanceof TaskInProgress)) {
                    floatState.h(0.0f);
                }
                return A2.o_2.a;
        }
    }
}
