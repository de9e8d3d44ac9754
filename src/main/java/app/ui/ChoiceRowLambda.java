package app.ui;

import app.bluetooth.MemoryConflict;
import kotlin.jvm.functions.Function1;
import app.memory.AppHelpers;

/** Restart block of AppHelpers.ShowChoiceRow: draws the row again with the same arguments. */
public final class ChoiceRowLambda implements N2.e_2 {
    public final MemoryConflict memoryConflict;
    public final Boolean choice;
    public final Function1 onChoose;
    public final int changed;

    public ChoiceRowLambda(MemoryConflict memoryConflict, Boolean choice, Function1 onChoose, int changed, int kind) {
        this.memoryConflict = memoryConflict;
        this.choice = choice;
        this.onChoose = onChoose;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        AppHelpers.ShowChoiceRow(this.memoryConflict, this.choice, this.onChoose, (J.p_2) composer, J.d_2.Y(this.changed | 1));
        return A2.o_2.a;
    }
}
