// Stand-in for a Saver of UUID values (androidx.compose.runtime.saveable; a name of it in the code): init is the saver.
package app.window;

public final class UuidSaver {
    public static final UuidSaver init = new UuidSaver();

    private UuidSaver() {
    }
}
