package app.pinyin;

import static org.junit.Assert.assertEquals;

import android.text.InputType;

import org.junit.Test;

/** Auto-capitalisation of the English keyboard from the field's flags and the text before the cursor. */
public class ShiftStateResolverTest {
    private static final int SENTENCES = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;

    @Test
    public void sentenceStartsShiftOnce() {
        assertEquals(CaseMode.OneShot, ShiftStateResolver.shiftState(SENTENCES, ""));
        assertEquals(CaseMode.OneShot, ShiftStateResolver.shiftState(SENTENCES, "Hi. "));
        assertEquals(CaseMode.OneShot, ShiftStateResolver.shiftState(SENTENCES, "\u597d\u3002"));
        assertEquals(CaseMode.Lowercase, ShiftStateResolver.shiftState(SENTENCES, "Hi "));
    }

    @Test
    public void fieldFlagsDecide() {
        assertEquals(CaseMode.Lowercase, ShiftStateResolver.shiftState(InputType.TYPE_CLASS_TEXT, ""));
        assertEquals(CaseMode.CapsLock, ShiftStateResolver.shiftState(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, "ab"));
        int words = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
        assertEquals(CaseMode.OneShot, ShiftStateResolver.shiftState(words, "hello "));
        assertEquals(CaseMode.Lowercase, ShiftStateResolver.shiftState(words, "hello"));
    }
}
