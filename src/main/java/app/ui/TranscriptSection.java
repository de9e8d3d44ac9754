/*
 * Two-argument adapter that draws AppActions.FloatingBallScreen from four stored flags and five
 * stored callbacks, taking the composer as its first argument.
 */
package app.ui;

/**
 * Transcript section lambda adapter.
 */
public final class TranscriptSection implements N2.e_2 {
    public final int mode;
    public final boolean expanded;
    public final boolean audioAvailable;
    public final boolean transcribing;
    public final boolean hasError;
    public final N2.a_2 onRetry;
    public final N2.a_2 onCopy;
    public final N2.a_2 onDelete;
    public final N2.a_2 onToggleExpand;
    public final N2.a_2 onViewDetails;

    /**
     * The int argument named unused is not stored; mode is kept, but as h shows it does not change
     * the output.
     */
    public TranscriptSection(
            boolean expanded,
            boolean audioAvailable,
            boolean transcribing,
            boolean hasError,
            N2.a_2 onRetry,
            N2.a_2 onCopy,
            N2.a_2 onDelete,
            N2.a_2 onToggleExpand,
            N2.a_2 onViewDetails,
            int unused,
            int mode) {
        this.mode = mode;
        this.expanded = expanded;
        this.audioAvailable = audioAvailable;
        this.transcribing = transcribing;
        this.hasError = hasError;
        this.onRetry = onRetry;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onToggleExpand = onToggleExpand;
        this.onViewDetails = onViewDetails;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Both cases make the identical call, so any mode value, 0 or otherwise, draws the same
        // screen with the same arguments.
        switch (mode) {
            case 0:
                // p2 must be a non-null Integer, since the cast and getClass throw otherwise, yet
                // its value is not used: the flags passed on come from J.d_2.Y(1).
                J.p_2 composer = (J.p_2) p1;
                ((Integer) p2).getClass();
                int $changed = J.d_2.Y(1);
                AppActions.FloatingBallScreen(
                        expanded, audioAvailable, transcribing, hasError,
                        onRetry, onCopy, onDelete, onToggleExpand, onViewDetails,
                        composer, $changed
                );
                return A2.o_2.a;
            default:
                J.p_2 composer2 = (J.p_2) p1;
                ((Integer) p2).getClass();
                int $changed2 = J.d_2.Y(1);
                AppActions.FloatingBallScreen(
                        expanded, audioAvailable, transcribing, hasError,
                        onRetry, onCopy, onDelete, onToggleExpand, onViewDetails,
                        composer2, $changed2
                );
                return A2.o_2.a;
        }
    }
}
