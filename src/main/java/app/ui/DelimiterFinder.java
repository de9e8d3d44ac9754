/*
 * Implements a two-argument callback whose behaviour is fixed by the constructor used. Mode 0
 * forwards the stored list and the first argument to AppActions.chipGrid. Mode 1 scans a
 * CharSequence for the earliest of the stored delimiter strings, starting from an index. In mode 1
 * the result is a pair of the match position and the matched delimiter's length, or null when
 * nothing matches. Mode 1 casts every list entry to String.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class DelimiterFinder implements N2.e_2 {
    public final int mode;
    public final List delimiters;

    /**
     * The int argument is not stored; this constructor always selects mode 0.
     */
    public DelimiterFinder(int i, List list) {
        this.mode = 0;
        this.delimiters = list;
    }

    /**
     * Selects mode 1, the delimiter search.
     */
    public DelimiterFinder(List list) {
        this.mode = 1;
        this.delimiters = list;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.mode;
        A2.h_2 pair = null;
        List list = this.delimiters;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                AppActions.chipGrid(list, (J.p_2) obj, J.d_2.Y(1));
                return A2.o_2.a;
            default:
                // Finds the first delimiter occurring at or after the start index and returns (index, length)
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Number) obj2).intValue();
                O2.i_2.e("$this$DelimitedRangesSequence", charSequence);
                A2.h_2 pair2 = null;
                // A one-element list takes a separate path through W2.h_2.w0 with the start index
                // as given, without the clamp applied below; only a non-negative return counts as
                // a match.
                if (list.size() == 1) {
                    String str = (String) B2.p_2.H0(list);
                    int index = W2.h_2.w0(charSequence, str, intValue, false, 4);
                    if (index >= 0) {
                        pair2 = new A2.h_2(Integer.valueOf(index), str);
                    }
                } else {
                    // Negative start indices are raised to 0 before scanning, so a start of -3
                    // scans from position 0.
                    int start = intValue < 0 ? 0 : intValue;
                    // Positions run from the clamped start to the sequence length with step 1. An
                    // empty list still walks every position, finds no match anywhere and yields
                    // null.
                    T2.b_2 intRange = new T2.d_2(start, charSequence.length(), 1);
                    // String inputs are compared through W2.o_2.c0 and other CharSequences through
                    // W2.h_2.F0; the two loops are otherwise identical.
                    boolean z = charSequence instanceof String;
                    int i2 = intRange.c;
                    int i3 = intRange.b;
                    if (z) {
                        // The loop runs only when the range is non-empty for its step's direction,
                        // and it stops after testing the position equal to i3 instead of stepping
                        // past it.
                        if (i2 > 0 && start <= i3 || i2 < 0 && i3 <= start) {
                            while (true) {
                                // At each position the delimiters are tried in list order and the
                                // first that matches wins, so if "," and ",," both match at
                                // position 4, whichever is listed first is returned.
                                Iterator it = list.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        // obj2 is reused as the candidate, and null marks that no
                                        // delimiter matched at this position.
                                        obj2 = null;
                                        break;
                                    }
                                    obj2 = it.next();
                                    String str2 = (String) obj2;
                                    if (W2.o_2.c0(str2, 0, (String) charSequence, start, str2.length(), false)) {
                                        break;
                                    }
                                }
                                String str3 = (String) obj2;
                                if (str3 != null) {
                                    pair2 = new A2.h_2(Integer.valueOf(start), str3);
                                    break;
                                }
                                if (start == i3) {
                                    break;
                                }
                                start += i2;
                            }
                        }
                    } else if (i2 > 0 && start <= i3 || i2 < 0 && i3 <= start) {
                        while (true) {
                            Iterator it2 = list.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    obj2 = null;
                                    break;
                                }
                                obj2 = it2.next();
                                String str4 = (String) obj2;
                                if (W2.h_2.F0(str4, 0, charSequence, start, str4.length(), false)) {
                                    break;
                                }
                            }
                            String str5 = (String) obj2;
                            if (str5 != null) {
                                pair2 = new A2.h_2(Integer.valueOf(start), str5);
                                break;
                            }
                            if (start == i3) {
                                break;
                            }
                            start += i2;
                        }
                    }
                }
                // The matched string is replaced by its length, so a match of ", " at index 7
                // returns (7, 2); with no match the pair stays null.
                if (pair2 != null) {
                    pair = new A2.h_2(pair2.a, Integer.valueOf(((String) pair2.b).length()));
                }
                return pair;
        }
    }
}
