/*
 * Holds a learning candidate and a flag and, when invoked with a composer, renders
 * AppActions.CandidateCard with them.
 */
package app.ui;

import app.memory2.LearningCandidate;

public final class TargetToggle implements N2.e_2 {
    public final LearningCandidate second;
    public final boolean first;

    public TargetToggle(LearningCandidate learningCandidate, boolean z, int i) {
        this.second = learningCandidate;
        this.first = z;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).intValue();
        AppActions.CandidateCard(this.second, this.first, composer, J.d_2.Y(57));
        return A2.o_2.a;
    }
}
