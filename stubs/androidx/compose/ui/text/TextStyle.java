// Stand-in for androidx.compose.ui.text.TextStyle under its real name (see D0.L_2, the class of every value).
package androidx.compose.ui.text;

public interface TextStyle {
}
