/*
 * Sorts a focused input field into a FieldKind from its signals and decides from that whether the
 * ball should shrink. classify checks the IME action first, then the input type bits, then keyword
 * matches in the field's joined texts, returning on the first hit. shouldShrinkInField applies
 * classify only when both shrink settings are on.
 */
package app.floatingball;

import app.collections.ArrayCopyUtilsKt;
import app.collections.CollectionUtils;
import app.collections.SpeechApiKt;
import kotlin.NoWhenBranchMatchedException;
import app.regex.StringUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class InputFieldClassifier {

    /**
     * Matched as substrings, so a word like "unlinked" also hits "link".
     */
    public static final List addressKeywords = SpeechApiKt.listOfAll(new String[]{"url", "uri", "address", "link", "omnibox", "browser", "\u5730\u5740", "\u7f51\u5740", "\u94fe\u63a5"});

    public static final List searchKeywords = SpeechApiKt.listOfAll(new String[]{"search", "query", "keyword", "keywords", "find", "lookup", "\u641c\u7d22", "\u641c\u4e00\u641c", "\u67e5\u8be2", "\u67e5\u627e"});

    public static FieldKind classify(InputFieldSignals inputFieldSignals) {
        boolean matchesAddress;
        // IME action "search"
        if ((inputFieldSignals.imeOptions & 255) == 3) {
            return FieldKind.Search;
        }
        // inputType is checked only after the search action check has failed.
        int i = inputFieldSignals.inputType;
        // Text input class with the URI variation
        if ((i & 15) == 1 && (i & 4080) == 16) {
            return FieldKind.Address;
        }
        // The four texts are joined with spaces and lower-cased with Locale.ROOT, so keywords
        // match whatever the case and device locale.
        String joined = CollectionUtils.joinToString(ArrayCopyUtilsKt.toList(new String[]{inputFieldSignals.fieldName, inputFieldSignals.hintText, inputFieldSignals.viewId, inputFieldSignals.contentDescription}), " ", null, null, null, 62);
        Locale locale = Locale.ROOT;
        String lowerCase = joined.toLowerCase(locale);
        O2.i_2.d("toLowerCase(...)", lowerCase);
        List list = addressKeywords;
        if ((list instanceof Collection) && list.isEmpty()) {
            matchesAddress = false;
        } else {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    matchesAddress = false;
                    break;
                }
                if (StringUtils.contains(lowerCase, (String) it.next(), false)) {
                    matchesAddress = true;
                    break;
                }
            }
        }
        // Address keywords are checked before search keywords: a hint such as "Search URL"
        // contains "url" and yields Address.
        if (matchesAddress) {
            return FieldKind.Address;
        }
        List list2 = searchKeywords;
        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                if (StringUtils.contains(lowerCase, (String) it2.next(), false)) {
                    return FieldKind.Search;
                }
            }
        }
        return FieldKind.Normal;
    }

    public static boolean shouldShrinkInField(FloatingBallSettings floatingBallSettings, InputFieldSignals inputFieldSignals) {
        O2.i_2.e("settings", floatingBallSettings);
        // Both shrinkEnabled and shrinkInSearchFields must be true; otherwise no field shrinks,
        // whatever classify would say.
        if (!floatingBallSettings.shrinkEnabled || !floatingBallSettings.shrinkInSearchFields) {
            return false;
        }
        int ordinal = classify(inputFieldSignals).ordinal();
        // Ordinals follow FieldKind declaration order, so Search and Address shrink; reordering
        // that enum silently changes this result.
        if (ordinal == 0 || ordinal == 1) {
            return true;
        }
        if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        }
        return false;
    }
}
