/*
 * Immutable set of five integer limits for a membership: monthly speech minutes, concurrent
 * sessions, daily AI requests, and monthly AI tokens and credits. equals compares the five ints
 * one by one, hashCode folds them in declaration order with multiplier 31, and toString lists them
 * in that order.
 */
package app.account;

import app.hashing.IntHash;
import app.text.JsonBuilder;

public final class MembershipLimits {
    public final int speechQuotaMinutesPerMonth;
    public final int maxConcurrentSessions;
    public final int aiRequestsPerDay;
    public final int aiTokensPerMonth;
    public final int aiCreditsPerMonth;

    /**
     * Values are stored as given with no range check, so zero or negative limits pass through.
     */
    public MembershipLimits(int speechQuotaMinutesPerMonth, int maxConcurrentSessions, int aiRequestsPerDay, int aiTokensPerMonth, int aiCreditsPerMonth) {
        this.speechQuotaMinutesPerMonth = speechQuotaMinutesPerMonth;
        this.maxConcurrentSessions = maxConcurrentSessions;
        this.aiRequestsPerDay = aiRequestsPerDay;
        this.aiTokensPerMonth = aiTokensPerMonth;
        this.aiCreditsPerMonth = aiCreditsPerMonth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipLimits)) {
            return false;
        }
        MembershipLimits other = (MembershipLimits) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.speechQuotaMinutesPerMonth != other.speechQuotaMinutesPerMonth) {
            return false;
        }
        if (this.maxConcurrentSessions != other.maxConcurrentSessions) {
            return false;
        }
        if (this.aiRequestsPerDay != other.aiRequestsPerDay) {
            return false;
        }
        if (this.aiTokensPerMonth != other.aiTokensPerMonth) {
            return false;
        }
        return this.aiCreditsPerMonth == other.aiCreditsPerMonth;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the innermost seed is
        // speechQuotaMinutesPerMonth*31 (600 minutes seeds 18600), and aiCreditsPerMonth is added
        // last without scaling.
        return Integer.hashCode(this.aiCreditsPerMonth) + IntHash.combine(this.aiTokensPerMonth, IntHash.combine(this.aiRequestsPerDay, IntHash.combine(this.maxConcurrentSessions, Integer.hashCode(this.speechQuotaMinutesPerMonth) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MembershipLimits(speechQuotaMinutesPerMonth=");
        sb.append(this.speechQuotaMinutesPerMonth);
        sb.append(", maxConcurrentSessions=");
        sb.append(this.maxConcurrentSessions);
        sb.append(", aiRequestsPerDay=");
        sb.append(this.aiRequestsPerDay);
        sb.append(", aiTokensPerMonth=");
        sb.append(this.aiTokensPerMonth);
        sb.append(", aiCreditsPerMonth=");
        return JsonBuilder.finish(sb, this.aiCreditsPerMonth, ")");
    }
}
