/*
 * Reads Markdown bullet lines into DictionaryEntry term and replacement pairs and derives text
 * from them. parseBullets works in three passes, each into a fresh list: it collects the pieces of
 * the input, drops pieces that fail W2.h_2.y0 or that W2.o_2.h0 matches against "#", then turns
 * each remaining line into an entry by breaking it at correctionArrowPattern. extractBulletTexts
 * and joinBullets both start from parseBullets' result, and the compiled arrow pattern is the only
 * shared state.
 */
package app.memory;

import app.feedback.ProcessingFunction;
import app.json.JsonBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class BulletExtractor {
    /**
     * Matches one arrow form (→, ->, =>) or one of two Chinese correction phrases together with
     * any whitespace around it, so in "teh -> the" the match is " -> " including both spaces.
     */
    public static final W2.f_2 correctionArrowPattern = new W2.f_2("\\s*(?:→|->|=>|改成|纠正为)\\s*");

    public static List<String> extractBulletTexts(String str) {
        O2.i_2.e("markdown", str);
        // Keeps the first occurrence of each text in insertion order, so a text repeated across
        // bullets appears once, where it was first seen.
        Collection linkedHashSet = new LinkedHashSet();
        Iterator it = parseBullets(str).iterator();
        while (it.hasNext()) {
            DictionaryEntry dictionaryEntry = (DictionaryEntry) it.next();
            // An entry with a replacement contributes the replacement; one without falls back to
            // its term.
            String replacement = dictionaryEntry.replacement;
            if (replacement == null) {
                replacement = dictionaryEntry.term;
            }
            String V02 = W2.h_2.V0(replacement).toString();
            if (!W2.h_2.y0(V02)) {
                linkedHashSet.add(V02);
            }
        }
        return B2.p_2.K0(linkedHashSet, 5000);
    }

    public static String joinBullets(String str) {
        O2.i_2.e("markdown", str);
        return B2.p_2.z0(parseBullets(str), "\n", null, null, new ProcessingFunction(22), 30);
    }

    public static ArrayList parseBullets(String str) {
        O2.i_2.e("markdown", str);
        Iterable D02 = W2.h_2.D0(str);
        ArrayList arrayList = new ArrayList(B2.r_2.g0(D02, 10));
        Iterator it = D02.iterator();
        while (it.hasNext()) {
            JsonBuilder.addLine((String) it.next(), arrayList);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            String str2 = (String) next;
            if (!W2.h_2.y0(str2) && !W2.o_2.h0(str2, "#", false)) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            String V03 = W2.h_2.Z0(W2.h_2.a1((String) it3.next(), '-', '*')).toString();
            DictionaryEntry entry = null;
            if (!W2.h_2.y0(V03)) {
                // "term -> replacement"; a line without an arrow is a term alone.
                Iterable g = correctionArrowPattern.g(V03);
                ArrayList arrayList4 = new ArrayList();
                for (Object next2 : g) {
                    if (!W2.h_2.y0((String) next2)) {
                        arrayList4.add(next2);
                    }
                }
                // Fewer than two pieces passing the y0 check means no usable arrow, so the whole
                // line becomes a term with a null replacement.
                if (arrayList4.size() < 2) {
                    entry = new DictionaryEntry(V03, (String) null);
                } else {
                    String V04 = W2.h_2.V0((String) B2.p_2.t0(arrayList4)).toString();
                    // If the term piece fails the check, entry stays null and the line is dropped.
                    if (!W2.h_2.y0(V04)) {
                        // Pieces after the term are rejoined with single spaces; a replacement
                        // failing the check is stored as null so extractBulletTexts falls back to
                        // the term.
                        String V05 = W2.h_2.V0(B2.p_2.z0(B2.p_2.p0(1, arrayList4), " ", null, null, null, 62)).toString();
                        entry = new DictionaryEntry(V04, W2.h_2.y0(V05) ? null : V05);
                    }
                }
            }
            if (entry != null) {
                arrayList3.add(entry);
            }
        }
        return arrayList3;
    }
}
