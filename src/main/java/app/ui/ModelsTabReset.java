/*
 * Sets $visibleEvents to Boolean.FALSE unless the captured tab is MainTab.Models. h builds a fresh
 * copy through j, runs l on it, and returns A2.o_2.a itself.
 */
package app.ui;

public final class ModelsTabReset extends G2.j_2 implements N2.e_2 {
    public final J.b0_2 $visibleEvents;
    public final MainTab $visibleTab;

    public ModelsTabReset(MainTab mainTab, J.b0_2 mutableState, E2.c_2 continuation) {
        super(2, continuation);
        this.$visibleTab = mainTab;
        this.$visibleEvents = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ModelsTabReset modelsTabReset = (ModelsTabReset) j((E2.c_2) obj2, (X2.v_2) obj);
        kotlin.Unit unit = A2.o_2.a;
        modelsTabReset.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new ModelsTabReset(this.$visibleTab, this.$visibleEvents, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        // Example: with MainTab.Models nothing is written; with any other tab false is written,
        // even if the value is already false.
        if (this.$visibleTab != MainTab.Models) {
            float cornerRadius = AppActions.cornerRadius;
            this.$visibleEvents.setValue(Boolean.FALSE);
        }
        return A2.o_2.a;
    }
}
