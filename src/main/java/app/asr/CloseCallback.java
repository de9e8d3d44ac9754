/*
 * A callback that calls d() on the stored call and returns A2.o_2.a, whatever kind it was built
 * with and whatever argument it receives.
 */
package app.asr;

public final class CloseCallback implements N2.c_2 {
   public final int kind;
   public final l3.i_2 call;

   public CloseCallback(l3.i_2 call, int kind) {
      this.kind = kind;
      this.call = call;
   }

   @Override
   public final Object i(Object error) {
      // Every branch, including default, runs the same two steps, so kind makes no difference here
      // and the error argument is not read.
      switch(this.kind) {
      case 0:
         this.call.d();
         return A2.o_2.a;
      case 1:
         this.call.d();
         return A2.o_2.a;
      case 2:
         this.call.d();
         return A2.o_2.a;
      case 3:
         this.call.d();
         return A2.o_2.a;
      case 4:
         this.call.d();
         return A2.o_2.a;
      default:
         this.call.d();
         return A2.o_2.a;
      }
   }
}
