/*
 * Bundles the outcome of a decision step: the final decision next to the raw one, an optional
 * pending state, a pending flag and three optional millisecond durations. Equality and hashing
 * cover all seven fields. Only pendingState and the three Long fields may be null, because
 * decision and rawDecision are dereferenced directly.
 */
package app.ui;

public final class DecisionResult {
   public final Decision decision;
   /**
    * May be null, and equals, hashCode and toString all accept that.
    */
   public final PendingState2 pendingState;
   public final Decision rawDecision;
   public final boolean pending;
   /**
    * May be null, like the next two fields; hashCode counts a null here as 0.
    */
   public final Long confirmWindowMs;
   public final Long pendingAgeMs;
   public final Long nextCheckDelayMs;

   public DecisionResult(Decision decision, PendingState2 pendingState, Decision rawDecision, boolean pending, Long confirmWindowMs, Long pendingAgeMs, Long nextCheckDelayMs) {
      this.decision = decision;
      this.pendingState = pendingState;
      this.rawDecision = rawDecision;
      this.pending = pending;
      this.confirmWindowMs = confirmWindowMs;
      this.pendingAgeMs = pendingAgeMs;
      this.nextCheckDelayMs = nextCheckDelayMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DecisionResult) {
            DecisionResult result = (DecisionResult)other;
            if (this.decision.equals(result.decision)
               && O2.i_2.a(this.pendingState, result.pendingState)
               && this.rawDecision.equals(result.rawDecision)
               && this.pending == result.pending
               && O2.i_2.a(this.confirmWindowMs, result.confirmWindowMs)
               && O2.i_2.a(this.pendingAgeMs, result.pendingAgeMs)
               && O2.i_2.a(this.nextCheckDelayMs, result.nextCheckDelayMs)) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Folds the fields in the same order as equals, using a multiplier of 31, with null fields
    * adding 0. For example, decision's hash ends up multiplied by 31^6, while nextCheckDelayMs is
    * added last with no multiplier.
    */
   @Override
   public final int hashCode() {
      int result = this.decision.hashCode() * 31;
      PendingState2 pendingState = this.pendingState;
      result = (result + (pendingState == null ? 0 : pendingState.hashCode())) * 31;
      result = ((this.rawDecision.hashCode() + result) * 31 + Boolean.hashCode(this.pending)) * 31;
      Long confirmWindowMs = this.confirmWindowMs;
      result = (result + (confirmWindowMs == null ? 0 : confirmWindowMs.hashCode())) * 31;
      Long pendingAgeMs = this.pendingAgeMs;
      result = (result + (pendingAgeMs == null ? 0 : pendingAgeMs.hashCode())) * 31;
      Long nextCheckDelayMs = this.nextCheckDelayMs;
      return result + (nextCheckDelayMs != null ? nextCheckDelayMs.hashCode() : 0);
   }

   /**
    * The text starts with "Result(" rather than the class name, so a search for the class name in
    * output will not find it.
    */
   @Override
   public final String toString() {
      return "Result(decision="
         + this.decision
         + ", pendingState="
         + this.pendingState
         + ", rawDecision="
         + this.rawDecision
         + ", pending="
         + this.pending
         + ", confirmWindowMs="
         + this.confirmWindowMs
         + ", pendingAgeMs="
         + this.pendingAgeMs
         + ", nextCheckDelayMs="
         + this.nextCheckDelayMs
         + ")";
   }
}
