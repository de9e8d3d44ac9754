/*
 * A test whose i method returns a Boolean saying whether the value is an ApiException.
 * ErrorMessages passes KIND_ONE to pick ApiException out of a cause chain.
 */
package app.asr;

public final class ErrorPredicate implements N2.c_2 {
   public static final ErrorPredicate KIND_ZERO = new ErrorPredicate(0);
   public static final ErrorPredicate KIND_ONE = new ErrorPredicate(1);
   public final int kind;

   public ErrorPredicate(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object i(Object value) {
      // Kind 0 and every other kind return the same answer.
      switch(this.kind) {
      case 0:
         return value instanceof ApiException;
      default:
         return value instanceof ApiException;
      }
   }
}
