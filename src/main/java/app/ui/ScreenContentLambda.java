package app.ui;

/**
 * The image-picker button label that ScreenContent2 (case 10) builds from the chosen image's uri:
 * 选择图片, or 重新选择 once one is chosen. GUESS: the labels; the body is not in the first commit.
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
      G.A2_2.b(this.imageUri == null ? "选择图片" : "重新选择", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (J.p_2) composer, 0, 0, 131070);
      return A2.o_2.a;
   }
}
