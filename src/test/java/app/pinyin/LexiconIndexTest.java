package app.pinyin;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** English completion in Chinese mode: prefix search in the sorted word list, heaviest first. */
public class LexiconIndexTest {
    private final LexiconIndex index = new LexiconIndex(
            "he\t2\nhello\t5\nhelp\t9\nhero\t1\nworld\t3\n".getBytes(StandardCharsets.UTF_8));

    @Test
    public void prefixMatchesComeByWeight() {
        assertEquals(Arrays.asList("help", "hello", "he"), index.findWithPrefix(3, "he"));
        assertEquals(Arrays.asList("world"), index.findWithPrefix(4, "wor"));
    }

    @Test
    public void noMatchOrNoRoomGivesNothing() {
        assertEquals(Collections.emptyList(), index.findWithPrefix(3, "x"));
        assertEquals(Collections.emptyList(), index.findWithPrefix(0, "he"));
        assertEquals(Collections.emptyList(), index.findWithPrefix(3, "helpful"));
    }
}
