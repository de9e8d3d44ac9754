/*
 * Turns typed letters into ranked pinyin spellings. findPaths grows partial splits of the input
 * one syllable at a time, using the shared dictionaries held in the five dictionary fields, and
 * counts the corrections, typos and syllables each path uses. typoCost prices a substituted piece
 * with the keyNeighbors table. fuzzyRules is a separate list of labelled regex rewrites, each
 * built by createRule from a pattern and a replacement string.
 */
package app.pinyin;

import app.feedback.ProcessingFunction;
import app.json.JsonBuilder;
import app.ui.LazyDataSupplier;
import app.ui.SortComparator;
import app.ui.UiEffectLambda;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PinyinCandidates {

    /**
     * Replacements use group references: in "z->zh" the pattern ^([zcs])([^h]) keeps the initial
     * and the next letter and puts h between them, so "zan" would become "zhan".
     */
    public static final List fuzzyRules = B2.q_2.H(new Rule[]{createRule("zh->z", new W2.f_2("^([zcs])h"), "$1"), createRule("z->zh", new W2.f_2("^([zcs])([^h])"), "$1h$2"), createRule("an->ang", new W2.f_2("([ae])n$"), "$1ng"), createRule("ang->an", new W2.f_2("([ae])ng$"), "$1n"), createRule("ing->in", new W2.f_2("ing$"), "in"), createRule("in->ing", new W2.f_2("in$"), "ing"), createRule("ui->uei", new W2.f_2("ui$"), "uei"), createRule("un->uen", new W2.f_2("un$"), "uen"), createRule("iu->iou", new W2.f_2("iu$"), "iou"), createRule("ue->ve", new W2.f_2("^([ln])ue"), "$1ve"), createRule("zh->hz", new W2.f_2("^zh"), "hz"), createRule("ch->hc", new W2.f_2("^ch"), "hc"), createRule("sh->hs", new W2.f_2("^sh"), "hs"), createRule("ang->nag", new W2.f_2("^ang$"), "nag"), createRule("eng->neg", new W2.f_2("^eng$"), "neg")});

    // Neighbouring keys of each letter on a QWERTY layout, used to weigh typos.
    public static final Object keyNeighbors = B2.E.d0(new A2.h_2[]{new A2.h_2('q', "wa"), new A2.h_2('w', "qeas"), new A2.h_2('e', "wrsd"), new A2.h_2('r', "etdf"), new A2.h_2('t', "ryfg"), new A2.h_2('y', "tugh"), new A2.h_2('u', "yihj"), new A2.h_2('i', "uojk"), new A2.h_2('o', "ipkl"), new A2.h_2('p', "ol"), new A2.h_2('a', "qwsz"), new A2.h_2('s', "awedxz"), new A2.h_2('d', "serfcx"), new A2.h_2('f', "drtgvc"), new A2.h_2('g', "ftyhbv"), new A2.h_2('h', "gyujnb"), new A2.h_2('j', "huikmn"), new A2.h_2('k', "jiolm"), new A2.h_2('l', "kop"), new A2.h_2('z', "asx"), new A2.h_2('x', "zsdc"), new A2.h_2('c', "xdfv"), new A2.h_2('v', "cfgb"), new A2.h_2('b', "vghn"), new A2.h_2('n', "bhjm"), new A2.h_2('m', "njk")});

    public static final A2.l_2 pinyinSet = a.a_2.t(new LazyDataSupplier(10));

    public static final A2.l_2 similarPinyinMap = a.a_2.t(new LazyDataSupplier(11));

    public static final A2.l_2 pinyinSyllableSet = a.a_2.t(new LazyDataSupplier(12));

    public static final A2.l_2 pinyinMap = a.a_2.t(new LazyDataSupplier(13));

    public static final A2.l_2 finalMap = a.a_2.t(new LazyDataSupplier(14));

    public static Rule createRule(String str, W2.f_2 regex, String str2) {
        return new Rule(str, new UiEffectLambda(16, regex, str2));
    }

    // Beam search over the ways the typed text can be split into pinyin syllables.
    public static ArrayList findPaths(int i, String str) {
        ArrayList arrayList = new ArrayList<>();
        // Here i is the typo allowance. With i above 0 the search keeps up to 192 finished paths
        // and a beam of 256; otherwise the limits are 12 and 48. The search starts from a single
        // empty path at position 0.
        List arrayList2 = B2.q_2.G(new Path2("", 0, 0, 0, 0, false, 120));
        int i2 = i > 0 ? 192 : 12;
        int i3 = i > 0 ? 256 : 48;
        // Rounds continue until the beam empties or enough finished paths exist; the count is
        // checked only between rounds, so one round can push it past i2.
        while (!arrayList2.isEmpty() && arrayList.size() < i2) {
            ArrayList arrayList3 = new ArrayList<>();
            for (Path2 path2 : (List<Path2>) arrayList2) {
                if (path2.position == str.length()) {
                    arrayList.add(path2);
                    continue;
                }
                int b = path2.position;
                String substring = str.substring(b);
                // Remaining text that pinyinMap lacks but pinyinSyllableSet holds is taken whole
                // as the final syllable; with no typo allowance, that path is not split any
                // further.
                if (((Map) pinyinMap.getValue()).get(substring) == null && ((Set) pinyinSyllableSet.getValue()).contains(substring)) {
                    String pinyin = JsonBuilder.concat(path2.pinyin, substring);
                    arrayList.add(new Path2(pinyin, str.length(), path2.corrections, path2.typos, path2.syllables + 1, path2.certain, true));
                    if (i <= 0) {
                        continue;
                    }
                }
                // Pieces of 1 to 7 characters are tried from the current position, stopping at the
                // end of the input.
                int min = Math.min(str.length(), b + 7);
                for (int end = b + 1; end <= min; end++) {
                    String substring2 = str.substring(b, end);
                    List<String> list = (List) ((Map) pinyinMap.getValue()).get(substring2);
                    if (list != null) {
                        for (String str2 : list) {
                            String i4 = JsonBuilder.concat(path2.pinyin, str2);
                            // Each spelling that pinyinMap gives for the piece extends the path
                            // and costs one correction when it differs from the typed piece. The
                            // certain flag is inherited, or it is set when a differing spelling
                            // matches finalMap's entry for the piece.
                            int c = path2.corrections + (!O2.i_2.a(str2, substring2) ? 1 : 0);
                            int i5 = path2.syllables + 1;
                            boolean certain = path2.certain || !O2.i_2.a(str2, substring2) && O2.i_2.a(((Map) finalMap.getValue()).get(substring2), str2);
                            arrayList3.add(new Path2(i4, end, c, path2.typos, i5, certain, 64));
                        }
                    }
                    // Typo variants are explored only while the path has used fewer typos than
                    // allowed.
                    if (i > 0 && path2.typos < i) {
                        List similar = B2.x_2.a;
                        if (substring2.length() != 0 && substring2.length() <= 7) {
                            LinkedHashSet linkedHashSet2 = new LinkedHashSet<>();
                            List variants;
                            if (substring2.length() < 2) {
                                variants = B2.q_2.G(substring2);
                            } else {
                                List singletonListOf = B2.q_2.G(substring2);
                                T2.b_2 indices = new T2.d_2(0, substring2.length() - 1, 1);
                                ArrayList arrayList4 = new ArrayList<>(B2.r_2.g0(indices, 10));
                                Iterator it = indices.iterator();
                                while (((T2.c_2) it).c) {
                                    int nextInt = ((T2.c_2) it).a();
                                    arrayList4.add(W2.h_2.H0(substring2, nextInt, nextInt + 1).toString());
                                }
                                variants = B2.p_2.G0(singletonListOf, arrayList4);
                            }
                            // Forms in pinyinSet are gathered together with the similarPinyinMap
                            // entries of each form, and the typed piece is dropped; only forms
                            // whose typoCost is at most 3 survive, ordered by SortComparator.
                            for (String str3 : (List<String>) variants) {
                                if (!O2.i_2.a(str3, substring2) && ((Set) pinyinSet.getValue()).contains(str3)) {
                                    linkedHashSet2.add(str3);
                                }
                                List<String> list2 = (List) ((Map) similarPinyinMap.getValue()).get(str3);
                                if (list2 != null) {
                                    linkedHashSet2.addAll(list2);
                                }
                            }
                            linkedHashSet2.remove(substring2);
                            ArrayList arrayList5 = new ArrayList<>();
                            for (Object next : linkedHashSet2) {
                                if (typoCost(substring2, (String) next) <= 3) {
                                    arrayList5.add(next);
                                }
                            }
                            similar = B2.p_2.J0(arrayList5, new SortComparator(3, substring2));
                        }
                        for (String str4 : (List<String>) similar) {
                            if (end == str.length() && W2.h_2.n0(1, substring2).equals(str4)) {
                                continue;
                            }
                            // A typo step adds its typoCost to the corrections and adds one typo;
                            // reading "ni" as "mi" adds 1 correction.
                            arrayList3.add(new Path2(JsonBuilder.concat(path2.pinyin, str4), end, typoCost(substring2, str4) + path2.corrections, path2.typos + 1, path2.syllables + 1, path2.certain, 64));
                        }
                    }
                }
            }
            // The next beam is ordered by two ProcessingFunction keys and cut to i3 paths, so with
            // i at 0 at most 48 paths survive a round.
            arrayList2 = B2.p_2.J0(arrayList3, Q2.a_2.t(new ProcessingFunction(10), new ProcessingFunction(11)));
            if (arrayList2.size() > i3) {
                arrayList2 = B2.p_2.K0(arrayList2, i3);
            }
        }
        HashSet hashSet = new HashSet<>();
        ArrayList arrayList6 = new ArrayList<>();
        // Finished paths are ordered by a second pair of keys and then deduplicated on pinyin, so
        // only the first-ranked path for each spelling is returned.
        for (Object next2 : B2.p_2.J0(arrayList, Q2.a_2.t(new ProcessingFunction(12), new ProcessingFunction(13)))) {
            if (hashSet.add(((Path2) next2).pinyin)) {
                arrayList6.add(next2);
            }
        }
        return arrayList6;
    }

    public static int typoCost(String str, String str2) {
        // Pieces of different length cost 2, as with "zh" against "z".
        if (str.length() != str2.length()) {
            return 2;
        }
        if (str.length() == str2.length()) {
            T2.b_2 indices = new T2.d_2(0, str.length() - 1, 1);
            ArrayList arrayList = new ArrayList<>();
            Iterator iterator = indices.iterator();
            while (((T2.c_2) iterator).c) {
                Object next = ((T2.c_2) iterator).next();
                int nextInt = ((Number) next).intValue();
                if (str.charAt(nextInt) != str2.charAt(nextInt)) {
                    arrayList.add(next);
                }
            }
            // Two swapped adjacent letters count as a single edit.
            if (arrayList.size() == 2 && ((Number) arrayList.get(1)).intValue() == ((Number) arrayList.get(0)).intValue() + 1 && str.charAt(((Number) arrayList.get(0)).intValue()) == str2.charAt(((Number) arrayList.get(1)).intValue()) && str.charAt(((Number) arrayList.get(1)).intValue()) == str2.charAt(((Number) arrayList.get(0)).intValue())) {
                // For "ab" against "ba" the mismatches are at positions 0 and 1 with the letters
                // crossed, which gives 1.
                return 1;
            }
        }
        // Otherwise each mismatch costs 1 when the second string's letter is a neighbour of the
        // first string's letter, and 3 when it is not. So "ni" against "mi" costs 1, against "pi"
        // costs 3, and "nu" against "pi" costs 4. Letters missing from the table, such as
        // capitals, cost 3.
        int i = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            char charAt = str.charAt(i2);
            char charAt2 = str2.charAt(i2);
            if (charAt != charAt2) {
                String str6 = (String) ((Map) keyNeighbors).get(charAt);
                i += str6 != null && W2.h_2.l0(str6, charAt2) ? 1 : 3;
            }
        }
        return i;
    }
}
