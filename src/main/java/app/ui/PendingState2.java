/*
 * Immutable value holding a reason string, two long timestamps and a sample count. It has
 * field-by-field equals and hashCode and a readable toString.
 */
package app.ui;

public final class PendingState2 {
    public final String reason;
    public final long firstSeenElapsedRealtimeMs;
    public final long lastSeenElapsedRealtimeMs;
    public final int sampleCount;

    /**
     * The constructor takes its arguments in the order count, first, last, reason, which differs
     * from the field order, so callers must pass sampleCount first.
     */
    public PendingState2(int sampleCount, long firstSeenElapsedRealtimeMs, long lastSeenElapsedRealtimeMs, String reason){
        this.reason = reason;
        this.firstSeenElapsedRealtimeMs = firstSeenElapsedRealtimeMs;
        this.lastSeenElapsedRealtimeMs = lastSeenElapsedRealtimeMs;
        this.sampleCount = sampleCount;
    }

    public final boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(obj instanceof PendingState2){
            PendingState2 other = (PendingState2) obj;
            if(!O2.i_2.a(reason, other.reason)){
                return false;
            }
            if(firstSeenElapsedRealtimeMs != other.firstSeenElapsedRealtimeMs){
                return false;
            }
            if(lastSeenElapsedRealtimeMs != other.lastSeenElapsedRealtimeMs){
                return false;
            }
            return sampleCount == other.sampleCount;
        }
        return false;
    }

    public final int hashCode() {
        // Folds reason, both timestamps and then sampleCount with a multiplier of 31. These are
        // the same four fields equals compares, so equal instances hash equally.
        int result = this.reason.hashCode() * 31;
        result = (result + Long.hashCode(this.firstSeenElapsedRealtimeMs)) * 31;
        result = (result + Long.hashCode(this.lastSeenElapsedRealtimeMs)) * 31;
        return result + Integer.hashCode(this.sampleCount);
    }

    public final String toString() {
        // The printed label is PendingState, not the class name, which matters when searching
        // logs.
        StringBuilder sb = new StringBuilder("PendingState(reason=");
        sb.append(this.reason);
        sb.append(", firstSeenElapsedRealtimeMs=");
        sb.append(this.firstSeenElapsedRealtimeMs);
        sb.append(", lastSeenElapsedRealtimeMs=");
        sb.append(this.lastSeenElapsedRealtimeMs);
        sb.append(", sampleCount=");
        sb.append(this.sampleCount);
        sb.append(")");
        return sb.toString();
    }
}
