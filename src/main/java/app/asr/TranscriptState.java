/*
 * Immutable pair of final text and the latest partial text, compared field by field with O2.i_2.a.
 * Unlike ResponseState, it has no closed flag and cannot be changed after construction.
 */
package app.asr;

public final class TranscriptState {
   public final String finalText;
   public final String lastPartialText;

   /**
    * Both arguments must be non-null, because hashCode reads both strings.
    */
   public TranscriptState(String finalText, String lastPartialText) {
      this.finalText = finalText;
      this.lastPartialText = lastPartialText;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TranscriptState)) {
         return false;
      } else {
         TranscriptState state = (TranscriptState)other;
         if(!O2.i_2.a(this.finalText, state.finalText)) {
            return false;
         } else if(!O2.i_2.a(this.lastPartialText, state.lastPartialText)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, finalText "a" (97) and lastPartialText "b" (98) give 98 + 97*31 = 3105.
      return this.lastPartialText.hashCode() + this.finalText.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TranscriptState(finalText=");
      builder.append(this.finalText);
      builder.append(", lastPartialText=");
      builder.append(this.lastPartialText);
      builder.append(")");
      return builder.toString();
   }
}
