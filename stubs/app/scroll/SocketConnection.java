// Stand-in for androidx.compose.foundation.gestures.ScrollableState under a made-up name.
package app.scroll;

public interface SocketConnection {
}
