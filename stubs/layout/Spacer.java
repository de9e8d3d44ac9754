// Stand-in for androidx.compose.foundation.layout.SpacerKt under a made-up name (see s.b_2).
package layout;

public class Spacer extends s.b_2 {

    public static void place(Object composer, Object modifier) {
        b(composer, modifier);
    }

    public static void render(Object composer, Object modifier) {
        b(composer, modifier);
    }

    public static void spacer(Object composer, Object modifier) {
        b(composer, modifier);
    }
}
