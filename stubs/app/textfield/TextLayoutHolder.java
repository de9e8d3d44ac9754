// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy under a made-up name (no text is laid out here).
package app.textfield;

public class TextLayoutHolder {
}
