package app.pinyin;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The full pinyin syllables: the entries of PinyinSyllables.syllables without its bare initials
 * ("b" ... "w", "zh", "ch", "sh"), in the same order.
 */
public abstract class FullPinyin {
    public static final Set initials = B2.J_2.o0(new String[]{"b", "p", "m", "f", "d", "t", "n", "l", "g", "k", "h", "j",
            "q", "x", "zh", "ch", "sh", "r", "z", "c", "s", "y", "w"});
    public static final List syllables;

    static {
        ArrayList full = new ArrayList();
        for (Object syllable : PinyinSyllables.syllables) {
            if (!initials.contains(syllable)) {
                full.add(syllable);
            }
        }
        syllables = full;
    }
}
