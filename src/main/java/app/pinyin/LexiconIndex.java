/*
 * Searches an in-memory byte dictionary of "word\tweight\n" lines sorted by word bytes.
 * findWithPrefix uses compareAt in a binary search for the first line whose word is not below the
 * prefix. It then scans forward while words still start with the prefix, parses each line's
 * weight, and ranks and trims the matches. The static instance and helper fields are shared class
 * state; both methods here use only data.
 */
package app.pinyin;

import A2.Pair;
import B2.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import W2.Charsets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LexiconIndex {
    public static volatile LexiconIndex instance;
    public static final Object helper = new Object();
    public final byte[] data;

    public LexiconIndex(byte[] data) {
        this.data = data;
    }

    // Returns 0 when the word of the line starting at offset begins with key; a word ends at a tab or a newline.
    public final int compareAt(int offset, byte[] key) {
        int length = key.length;

        int index = 0;
        while (index < length) {
            byte expected = key[index];
            if (offset >= this.data.length) {
                return -1;
            }

            byte actual = this.data[offset];
            if (actual == 9 || actual == 10) {
                return -1;
            }

            if (actual != expected) {
                return actual < expected ? -1 : 1;
            }

            offset++;
            index++;
        }

        return 0;
    }

    public final List<String> findWithPrefix(int limit, String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        // An empty prefix, a limit of zero or less, or empty data each return the shared empty
        // list without searching.
        if (prefix.length() == 0) {
            return EmptyList.a;
        } else if (limit <= 0) {
            return EmptyList.a;
        } else {
            byte[] data = this.data;
            if (data.length == 0) {
                return EmptyList.a;
            } else {
                byte[] key = prefix.getBytes(Charsets.b);
                Intrinsics.checkNotNullExpressionValue(key, "getBytes(...)");
                // Binary search over the sorted "word\tweight\n" lines for the first line not below the prefix.
                int high = data.length;
                int low = 0;
                while (low < high) {
                    int lineStart;
                    // The midpoint is moved back to the start of its line, so each probe compares
                    // a whole word from its first byte.
                    for (lineStart = (low + high) / 2; lineStart > 0 && data[lineStart - 1] != 10; lineStart--) {
                    }

                    if (lineStart < low) {
                        break;
                    }

                    // A line below the prefix is skipped past its newline, so low always sits at a
                    // line start; any other line becomes the new upper bound.
                    if (this.compareAt(lineStart, key) < 0) {
                        for (; lineStart < data.length && data[lineStart] != 10; lineStart++) {
                        }

                        low = lineStart + 1;
                        continue;
                    }

                    high = lineStart;
                }

                Collection<Pair> matches = new ArrayList<>(limit * 2);
                int count = 0;
                int lineEnd;
                // At most 512 lines are scanned, counting lines that yield no entry, which bounds
                // the work for short prefixes whatever limit is. Example: with data
                // "ni\t5\nnian\t3\nnv\t1\n" and prefix "ni", the search ends at offset 0, the scan
                // takes ni and nian, and it stops at nv.
                for (; low < data.length && count < 512 && this.compareAt(low, key) == 0; low = lineEnd + 1, count++) {
                    int tab;
                    for (tab = low; tab < data.length && data[tab] != 9; tab++) {
                    }

                    for (lineEnd = tab; lineEnd < data.length && data[lineEnd] != 10; lineEnd++) {
                    }

                    if (tab < lineEnd) {
                        String word = new String(data, low, tab - low, Charsets.b);
                        tab++;
                        int weight = 0;
                        // The weight is the run of decimal digits right after the tab: "12x" gives
                        // 12, and no digits give 0.
                        for (; tab < lineEnd; tab++) {
                            int digit = data[tab] - 48;
                            if (digit < 0 || digit > 9) {
                                break;
                            }

                            weight = weight * 10 + digit;
                        }

                        Integer boxedWeight = weight;
                        matches.add(new Pair(word, boxedWeight));
                    }
                }

                // Sorts the matches with MultiComparator(3), then keeps the first limit of them.
                Iterable ranked = B2.p_2.K0(B2.p_2.J0(matches, new MultiComparator(3)), limit);
                ArrayList<String> words = new ArrayList<>(B2.r_2.g0(ranked, 10));
                for (Pair pair : (Iterable<Pair>) ranked) {
                    words.add((String) pair.a);
                }

                return words;
            }
        }
    }
}
