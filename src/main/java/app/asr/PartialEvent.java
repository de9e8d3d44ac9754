/*
 * Value type for interim transcript text together with an int stableLength. Equality needs the
 * text to pass O2.i_2.a and the lengths to be the same.
 */
package app.asr;

public final class PartialEvent {
   public final int stableLength;
   public final String text;

   /**
    * The constructor takes the length first and the text second, the reverse of the order toString
    * prints them.
    */
   public PartialEvent(int stableLength, String text) {
      this.text = text;
      this.stableLength = stableLength;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PartialEvent)) {
         return false;
      } else {
         PartialEvent event = (PartialEvent)other;
         String otherText = event.text;
         if(!O2.i_2.a(this.text, otherText)) {
            return false;
         } else {
            return this.stableLength != event.stableLength?false:true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is stableLength plus 31 times the text hash. For example, stableLength 2 with
      // text "a" (hash 97) gives 2 + 3007 = 3009; text must not be null.
      return Integer.hashCode(this.stableLength) + this.text.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Partial(text=" + this.text + ", stableLen=" + this.stableLength + ")";
   }
}
