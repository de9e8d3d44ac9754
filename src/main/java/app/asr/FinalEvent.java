/*
 * Value type for a finished piece of transcript text. Equality uses O2.i_2.a on text, and toString
 * prints Final(text=...).
 */
package app.asr;

public final class FinalEvent {
   public final String text;

   public FinalEvent(String text) {
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FinalEvent)) {
         return false;
      } else {
         FinalEvent event = (FinalEvent)other;
         return !O2.i_2.a(this.text, event.text)?false:true;
      }
   }

   @Override
   public final int hashCode() {
      // text must not be null, since its hash is taken directly.
      return this.text.hashCode();
   }

   @Override
   public final String toString() {
      return new StringBuilder("Final(text=").append(this.text).append(")").toString();
   }
}
