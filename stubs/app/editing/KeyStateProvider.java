// Stand-in for androidx.compose.ui.text.input.OffsetMapping under a made-up name.
package app.editing;

public interface KeyStateProvider {
}
