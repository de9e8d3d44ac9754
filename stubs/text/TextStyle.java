// Stand-in for androidx.compose.ui.text.TextStyle under a made-up name (see D0.L_2, the class of every value).
package text;

public interface TextStyle extends androidx.compose.ui.text.TextStyle {
}
