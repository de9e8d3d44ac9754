// Stand-in for androidx.compose.foundation.gestures.FlingBehavior under a made-up name (see app.scroll.ToolCall).
package tools;

public interface ToolCall extends app.scroll.ToolCall {
}
