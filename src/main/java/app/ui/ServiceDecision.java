/*
 * Records whether to start a service and whether to stop a running one, with a reason string.
 * Equality requires both flags and the reason to match. The hash and the text form use the same
 * three fields.
 */
package app.ui;

public final class ServiceDecision {
    public final boolean startService;
    public final boolean stopRunningService;
    public final String reason;

    public ServiceDecision(String reason, boolean startService, boolean stopRunningService) {
        // reason is handed to O2.i_2.e before any field is set.
        O2.i_2.e("reason", reason);
        this.startService = startService;
        this.stopRunningService = stopRunningService;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ServiceDecision) {
                ServiceDecision decision = (ServiceDecision) other;
                // All three tests must pass. The reason goes through O2.i_2.a, while the flags are
                // compared directly.
                if (this.startService == decision.startService && stopRunningService == decision.stopRunningService && O2.i_2.a(this.reason, decision.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int flagsHash = U0.a_2.c(Boolean.hashCode(this.startService) * 31, 31, this.stopRunningService);
        // Calls reason.hashCode() directly, so reason must be non-null. It is added last, after
        // the two flags are folded through U0.a_2.c with 31.
        return this.reason.hashCode() + flagsHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Decision(startService=");
        stringBuilder.append(this.startService);
        stringBuilder.append(", stopRunningService=");
        stringBuilder.append(this.stopRunningService);
        stringBuilder.append(", reason=");
        stringBuilder.append(this.reason);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
