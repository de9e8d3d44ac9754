/*
 * Holds, for each key, the list of UserCandidateChoice entries a user has picked, and converts it
 * to storage form. toJson writes each key as an array of objects with "t", "c", "u" and "m", the
 * same fields CandidatePreferenceStore.load reads back. recordUsage returns a new instance with
 * one choice added or bumped, that key's list re-ranked and trimmed, and the number of keys
 * capped. EMPTY is the shared instance with no keys.
 */
package app.pinyin;

import A2.Pair;
import app.ui.ActionFunction;
import app.ui.SortComparator;
import B2.EmptyList;
import B2.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserCandidatePreferences {
    public static final UserCandidatePreferences EMPTY;
    public final Map<String, List<UserCandidateChoice>> entries;

    static {
        EmptyMap empty = EmptyMap.a;
        // Built on the shared EmptyMap, so EMPTY has no keys; the loader returns it when a file is
        // missing or cannot be read.
        EMPTY = new UserCandidatePreferences((Map) empty);
    }

    public UserCandidatePreferences(Map<String, ? extends List<UserCandidateChoice>> entries) {
        this.entries = (Map<String, List<UserCandidateChoice>>) entries;
    }

    /**
     * Keys and choices are written in the map's own iteration order. The key stored inside each
     * choice is not written, because load rebuilds it from the JSON key.
     */
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        Iterator entryIterator = this.entries.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            String key = (String) entry.getKey();
            List candidates = (List) entry.getValue();
            JSONArray array = new JSONArray();
            Iterator candidateIterator = candidates.iterator();

            while (candidateIterator.hasNext()) {
                UserCandidateChoice candidate = (UserCandidateChoice) candidateIterator.next();
                JSONObject item = new JSONObject();
                item.put("t", candidate.text);
                item.put("c", candidate.count);
                item.put("u", candidate.lastUsedAtMs);
                item.put("m", candidate.composed);
                array.put(item);
            }

            json.put(key, array);
        }

        String text = json.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    /**
     * A choice is matched by exact text within the candidate's key. A new text is appended with
     * count 1. An existing one gets count + 1 and the new time, and composed is set if either the
     * old entry or this use was composed. Example: with key ni holding 你 (count 3) and 泥 (count
     * 1), using 泥 at time t gives 泥 count 2, last used t.
     */
    public final UserCandidatePreferences recordUsage(LearnedCandidate candidate, long usedAtMs) {
        String key = candidate.key;
        List list = this.entries.get(key);
        if (list == null) {
            list = EmptyList.a;
        }

        String target = candidate.text;
        UserCandidateChoice existing = null;
        for (UserCandidateChoice entry : (List<UserCandidateChoice>) list) {
            if (entry.text.equals(target)) {
                existing = entry;
                break;
            }
        }

        ArrayList updated;
        if (existing == null) {
            boolean composed = candidate.composed;
            String candidateKey = candidate.key;
            updated = B2.p_2.F0(list, new UserCandidateChoice(candidateKey, target, 1, usedAtMs, composed));
        } else {
            updated = new ArrayList<>(B2.r_2.g0(list, 10));
            for (UserCandidateChoice entry : (List<UserCandidateChoice>) list) {
                if (entry.text.equals(target)) {
                    int count = entry.count + 1;
                    boolean composed = entry.composed || candidate.composed;
                    entry = new UserCandidateChoice(entry.key, entry.text, count, usedAtMs, composed);
                }
                updated.add(entry);
            }
        }

        // The kept list is ordered by a SortComparator wrapping MultiComparator(7), whether or not
        // trimming happens.
        MultiComparator ranking = new MultiComparator(7);
        SortComparator comparator = new SortComparator(6, ranking);
        List kept;
        // At most five candidates stay per key; the one just used is never dropped.
        if (updated.size() > 5) {
            UserCandidateChoice current = null;
            for (Object item : updated) {
                if (((UserCandidateChoice) item).text.equals(target)) {
                    current = (UserCandidateChoice) item;
                    break;
                }
            }

            if (current == null) {
                kept = B2.p_2.K0(B2.p_2.J0(updated, comparator), 5);
            } else {
                // The used choice is set aside while the other entries are ranked and cut to four,
                // then it is added back before the final sort; six entries thus become five.
                B2.o_2 sequence = B2.p_2.j0(updated);
                ActionFunction targetFilter = new ActionFunction(2, target);
                V2.g_2 others = new V2.g_2(sequence, true, targetFilter);
                kept = B2.p_2.J0(B2.p_2.F0(V2.k_2.h0(V2.k_2.g0(new L2.k_2(3, others, comparator), 4)), current), comparator);
            }
        } else {
            kept = B2.p_2.J0(updated, comparator);
        }

        Map map = B2.E.f0(this.entries, new Pair(key, kept));
        // At most 5000 keys are kept.
        if (map.size() > 5000) {
            // Keeps the 5000 keys that MultiComparator(6) ranks first. The rebuilt map follows
            // that ranking, so key order changes.
            Iterable keptEntries = B2.p_2.K0(B2.p_2.J0((Iterable) map.entrySet(), new MultiComparator(6)), 5000);
            int capacity = B2.E.b0(B2.r_2.g0(keptEntries, 10));
            // The capacity is derived from the number of kept entries and is never below 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            map = new LinkedHashMap<>(initialCapacity);
            for (Map.Entry entry : (Iterable<Map.Entry>) keptEntries) {
                map.put(entry.getKey(), entry.getValue());
            }
        }

        return new UserCandidatePreferences(map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserCandidatePreferences)) {
            return false;
        } else {
            // Equality and hashing rest on entries alone, so two instances with equal maps are
            // equal.
            if (!Intrinsics.areEqual(this.entries, ((UserCandidatePreferences) other).entries)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "UserCandidatePreferences(entries=" + this.entries + ")";
    }
}
