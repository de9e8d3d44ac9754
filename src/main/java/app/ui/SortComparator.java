/*
 * Comparator whose behaviour is fixed by kind at construction, wrapping one stored object that is
 * cast to a different type for each kind. Kind 1 maps Long values through a lookup and compares
 * the results, and kind 3 ranks strings by PinyinCandidates.typoCost against a stored query. Kind
 * 5 and the default kind wrap another SortComparator, so instances can be chained into a multi-key
 * order.
 */
package app.ui;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import app.assistant2.ListOrderComparator;
import app.pinyin.MultiComparator;
import app.pinyin.PinyinSyllables;
import app.pinyin.T9StripItem;
import app.pinyin.PinyinCandidates;
import app.pinyin.UserCandidateChoice;
import app.memory.SortKeyComparator;
import app.history.AppUsageAccumulator;
import app.history.RecordComparator;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Object $comparator;

    public SortComparator(int i, Object obj) {
        this.kind = i;
        this.$comparator = obj;
    }

    public SortComparator(Comparator comparator) {
        // The single-argument constructor fixes kind 9, whose tie-break expects B0.m_2 elements.
        this.kind = 9;
        this.$comparator = comparator;
    }

    // Most kinds apply a base comparator first and fall back to a secondary key on ties
    @Override
    public final int compare(Object t, Object t2) {
        Object comparator = this.$comparator;
        switch (this.kind) {
            case 0: {
                int iCompare = ((ItemOrderComparator) comparator).compare(t, t2);
                return iCompare == 0 ? Q2.a_2.u(((OrderedItem) t).sortKey, ((OrderedItem) t2).sortKey) : iCompare;
            }
            case 1: {
                long longValue = ((Number) t).longValue();
                j.w_2 lookup = (j.w_2) comparator;
                // Both elements are Longs run through lookup.b; the results are cast to
                // Comparable, so they must be comparable with each other.
                return Q2.a_2.u((Comparable) lookup.b(longValue), (Comparable) lookup.b(((Number) t2).longValue()));
            }
            case 2: {
                int iCompare = ((RecordComparator) comparator).compare(t, t2);
                return iCompare == 0 ? Q2.a_2.u(((AppUsageAccumulator) t).appLabel, ((AppUsageAccumulator) t2).appLabel) : iCompare;
            }
            case 3: {
                String query = (String) comparator;
                // typoCost is recomputed for both strings on every comparison, so sorting n
                // candidates calls it roughly 2·n·log n times.
                return Q2.a_2.u(PinyinCandidates.typoCost(query, (String) t), PinyinCandidates.typoCost(query, (String) t2));
            }
            case 4: {
                int iCompare = ((MultiComparator) comparator).compare(t, t2);
                if (iCompare == 0) {
                    String label = ((T9StripItem) t).label;
                    A2.l_2 orderByLabel = PinyinSyllables.syllableTrie;
                    Integer rank = (Integer) ((Map) orderByLabel.getValue()).get(label);
                    // Labels missing from the syllable map share rank Integer.MAX_VALUE, so they
                    // tie among themselves and no present rank exceeds them.
                    Integer firstRank = rank != null ? rank.intValue() : Integer.MAX_VALUE;
                    String label2 = ((T9StripItem) t2).label;
                    Integer rank2 = (Integer) ((Map) orderByLabel.getValue()).get(label2);
                    iCompare = Q2.a_2.u(firstRank, rank2 != null ? rank2.intValue() : Integer.MAX_VALUE);
                }
                return iCompare;
            }
            case 5: {
                int iCompare = ((SortComparator) comparator).compare(t, t2);
                return iCompare == 0 ? Q2.a_2.u(((T9StripItem) t).label, ((T9StripItem) t2).label) : iCompare;
            }
            case 6: {
                int iCompare = ((MultiComparator) comparator).compare(t, t2);
                // t2 and t are swapped here, so ties are ordered by lastUsedAtMs in the reverse
                // direction from the other kinds' tie-breaks.
                return iCompare == 0 ? Q2.a_2.u(Long.valueOf(((UserCandidateChoice) t2).lastUsedAtMs), Long.valueOf(((UserCandidateChoice) t).lastUsedAtMs)) : iCompare;
            }
            case 7: {
                int iCompare = ((SortKeyComparator) comparator).compare(t, t2);
                // Elements are A2.h_2 values; ties fall to their a component, cast to Comparable.
                return iCompare == 0 ? Q2.a_2.u((Comparable) ((A2.h_2) t).a, (Comparable) ((A2.h_2) t2).a) : iCompare;
            }
            case 8: {
                int iCompare = ((ListOrderComparator) comparator).compare(t, t2);
                if (iCompare == 0) {
                    String key = (String) ((Map.Entry) t).getKey();
                    // Lowercasing with Locale.ROOT gives the same case-insensitive tie-break on
                    // every device locale, e.g. no Turkish dotted/dotless i rule.
                    Locale locale = Locale.ROOT;
                    String str = key.toLowerCase(locale);
                    String str2 = ((String) ((Map.Entry) t2).getKey()).toLowerCase(locale);
                    iCompare = Q2.a_2.u(str, str2);
                }
                return iCompare;
            }
            case 9: {
                int iCompare = ((Comparator) comparator).compare(t, t2);
                if (iCompare == 0) {
                    u0.E e = ((B0.m_2) t).c;
                    u0.E e2 = ((B0.m_2) t2).c;
                    // Ties fall to u0.E.O applied to each element's c field.
                    iCompare = u0.E.O.compare(e, e2);
                }
                return iCompare;
            }
            default: {
                // Any kind not listed lands here: it expects another SortComparator and breaks
                // ties on the integer field g.
                int iCompare = ((SortComparator) comparator).compare(t, t2);
                return iCompare == 0 ? Q2.a_2.u(Integer.valueOf(((B0.m_2) t).g), Integer.valueOf(((B0.m_2) t2).g)) : iCompare;
            }
        }
    }
}
