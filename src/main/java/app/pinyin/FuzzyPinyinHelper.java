/*
 * Builds fuzzy pinyin spellings by swapping one substring for another wherever it occurs, and
 * collects the results in an insertion-ordered set that the caller supplies. The two pair lists
 * hold the long and short forms of finals and of retroflex initials that feed those swaps.
 */
package app.pinyin;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class FuzzyPinyinHelper {

    public static final List finalPairs = B2.q_2.H(new A2.h_2[]{new app.base.Pair("iang", "ian"), new app.base.Pair("uang", "uan"), new app.base.Pair("ing", "in"), new app.base.Pair("eng", "en"), new app.base.Pair("ang", "an")});

    public static final List initialPairs = B2.q_2.H(new A2.h_2[]{new app.base.Pair("zh", "z"), new app.base.Pair("ch", "c"), new app.base.Pair("sh", "s")});

    // Adds every variant of str with one occurrence of str2 replaced by str3.
    public static void addReplacements(String str, String str2, String str3, LinkedHashSet linkedHashSet) {
        int index = W2.h_2.w0(str, str2, 0, false, 6);
        while (index >= 0) {
            boolean alreadyReplaced;
            if (!W2.o_2.h0(str3, str2, false)) {
                alreadyReplaced = false;
            } else {
                // When str3 extends str2, as with "an" to "ang", the extra tail is compared with
                // the text just after the match, so a match already followed by that tail adds
                // nothing.
                String suffix = str3.substring(str2.length());
                alreadyReplaced = W2.o_2.c0(str, str2.length() + index, suffix, 0, suffix.length(), false);
            }
            if (!alreadyReplaced) {
                String substring = str.substring(0, index);
                String substring2 = str.substring(str2.length() + index);
                linkedHashSet.add(substring + str3 + substring2);
            }
            index = W2.h_2.w0(str, str2, index + 1, false, 4);
        }
    }
}
