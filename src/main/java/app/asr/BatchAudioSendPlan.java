/*
 * Immutable value of three fields: a nullable T2.d_2 range, a flag and an int offset. equals,
 * hashCode and toString cover all three, and equals treats two null ranges as equal.
 */
package app.asr;

public final class BatchAudioSendPlan {
   public final T2.d_2 primingRange;
   public final boolean waitForUpstreamReady;
   public final int remainingOffset;

   public BatchAudioSendPlan(T2.d_2 primingRange, boolean waitForUpstreamReady, int remainingOffset) {
      this.primingRange = primingRange;
      this.waitForUpstreamReady = waitForUpstreamReady;
      this.remainingOffset = remainingOffset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BatchAudioSendPlan)) {
         return false;
      } else {
         BatchAudioSendPlan plan = (BatchAudioSendPlan)other;
         T2.d_2 otherRange = plan.primingRange;
         boolean equal;
         if ((this.primingRange == null ? otherRange == null : this.primingRange.equals(otherRange)) && this.waitForUpstreamReady == plan.waitForUpstreamReady && this.remainingOffset == plan.remainingOffset) {
            equal = true;
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier scheme. For example, a null range, true and offset 5 give
      // (0*31 + 1231)*31 + 5 = 38166, because Boolean.hashCode(true) is 1231.
      int hash = ((this.primingRange == null ? 0 : this.primingRange.hashCode()) * 31 + Boolean.hashCode(this.waitForUpstreamReady)) * 31;
      return Integer.hashCode(this.remainingOffset) + hash;
   }

   @Override
   public final String toString() {
      // The printed label is MemberBatchAudioSendPlan, not the class name, so log output shows
      // that label.
      StringBuilder builder = new StringBuilder("MemberBatchAudioSendPlan(primingRange=");
      builder.append(this.primingRange);
      builder.append(", waitForUpstreamReady=");
      builder.append(this.waitForUpstreamReady);
      builder.append(", remainingOffset=");
      builder.append(this.remainingOffset);
      builder.append(")");
      return builder.toString();
   }
}
