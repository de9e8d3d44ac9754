package app.pinyin;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** What stays composed after a pick, and what the T9 label shows. */
public class ChineseTypingModelTest {
    @Test
    public void pinyinPastThePickStaysComposed() {
        ChineseTypingModel model = new ChineseTypingModel("nihaoma", Collections.emptyList(), Collections.emptyList());
        assertEquals("ma", model.textAfterCursor(new PinyinCandidate(5, 58, "\u4f60\u597d", null)));
        assertEquals("", model.textAfterCursor(new PinyinCandidate(7, 58, "\u4f60\u597d\u5417", null)));
        ChineseTypingModel separated = new ChineseTypingModel("ni'hao'", Collections.emptyList(), Collections.emptyList());
        assertEquals("hao", separated.textAfterCursor(new PinyinCandidate(3, 58, "\u4f60", null)));
    }

    @Test
    public void t9LocksReplaceTheirDigits() {
        ChineseTypingModel model = new ChineseTypingModel("64426", Collections.emptyList(), Arrays.asList("ni"));
        assertEquals(2, model.lockedLength());
        assertEquals("ni426", model.displayText());
    }
}
