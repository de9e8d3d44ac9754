/*
 * Turns keyboard input into ranked Chinese word candidates by querying the shared AospPinyinNative
 * engine. candidates builds one or more query strings from the input: spelling variants for letter
 * input, or, for the other layout, either the lowercased text or digit-to-letter expansions. It
 * runs each query through the engine under lock and collects words in an insertion-ordered map
 * from word to consumed input length, so the first query to produce a word fixes its rank. For the
 * Full26 layout, addExpandedCandidates and addSplitCandidates then splice words found from
 * corrected or fuzzy spellings into that map. A search and the reads that follow it happen inside
 * one synchronized block, and the search is reset at the end. warmUp runs throwaway single-key
 * searches under the same lock and logs how long they took.
 */
package app.pinyin;

import app.ui.ActionFunction;

import android.util.Log;

import cn.britetix.android.input.AospPinyinNative;

import app.collections.CollectionSorter;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.EmptyList;
import app.collections.IterableSequence;
import app.collections.SpeechApiKt;
import app.feedback.ProcessingFunction;
import app.regex.StringSearch;
import app.regex.StringUtils;
import app.bluetooth.io.TransferHelpers;

import app.base.Failure;
import kotlin.NoWhenBranchMatchedException;
import app.base.Pair;
import app.base.Result;
import kotlin.Unit;
import app.json.JsonBuilder;
import app.flows.FlowTransform;
import app.flows.Flows;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Candidate source whose engine calls all go through the one AospPinyinNative instance, with the
 * lock field serialising them.
 */
public final class PinyinSearcher implements CandidateProvider {

    /**
     * Guards the shared engine: nativeSearch sets the current result, and the nativeGetCandidate,
     * nativeGetSplStart and score calls after it read that result, so one thread's search and
     * reads must not interleave with another's.
     */
    public final Object lock = new Object();
    /**
     * When false, candidates returns an empty list before any engine call; warmUp does not check
     * it.
     */
    public boolean enabled;

    /**
     * Volatile, and read by candidates both before and inside the lock. When set, the ordinal 1
     * layout passes the lowercased input straight to the engine, T9 pinyin comes from the engine's
     * decoded pinyin, and warmUp also primes the digit keys 2 to 9.
     */
    public volatile boolean simpleMode;

    /**
     * Tries up to 8 fuzzy respellings of query and splices at most 2 of their top words into map,
     * keeping only respellings whose sentence score is below bestScore, the score of the first
     * successful search in candidates. The map is rebuilt in a fixed order: the original first
     * entry, then entries whose consumed length reaches the full query, then the new words, then
     * the remaining old entries while size stays under limit.
     */
    public static void addSplitCandidates(String query, LinkedHashMap<String, Integer> map, float bestScore, int limit) {
        List splits;
        // A one-character query gets no respellings, so the map is left as it is.
        if (query.length() < 2) {
            splits = EmptyList.INSTANCE;
        } else {
            LinkedHashSet results = new LinkedHashSet();
            for (Pair pair : (List<Pair>) FuzzyPinyinHelper.finalPairs) {
                String a = (String) pair.first;
                String b = (String) pair.second;
                // Each final pair is applied in both directions, so either member is replaced by
                // the other; the set drops duplicate respellings and keeps first-seen order.
                FuzzyPinyinHelper.addReplacements(query, a, b, results);
                FuzzyPinyinHelper.addReplacements(query, b, a, results);
            }
            for (Pair prefixPair : (List<Pair>) FuzzyPinyinHelper.initialPairs) {
                String shortInit = (String) prefixPair.first;
                String fullInit = (String) prefixPair.second;
                // Initials are swapped only at the start of the query: a query starting with the
                // short form gets the full form, and one starting with the full form gets the
                // short form.
                if (StringSearch.startsWith(query, shortInit, false)) {
                    String remainder = query.substring(shortInit.length());
                    results.add(fullInit + remainder);
                } else if (StringSearch.startsWith(query, fullInit, false) && !StringSearch.startsWith(query, shortInit, false)) {
                    String remainder = query.substring(fullInit.length());
                    results.add(shortInit + remainder);
                }
            }
            // A swap can reproduce the query itself, so it is removed to keep only real
            // alternatives; at most the first 8 remain.
            results.remove(query);
            splits = CollectionUtils.take(results, 8);
        }
        if (splits.isEmpty()) {
            return;
        }

        ArrayList scored = new ArrayList(splits.size());
        for (String split : (List<String>) splits) {
            Object outcome;
            try {
                search: {
                    AospPinyinNative engine = AospPinyinNative.INSTANCE;
                    // A respelling is skipped unless every check passes: at least one result, a
                    // sentence score strictly lower than bestScore, a non-empty top candidate, and
                    // a split array long enough to index by the word's length.
                    if (engine.nativeSearch(split) <= 0) {
                        break search;
                    }
                    float splitScore = engine.nativeGetSentenceScore();
                    if (splitScore >= bestScore) {
                        break search;
                    }
                    String splitText = engine.nativeGetCandidate(0);
                    String word = splitText == null ? null : (splitText.length() > 0 ? splitText : null);
                    if (word == null) {
                        break search;
                    }
                    int[] splitStart = engine.nativeGetSplStart();
                    if (splitStart == null) {
                        break search;
                    }
                    int length = word.length();
                    // splitStart[length] is the input position reached after as many syllables as
                    // the word has characters; the respelling counts only if that covers its whole
                    // length, so a word that uses only part of it is dropped.
                    if (length < 1 || length >= splitStart.length || splitStart[length] < split.length()) {
                        break search;
                    }
                    scored.add(new Scored(word, splitScore));
                }
                outcome = Unit.INSTANCE;
            } catch (Throwable t) {
                outcome = SpeechApiKt.createFailure(t);
            }
            Result.exceptionOrNull(outcome);
        }
        if (scored.isEmpty()) {
            return;
        }

        Set entries = map.entrySet();
        // The top entry keeps first place whatever the fuzzy results are.
        Map.Entry firstEntry = (Map.Entry) CollectionUtils.firstOrNull(entries);
        LinkedHashMap remaining = new LinkedHashMap(map);
        if (firstEntry != null) {
            remaining.remove(firstEntry.getKey());
        }

        LinkedHashMap exactWords = new LinkedHashMap();
        for (Object entryObj : remaining.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            // consumed length >= query length means full match
            if (((Integer) entry.getValue()).intValue() >= query.length()) {
                exactWords.put(entry.getKey(), entry.getValue());
            }
        }
        // Entries that consumed less than the query go after the new fuzzy words, so a respelling
        // can outrank a partial match but never a full one.
        LinkedHashMap otherWords = new LinkedHashMap();
        for (Object entryObj : remaining.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            if (!exactWords.containsKey((String) entry.getKey())) {
                otherWords.put(entry.getKey(), entry.getValue());
            }
        }

        map.clear();
        if (firstEntry != null) {
            map.put((String) firstEntry.getKey(), (Integer) firstEntry.getValue());
        }
        // Full-match entries are restored without a limit check; they all came from map, so its
        // size cannot grow past its old size here.
        map.putAll(exactWords);

        if (scored.size() > 1) {
            // Order comes from MultiComparator(0), and the loop below takes words from the front
            // of that order.
            CollectionSorter.sortWith(scored, new MultiComparator(0));
        }
        int added = 0;
        for (Object scoredObj : scored) {
            Scored scored2 = (Scored) scoredObj;
            // At most 2 fuzzy words are added, and none once map holds limit entries.
            if (added >= 2 || map.size() >= limit) {
                break;
            }
            // A fuzzy word is recorded as consuming the whole query; putIfAbsent leaves an
            // existing entry and its position untouched, and such a word does not count toward the
            // 2.
            if (map.putIfAbsent(scored2.text, Integer.valueOf(query.length())) == null) {
                added++;
            }
        }

        for (Object entryObj : otherWords.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            String key = (String) entry.getKey();
            Integer value = (Integer) entry.getValue();
            // Leftover partial matches fill the remaining room, and anything past limit is
            // dropped.
            if (map.size() >= limit) {
                return;
            }
            map.putIfAbsent(key, value);
        }
    }

    /**
     * Builds up to 12 corrected spellings of an all-letter query, searches each, and splices at
     * most 3 of their top words into map right after the original first entry, ahead of every
     * other old entry. Each word is scored by its engine sentence score plus 1000 per unit of
     * distance from the query.
     */
    public static void addExpandedCandidates(String query, LinkedHashMap<String, Integer> map, int limit) {
        List expandedQueries = EmptyList.INSTANCE;
        if (query.length() != 0) {
            boolean allLetters = true;
            for (int i = 0; i < query.length(); i++) {
                char ch = query.charAt(i);
                // '{' follows 'z', so only lowercase a to z pass; any other character, upper case
                // included, leaves the list empty and the method returns.
                if ('a' > ch || ch >= '{') {
                    allLetters = false;
                    break;
                }
            }
            if (allLetters) {
                IterableSequence parsed = CollectionUtils.asSequence(PinyinCandidates.findPaths(2, query));
                ProcessingFunction keepFilter = new ProcessingFunction(8);
                // Paths from findPaths(2, ...) are filtered by ProcessingFunction(8), mapped by
                // ProcessingFunction(9), deduplicated, then filtered by the ActionFunction bound
                // to the query; the first 12 survivors are kept.
                kotlin.sequences.Sequence distinctQueries = Flows.distinct(Flows.map(new FlowTransform(parsed, true, keepFilter), new ProcessingFunction(9)));
                ActionFunction queryFilter = new ActionFunction(1, query);
                expandedQueries = Flows.toList(Flows.take(new FlowTransform(distinctQueries, true, queryFilter), 12));
            }
        }
        if (expandedQueries.isEmpty()) {
            return;
        }

        ArrayList scored = new ArrayList(12);
        for (Object expandedObj : expandedQueries) {
            String pinyin = (String) expandedObj;
            Object outcome;
            try {
                search: {
                    AospPinyinNative engine = AospPinyinNative.INSTANCE;
                    if (engine.nativeSearch(pinyin) <= 0) {
                        break search;
                    }
                    String resultText = engine.nativeGetCandidate(0);
                    String word = resultText == null ? null : (resultText.length() > 0 ? resultText : null);
                    if (word == null) {
                        break search;
                    }
                    int[] splitStart = engine.nativeGetSplStart();
                    if (splitStart == null) {
                        break search;
                    }
                    int length = word.length();
                    // As in addSplitCandidates, the top word must account for the whole expanded
                    // spelling, judged by splitStart at the word's length.
                    if (length < 1 || length >= splitStart.length || splitStart[length] < pinyin.length()) {
                        break search;
                    }
                    // Distance is the length difference plus the mismatched positions over the
                    // shorter length; e.g. "zhnag" against "zhang" has equal lengths and differs
                    // at indexes 2 and 3, so dist is 2 and 2000 is added.
                    int dist = Math.abs(query.length() - pinyin.length());
                    for (int i = 0; i < Math.min(query.length(), pinyin.length()); i++) {
                        if (query.charAt(i) != pinyin.charAt(i)) {
                            dist++;
                        }
                    }
                    // An identical spelling would have distance 0; the floor gives it the same
                    // 1000 penalty as a one-character difference.
                    if (dist < 1) {
                        dist = 1;
                    }
                    // The sentence score still belongs to this search, because only getter calls
                    // have run since nativeSearch.
                    float score = AospPinyinNative.INSTANCE.nativeGetSentenceScore() + (dist * 1000.0f);
                    scored.add(new ScoredCandidate(word, score));
                }
                outcome = Unit.INSTANCE;
            } catch (Throwable t) {
                outcome = SpeechApiKt.createFailure(t);
            }
            Result.exceptionOrNull(outcome);
        }
        if (scored.isEmpty()) {
            return;
        }

        Set entries = map.entrySet();
        // Unlike addSplitCandidates, every old entry except the first goes after the new words,
        // full matches included.
        Map.Entry firstEntry = (Map.Entry) CollectionUtils.firstOrNull(entries);
        LinkedHashMap remaining = new LinkedHashMap(map);
        if (firstEntry != null) {
            remaining.remove(firstEntry.getKey());
        }
        map.clear();
        if (firstEntry != null) {
            map.put((String) firstEntry.getKey(), (Integer) firstEntry.getValue());
        }

        if (scored.size() > 1) {
            // Sorted with MultiComparator(1), which fixes the order in which ScoredCandidate words
            // are taken.
            CollectionSorter.sortWith(scored, new MultiComparator(1));
        }
        int added = 0;
        for (Object scoredObj : scored) {
            ScoredCandidate scored2 = (ScoredCandidate) scoredObj;
            // At most 3 new words, and none once limit is reached.
            if (added >= 3 || map.size() >= limit) {
                break;
            }
            if (map.putIfAbsent(scored2.text, Integer.valueOf(query.length())) == null) {
                added++;
            }
        }

        // Old entries fill whatever room is left and keep their consumed lengths.
        for (Object entryObj : remaining.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            String key = (String) entry.getKey();
            Integer value = (Integer) entry.getValue();
            if (map.size() >= limit) {
                return;
            }
            map.putIfAbsent(key, value);
        }
    }

    /**
     * Cuts pinyin at the positions in splStart and joins the pieces with apostrophes; e.g. "nihao"
     * with [0, 2, 5] gives "ni" and "hao", joined as "ni'hao". A null array, or one with fewer
     * than two entries, returns the text unchanged.
     */
    public static String joinSegments(String pinyin, int[] splStart) {
        if (splStart == null || splStart.length < 2) {
            return pinyin;
        }
        ArrayList tokens = new ArrayList();
        int from = 0;
        int length = splStart.length;
        for (int i = 1; i < length; i++) {
            // Each boundary goes through coerceInt with the last cut and the text length; a piece
            // is taken only when it moves past the last cut, so no empty pieces are produced.
            int reach = TransferHelpers.coerceInt(splStart[i], from, pinyin.length());
            if (reach > from) {
                String endIndex = pinyin.substring(from, reach);
                tokens.add(endIndex);
            }
            from = reach;
        }
        // Text after the last boundary becomes a final piece, so no input is lost when the split
        // array ends early.
        if (from < pinyin.length()) {
            String endIndex = pinyin.substring(from);
            tokens.add(endIndex);
        }
        return CollectionUtils.joinToString$default(tokens, "'", null, null, null, 62);
    }

    /**
     * Splits lowercased input into its leading a to z run and the rest; when the rest is all
     * digits 2 to 9, it expands them into up to 12 letter strings, each prefixed by the letter
     * run. E.g. "ab23" gives run "ab" and digits "23", and every completion of "23" becomes "ab"
     * plus that completion. Input with nothing after the letters returns just the letters;
     * otherwise, when no expansion results, the letter run alone is returned, or an empty list if
     * there is no run.
     */
    public static List generateCandidates(String query) {
        String val = query.toLowerCase(Locale.ROOT);
        String alphaLetters = null;
        int splitFrom = val.length();
        for (int ch = 0; ch < splitFrom; ch++) {
            char letter = val.charAt(ch);
            if ('a' > letter || letter >= '{') {
                // The first character outside a to z ends the letter run; with no such character,
                // the whole string is the run.
                alphaLetters = val.substring(0, ch);
                break;
            }
        }
        if (alphaLetters == null) {
            alphaLetters = val;
        }

        String endIndex = val.substring(alphaLetters.length());
        if (endIndex.length() == 0) {
            return SpeechApiKt.singletonListOf(alphaLetters);
        }

        int digitLen = endIndex.length();
        EmptyList emptyList = EmptyList.INSTANCE;
        Iterable t9Completions = emptyList;
        if (digitLen != 0) {
            boolean allDigit = true;
            for (int i = 0; i < endIndex.length(); i++) {
                char ch2 = endIndex.charAt(i);
                // ':' follows '9', so only digits 2 to 9 qualify; 0, 1 or any other character
                // stops the expansion.
                if ('2' > ch2 || ch2 >= ':') {
                    allDigit = false;
                    break;
                }
            }
            if (allDigit) {
                ArrayList rawCompletions = new ArrayList();
                t9Completions = rawCompletions;
                // Breadth-first search over pairs of built string and digits consumed, starting
                // with nothing consumed; each pass advances every unfinished pair by one step.
                List currentLevel = SpeechApiKt.singletonListOf(new Pair("", 0));
                while (!currentLevel.isEmpty() && rawCompletions.size() < 12) {
                    ArrayList nextLevel = new ArrayList();
                    for (Object levelItemObj : currentLevel) {
                        Pair item = (Pair) levelItemObj;
                        String prefix = (String) item.first;
                        int consumed = ((Number) item.second).intValue();
                        // A pair that consumed all digits is complete; the inner break stops the
                        // scan at 12, and the loop condition then ends the search.
                        if (consumed == endIndex.length()) {
                            rawCompletions.add(prefix);
                            if (rawCompletions.size() >= 12) {
                                break;
                            }
                        } else {
                            // Digit runs of 1 up to 6 digits, never past the end, are looked up in
                            // the lazily built table, and every listed syllable extends the pair.
                            int maxSyllableLen = Math.min(endIndex.length(), consumed + 6);
                            int substringEnd = consumed + 1;
                            if (substringEnd <= maxSyllableLen) {
                                int lower = substringEnd;
                                while (true) {
                                    Map digitsToPinyinBuckets = (Map) DeferredTables.lazyTable.getValue();
                                    String substringKey = endIndex.substring(consumed, lower);
                                    List matchesAtDepth = (List) digitsToPinyinBuckets.get(substringKey);
                                    if (matchesAtDepth != null) {
                                        for (String syllable : (List<String>) matchesAtDepth) {
                                            String combinedKey = JsonBuilder.combine(prefix, syllable);
                                            nextLevel.add(new Pair(combinedKey, Integer.valueOf(lower)));
                                        }
                                    }
                                    if (lower == maxSyllableLen) {
                                        break;
                                    } else {
                                        lower++;
                                    }
                                }
                            }
                            // Besides whole syllables, each initial letter for the single next
                            // digit extends the pair by one digit, so partly typed syllables still
                            // yield completions.
                            char digitChar = endIndex.charAt(consumed);
                            for (Object initialItemObj : PinyinInitials.toInitialLetters(digitChar)) {
                                String initial = (String) initialItemObj;
                                String combinedKey2 = JsonBuilder.combine(prefix, initial);
                                nextLevel.add(new Pair(combinedKey2, Integer.valueOf(substringEnd)));
                            }
                        }
                    }
                    // Each level is cut to its first 48 pairs to bound branching; pairs beyond
                    // that are lost, not deferred.
                    if (nextLevel.size() > 48) {
                        List nextLevel2 = CollectionUtils.take(nextLevel, 48);
                        currentLevel = nextLevel2;
                    } else {
                        currentLevel = nextLevel;
                    }
                }
            }
        }

        ArrayList t9List = new ArrayList(CollectionUtils2.collectionSizeOrDefault(t9Completions, 10));
        List result = t9List;
        // Completions are prefixed with the letter run in the order the search produced them.
        for (Object t9IdObj : t9Completions) {
            t9List.add(alphaLetters + ((String) t9IdObj));
        }

        if (t9List.isEmpty()) {
            if (alphaLetters.length() == 0) {
                return emptyList;
            }
            result = SpeechApiKt.singletonListOf(alphaLetters);
        }
        return result;
    }

    /**
     * Builds the query strings for the layout, searches each under lock, and returns
     * PinyinCandidate records in map order, each carrying the consumed input length and, where
     * known, a pinyin display string.
     */
    @Override
    public final List candidates(String input, KeyboardLayout layout, int limit) {
        // Disabled state, blank input or a non-positive limit yields an empty list before any
        // engine call.
        if (!this.enabled || StringUtils.isBlank(input) || limit <= 0) {
            return EmptyList.INSTANCE;
        }

        List baseCandidates;
        int ordinal = layout.ordinal();
        // Ordinal 0 builds spelling variants of letter input, and ordinal 1 uses the lowercased
        // input or generateCandidates depending on simpleMode; any other ordinal throws
        // NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            if (simpleMode) {
                baseCandidates = SpeechApiKt.singletonListOf(input.toLowerCase(Locale.ROOT));
            } else {
                baseCandidates = generateCandidates(input);
            }
        } else {
            String lowered = input.toLowerCase(Locale.ROOT);
            List variants = null;
            if (lowered.length() != 0) {
                boolean allLetters = true;
                for (int i = 0; i < lowered.length(); i++) {
                    char ch = lowered.charAt(i);
                    if ('a' > ch || ch >= '{') {
                        allLetters = false;
                        break;
                    }
                }
                if (allLetters) {
                    // The exact splits are those equal to the input with no typos, and the
                    // smallest corrections count among them becomes minCost.
                    ArrayList splits = PinyinCandidates.findPaths(0, lowered);
                    ArrayList exactSplits = new ArrayList();
                    for (Object splitObj : splits) {
                        Path2 split = (Path2) splitObj;
                        if (lowered.equals(split.pinyin) && split.typos == 0) {
                            exactSplits.add(split);
                        }
                    }
                    Iterator exactIterator = exactSplits.iterator();
                    Integer minCost;
                    if (!exactIterator.hasNext()) {
                        minCost = null;
                    } else {
                        minCost = ((Path2) exactIterator.next()).corrections;
                        while (exactIterator.hasNext()) {
                            Integer cost = ((Path2) exactIterator.next()).corrections;
                            if (minCost.compareTo(cost) > 0) {
                                minCost = cost;
                            }
                        }
                    }
                    // 优先取代价低于精确切分的首个有效切分
                    Path2 preferred = null;
                    for (Object splitObj : splits) {
                        Path2 split = (Path2) splitObj;
                        // The first certain path with fewer corrections than every exact split is
                        // preferred; with no exact split, any certain path qualifies.
                        if (split.certain && (minCost == null || split.corrections < minCost)) {
                            preferred = split;
                            break;
                        }
                    }
                    // Keys dedupe the variants in order: the preferred path, then the raw input,
                    // then other paths until 6 are held; only the keys are used below.
                    LinkedHashMap<String, Boolean> variantMap = new LinkedHashMap<>();
                    if (preferred != null) {
                        variantMap.put(preferred.pinyin, Boolean.TRUE);
                    }
                    variantMap.putIfAbsent(lowered, Boolean.FALSE);
                    for (Object splitObj : splits) {
                        if (variantMap.size() >= 6) {
                            break;
                        }
                        Path2 split = (Path2) splitObj;
                        variantMap.putIfAbsent(split.pinyin, split.certain);
                    }
                    ArrayList variantList = new ArrayList(variantMap.size());
                    for (Map.Entry<String, Boolean> entry : variantMap.entrySet()) {
                        variantList.add(new QueryVariant(entry.getKey(), entry.getValue()));
                    }
                    variants = variantList;
                }
            }
            // Input that is empty or not all a to z falls back to the lowercased input alone.
            if (variants == null) {
                variants = SpeechApiKt.singletonListOf(new QueryVariant(lowered, false));
            }
            ArrayList texts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(variants, 10));
            for (Object variantObj : variants) {
                texts.add(((QueryVariant) variantObj).text);
            }
            baseCandidates = texts;
        }
        if (baseCandidates.isEmpty()) {
            return EmptyList.INSTANCE;
        }

        synchronized (lock) {
            LinkedHashMap results = new LinkedHashMap();
            HashMap candidatePinyinMap = new HashMap();
            // Float.MAX_VALUE marks that no search has returned results yet; only the first query
            // with results sets bestScore, which later gates addSplitCandidates.
            float bestScore = Float.MAX_VALUE;
            int[] firstSplStart = null;
            for (Object expandedObj : baseCandidates) {
                String expanded = (String) expandedObj;
                if (results.size() >= limit) {
                    break;
                }

                Object outcome;
                try {
                    AospPinyinNative engine = AospPinyinNative.INSTANCE;
                    int num = engine.nativeSearch(expanded);
                    if (bestScore == Float.MAX_VALUE && num > 0) {
                        bestScore = engine.nativeGetSentenceScore();
                    }
                    int[] splStart = engine.nativeGetSplStart();
                    // Keeps the first non-null split array, which the Full26 coverage check below
                    // scans.
                    if (firstSplStart == null) {
                        firstSplStart = splStart;
                    }
                    // With a null array, maxPinyinLen is 0 and every word falls back to the input
                    // length as its consumed position.
                    int maxPinyinLen = (splStart != null ? splStart.length : 1) - 1;
                    String pinyinStr;
                    // Only T9 builds a pinyin string; the other layout leaves it empty, so no
                    // pinyin is stored for its words.
                    if (layout != KeyboardLayout.T9) {
                        pinyinStr = "";
                    } else if (!simpleMode) {
                        pinyinStr = joinSegments(expanded, splStart);
                    } else {
                        Object decoded;
                        try {
                            decoded = engine.nativeGetDecodedPinyin();
                        } catch (Throwable t) {
                            decoded = SpeechApiKt.createFailure(t);
                        }
                        // A failed, null or empty decoded pinyin falls back to cutting the query
                        // at the engine's boundaries.
                        if (decoded instanceof Failure) {
                            decoded = null;
                        }
                        pinyinStr = (String) decoded;
                        if (pinyinStr == null) {
                            pinyinStr = "";
                        }
                        if (pinyinStr.length() == 0) {
                            pinyinStr = joinSegments(expanded, splStart);
                        }
                    }
                    for (int i = 0; i < num; i++) {
                        if (results.size() >= limit) {
                            break;
                        }

                        String word = engine.nativeGetCandidate(i);
                        String wordResolved = word == null ? null : (word.length() > 0 ? word : null);
                        if (wordResolved == null) {
                            continue;
                        }

                        int pinyinLen = wordResolved.length();
                        // The consumed position is splStart at the word's character count when in
                        // range, else the full input length; e.g. a two-character word with
                        // splStart [0, 2, 5] gets 5.
                        int endPos = (splStart != null && 1 <= pinyinLen && pinyinLen <= maxPinyinLen) ? splStart[pinyinLen] : input.length();
                        // The first query to yield a word fixes its position and rank; a repeat is
                        // skipped without changing its pinyin either.
                        if (results.putIfAbsent(wordResolved, Integer.valueOf(endPos)) != null) {
                            continue;
                        }

                        String candPinyin;
                        // In simple T9 mode each word's own pinyin is used, falling back to the
                        // query's pinyin when it is missing, failed or empty.
                        if (layout == KeyboardLayout.T9 && simpleMode) {
                            Object perWord;
                            try {
                                perWord = engine.nativeGetCandidatePinyin(i);
                            } catch (Throwable t) {
                                perWord = SpeechApiKt.createFailure(t);
                            }
                            if (perWord instanceof Failure) {
                                perWord = null;
                            }
                            candPinyin = (String) perWord;
                            if (candPinyin == null) {
                                candPinyin = "";
                            }
                            if (candPinyin.length() == 0) {
                                candPinyin = pinyinStr;
                            }
                        } else {
                            candPinyin = pinyinStr;
                        }
                        // Empty pinyin is not stored; such words get an empty string when the
                        // records are built.
                        if (candPinyin.length() > 0) {
                            candidatePinyinMap.put(wordResolved, candPinyin);
                        }
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable t) {
                    // A failing query is captured and dropped, and the loop moves on to the next
                    // query.
                    outcome = SpeechApiKt.createFailure(t);
                }
                Result.exceptionOrNull(outcome);
            }

            // When simple T9 mode found nothing for the raw input, the expansions from
            // generateCandidates are searched instead, with pinyin taken only from cutting each
            // expansion.
            if (layout == KeyboardLayout.T9 && simpleMode && results.isEmpty()) {
                Iterable expandedFallbacks = generateCandidates(input);
                for (Object expFallbackObj : expandedFallbacks) {
                    if (results.size() >= limit) {
                        break;
                    }

                    String digits = (String) expFallbackObj;
                    Object outcome;
                    try {
                        AospPinyinNative engine2 = AospPinyinNative.INSTANCE;
                        int fallbackNum = engine2.nativeSearch(digits);
                        int[] fallbackSplStart = engine2.nativeGetSplStart();
                        int maxFallbackLen = (fallbackSplStart != null ? fallbackSplStart.length : 1) - 1;
                        String fallbackSpellPinyin = joinSegments(digits, fallbackSplStart);
                        for (int fi = 0; fi < fallbackNum && results.size() < limit; fi++) {
                            String fallbackWordOrNull = engine2.nativeGetCandidate(fi);
                            String fallbackWordResolved = fallbackWordOrNull != null && fallbackWordOrNull.length() > 0 ? fallbackWordOrNull : null;
                            if (fallbackWordResolved == null) continue;
                            int fallbackCharLen = fallbackWordResolved.length();
                            int fallbackEndPos = (fallbackSplStart == null || 1 > fallbackCharLen || fallbackCharLen > maxFallbackLen)
                                    ? input.length() : fallbackSplStart[fallbackCharLen];
                            // Pinyin is stored only for a newly added word, and only when
                            // non-empty.
                            if (results.putIfAbsent(fallbackWordResolved, Integer.valueOf(fallbackEndPos)) == null
                                    && fallbackSpellPinyin.length() > 0) {
                                candidatePinyinMap.put(fallbackWordResolved, fallbackSpellPinyin);
                            }
                        }
                        outcome = Unit.INSTANCE;
                    } catch (Throwable t) {
                        outcome = SpeechApiKt.createFailure(t);
                    }
                    Result.exceptionOrNull(outcome);
                }
            }

            // Full26: 追加扩展与模糊拼音候选
            if (layout == KeyboardLayout.Full26) {
                String lowercaseInput = input.toLowerCase(Locale.ROOT);
                Collection values = results.values();
                Integer intValue = (Integer) CollectionUtils.firstOrNull(values);
                // Consumed length of the first entry, the top word; it is 0 with no results, which
                // forces the expansion path for non-empty input.
                int mostCharsMatched = intValue != null ? intValue.intValue() : 0;

                boolean isMostlyUnmatched;
                if (lowercaseInput.length() == 0) {
                    isMostlyUnmatched = false;
                } else if (mostCharsMatched < lowercaseInput.length()) {
                    isMostlyUnmatched = true;
                } else {
                    // With full coverage, the first split array is scanned; fewer than 3 entries
                    // means at most one segment, so no expansion is tried.
                    if (firstSplStart == null || firstSplStart.length < 3) {
                        isMostlyUnmatched = false;
                    } else {
                        int unmatchedCount = 0;
                        int matchedCount = 0;
                        int lastIdx = firstSplStart.length - 1;
                        for (int si = 0; si < lastIdx; si++) {
                            int spStart = firstSplStart[si];
                            int spEnd = firstSplStart[si + 1];
                            int segLen = spEnd - spStart;
                            // Segments of length 2 or more count as matched. A shorter segment
                            // with an out-of-range start counts as neither; one whose character is
                            // a vowel counts as matched; a non-vowel one counts as unmatched
                            // unless it is the last segment, which then counts as neither.
                            if (segLen < 2) {
                                if (spStart < 0 || spStart >= lowercaseInput.length()) {
                                    continue;
                                }
                                // 缩写音节: 安全范围内且是元音 → 视为有效匹配
                                boolean isVowelAbbr = VowelConstants.vowels.contains(Character.toLowerCase(lowercaseInput.charAt(spStart)));
                                if (!isVowelAbbr) {
                                    if (si != firstSplStart.length - 2) {
                                        unmatchedCount++;
                                    }
                                    continue;
                                }
                            }
                            matchedCount++;
                        }
                        // At least one unmatched segment is needed, but fewer unmatched than
                        // matched; e.g. segment lengths 2, 1, 2, 1 with both single characters
                        // non-vowels give unmatched 1 (the last one is ignored) and matched 2, and
                        // 1 <= 1 < 2 is true.
                        isMostlyUnmatched = 1 <= unmatchedCount && unmatchedCount < matchedCount;
                    }
                }
                if (isMostlyUnmatched) {
                    // Expanded spellings are spliced in first, so addSplitCandidates reorders the
                    // map as addExpandedCandidates left it.
                    addExpandedCandidates(lowercaseInput, results, limit);
                }

                // Skipped when no query returned results, since there is no score to compare
                // against.
                if (bestScore != Float.MAX_VALUE) {
                    addSplitCandidates(lowercaseInput, results, bestScore, limit);
                }
            }

            // Clears the engine's search state before the lock is released, which also covers the
            // searches made by the two helper methods.
            AospPinyinNative.INSTANCE.nativeResetSearch();

            ArrayList candidateList = new ArrayList(results.size());
            for (Object entryObj : results.entrySet()) {
                Map.Entry entry2 = (Map.Entry) entryObj;
                String word = (String) entry2.getKey();
                int consumed2 = ((Number) entry2.getValue()).intValue();
                String pinyinResolved = (String) candidatePinyinMap.get(word);
                if (pinyinResolved == null) {
                    pinyinResolved = "";
                }
                // Words without stored pinyin get an empty string, and 26 is passed for every
                // record.
                PinyinCandidate record = new PinyinCandidate(consumed2, 26, word, pinyinResolved);
                candidateList.add(record);
            }

            return candidateList;
        }
    }

    /**
     * Runs a single-key search for each letter a to z, and in simple mode first for each digit 2
     * to 9, reads up to 20 candidates per key and discards them, then resets the engine. The time
     * is taken with nanoTime, includes waiting for the lock, and is logged in milliseconds at
     * priority 4, Log.INFO, under tag ImePinyin with the source label.
     */
    public final void warmUp(String source) {
        long startMs = System.nanoTime();
        synchronized (lock) {
            try {
                if (simpleMode) {
                    for (char digit = '2'; digit < ':'; digit++) {
                        String keyStr = String.valueOf(digit);
                        int num = AospPinyinNative.INSTANCE.nativeSearch(keyStr);
                        for (int i = 0; i < Math.min(num, 20); i++) {
                            AospPinyinNative.INSTANCE.nativeGetCandidate(i);
                        }
                    }
                }

                for (char letter = 'a'; letter < '{'; letter++) {
                    String keyStr2 = String.valueOf(letter);
                    int num2 = AospPinyinNative.INSTANCE.nativeSearch(keyStr2);
                    for (int j = 0; j < Math.min(num2, 20); j++) {
                        AospPinyinNative.INSTANCE.nativeGetCandidate(j);
                    }
                }
                AospPinyinNative.INSTANCE.nativeResetSearch();
            } catch (Throwable t) {
                // Any engine failure ends the warm-up without an error, and the elapsed time is
                // still logged.
                SpeechApiKt.createFailure(t);
            }
        }
        long elapsedMs = (System.nanoTime() - startMs) / 1000000;
        Log.println(4, "ImePinyin", "首键预热(" + source + ") " + elapsedMs + "ms");
    }
}
