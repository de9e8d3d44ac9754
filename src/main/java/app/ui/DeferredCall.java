/*
 * Captures one HomeScreenKt.SliderSetting call so h can repeat it with the composer from arg1,
 * combining the stored changed flags with 1 before the call.
 */
package app.ui;

import java.util.List;

// Recomposes HomeScreenKt.SliderSetting with the captured arguments.
public final class DeferredCall implements N2.e_2 {
    public final String insightMetric;
    public final String insightCopy;
    public final float insightValue;
    public final T2.a_2 pagedListState;
    public final List pageItems;
    public final N2.c_2 topBarActive;
    public final R.a_2 coachStageRemainMs;
    /**
     * Stored, unlike ComposeCall's flag; h ORs in 1 before J.d_2.Y, so 6 becomes 7 and an already
     * odd 7 stays 7.
     */
    public final int changed;
    public final int conversationState;

    public DeferredCall(String insightMetric, String insightCopy, float insightValue, T2.a_2 pagedListState,
            List pageItems, N2.c_2 topBarActive, R.a_2 coachStageRemainMs, int changed, int conversationState) {
        this.insightMetric = insightMetric;
        this.insightCopy = insightCopy;
        this.insightValue = insightValue;
        this.pagedListState = pagedListState;
        this.pageItems = pageItems;
        this.topBarActive = topBarActive;
        this.coachStageRemainMs = coachStageRemainMs;
        this.changed = changed;
        this.conversationState = conversationState;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        J.p_2 composer = (J.p_2) arg1;
        int updatedFlags = J.d_2.Y(changed | 1);
        String metric = insightMetric;
        T2.a_2 range = pagedListState;
        R.a_2 content = coachStageRemainMs;
        int defaults = conversationState;
        // Argument order differs from field order: the composer and the flag from J.d_2.Y come
        // before conversationState, which goes last.
        HomeScreenKt.SliderSetting(metric, insightCopy, insightValue, range, pageItems, topBarActive, content,
                composer, updatedFlags, defaults);
        return A2.o_2.a;
    }
}
