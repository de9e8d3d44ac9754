package app.ui;

/**
 * An entry of the history list (Transcription, RecallItem): its time for ordering (LayerComparator)
 * and its list key. The key is named getLabel in one subclass and getKey in the other, so each
 * calls the other and implementing either one is enough.
 */
public abstract class TimedEntry {
    public abstract long getTimestamp();

    public String getLabel() {
        return getKey();
    }

    public String getKey() {
        return getLabel();
    }
}
