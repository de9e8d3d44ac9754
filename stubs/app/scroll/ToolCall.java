// Stand-in for androidx.compose.foundation.gestures.FlingBehavior under a made-up name.
package app.scroll;

public interface ToolCall {
}
