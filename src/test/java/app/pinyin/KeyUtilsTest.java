package app.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.inputmethod.EditorInfo;
import android.text.InputType;

import org.junit.Test;

/** The enter key: the field's editor action, or a newline. */
public class KeyUtilsTest {
    @Test
    public void searchFieldPerformsItsAction() {
        ResultSummaries result = KeyUtils.actionFor(EditorInfo.IME_ACTION_SEARCH, InputType.TYPE_CLASS_TEXT);
        assertEquals(new PerformEditorAction(EditorInfo.IME_ACTION_SEARCH), result);
    }

    @Test
    public void multiLineOrNoEnterActionCommitsNewline() {
        int multiLine = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        assertSame(CommitNewline.INSTANCE, KeyUtils.actionFor(EditorInfo.IME_ACTION_SEND, multiLine));
        assertSame(CommitNewline.INSTANCE, KeyUtils.actionFor(
                EditorInfo.IME_ACTION_SEND | EditorInfo.IME_FLAG_NO_ENTER_ACTION, InputType.TYPE_CLASS_TEXT));
        assertSame(CommitNewline.INSTANCE, KeyUtils.actionFor(EditorInfo.IME_ACTION_UNSPECIFIED, InputType.TYPE_CLASS_TEXT));
        // The explicit action ignores the input type: a multi-line send field still labels its key.
        assertEquals(Integer.valueOf(EditorInfo.IME_ACTION_SEND), KeyUtils.keyCodeOf(EditorInfo.IME_ACTION_SEND));
        assertNull(KeyUtils.keyCodeOf(EditorInfo.IME_ACTION_SEND | EditorInfo.IME_FLAG_NO_ENTER_ACTION));
    }
}
