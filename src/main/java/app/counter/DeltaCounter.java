/*
 * Wraps a single int count and gives it value semantics: two counters are equal, hash alike and
 * print alike exactly when their counts match.
 */
package app.counter;

public final class DeltaCounter {
    /**
     * Public and writable, and the only state equals and hashCode read, so changing it changes
     * both results.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "DeltaCounter(count=" + this.count + ')';
    }
}
