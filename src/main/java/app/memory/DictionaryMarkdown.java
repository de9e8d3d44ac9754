/*
 * Reads and writes the dictionary Markdown format: lines grouped under "# YYYY-MM-DD" headings or
 * the 未记录时间 heading, each line being either a bare term or a "from → to" rule. parseEntries turns
 * text into DatedDictionaryItem values stamped with the date of the heading above them,
 * deduplicated by entryKey. formatEntries renders such a list back into grouped text that
 * parseEntries reads again. mergeEntry chains the two for edits: it parses, drops the replaced and
 * colliding keys, prepends the new entry dated now, and formats. The remaining helpers serve
 * display: date labels, platform ranking and ordering of timeline items within a group.
 */
package app.memory;

import app.regex.DictionaryFormatter;
import app.regex.MatchResult;
import app.regex.StringUtils;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.MapUtils;
import app.collections.ReversedList;
import app.collections.SpeechApiKt;
import app.ui.SortComparator;
import app.base.Failure;
import kotlin.NoWhenBranchMatchedException;
import app.base.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;
import app.comparisons.NaturalOrder;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class DictionaryMarkdown {
    /**
     * Separators that split a rule line; a line with none of them is a term candidate.
     */
    public static final DictionaryFormatter arrowPattern = new DictionaryFormatter("\\s*(?:→|->|=>|改成|纠正为)\\s*");
    /** arrowPattern under the name the dictionary editor callers read. */
    public static final DictionaryFormatter entryPattern = arrowPattern;

    public static final DictionaryFormatter headingPattern = new DictionaryFormatter("^#{1,6}\\s+(.+)$");

    public static final DictionaryFormatter datePattern = new DictionaryFormatter("^\\d{4}-\\d{2}-\\d{2}$");

    /**
     * A line containing one of these marks is not accepted as a term.
     */
    public static final DictionaryFormatter punctuationPattern = new DictionaryFormatter("[：:。？！]");

    /**
     * Platform names in rank order, read by indexOfPlatform.
     */
    public static final List platformOrder = SpeechApiKt.listOfAll(new String[]{"闲鱼", "商店"});

    /**
     * Returns the position of the first platform name found in str, compared ignoring case, or the
     * list size (2) when none is present, so unmatched strings rank after every listed platform.
     */
    public static final int indexOfPlatform(String str) {
        List list = platformOrder;
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (StringUtils.contains(str, (String) it.next(), true)) {
                break;
            }
            i++;
        }
        return i >= 0 ? i : list.size();
    }

    /**
     * 获得今天/昨天/M月D日的标签。
     */
    public static String relativeDateLabel(String str, LocalDate today, LocalDate localDate) {
        // Any parse failure is caught and wrapped as a Failure, which becomes null below.
        Object obj;
        try {
            obj = LocalDate.parse(str);
        } catch (Throwable th) {
            obj = SpeechApiKt.toFailure(th);
        }
        LocalDate localDate2 = (LocalDate) (obj instanceof Failure ? null : obj);
        // A parsed date equal to today gives 今天 and one equal to the third argument gives 昨天; any
        // other parsed date becomes its month and day without zero padding, followed by the 月 and
        // 日 units; an unparseable input is returned unchanged.
        return Intrinsics.areEqual(localDate2, today) ? "今天" : Intrinsics.areEqual(localDate2, localDate) ? "昨天" : localDate2 != null ? localDate2.getMonthValue() + " 月 " + localDate2.getDayOfMonth() + " 日" : str;
    }

    /**
     * 条目的去重键（term:… 或 rule:…:…）。
     */
    public static final String entryKey(DictionaryEditValue dictionaryEditValue) {
        Intrinsics.checkNotNullParameter(dictionaryEditValue, "item");
        // Ordinal 0 is keyed as a term and ordinal 1 as a rule, and any other ordinal throws.
        // Values are trimmed, so " foo " and "foo" share the key "term:foo", and a rule from a to
        // b gets the key "rule:a:b".
        int ordinal = dictionaryEditValue.type.ordinal();
        if (ordinal == 0) {
            return ComposeNodeHelper.concat("term:", StringUtils.trim(dictionaryEditValue.term).toString());
        }
        if (ordinal == 1) {
            return "rule:" + StringUtils.trim(dictionaryEditValue.from).toString() + ":" + StringUtils.trim(dictionaryEditValue.to).toString();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * UTC 毫秒 → 系统时区的 YYYY-MM-DD。
     */
    public static String dateStringFromMillis(long j) {
        // The result depends on the default time zone, so one instant can give different date
        // strings on devices set to different zones.
        ZoneId zoneId = ZoneId.systemDefault();
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        String localDate = Instant.ofEpochMilli(j).atZone(zoneId).toLocalDate().toString();
        Intrinsics.checkNotNullExpressionValue(localDate, "toString(...)");
        return localDate;
    }

    /**
     * 解析dictionary.md 为条目列表。
     */
    public static ArrayList<DatedDictionaryItem> parseEntries(String str) {
        Object dateValue;
        ArrayList arrayList = new ArrayList();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Null content is read as empty text and yields an empty list.
        Iterator it = StringUtils.lines(str == null ? "" : str).iterator();
        NoMarker noMarker = NoMarker.INSTANCE;
        UndatedMarker undatedMarker = UndatedMarker.INSTANCE;
        // str2 is the date of the nearest date heading above the current line; it starts as null,
        // so lines before any heading are undated.
        String str2 = null;
        while (true) {
            Iterator lineIterator = (Iterator) it;
            if (!lineIterator.hasNext()) {
                return arrayList;
            }
            String obj = StringUtils.trim((String) lineIterator.next()).toString();
            DictionaryFormatter dictionaryFormatter = headingPattern;
            // Only a heading whose text is exactly 未记录时间, or a date in the YYYY-MM-DD pattern,
            // changes the current date; any other heading yields noMarker and is skipped by the
            // containsMatch check below.
            MatchResult match = dictionaryFormatter.match(obj);
            if (match != null) {
                String str4 = (String) CollectionUtils.getOrNull(1, match.groups());
                if (str4 != null) {
                    str4 = StringUtils.trim(str4).toString();
                    if (str4 != null) {
                        if (str4.equals("未记录时间")) {
                            dateValue = undatedMarker;
                        } else if (datePattern.matches(str4)) {
                            dateValue = new DateValue(str4);
                        } else {
                            dateValue = noMarker;
                        }
                    } else {
                        dateValue = noMarker;
                    }
                } else {
                    dateValue = noMarker;
                }
            } else {
                dateValue = noMarker;
            }
            if (!dateValue.equals(noMarker)) {
                if (dateValue instanceof DateValue) {
                    str2 = ((DateValue) dateValue).value;
                } else if (dateValue.equals(undatedMarker)) {
                    str2 = null;
                } else if (!dateValue.equals(noMarker)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            /* else -> 继续解析动作. */
            else if (!StringUtils.isBlank(obj) && !dictionaryFormatter.containsMatch(obj)) {
                Pattern pattern = Pattern.compile("^[-*•]\\s*");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                String replaceAll = pattern.matcher(obj).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                String obj2 = StringUtils.trim(replaceAll).toString();
                if (!StringUtils.isBlank(obj2)) {
                    Iterable split = arrowPattern.split(obj2);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : split) {
                        if (!StringUtils.isBlank((String) obj3)) {
                            arrayList2.add(obj3);
                        }
                    }
                    // The first piece is the source and the other pieces, joined with spaces, form
                    // the target; when a key repeats, only its first occurrence is kept.
                    if (arrayList2.size() >= 2) {
                        String obj4 = StringUtils.trim((String) CollectionUtils.first(arrayList2)).toString();
                        String obj5 = StringUtils.trim(CollectionUtils.joinToString(CollectionUtils.drop(1, arrayList2), " ", null, null, null, 62)).toString();
                        DictionaryItemType dictionaryItemType = DictionaryItemType.Rule;
                        String entryKey = entryKey(new DictionaryEditValue(dictionaryItemType, null, obj4, obj5, 2));
                        if (!StringUtils.isBlank(obj4) && !StringUtils.isBlank(obj5) && linkedHashSet.add(entryKey)) {
                            arrayList.add(new DatedDictionaryItem(entryKey, dictionaryItemType, null, obj4, obj5, str2, 4));
                        }
                    } else if (obj2.length() <= 28 && !punctuationPattern.containsMatch(obj2)) {
                        DictionaryItemType dictionaryItemType2 = DictionaryItemType.Term;
                        String entryKey2 = entryKey(new DictionaryEditValue(dictionaryItemType2, obj2, null, null, 12));
                        if (linkedHashSet.add(entryKey2)) {
                            arrayList.add(new DatedDictionaryItem(entryKey2, dictionaryItemType2, obj2, null, null, str2, 24));
                        }
                    }
                }
            }
        }
    }

    /**
     * 将条目列表格式化为单一 Markdown 文档。
     */
    public static String formatEntries(AbstractList abstractList) {
        Intrinsics.checkNotNullParameter(abstractList, "items");
        // An empty list produces an empty string, not a bare newline.
        if (abstractList.isEmpty()) {
            return "";
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator iterator = abstractList.iterator();
        while (iterator.hasNext()) {
            DatedDictionaryItem datedDictionaryItem = (DatedDictionaryItem) iterator.next();
            String date = datedDictionaryItem.changedDate;
            // Undated items are grouped under the internal key "undated"; the LinkedHashMap keeps
            // groups, and lines within them, in first-seen order.
            String group = date != null ? date : "undated";
            Object obj = linkedHashMap.get(group);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(group, obj);
            }
            Collection collection = (Collection) obj;
            DictionaryEditValue dictionaryEditValue = datedDictionaryItem.toEditValue();
            int ordinal = dictionaryEditValue.type.ordinal();
            String line;
            // Terms render as the trimmed term and rules as "from → to", which parseEntries splits
            // again on the same arrow.
            if (ordinal == 0) {
                line = StringUtils.trim(dictionaryEditValue.term).toString();
            } else if (ordinal == 1) {
                line = ComposeNodeHelper.concat3(StringUtils.trim(dictionaryEditValue.from).toString(), " → ", StringUtils.trim(dictionaryEditValue.to).toString());
            } else {
                throw new NoWhenBranchMatchedException();
            }
            collection.add(line);
        }
        Set keys = linkedHashMap.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
        ArrayList arrayList = new ArrayList();
        for (Object next : (Iterable) keys) {
            if (!Intrinsics.areEqual((String) next, "undated")) {
                arrayList.add(next);
            }
        }
        // Dated groups are ordered by NaturalOrder.comparator, while the line order inside each
        // group stays as given.
        Iterable iterable = CollectionUtils.sortedWith(arrayList, NaturalOrder.comparator);
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Each group becomes a "# " heading with its key, then a blank line, then one line per
            // entry.
            arrayList2.add("# " + str + "\n\n" + CollectionUtils.joinToString((Iterable) MapUtils.getOrEmpty(str, linkedHashMap), "\n", null, null, null, 62));
        }
        List mutableList = CollectionUtils.toMutableList(arrayList2);
        // The undated group always comes last, under the 未记录时间 heading, which parseEntries maps
        // back to no date.
        if (linkedHashMap.containsKey("undated")) {
            mutableList.add("# 未记录时间\n\n" + CollectionUtils.joinToString((Iterable) MapUtils.getOrEmpty("undated", linkedHashMap), "\n", null, null, null, 62));
        }
        // Groups are separated by a blank line and the text ends with a newline. For example, a
        // dated term "A" and an undated rule x to y give "# <date>\n\nA\n\n# 未记录时间\n\nx → y\n".
        return JsonBuilder.ensureSuffix(CollectionUtils.joinToString(mutableList, "\n\n", null, null, null, 62), "\n");
    }

    /**
     * Pairs each timeline item with its position and sorts the pairs with SortComparator wrapping
     * SortKeyComparator. For the "undated" group the list is reversed first, so positions count
     * from its old end.
     */
    public static ArrayList orderItems(String str, List list) {
        Iterable iterable = Intrinsics.areEqual(str, "undated") ? new ReversedList(list) : list;
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // Guards the running index against int overflow before it is stored.
            if (i < 0) {
                SpeechApiKt.throwIndexOverflow();
                throw null;
            }
            DictionaryTimelineItem dictionaryTimelineItem = (DictionaryTimelineItem) next;
            Integer valueOf = Integer.valueOf(i);
            arrayList.add(new Pair(valueOf, dictionaryTimelineItem));
            i = i2;
        }
        SortKeyComparator sortKeyComparator = new SortKeyComparator(0);
        Iterable distinctBy = CollectionUtils.sortedWith(arrayList, new SortComparator(7, sortKeyComparator));
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(distinctBy, 10));
        Iterator it2 = distinctBy.iterator();
        while (it2.hasNext()) {
            // Only the items are kept; the positions serve the sort alone.
            arrayList2.add((DictionaryTimelineItem) ((Pair) it2.next()).second);
        }
        return arrayList2;
    }

    /**
     * 新增或修改一条条目，新条目排在最前。
     */
    public static String mergeEntry(String str, DictionaryEditValue dictionaryEditValue, LocalDate localDate, DictionaryEditValue dictionaryEditValue2, int i) {
        LocalDate localDate2;
        // i 的位 4/8 表示 localDate / dictionaryEditValue2 取默认值
        DictionaryEditValue dictionaryEditValue3 = (i & 8) != 0 ? null : dictionaryEditValue2;
        // With bit 4 set, the date is taken from the system clock in the default zone.
        if ((i & 4) != 0) {
            localDate2 = LocalDate.now();
        } else {
            localDate2 = localDate;
        }
        Intrinsics.checkNotNullParameter(str, "content");
        Intrinsics.checkNotNullParameter(dictionaryEditValue, "next");
        Intrinsics.checkNotNullParameter(localDate2, "now");
        // mergeEntry rewrites from the parsed entries, so any line that parseEntries drops is also
        // missing from the returned text.
        ArrayList parseEntries = parseEntries(str);
        String localDate3 = localDate2.toString();
        Intrinsics.checkNotNullExpressionValue(localDate3, "toString(...)");
        String entryKey = entryKey(dictionaryEditValue);
        // entryKey2 is the key of the entry being replaced; when adding, it equals the new key.
        String entryKey2 = dictionaryEditValue3 != null ? entryKey(dictionaryEditValue3) : entryKey;
        // An edit whose old and new keys match returns the text untouched, so the entry keeps its
        // old date.
        if (dictionaryEditValue3 != null && Intrinsics.areEqual(entryKey2, entryKey)) {
            return str;
        }
        // Adding an entry whose key already exists also returns the text unchanged.
        if (dictionaryEditValue3 == null && !parseEntries.isEmpty()) {
            Iterator it = parseEntries.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((DatedDictionaryItem) it.next()).key, entryKey)) {
                    return str;
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Object next : parseEntries) {
            DatedDictionaryItem datedDictionaryItem = (DatedDictionaryItem) next;
            // Removes the replaced entry and any entry that already holds the new key, so an edit
            // renamed onto an existing entry leaves one copy.
            if (!Intrinsics.areEqual(datedDictionaryItem.key, entryKey2) && !Intrinsics.areEqual(datedDictionaryItem.key, entryKey)) {
                arrayList.add(next);
            }
        }
        int ordinal = dictionaryEditValue.type.ordinal();
        if (ordinal == 0) {
            String obj = StringUtils.trim(dictionaryEditValue.term).toString();
            DictionaryItemType dictionaryItemType = DictionaryItemType.Term;
            // The new term is trimmed, dated now and placed first, so after formatEntries regroups
            // the list it becomes the first line of its date group.
            return formatEntries(CollectionUtils.plus(SpeechApiKt.singletonListOf(new DatedDictionaryItem(entryKey(new DictionaryEditValue(dictionaryItemType, obj, null, null, 12)), dictionaryItemType, obj, null, null, localDate3, 24)), arrayList));
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        String obj2 = StringUtils.trim(dictionaryEditValue.from).toString();
        String obj3 = StringUtils.trim(dictionaryEditValue.to).toString();
        DictionaryItemType dictionaryItemType2 = DictionaryItemType.Rule;
        // Rules follow the same path, with trimmed source and target.
        return formatEntries(CollectionUtils.plus(SpeechApiKt.singletonListOf(new DatedDictionaryItem(entryKey(new DictionaryEditValue(dictionaryItemType2, null, obj2, obj3, 2)), dictionaryItemType2, null, obj2, obj3, localDate3, 4)), arrayList));
    }
}
