// Stand-in for androidx.compose.foundation.text DeadKeyCombiner under a made-up name: the pending dead key.
package app.textfield;

public class DeadKeyState {
    public Integer pendingDeadChar;
}
