// Stand-in for androidx.compose.foundation.gestures.Orientation under a made-up name.
package app.scroll;

public enum HeartbeatSnapshot {
    Vertical, Horizontal
}
