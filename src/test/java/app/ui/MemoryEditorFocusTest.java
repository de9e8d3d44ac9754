package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The memory editor's field (TextFieldFactory2) reports each focus change to the current callback. */
@RunWith(RobolectricTestRunner.class)
public class MemoryEditorFocusTest {
    @Test
    public void focusLossHidesCursorAndReachesCallback() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> seen = new ArrayList<>();
        J.b0_2 callback = J.d_2.M((N2.c_2) value -> {
            seen.add(value);
            return A2.o_2.a;
        }, J.V_2.g);
        TextFieldFactory2 factory = new TextFieldFactory2(0, 0, "hint", "note", new TextFieldHolder("note"), context,
                "memory", android.os.SystemClock.elapsedRealtime(), callback, new boolean[]{false},
                J.d_2.M(null, J.V_2.g), J.d_2.M("note", J.V_2.g));
        EditText editor = (EditText) factory.i(context);

        editor.getOnFocusChangeListener().onFocusChange(editor, true);
        editor.getOnFocusChangeListener().onFocusChange(editor, false);

        assertEquals(List.of(Boolean.TRUE, Boolean.FALSE), seen);
        assertFalse(editor.isCursorVisible());
    }
}
