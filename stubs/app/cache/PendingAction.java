// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState under a made-up name: the cached x of vertical cursor moves.
package app.cache;

public class PendingAction {
    public Float value;
}
