/*
 * Adapts a stored title and content callback into a two-argument callback. classId 0 renders
 * through AppActions.ShowLabeledContent, and any other value renders through
 * AppActions.showTitleText.
 */
package app.ui;

public final class ComposeContentWrapper implements N2.e_2 {
   public final int classId;
   public final String title;
   public final N2.a_2 content;
   public final int changed;

   public ComposeContentWrapper(String title, N2.a_2 content, int changed, int classId) {
      this.classId = classId;
      this.title = title;
      this.content = content;
      this.changed = changed;
   }

   /**
    * changedArg is ignored. Only the stored changed flags reach J.d_2.Y, with their lowest bit
    * set.
    */
   @Override
   public final Object h(Object composerArg, Object changedArg) {
      int classId = this.classId;
      J.p_2 composer = (J.p_2)composerArg;
      N2.a_2 content = this.content;
      String title = this.title;
      switch (classId) {
         case 0:
            AppActions.ShowLabeledContent(title, content, composer, J.d_2.Y(this.changed | 1));
            break;
         default:
            AppActions.showTitleText(title, content, composer, J.d_2.Y(this.changed | 1));
      }

      return A2.o_2.a;
   }
}
