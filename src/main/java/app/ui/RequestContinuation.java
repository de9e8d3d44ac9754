/*
 * Resumes a suspended Repository.request call. l stores the incoming result and sets the top bit
 * of label (0 becomes 0x80000000), then calls request again with null arguments and itself.
 * COROUTINE_SUSPENDED is passed straight back, and any other outcome is wrapped in A2.k_2.
 */
package app.ui;

public final class RequestContinuation extends G2.c_2 {
   public Object result;
   public int label;
   public final Repository repository;

   public RequestContinuation(Repository repository, G2.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object l(Object result) {
      this.result = result;
      label |= 0x80000000;
      Object outcome = repository.request(null, null, null, this);
      if (outcome == F2.a_2.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new A2.k_2(outcome);
   }
}
