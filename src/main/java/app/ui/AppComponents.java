package app.ui;

import android.content.Context;
import android.os.SystemClock;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Composables of the app's editors that their callers name under this facade (the note editor,
 * ProfileNoteCardContent).
 */
public final class AppComponents {
    private AppComponents() {
    }

    /** The inset kept free under the note editor: the navigation bar's height in dp (HomeScreenKt.measureDpFromPx). */
    public static float bottomInset(J.p_2 composer) {
        return HomeScreenKt.measureDpFromPx(composer);
    }

    /**
     * The note editor's text field: a native multi-line editor (TextFieldFactory2) bound to the
     * holder, showing value or the placeholder. Its first edit calls onDirtyChange with true, each
     * focus change calls onFocusChange; fieldName names the field in the edit log.
     */
    public static void NoteEditor(String value, boolean dirty, TextFieldHolder holder, N2.c_2 onDirtyChange,
            N2.c_2 onFocusChange, String placeholder, String fieldName, V.q_2 modifier, J.p_2 composer, int changed) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Object factory = composer.L();
        if (factory == J.l_2.a) {
            factory = new TextFieldFactory2(0, -16777216, placeholder, value, holder, context, fieldName,
                    SystemClock.elapsedRealtime(), J.d_2.M(onFocusChange, J.V_2.g), new boolean[]{false},
                    J.d_2.M(Boolean.FALSE, J.V_2.g), J.d_2.M(onDirtyChange, J.V_2.g));
            composer.e0(factory);
        }
        androidx.compose.ui.viewinterop.a_2.a(factory, modifier, null, composer, 0);
    }
}
