/*
 * Immutable pairing of a MemoryUpdate with a LearningCandidate, compared and hashed over both
 * fields.
 */
package app.memory2;

public final class MemoryUpdateEvaluation {
    public final LearningCandidate candidate;
    public final MemoryUpdate update;

    /**
     * The update comes first; it may be null, but candidate must not be, because hashCode calls
     * candidate.hashCode() unguarded.
     */
    public MemoryUpdateEvaluation(MemoryUpdate memoryUpdate, LearningCandidate learningCandidate) {
        this.update = memoryUpdate;
        this.candidate = learningCandidate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryUpdateEvaluation)) {
            return false;
        }
        MemoryUpdateEvaluation memoryUpdateEvaluation = (MemoryUpdateEvaluation) obj;
        return O2.i_2.a(this.update, memoryUpdateEvaluation.update) && O2.i_2.a(this.candidate, memoryUpdateEvaluation.candidate);
    }

    public int hashCode() {
        MemoryUpdate memoryUpdate = this.update;
        // A null update adds 0, so the hash is then candidate.hashCode() alone.
        return this.candidate.hashCode() + ((memoryUpdate == null ? 0 : memoryUpdate.hashCode()) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MemoryUpdateEvaluation(update=");
        sb.append(this.update);
        sb.append(", candidate=");
        sb.append(this.candidate);
        sb.append(")");
        return sb.toString();
    }
}
