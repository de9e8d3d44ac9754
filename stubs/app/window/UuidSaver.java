// Stand-in for the init lambda of rememberSaveable { UUID.randomUUID() } (androidx.compose.ui.window Popup; a name of it in the code): init makes a new id.
package app.window;

import java.util.UUID;

public final class UuidSaver implements kotlin.jvm.functions.Function0<Object> {
    public static final UuidSaver init = new UuidSaver();

    private UuidSaver() {
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID();
    }
}
