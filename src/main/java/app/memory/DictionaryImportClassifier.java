/*
 * Decides whether an imported Markdown text is a user dictionary and not a skill file, and
 * extracts its entries using the line format DictionaryMarkdown reads. classify first rejects
 * oversized text and anything SkillZipImporter recognizes as a skill. It then walks the lines
 * once, tracking the current date heading and counting recognized, invalid and duplicate lines.
 * The share of recognized lines, the path's SourceStrength and structural signs (date headings,
 * the undated heading, arrow rules) then decide both acceptance and Confidence, which are returned
 * in an ImportClassification.
 */
package app.memory;

import app.regex.DictionaryFormatter;
import app.regex.MatchResult;
import app.regex.StringSearch;
import app.regex.StringUtils;
import app.regex.Charsets;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import app.collections.SetFactory;
import kotlin.jvm.internal.Intrinsics;
import app.json.JsonBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class DictionaryImportClassifier {
    /**
     * Splits a line into rule source and target on any of these separators, absorbing the
     * whitespace around them; the pattern string is the same as DictionaryMarkdown's, so both
     * parsers split rules alike.
     */
    public static final DictionaryFormatter arrowPattern = new DictionaryFormatter("\\s*(?:→|->|=>|改成|纠正为)\\s*");

    /**
     * Captures the heading text after one to six '#' characters as group 1.
     */
    public static final DictionaryFormatter headingPattern = new DictionaryFormatter("^#{1,6}\\s+(.+)$");

    public static final DictionaryFormatter datePattern = new DictionaryFormatter("^\\d{4}-\\d{2}-\\d{2}$");

    /**
     * A line containing any of these marks is treated as prose, not as a term.
     */
    public static final DictionaryFormatter punctuationPattern = new DictionaryFormatter("[：:。？！]");

    /**
     * Leading list marker, removed before a line is parsed.
     */
    public static final DictionaryFormatter bulletPattern = new DictionaryFormatter("^[-*•]\\s*");

    /**
     * 启发式判断 Markdown 是否为术语字典。
     */
    public static ImportClassification classify(String str, String markdown) {
        // markdown must be non-null; str, the file path or name, may be null.
        Intrinsics.checkNotNullParameter(markdown, "markdown");
        // The limit is checked in UTF-8 bytes, not characters, so each CJK character counts as
        // three bytes toward the 1048576-byte limit.
        byte[] bytes = markdown.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        EmptyList list = EmptyList.INSTANCE;
        Confidence confidence = Confidence.None;
        if (bytes.length > 1048576) {
            return new ImportClassification(false, confidence, list, 0, 0, 0, "file_too_large");
        }
        Set set = SkillZipImporter.markdownMimeTypes;
        // A path recognized as a skill Markdown file, or front matter with a name or description,
        // falls through to the "skill" result at the end, with no entries.
        if (!SkillZipImporter.isSkillMarkdownFile(str)) {
            ExternalSkillMetadata frontmatter = SkillZipImporter.parseFrontmatter(markdown);
            if (frontmatter.name == null && frontmatter.description == null) {
                // arrayList holds accepted unique items; linkedHashSet holds their keys for
                // deduplication within the file.
                ArrayList arrayList = new ArrayList();
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                Iterator it = StringUtils.lines(markdown).iterator();
                // i counts recognized lines including duplicates, i2 date headings, i3 undated
                // headings, i4 duplicates, i5 rule lines and i6 unrecognized content lines; str2
                // is the date of the nearest date heading above.
                int i = 0;
                int i2 = 0;
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                int i6 = 0;
                String str2 = null;
                while (true) {
                    Iterator lineIterator = (Iterator) it;
                    if (!lineIterator.hasNext()) {
                        break;
                    }
                    String obj = StringUtils.trim((String) lineIterator.next()).toString();
                    if (!StringUtils.isBlank(obj)) {
                        MatchResult match = headingPattern.match(obj);
                        String str3 = null;
                        if (match != null) {
                            String str4 = (String) CollectionUtils.getOrNull(1, match.groups());
                            if (str4 != null) {
                                str3 = StringUtils.trim(str4).toString();
                            }
                        }
                        // Headings never count as content. A date heading sets the date stamped on
                        // the items that follow, the 未记录时间 heading clears it, and any other
                        // heading is ignored without touching the current date.
                        if (str3 != null) {
                            if (str3.equals("未记录时间")) {
                                i3++;
                                str2 = null;
                            } else if (datePattern.matches(str3)) {
                                i2++;
                                str2 = str3;
                            }
                        } else {
                            // A line holding only a bullet marker becomes blank here and is
                            // skipped without being counted.
                            String replaceAll = bulletPattern.pattern.matcher(obj).replaceAll("");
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
                                // Two or more non-blank pieces form a rule: the first is the
                                // source and the rest are joined with spaces, so "a -> b -> c"
                                // gives source "a" and target "b c".
                                if (arrayList2.size() >= 2) {
                                    String obj4 = StringUtils.trim((String) CollectionUtils.first(arrayList2)).toString();
                                    String obj5 = StringUtils.trim(CollectionUtils.joinToString(CollectionUtils.drop(1, arrayList2), " ", null, null, null, 62)).toString();
                                    DictionaryItemType dictionaryItemType = DictionaryItemType.Rule;
                                    String entryKey = DictionaryMarkdown.entryKey(new DictionaryEditValue(dictionaryItemType, null, obj4, obj5, 2));
                                    if (!StringUtils.isBlank(obj4) && !StringUtils.isBlank(obj5)) {
                                        i++;
                                        i5++;
                                        // A repeated key still counts as recognized in i, but it
                                        // is tallied as a duplicate and not added again.
                                        if (linkedHashSet.add(entryKey)) {
                                            arrayList.add(new DatedDictionaryItem(entryKey, dictionaryItemType, null, obj4, obj5, str2, 4));
                                        } else {
                                            i4++;
                                        }
                                        continue;
                                    }
                                } else if (obj2.length() <= 28 && !punctuationPattern.containsMatch(obj2)) {
                                    i++;
                                    DictionaryItemType dictionaryItemType2 = DictionaryItemType.Term;
                                    String entryKey2 = DictionaryMarkdown.entryKey(new DictionaryEditValue(dictionaryItemType2, obj2, null, null, 12));
                                    if (linkedHashSet.add(entryKey2)) {
                                        arrayList.add(new DatedDictionaryItem(entryKey2, dictionaryItemType2, obj2, null, null, str2, 24));
                                    } else {
                                        i4++;
                                    }
                                    continue;
                                }
                                i6++;
                            }
                        }
                    }
                }
                // d is the share of recognized lines among counted content lines: 8 recognized and
                // 2 invalid give 0.8, and a file with no content lines gives 0.
                int i7 = i + i6;
                double d = i7 == 0 ? 0.0d : ((double) i) / i7;
                String path;
                if (str != null) {
                    // Normalizes the path to forward slashes and lower case (Locale.ROOT), so the
                    // matching below ignores case and separator style.
                    String normalized = StringSearch.replace(StringUtils.trim(str).toString(), '\\', '/');
                    Locale locale = Locale.ROOT;
                    path = JsonBuilder.toLowerCase(locale, "ROOT", normalized, locale, "toLowerCase(...)");
                } else {
                    path = null;
                }
                if (path == null) {
                    path = "";
                }
                SourceStrength sourceStrength = SourceStrength.None;
                if (!StringUtils.isBlank(path)) {
                    // Removes a " (n)" copy suffix just before a .md or .markdown extension, so
                    // "dictionary (2).md" compares as "dictionary.md".
                    Pattern pattern = Pattern.compile("\\s*\\(\\d+\\)(?=\\.(md|markdown)$)");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    String obj6 = pattern.matcher(path).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(obj6, "replaceAll(...)");
                    // A path ending in memory/dictionary.md or .markdown is Strong; otherwise only
                    // the last segment, also cut after any ':', is checked.
                    if (StringSearch.endsWith(obj6, "memory/dictionary.md", false) || StringSearch.endsWith(obj6, "memory/dictionary.markdown", false)) {
                        sourceStrength = SourceStrength.Strong;
                    } else {
                        String fileName = StringUtils.substringAfterLast(path, '/', path);
                        String baseName = StringUtils.substringAfterLast(fileName, ':', fileName);
                        Pattern pattern2 = Pattern.compile("\\s*\\(\\d+\\)(?=\\.(md|markdown)$)");
                        Intrinsics.checkNotNullExpressionValue(pattern2, "compile(...)");
                        String normalizedName = pattern2.matcher(baseName).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(normalizedName, "replaceAll(...)");
                        if (SetFactory.setOf(new String[]{"dictionary.md", "dictionary.markdown"}).contains(normalizedName)) {
                            sourceStrength = SourceStrength.Strong;
                        } else if (SetFactory.setOf(new String[]{"用户词典.md", "用户词典.markdown", "词典.md", "词典.markdown"}).contains(normalizedName) || StringUtils.contains(normalizedName, "词典", false)) {
                            sourceStrength = SourceStrength.Medium;
                        }
                    }
                }
                boolean z = true;
                // z2 marks structural signs of the dictionary format: any date heading, any
                // undated heading or any arrow rule.
                boolean z2 = i2 > 0 || i3 > 0 || i5 > 0;
                // Acceptance needs at least one item and one of: a Strong or Medium source with d
                // at least 0.5; at least 5 items, d at least 0.8 and a structural sign; or at
                // least 12 items with d at least 0.9. For example, a plainly named file with 12
                // unique terms and 1 invalid line has d = 12/13 ≈ 0.92 and is accepted.
                if (arrayList.isEmpty() || ((sourceStrength != SourceStrength.Strong || d < 0.5d) && ((sourceStrength != SourceStrength.Medium || d < 0.5d) && ((arrayList.size() < 5 || d < 0.8d || !z2) && (arrayList.size() < 12 || d < 0.9d))))) {
                    z = false;
                }
                if (z) {
                    // A Strong source, or structural signs with d at least 0.9, gives High; a
                    // Medium source or structural signs alone give Medium; the 12-term example
                    // above gets Low.
                    confidence = (sourceStrength == SourceStrength.Strong || (z2 && d >= 0.9d)) ? Confidence.High : (sourceStrength == SourceStrength.Medium || z2) ? Confidence.Medium : Confidence.Low;
                }
                // validEntryCount is the number of unique items, not i, so duplicates are left out
                // of it and reported separately.
                return new ImportClassification(z, confidence, arrayList, arrayList.size(), i6, i4, z ? "dictionary" : "low_confidence");
            }
        }
        return new ImportClassification(false, confidence, list, 0, 0, 0, "skill");
    }
}
