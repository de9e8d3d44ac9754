// Stand-in for androidx.compose.material3.MaterialTheme under a made-up name: the current colours and text styles.
package material;

public class ThemeAccess {

    public static ThemeColors colors(Object composer) {
        return (ThemeColors) G.w0.l(composer);
    }

    public static ThemeColors textStyles(Object composer) {
        return (ThemeColors) G.w0.n(composer);
    }
}
