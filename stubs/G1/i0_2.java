// Stand-in for androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader (R8 name): a is the context it loads the default emoji font config for.
package G1;

public class i0_2 {
    public final android.content.Context a;

    public i0_2(android.content.Context context) {
        this.a = context.getApplicationContext();
    }
}
