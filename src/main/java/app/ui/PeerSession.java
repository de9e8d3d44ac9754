/*
 * Invocable content that passes one TotalRecallEpisode to an AppActions method, CandidateList for
 * kind 0 and showVocabularySummary for any other kind.
 */
package app.ui;

import app.memory2.TotalRecallEpisode;

public final class PeerSession implements N2.Function2 {
    public final int kind;
    public final TotalRecallEpisode episode;

    public PeerSession(TotalRecallEpisode episode, int changed, int kind) {
        this.kind = kind;
        this.episode = episode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches pass J.d_2.Y(9) as the flags, so neither the changed constructor argument
        // nor changedArg affects the call.
        switch (this.kind) {
            case 0:
                int changedFlags = J.d_2.Y(9);
                AppActions.CandidateList(this.episode, composer, changedFlags);
                break;
            default:
                int updatedFlags = J.d_2.Y(9);
                AppActions.showVocabularySummary(this.episode, composer, updatedFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
