/*
 * Wraps a transcription history record as a timed entry. Its timestamp and label are fixed at
 * construction, and equality, hashing and printing depend only on the record.
 */
package app.ui;

import app.history.TranscriptionRecord;

public final class Transcription extends TimedEntry {
    public final TranscriptionRecord record;
    public final long timestamp;
    public final String label;

    public Transcription(TranscriptionRecord record) {
        O2.i_2.e("record", record);
        this.record = record;
        // Both values come from the record at construction, so later changes to the record do not
        // reach them; a record with id 42 gets the label "history:42".
        this.timestamp = record.createdAtMs;
        this.label = "history:" + record.id;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Transcription)) return false;
        Transcription o = (Transcription) other;
        // Two entries are equal exactly when their records compare equal through O2.i_2.a; the
        // cached timestamp and label are not compared.
        if (!O2.i_2.a(this.record, o.record)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        return this.record.hashCode();
    }
    @Override
    public final String toString() {
        return "Transcription(record=" + this.record + ")";
    }
}
