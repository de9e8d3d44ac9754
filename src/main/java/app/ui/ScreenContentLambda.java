package app.ui;

/**
 * The image-picker button label that ScreenContent2 (case 10) builds from the chosen image's uri.
 * Its body is not in the first commit, so it composes nothing.
 */
public final class ScreenContentLambda implements N2.f_2 {
   public final int kind;
   public final String imageUri;

   public ScreenContentLambda(int kind, String imageUri) {
      this.kind = kind;
      this.imageUri = imageUri;
   }

   @Override
   public final Object f(Object scope, Object composer, Object changed) {
      return A2.o_2.a;
   }
}
