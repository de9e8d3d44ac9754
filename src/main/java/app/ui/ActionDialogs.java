/*
 * Adapts a fixed FloatingBallSettings snapshot into a two-argument composer callback that draws
 * one HomeScreenKt section chosen by kind. Each call casts the first argument to the composer and
 * hands it, the snapshot and J.d_2.Y(1) to that section.
 */
package app.ui;

import kotlin.Unit;
import N2.Function2;
import app.floatingball.FloatingBallSettings;

public final class ActionDialogs implements Function2 {
    public final int kind;
    public final FloatingBallSettings state;

    public ActionDialogs(FloatingBallSettings snapshot, int actionCount, int kind) {
        this.kind = kind;
        this.state = snapshot;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        var composer = (J.p_2) p0;
        ((Integer) p1).intValue();
        // kind 0 draws SourceSection, 1 draws StatusBadge and 2 draws IconBackground. Any other
        // value, negative ones included, falls to renderGradientBackground.
        switch (kind)
        {
            case 0:
                var changed = J.d_2.Y(1);
                HomeScreenKt.SourceSection(state, composer, changed);
                break;
            case 1:
                var changed1 = J.d_2.Y(1);
                HomeScreenKt.StatusBadge(state, composer, changed1);
                break;
            case 2:
                var changed2 = J.d_2.Y(1);
                HomeScreenKt.IconBackground(state, composer, changed2);
                break;
            default:
                var changed3 = J.d_2.Y(1);
                HomeScreenKt.renderGradientBackground(state, composer, changed3);
                break;
        }
        return Unit.INSTANCE;
    }
}
