/*
 * Static helpers for the pinyin keyboard: colour packing, turning text into input actions per
 * layout, scoring how word-like a pinyin query is, labelling the floating-ball press actions, and
 * computing widths and panel geometry for wide screens. None of these methods call one another or
 * keep state.
 */
package app.pinyin;

import app.floatingball.QuickAction;
import app.floatingball.QuickActionSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class KeyboardHelper {

    public static final CaseMode defaultShift = CaseMode.Lowercase;
    public static final int PRIMARY_COLOR = 0x80FF8D1A;
    /**
     * Volatile, so a write from one thread is visible to reads on other threads.
     */
    public static volatile ServiceDeferredAction cachedSettings;
    public static volatile boolean initialized;

    /**
     * Packs alpha, red, green and blue fractions in 0..1 into an ARGB int, rounding each channel
     * to the nearest step. For example, (1, 0, 0.5, 1) gives 0xFF0080FF, since 0.5 × 255 + 0.5
     * truncates to 128.
     */
    public static int argb(float f, float f2, float f3, float f4) {
        return ((int) ((f * 255.0f) + 0.5f) << 24) | ((int) ((f2 * 255.0f) + 0.5f) << 16) | ((int) ((255.0f * f3) + 0.5f) << 8) | ((int) ((f4 * 255.0f) + 0.5f));
    }

    /**
     * Full26 sets composing text and then sends FinishComposingAction. Other layouts commit directly.
     * Empty text gives an empty list on other layouts but clears composing on Full26.
     */
    public static List buildSegments(String str, KeyboardLayout keyboardLayout) {
        O2.i_2.e("text", str);
        O2.i_2.e("layout", keyboardLayout);
        if (str.length() == 0) {
            if (keyboardLayout != KeyboardLayout.Full26) {
                return B2.x_2.a;
            }
            return B2.q_2.H(new TextAction[]{new SetComposingTextAction(""), FinishComposingAction.INSTANCE});
        }
        return keyboardLayout != KeyboardLayout.Full26 ? B2.q_2.G(new CommitTextAction(str)) : B2.q_2.H(new TextAction[]{new SetComposingTextAction(str), FinishComposingAction.INSTANCE});
    }

    // Sums a score per syllable of a lowercase query and maps it to 0..2.
    public static int scoreQuery(String str) {
        O2.i_2.e("query", str);
        // Queries shorter than three characters, or with any character outside a..z ('{' is the
        // character after 'z'), score 0 before any splitting.
        if (str.length() < 3) {
            return 0;
        }
        for (int i2 = 0; i2 < str.length(); i2++) {
            char cCharAt = str.charAt(i2);
            if (!('a' <= cCharAt && cCharAt < '{')) {
                return 0;
            }
        }
        List listSplit = PinyinSyllables.split(str);
        int length = 0;
        Iterator it = listSplit.iterator();
        // An unknown syllable adds 6, a known syllable longer than two characters that contains a
        // vowel subtracts 2, and any other known syllable adds 3.
        while (it.hasNext()) {
            String str2 = (String) it.next();
            if (!((Set) PinyinSyllables.validSyllables.getValue()).contains(str2)) {
                length += 6;
            } else {
                boolean hasVowel = false;
                if (str2.length() > 2) {
                    for (int i3 = 0; i3 < str2.length(); i3++) {
                        if (W2.h_2.l0("aeiou", str2.charAt(i3))) {
                            hasVowel = true;
                            break;
                        }
                    }
                }
                length += hasVowel ? -2 : 3;
            }
        }
        // A negative total gives 0; otherwise (sum + 7) / 10 is capped at 2, so 0..2 score 0,
        // 3..12 score 1 and 13 or more score 2. For example, one unknown piece plus one short
        // known syllable totals 9 and scores 1.
        if (length < 0) {
            return 0;
        }
        int i3 = (length + 7) / 10;
        return i3 > 2 ? 2 : i3;
    }

    /**
     * Returns true as soon as one split piece is not a known syllable; an empty split gives false.
     */
    public static boolean hasUnknownWords(String str) {
        O2.i_2.e("query", str);
        List listSplit = PinyinSyllables.split(str);
        if (listSplit.isEmpty()) {
            return false;
        }
        Iterator it = listSplit.iterator();
        while (it.hasNext()) {
            if (!((Set) PinyinSyllables.validSyllables.getValue()).contains((String) it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * For both short and long press, ordinal 0 maps to 直接说 and 1 to 帮我说, and any other ordinal
     * throws. For example, short 0 and long 1 give 点按直接说，长按帮我说.
     */
    public static String describeActions(QuickActionSettings quickActionSettings) {
        O2.i_2.e("settings", quickActionSettings);
        QuickAction quickAction = quickActionSettings.shortPressAction;
        O2.i_2.e("action", quickAction);
        int i2 = quickAction.ordinal();
        String str = "直接说";
        String str2;
        if (i2 == 0) {
            str2 = "直接说";
        } else if (i2 == 1) {
            str2 = "帮我说";
        } else {
            throw new A2.d_2(0);
        }
        QuickAction quickAction2 = quickActionSettings.longPressAction;
        O2.i_2.e("action", quickAction2);
        int i3 = quickAction2.ordinal();
        if (i3 == 1) {
            str = "帮我说";
        } else if (i3 != 0) {
            throw new A2.d_2(0);
        }
        return "点按" + str2 + "，长按" + str;
    }

    /**
     * Returns null unless i3 is at least 480 and i2 at least 828. Content width is i2 − 48, at
     * most 1200, centred with margin i4, and 60 px separates the parts. Example with i2 = 1000, z
     * false and z2 false: content 952, margin 24, two parts 446 wide, giving arguments 24, 976,
     * 24, 446, 530, 446, 470, 60. With z2 set, positions are mirrored from the right edge: 530, 24
     * and 470 fill the third, fifth and seventh slots.
     */
    public static LayoutMetrics computePanelLayout(int i2, int i3, boolean z, boolean z2) {
        int roundFloat;
        if (i3 < 480 || i2 < 828) {
            return null;
        }
        int iMin = Math.min(i2 - 48, 1200);
        int i4 = (i2 - iMin) / 2;
        if (z) {
            // With z set, the first part is at most 600 wide and leaves at least 228 of the
            // content, and i5 becomes 0.
            roundFloat = Math.min(600, iMin - 228);
        } else {
            roundFloat = (iMin - 60) / 2;
        }
        int i5 = !z ? (iMin - 60) - roundFloat : 0;
        int i6 = z ? (iMin - roundFloat) - 60 : 60;
        int i7 = i4 + iMin;
        int i8 = i4 + 60 + roundFloat;
        int i9 = !z ? roundFloat : roundFloat + 60;
        return new LayoutMetrics(i4, i7, z2 ? i7 - roundFloat : i4, roundFloat, z2 ? (i7 - (roundFloat + 60)) - i5 : i8, i5, z2 ? (i7 - i9) - i6 : i9 + i4, i6);
    }

    /**
     * A negative i3 counts as 0. Without z, the result is at least i3 + 200, taken from i2 × 0.36
     * passed through Q2.a_2.f0 and R0.a_2.t with 280 and 360. With z, it is at least i3 + 190,
     * using i4 with 190 and 230 against i2 × 0.42, and z2 then subtracts 44.
     */
    public static int computeWidth(int i2, int i3, boolean z, int i4, boolean z2) {
        if (i3 < 0) {
            i3 = 0;
        }
        if (!z) {
            return Math.max(R0.a_2.t(Q2.a_2.f0(i2 * 0.36f), 280, 360), i3 + 200);
        }
        List list = KeyboardSizing.LEVEL_LABELS;
        return Math.max(Math.min(R0.a_2.t(i4, 190, 230), Q2.a_2.f0(i2 * 0.42f)) + i3, i3 + 190) - (z2 ? 44 : 0);
    }

    /**
     * A list of fewer than two keys comes back as the same list object. Otherwise a new list is
     * built in which the first key, and the key whose index equals B2.q_2.A(arrayList), gain 0.5
     * width weight through KeyDef.copy; the rest pass through unchanged.
     */
    public static List roundEdges(ArrayList arrayList) {
        if (arrayList.size() < 2) {
            return arrayList;
        }
        Iterable iterable = arrayList;
        ArrayList arrayList2 = new ArrayList(B2.r_2.g0(iterable, 10));
        int i2 = 0;
        for (Object obj : iterable) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                B2.q_2.W();
                throw null;
            }
            KeyDef keyDef = (KeyDef) obj;
            if (i2 == 0) {
                keyDef = KeyDef.copy(keyDef, null, keyDef.widthWeight + 0.5f, null, 751);
            } else if (i2 == B2.q_2.A(arrayList)) {
                keyDef = KeyDef.copy(keyDef, null, keyDef.widthWeight + 0.5f, null, 495);
            }
            arrayList2.add(keyDef);
            i2 = i3;
        }
        return arrayList2;
    }
}
