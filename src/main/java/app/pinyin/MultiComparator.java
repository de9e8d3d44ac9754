/*
 * A raw Comparator whose mode, fixed at construction, chooses which element type and field it
 * compares. Each case casts both arguments, so a comparator must only see elements of the type its
 * mode expects, or a ClassCastException follows. Every case hands two values to Q2.a_2.u. Modes 2,
 * 3, 5, 6 and the default pass o2's value first, while the others pass o1's value first.
 */
package app.pinyin;

import A2.h_2;


import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public final class MultiComparator implements Comparator {
    public final int mode;

    public MultiComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // A mode outside 0 to 6 falls to default, which repeats mode 2 exactly.
        switch (mode) {
            case 0:
                // Modes 0 and 1 read the float score, passing o1's value first.
                return Q2.a_2.u(((Scored) o1).score, ((Scored) o2).score);
            case 1:
                return Q2.a_2.u(((ScoredCandidate) o1).score, ((ScoredCandidate) o2).score);
            case 2:
                return Q2.a_2.u(((UserCandidateChoice) o2).count, ((UserCandidateChoice) o1).count);
            case 3:
                // Casts each argument to h_2 and reads its b field as an Integer, passing o2's
                // value first.
                return Q2.a_2.u((Integer) ((h_2) o2).b, (Integer) ((h_2) o1).b);
            case 4:
                // Compares string lengths, o1 first; "ni" against "hao" passes 2 and 3.
                return Q2.a_2.u(((String) o1).length(), ((String) o2).length());
            case 5:
                return Q2.a_2.u(((T9StripItem) o2).digitCount, ((T9StripItem) o1).digitCount);
            case 6:
                // Entries whose values were used most recently come first.
                Iterable secondValues = (Iterable) ((Map.Entry) o2).getValue();
                Iterator iterator = secondValues.iterator();
                Long maxSecond = null;
                if (!iterator.hasNext()) {
                    maxSecond = null;
                } else {
                    Long max = ((UserCandidateChoice) iterator.next()).lastUsedAtMs;
                    while (iterator.hasNext()) {
                        Long current = ((UserCandidateChoice) iterator.next()).lastUsedAtMs;
                        if (max.compareTo(current) < 0) {
                            max = current;
                        }
                    }
                    maxSecond = max;
                }
                // An entry with no values counts as time 0. Values with times 5 and 9 reduce to 9.
                long second = maxSecond != null ? maxSecond : 0L;

                Iterable firstValues = (Iterable) ((Map.Entry) o1).getValue();
                Iterator iterator2 = firstValues.iterator();
                Long maxFirst = null;
                if (!iterator2.hasNext()) {
                    maxFirst = null;
                } else {
                    Long max = ((UserCandidateChoice) iterator2.next()).lastUsedAtMs;
                    while (iterator2.hasNext()) {
                        Long current = ((UserCandidateChoice) iterator2.next()).lastUsedAtMs;
                        if (max.compareTo(current) < 0) {
                            max = current;
                        }
                    }
                    maxFirst = max;
                }
                long first = maxFirst != null ? maxFirst : 0L;

                // The second entry's latest time goes first, the same argument order as the count
                // modes.
                return Q2.a_2.u(second, first);
            default:
                return Q2.a_2.u(((UserCandidateChoice) o2).count, ((UserCandidateChoice) o1).count);
        }
    }
}
