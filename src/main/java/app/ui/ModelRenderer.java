/*
 * Renders the stored ChatMessage through AppActions.showItemDetail each time it is invoked with a
 * composer argument.
 */
package app.ui;

import app.assistant2.ChatMessage;

public final class ModelRenderer implements N2.e_2 {
   public final int classId;
   public final ChatMessage model;

   /**
    * changed is accepted but not stored.
    */
   public ModelRenderer(ChatMessage model, int changed, int classId) {
      this.classId = classId;
      this.model = model;
   }

   @Override
   public final Object h(Object composerArg, Object changedArg) {
      int classId = this.classId;
      ChatMessage model = this.model;
      J.p_2 composer = (J.p_2)composerArg;
      // Both branches make the same call with fixed flags, so classId does not change the result,
      // and changedArg is ignored.
      switch (classId) {
         case 0:
            AppActions.showItemDetail(model, composer, J.d_2.Y(9));
            break;
         default:
            AppActions.showItemDetail(model, composer, J.d_2.Y(9));
      }

      return A2.o_2.a;
   }
}
