/*
 * Value type holding one error message. Two events are equal when O2.i_2.a accepts their messages,
 * and toString prints Error(message=...).
 */
package app.asr;

public final class ErrorEvent {
   public final String message;

   public ErrorEvent(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ErrorEvent)) {
         return false;
      } else {
         ErrorEvent event = (ErrorEvent)other;
         return !O2.i_2.a(this.message, event.message)?false:true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the message's own hash, so message must not be null or this throws
      // NullPointerException.
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return new StringBuilder("Error(message=").append(this.message).append(")").toString();
   }
}
