/*
 * Builds static tables for nine-key pinyin input once, in the static initializer. Four punctuation
 * strings become T9StripItem entries. The initials zh, ch and sh are keyed by their keypad digit
 * strings. A further table comes through LazyDataSupplier. toInitialLetters turns one key into a
 * list of single-letter strings.
 */
package app.pinyin;

import A2.l_2;
import app.collections.CollectionUtils2;
import app.collections.MapUtils;
import app.collections.SpeechApiKt;
import app.regex.StringUtils;
import app.ui.LazyDataSupplier;
import voice.support.VoiceHelpersKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class PinyinInitials {
    public static final ArrayList punctuationItems;
    public static final LinkedHashMap initialMap;
    public static final l_2 lazyInitials;

    static {
        List symbols = SpeechApiKt.listOfAll("\uff0c", "\u3002", "\uff1f", "\uff01");
        Iterable<String> symbolIterable = symbols;
        ArrayList items = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(symbolIterable, 10));
        for (String symbol : symbolIterable) {
            // Every punctuation entry gets digit count 0 and both flags false.
            items.add(new T9StripItem(symbol, 0, false, false));
        }
        punctuationItems = items;

        List syllables = SpeechApiKt.listOfAll("zh", "ch", "sh");
        Iterable<String> syllableIterable = syllables;
        int capacity = MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(syllableIterable, 10));
        // The LinkedHashMap keeps the zh, ch, sh order, and its capacity is raised to at least 16.
        // A repeated digit string would replace the earlier initial.
        LinkedHashMap syllableMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (String syllable : syllableIterable) {
            syllableMap.put(T9Mapper.toKeypadDigits(syllable), syllable);
        }
        initialMap = syllableMap;

        lazyInitials = VoiceHelpersKt.wrapInitializer(new LazyDataSupplier(17));
    }

    // Keeps only those letters of the key that can start a pinyin initial.
    public static ArrayList toInitialLetters(char input) {
        String allowedChars = "bpmfdtnlgkhjqxrzcsyw";
        String letters = (String) ((Map) T9Mapper.KEYPAD_GROUPS).get(input);
        // A key with no group yields an empty list rather than null.
        if (letters == null) {
            letters = "";
        }
        StringBuilder sb = new StringBuilder();
        // Letters keep their group order. A group "abc" would give ["b", "c"], because a is not an
        // allowed letter.
        for (char c : letters.toCharArray()) {
            if (StringUtils.contains(allowedChars, c)) {
                sb.append(c);
            }
        }
        String filtered = sb.toString();

        ArrayList result = new ArrayList<>(filtered.length());
        for (char c : filtered.toCharArray()) {
            result.add(String.valueOf(c));
        }
        return result;
    }
}
