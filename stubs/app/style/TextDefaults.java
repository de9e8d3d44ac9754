// Stand-in for the androidx.compose.ui.text defaults under a made-up name (guess): the default text rules.
package app.style;

public class TextDefaults {
    public static final TextRules defaultRules = new TextRules(0);
}
