package app.assistant;

import app.ui.DrawState;

/**
 * A holder class merged by the build from several small ones, told apart by kind: kind 1 holds the
 * microphone-permission request state (a DrawState, Idle at first) of MainActivity and
 * MicrophonePermissionRequestActivity; the other kinds hold the value they are made with.
 */
public final class ConnectionPool {
    public final int kind;
    public Object value;

    public ConnectionPool(int kind, byte unused) {
        this.kind = kind;
        this.value = DrawState.Idle;
    }

    /** Kind 0: holds the application context (PrivacyConfig's pool). */
    public ConnectionPool(android.content.Context context) {
        this(0, (Object) context);
    }

    public ConnectionPool(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
