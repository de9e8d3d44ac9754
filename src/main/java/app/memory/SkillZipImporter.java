/*
 * Decides whether a shared file can be imported as a skill and turns markdown files or zip
 * archives of them into skill data. For an archive, parseSkillBundle walks the entries and
 * normalizes their paths, reading the text of each markdown file under size and count limits. It
 * keeps the files whose front matter names or describes them and assembles an
 * ExternalSkillZipImport with an overview text from buildBundleMarkdown and report lines from
 * buildSummary. createSkill then turns a markdown text into a UserCustomVoiceAssistantSkill, using
 * deriveSkillName and uniqueName to give it a name. All methods are static, and the only shared
 * state is the constant lookup sets.
 */
package app.memory;

import app.account2.BridgeUtilKt;
import app.assistant2.ListOrderComparator;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.EmptyList;
import app.collections.IterableSequence;
import app.collections.SetFactory;
import app.collections.SpeechApiKt;
import app.feedback.ProcessingFunction;
import app.regex.Charsets;
import app.regex.StringSearch;
import app.regex.StringUtils;
import app.result.Failure;
import kotlin.jvm.internal.Intrinsics;
import app.sequences.FilteredSequence;
import app.sequences.Flows;
import app.sequences.MappedSequence;
import app.ui.ActionFunction;
import app.ui.SortComparator;
import app.util.JsonBuilder;
import app.voiceinput.llm.ComposeTheme;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class SkillZipImporter {

    /**
     * MIME types compared after parameters are stripped and the text is lowercased, so
     * "Text/Markdown; charset=utf-8" matches "text/markdown".
     */
    public static final Set markdownMimeTypes = SetFactory.of("text/markdown", "text/x-markdown", "application/markdown", "application/x-markdown");
    public static final Set zipMimeTypes = SetFactory.of("application/zip", "application/x-zip", "application/x-zip-compressed");
    /**
     * Standard Android intent actions for opening or sharing content; isImportableShare accepts
     * nothing outside this set.
     */
    public static final Set viewIntentActions = SetFactory.of("android.intent.action.VIEW", "android.intent.action.SEND", "android.intent.action.SEND_MULTIPLE");

    /**
     * The new skill gets a random UUID id and the same current time for both timestamps. Its name
     * comes from preferredName or the file name and is made unique against existingNames. A blank
     * description becomes the empty string.
     */
    public static UserCustomVoiceAssistantSkill createSkill(String fileName, String markdown, ArrayList existingNames, String preferredName, String description, int flags) {
        String desc;
        long nowMs = System.currentTimeMillis();
        String id = UUID.randomUUID().toString();
        // Whether the skill starts enabled comes only from bit 0x80 of flags.
        boolean enabled = (flags & 0x80) != 0;
        Intrinsics.checkNotNullParameter(markdown, "markdown");
        Intrinsics.checkNotNullParameter(id, "");
        String baseName;
        // A blank or all-whitespace preferredName counts as absent, so the name falls back to one
        // derived from the file name.
        if (preferredName != null) {
            String trimmed = StringUtils.trim(preferredName).toString();
            if (trimmed == null || StringUtils.isBlank(trimmed)) {
                trimmed = null;
            }
            baseName = trimmed == null ? deriveSkillName(fileName) : trimmed;
        } else {
            baseName = deriveSkillName(fileName);
        }
        // Without this step an import could reuse the name of an existing skill that differs only
        // in case or surrounding spaces.
        String finalName = uniqueName(baseName, existingNames);
        if (StringUtils.isBlank(description)) {
            desc = "";
        } else {
            desc = description;
        }
        return new UserCustomVoiceAssistantSkill(id, finalName, desc, markdown, enabled, nowMs, nowMs);
    }

    /**
     * True only for a view or send action whose MIME type or file name marks a markdown or zip
     * file. The MIME type is checked first, so an unknown name with type "application/zip" still
     * passes.
     */
    public static boolean isImportableShare(String action, String mimeType, String fileName) {
        if (CollectionUtils.contains(viewIntentActions, action)) {
            String lowerName;
            if (mimeType != null) {
                // Drops any ";" parameters and lowercases with Locale.ROOT so the lookup does not
                // depend on the device language.
                String mimeNoParams = StringUtils.trim(StringUtils.substringBefore(mimeType, ";")).toString();
                Locale locale = Locale.ROOT;
                lowerName = JsonBuilder.lowercaseRoot(locale, "ROOT", mimeNoParams, locale, "toLowerCase(...)");
            } else {
                lowerName = null;
            }
            if (CollectionUtils.contains(markdownMimeTypes, lowerName)
                    || CollectionUtils.contains(zipMimeTypes, lowerName)) {
                return true;
            }
            // Falls back to the file extension, which is trimmed and lowercased, so " NOTES.MD "
            // is accepted; a null name becomes empty and fails every check.
            String fileName2 = null;
            if (fileName != null) {
                String name = StringUtils.trim(fileName).toString();
                if (name != null) {
                    Locale locale = Locale.ROOT;
                    fileName2 = JsonBuilder.lowercaseRoot(locale, "ROOT", name, locale, "toLowerCase(...)");
                }
            }
            if (fileName2 == null) {
                fileName2 = "";
            }
            // isZipFileName does its own trimming and lowercasing on the raw name.
            return StringSearch.endsWith(fileName2, ".md", false)
                    || StringSearch.endsWith(fileName2, ".markdown", false)
                    || isZipFileName(fileName);
        }
        return false;
    }

    /**
     * Returns the leading path segments that every path shares, joined with "/" and ending in "/",
     * or "" when they share none or the list is empty.
     */
    public static String commonDirectory(ArrayList paths) {
        ArrayList segmentsList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(paths, 10));
        Iterator iterator = paths.iterator();
        while (iterator.hasNext()) {
            segmentsList.add(CollectionUtils.nonEmptySegments(StringUtils.split((String) iterator.next(), new char[0])));
        }
        // Only the first path's segments can be part of the prefix, so it drives the comparison
        // loop.
        List first = (List) CollectionUtils.firstOrNull(segmentsList);
        if (first == null) {
            first = EmptyList.INSTANCE;
        }
        ArrayList common = new ArrayList();
        int index = 0;
        // Collect leading segments shared by every path, stopping at the first mismatch.
        for (Object part : first) {
            int currentIndex = index + 1;
            // Guards the running index against int overflow before it is used as a list position.
            if (index < 0) {
                SpeechApiKt.throwIndexOverflow();
                throw null;
            }
            String segment = (String) part;
            boolean allMatch = true;
            if (!segmentsList.isEmpty()) {
                Iterator segIterator = segmentsList.iterator();
                while (true) {
                    if (segIterator.hasNext()) {
                        List segs = (List) segIterator.next();
                        // getOrNull yields null past the end of a shorter path, so a path with
                        // fewer segments stops the match there. A single path matches itself in
                        // full, including its last segment.
                        if (Intrinsics.areEqual(CollectionUtils.getOrNull(index, segs), segment)) {
                            continue;
                        }
                        allMatch = false;
                    }
                    break;
                }
            }
            if (!allMatch) {
                break;
            }
            common.add(part);
            index = currentIndex;
        }
        // With no shared segment the result is "" rather than "/", so callers can test it for
        // emptiness.
        if (common.isEmpty()) {
            return "";
        }
        return JsonBuilder.addSuffix(CollectionUtils.joinToString(common, "/", null, null, null, 62), "/");
    }

    /**
     * Strips any directory part after the last '/', '\\' or ':' and drops one .markdown, .md or
     * .zip extension, ignoring case. For example, "C:\docs\Notes.MD" gives "Notes". A null, blank
     * or extension-only name gives the fixed fallback name.
     */
    public static String deriveSkillName(String fileName) {
        String trimmed;
        String name = fileName;
        if (name != null) {
            String name2 = StringUtils.trim(name).toString();
            // Splitting on all three separators handles Unix paths, Windows paths and drive or
            // URI-style prefixes alike.
            String substringAfterLast = StringUtils.substringAfterLast(name2, '/', name2);
            String substringAfterLast2 = StringUtils.substringAfterLast(substringAfterLast, '\\', substringAfterLast);
            trimmed = StringUtils.trim(StringUtils.substringAfterLast(substringAfterLast2, ':', substringAfterLast2)).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        // The counts 9, 3 and 4 are the lengths of the matched extensions, so exactly the
        // extension is removed.
        if (StringSearch.endsWith(trimmed, ".markdown", true)) {
            trimmed = kotlin.text.StringsKt.dropLast(trimmed, 9);
        } else if (StringSearch.endsWith(trimmed, ".md", true)) {
            trimmed = kotlin.text.StringsKt.dropLast(trimmed, 3);
        } else if (StringSearch.endsWith(trimmed, ".zip", true)) {
            trimmed = kotlin.text.StringsKt.dropLast(trimmed, 4);
        }
        String result = StringUtils.trim(trimmed).toString();
        // The same fallback text is used by uniqueName for a blank base name.
        return StringUtils.isBlank(result) ? "Markdown 文件" : result;
    }

    /** markdownMimeTypes and isIgnoredZipEntry under the names ProcessingFunction (case 17) uses. */
    public static final Set NAMES = markdownMimeTypes;

    /**
     * Simply forwards to isIgnoredZipEntry and returns its answer unchanged.
     */
    public static boolean normalizeName(String path) {
        return isIgnoredZipEntry(path);
    }

    /**
     * Skips macOS archive clutter: anything under a top-level "__MACOSX/" folder, AppleDouble
     * files whose name starts with "._", and ".DS_Store" in any letter case.
     */
    public static boolean isIgnoredZipEntry(String path) {
        String substringAfterLast = StringUtils.substringAfterLast(path, '/', path);
        if (StringSearch.startsWith(path, "__MACOSX/", false) || StringSearch.startsWith(substringAfterLast, "._", false) || substringAfterLast.equalsIgnoreCase(".DS_Store")) {
            return true;
        }
        return false;
    }

    /**
     * Compares only the file name after the last '/' or '\\', trimmed and lowercased, so
     * "pack/SKILL.md" and "skill.MD" both match; null gives false.
     */
    public static boolean isSkillMarkdownFile(String path) {
        String fileName;
        if (path != null) {
            String name = StringUtils.trim(path).toString();
            String substringAfterLast = StringUtils.substringAfterLast(name, '/', name);
            String name2 = StringUtils.substringAfterLast(substringAfterLast, '\\', substringAfterLast);
            Locale locale = Locale.ROOT;
            fileName = JsonBuilder.lowercaseRoot(locale, "ROOT", name2, locale, "toLowerCase(...)");
        } else {
            fileName = null;
        }
        if (fileName == null) {
            fileName = "";
        }
        return fileName.equals("skill.md");
    }

    /**
     * Uses the same base-name extraction and lowercasing as isSkillMarkdownFile.
     */
    public static boolean isStyleMarkdownFile(String path) {
        String fileName;
        if (path != null) {
            String name = StringUtils.trim(path).toString();
            String substringAfterLast = StringUtils.substringAfterLast(name, '/', name);
            String name2 = StringUtils.substringAfterLast(substringAfterLast, '\\', substringAfterLast);
            Locale locale = Locale.ROOT;
            fileName = JsonBuilder.lowercaseRoot(locale, "ROOT", name2, locale, "toLowerCase(...)");
        } else {
            fileName = null;
        }
        if (fileName == null) {
            fileName = "";
        }
        return fileName.equals("style.md") || fileName.equals("");
    }

    /**
     * Trims and lowercases the name before testing for a ".zip" ending; null is treated as empty
     * and gives false.
     */
    public static boolean isZipFileName(String fileName) {
        String name;
        if (fileName != null) {
            String name2 = StringUtils.trim(fileName).toString();
            Locale locale = Locale.ROOT;
            name = JsonBuilder.lowercaseRoot(locale, "ROOT", name2, locale, "toLowerCase(...)");
        } else {
            name = null;
        }
        if (name == null) {
            name = "";
        }
        return StringSearch.endsWith(name, ".zip", false);
    }

    /**
     * Turns an archive entry name into a relative "/"-separated path. Backslashes become slashes,
     * a leading "/" is removed, and blank, "." and ".." segments are dropped rather than resolved.
     * So "\a\..\b/./c.md" becomes "a/b/c.md", and no result can climb out of the archive root.
     */
    public static String normalizeZipPath(String path) {
        String afterSlash = StringUtils.removePrefix("/", StringUtils.trim(StringSearch.replace(path, '\\', '/')).toString());
        Iterable segments = StringUtils.split(afterSlash, new char[0]);
        ArrayList filtered = new ArrayList();
        Iterator iterator = segments.iterator();
        while (iterator.hasNext()) {
            String segment = (String) iterator.next();
            // Removing ".." outright is what keeps every normalized path inside the archive's own
            // tree.
            if (!StringUtils.isBlank(segment) && !segment.equals(".") && !segment.equals("..")) {
                filtered.add(segment);
            }
        }
        return CollectionUtils.joinToString(filtered, "/", null, null, null, 62);
    }

    /**
     * Reads the archive fully in memory and returns an import describing its qualifying markdown
     * files. It returns null for non-zip input shorter than 4 bytes, for more than 300 entries,
     * for no qualifying file, and for any read or size failure.
     */
    public static ExternalSkillZipImport parseSkillBundle(String fileName, byte[] zipBytes) {
        Object failure;
        boolean zipFileName = isZipFileName(fileName);
        // A name without ".zip" is still tried as an archive unless the data is too short to hold
        // a zip header.
        if (!zipFileName && zipBytes.length < 4) {
            return null;
        }
        try {
            // Keyed by normalized path in archive order; a later entry with the same normalized
            // path replaces the earlier text.
            LinkedHashMap markdownFiles = new LinkedHashMap();
            // Collects every non-directory, non-ignored file path, markdown or not; buildSummary
            // uses its size to count the skipped files.
            ArrayList candidatePaths = new ArrayList();
            ZipInputStream zipInput = new ZipInputStream(new ByteArrayInputStream(zipBytes));
            int bundleLen = 0;
            int switchCount = 0;
            while (true) {
                try {
                    // A null entry means the archive is exhausted, so the collected files are
                    // turned into the result here.
                    ZipEntry zipEntry = zipInput.getNextEntry();
                    if (zipEntry == null) {
                        try {
                            zipInput.close();
                            ArrayList candidates = new ArrayList();
                            // Front matter is parsed only after the whole archive has been read,
                            // so a size-limit failure never leaves partial results.
                            Set<Map.Entry> entrySet = markdownFiles.entrySet();
                            for (Map.Entry entry : entrySet) {
                                String path = (String) entry.getKey();
                                String markdown = (String) entry.getValue();
                                ExternalSkillMetadata metadata = parseFrontmatter(markdown);
                                String name = metadata.name;
                                String desc = metadata.description;
                                ExternalSkillZipEntry externalEntry = null;
                                boolean isEmpty = false;
                                // Files with neither a non-blank name nor a non-blank description
                                // in their front matter are left out of the bundle.
                                if ((name == null || StringUtils.isBlank(name)) && (desc == null || StringUtils.isBlank(desc))) {
                                    isEmpty = true;
                                }
                                if (!isEmpty) {
                                    externalEntry = new ExternalSkillZipEntry(path, markdown, metadata);
                                }
                                if (externalEntry != null) {
                                    candidates.add(externalEntry);
                                }
                            }
                            // The order set here is the order of bundledSkills, of the overview
                            // lines and of the commonDirectory input.
                            List filteredSorted = CollectionUtils.sortedWith(candidates, new SortKeyComparator(1));
                            // With no qualifying markdown file, the archive produces no import at
                            // all.
                            if (filteredSorted.isEmpty()) {
                                failure = null;
                            } else {
                                String folderFallback = deriveSkillName(fileName);
                                ArrayList paths = new ArrayList(CollectionUtils2.collectionSizeOrDefault(filteredSorted, 10));
                                Iterator iterator2 = filteredSorted.iterator();
                                while (iterator2.hasNext()) {
                                    paths.add(((ExternalSkillZipEntry) iterator2.next()).path);
                                }
                                String commonDir = commonDirectory(paths);
                                // The result's skillPath is the given file name unless that is
                                // blank, in which case it is the derived bundle name.
                                String primaryName = StringUtils.isBlank(fileName) ? null : fileName;
                                if (primaryName == null) {
                                    primaryName = folderFallback;
                                }
                                String aggregateMd = buildBundleMarkdown(folderFallback, commonDir, filteredSorted);
                                ExternalSkillMetadata meta2 = new ExternalSkillMetadata(folderFallback, "" + filteredSorted.size() + " 个 Skill Markdown 文件");
                                // candidatePaths covers all real files, while filteredSorted
                                // covers only accepted markdown, so the summary can report how
                                // many files were skipped.
                                List summaryLines = buildSummary(commonDir, candidatePaths, filteredSorted);
                                failure = new ExternalSkillZipImport(primaryName, aggregateMd, meta2, summaryLines, filteredSorted);
                            }
                            // Failure values from the error path become null; a real import is
                            // returned unchanged.
                            return (ExternalSkillZipImport) ((failure instanceof Failure) ? null : failure);
                        } catch (Throwable zipErr) {
                            failure = SpeechApiKt.toFailure(zipErr);
                            return (ExternalSkillZipImport) ((failure instanceof Failure) ? null : failure);
                        }
                    }
                    boolean isMarkdown = false;
                    // Archives with more than 300 entries are rejected.
                    int idx = switchCount + 1;
                    if (idx > 300) {
                        zipInput.close();
                        return null;
                    }
                    switchCount = idx;
                    // Every entry, including directories and ignored files, counts toward the
                    // 300-entry limit before its path is examined.
                    String normalized = normalizeZipPath(zipEntry.getName());
                    // Directory entries, names that normalize to nothing, and macOS clutter are
                    // skipped and are not even counted as candidate files.
                    if (!zipEntry.isDirectory() && !StringUtils.isBlank(normalized) && !isIgnoredZipEntry(normalized)) {
                        candidatePaths.add(normalized);
                        // The extension test ignores case, so "README.MD" is read as markdown.
                        if (StringSearch.endsWith(normalized, ".md", true)
                                || StringSearch.endsWith(normalized, ".markdown", true)) {
                            isMarkdown = true;
                        }
                        if (isMarkdown) {
                            // Each file is capped at 2 MiB by readEntryBytes, and the running
                            // total across files is capped here at 8 MiB (8388608 bytes).
                            byte[] entryData = readEntryBytes(zipInput);
                            bundleLen += entryData.length;
                            // Throwing ends the loop; the handler below closes the stream, and the
                            // outer catch turns the error into a null result.
                            if (bundleLen > 8388608) {
                                throw new IllegalArgumentException("Skill bundle markdown is too large");
                            }
                            markdownFiles.put(normalized, new String(entryData, Charsets.utf8));
                        }
                    }
                    // Closes the current entry whether or not its data was read, so non-markdown
                    // entries are skipped before the next getNextEntry.
                    zipInput.closeEntry();
                } catch (Throwable zipErr) {
                    try {
                        throw zipErr;
                    } catch (Throwable innerErr) {
                        // Closes the stream while keeping the original error primary, then
                        // rethrows it to the outer handler.
                        BridgeUtilKt.closeWithSuppressed(zipInput, zipErr);
                        throw innerErr;
                    }
                }
            }
        } catch (Throwable zipErr) {
            // Any failure while reading the archive yields no import.
            failure = SpeechApiKt.toFailure(zipErr);
            return (ExternalSkillZipImport) ((failure instanceof Failure) ? null : failure);
        }
    }

    /**
     * Reads the remaining data of the current entry in 8 KiB chunks until end of entry (-1). It
     * throws once more than 2 MiB (2097152 bytes) have been read. The check runs before each
     * write, so at most that much is buffered.
     */
    public static byte[] readEntryBytes(ZipInputStream zipInputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int totalRead = 0;
        while (true) {
            int readLen = zipInputStream.read(buffer);
            if (readLen < 0) {
                break;
            }
            totalRead += readLen;
            if (totalRead > 2097152) {
                throw new IllegalArgumentException("SKILL.md is too large");
            }
            outputStream.write(buffer, 0, readLen);
        }
        byte[] data = outputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(data, "toByteArray(...)");
        return data;
    }

    /**
     * Builds the bundle's overview: a "# title" heading, a blank line, a line with the file count,
     * then one item per entry. Each item gives the entry's name, its description when non-blank,
     * and the text from substringAfter on the common directory and the entry's path. The finished
     * text is trimmed.
     */
    public static String buildBundleMarkdown(String title, String commonDir, List entries) {
        StringBuilder bundle = new StringBuilder();
        bundle.append("# " + title);
        bundle.append("\n\n");
        bundle.append("" + entries.size() + " 个 Skill Markdown 文件。保存后会导入为多个自定义技能，默认关闭，请按需开启。");
        bundle.append("");
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ExternalSkillZipEntry entry = (ExternalSkillZipEntry) iterator.next();
            // A missing or blank front-matter name falls back to the file name derived from the
            // entry's path, so every item has a label.
            String name = entry.metadata.name;
            String path = entry.path;
            if (name != null) {
                if (StringUtils.isBlank(name)) {
                    name = null;
                }
                if (name == null) {
                    name = deriveSkillName(path);
                }
            } else {
                name = deriveSkillName(path);
            }
            String relative = StringUtils.substringAfter(commonDir, path);
            bundle.append("- ");
            bundle.append(name);
            String desc = entry.metadata.description;
            if (desc != null) {
                String value = StringUtils.isBlank(desc) ? null : desc;
                if (value != null) {
                    bundle.append("");
                    bundle.append(value);
                }
            }
            bundle.append("");
            bundle.append(relative);
            bundle.append("");
        }
        return StringUtils.trim(bundle.toString()).toString();
    }

    /**
     * Produces the report lines shown for a bundle. The first line gives the number of accepted
     * markdown files. An optional second line gives the count of other files. After these come at
     * most eight group counts, made by mapping each entry with commonDir, filtering, grouping and
     * sorting. The list returned is read-only.
     */
    public static List buildSummary(String commonDir, ArrayList paths, List bundleList) {
        MappedSequence systemPaths = Flows.map(CollectionUtils.asSequence(bundleList), new ActionFunction(4, commonDir));
        ProcessingFunction filt = new ProcessingFunction(20);
        FilteredSequence groupMap = new FilteredSequence(systemPaths, true, filt);
        Map countMap = BridgeUtilKt.groupByKey(new SequenceAdapter(groupMap, 0));
        ComposeTheme lines = SpeechApiKt.newStringListBuilder();
        lines.add("未找到 SKILL.md，检测到 " + bundleList.size() + " 个 Skill Markdown 文件");
        // The number of files that were not accepted as skills. For example, 10 candidate files
        // with 3 accepted gives 7; the line is added only when this count is positive.
        int skipCount = paths.size() - bundleList.size();
        if (skipCount > 0) {
            lines.add("" + skipCount + "");
        }
        // Only the first eight groups in sorted order are reported, so a large archive keeps a
        // short summary.
        Iterable legTop = CollectionUtils.take(CollectionUtils.sortedWith(
                (Iterable) countMap.entrySet(), new SortKeyComparator(2)), 8);
        Iterator iterator2 = legTop.iterator();
        while (iterator2.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator2.next();
            lines.add("" + ((String) entry.getKey()) + "" + ((Number) entry.getValue()).intValue() + "");
        }
        return SpeechApiKt.toReadOnlyList(lines);
    }

    /**
     * Reads YAML-style front matter: the first line, trimmed, must be "---". The lines after it up
     * to the next "---" line, or to the end if there is no closing line, are searched for "name"
     * and "description". Without an opening "---" both values are null.
     */
    public static ExternalSkillMetadata parseFrontmatter(String md) {
        Intrinsics.checkNotNullParameter(md, "markdown");
        List allLines = StringUtils.lines(md);
        String first = (String) CollectionUtils.firstOrNull(allLines);
        String firstLine = first != null ? StringUtils.trim(first).toString() : null;
        // An empty text has no first line, and that null also fails this test.
        if (!Intrinsics.areEqual(firstLine, "---")) {
            return new ExternalSkillMetadata(null, null);
        }
        Iterable after = CollectionUtils.drop(1, allLines);
        ArrayList fm = new ArrayList();
        Iterator iterator = after.iterator();
        // Only the lines between the two markers are searched, so a "name:" in the body cannot
        // override the front matter.
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            if (Intrinsics.areEqual(StringUtils.trim(line).toString(), "---")) {
                break;
            }
            fm.add(line);
        }
        return new ExternalSkillMetadata(findFrontmatterValue("name", fm), findFrontmatterValue("description", fm));
    }

    /**
     * Lists the standard skill files for a skill whose SKILL.md is at rootSpec. The other files
     * are made relative to its folder, filtered, and counted by group. The counts are sorted with
     * references, scripts and assets given a fixed order. Only the heading line is returned when
     * no group remains.
     */
    public static List summarizeSkillFiles(String rootSpec, List allFiles) {
        // Because 6 & 2 is non-zero, the search always starts at the last index, so the whole of
        // rootSpec is searched from the end.
        int offset = (6 & 2) != 0 ? StringUtils.lastIndex(rootSpec) : 0;
        Intrinsics.checkNotNullParameter(rootSpec, "<this>");
        Intrinsics.checkNotNullParameter("SKILL.md", "string");
        // The directory is everything before the last "SKILL.md", so "pack/SKILL.md" gives "pack/"
        // and a top-level "SKILL.md" gives "".
        int hitIdx = rootSpec.lastIndexOf("SKILL.md", offset);
        String rootDir;
        if (hitIdx == -1) {
            rootDir = "";
        } else {
            String substring = rootSpec.substring(0, hitIdx);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            rootDir = substring;
        }
        IterableSequence subPaths = CollectionUtils.asSequence(allFiles);
        ProcessingFunction flt1 = new ProcessingFunction(17);
        MappedSequence relative = Flows.map(new FilteredSequence(subPaths, false, flt1), new ActionFunction(3, rootDir));
        ProcessingFunction flt2 = new ProcessingFunction(18);
        FilteredSequence filteredStream = new FilteredSequence(relative, true, flt2);
        Map dirCount = BridgeUtilKt.groupByKey(new SequenceAdapter(Flows.mapNotNull(filteredStream, new ProcessingFunction(19)), 1));
        // When nothing is left to count, only the line naming the SKILL.md path is returned.
        if (dirCount.isEmpty()) {
            return SpeechApiKt.singletonListOf("检测到 Skill 标准文件：".concat(rootSpec));
        }
        List structuralRoots = SpeechApiKt.listOfAll("references", "scripts", "assets");
        Iterable dirStats = (Iterable) dirCount.entrySet();
        // The fixed list of "references", "scripts" and "assets" is passed to the comparator that
        // orders the group lines.
        ListOrderComparator rootComparator = new ListOrderComparator(1, structuralRoots);
        Iterable sorted = CollectionUtils.sortedWith(dirStats, new SortComparator(8, rootComparator));
        ComposeTheme result = SpeechApiKt.newStringListBuilder();
        result.add("检测到 Skill 标准文件：".concat(rootSpec));

        for (Object element : sorted) {
            Map.Entry<String, Integer> entrySet = (Map.Entry) element;
            result.add("" + entrySet.getKey() + "" + ((Number) entrySet.getValue()).intValue() + "");
        }
        return SpeechApiKt.toReadOnlyList(result);
    }

    /**
     * Returns baseName, trimmed, if no existing name matches it after trimming and lowercasing.
     * Otherwise it appends " 2", " 3" and so on until the result is free. For example, with
     * "Notes" and "notes 2" taken, "Notes" gives "Notes 3". A blank base uses the fixed fallback
     * name.
     */
    public static String uniqueName(String baseName, ArrayList existingNames) {
        ArrayList normalized = new ArrayList(CollectionUtils2.collectionSizeOrDefault(existingNames, 10));
        Iterator iterator = existingNames.iterator();
        while (iterator.hasNext()) {
            String existing = (String) iterator.next();
            String s = StringUtils.trim(existing).toString();
            Locale locale = Locale.ROOT;
            s = JsonBuilder.lowercaseRoot(locale, "ROOT", s, locale, "toLowerCase(...)");
            normalized.add(s);
        }
        // The set holds the trimmed, lowercased forms, so each check below is a single
        // case-insensitive lookup.
        Set existingSet = CollectionUtils.toSet(normalized);
        String name = StringUtils.trim(baseName).toString();
        // Matches the fallback in deriveSkillName, so every path to a skill name ends in a
        // non-blank value.
        if (StringUtils.isBlank(name)) {
            name = "Markdown 文件";
        }
        Locale locale = Locale.ROOT;
        if (!existingSet.contains(JsonBuilder.lowercaseRoot(locale, "ROOT", name, locale, "toLowerCase(...)"))) {
            return name;
        }
        // Append an increasing number until the name no longer collides.
        int numSuffix = 2;
        // The loop always ends because the set is finite and each pass tries a new number.
        while (true) {
            String suffixed = name + " " + numSuffix;
            Locale suffixLocale = Locale.ROOT;
            String candidate = JsonBuilder.lowercaseRoot(suffixLocale, "ROOT", suffixed, suffixLocale, "toLowerCase(...)");
            if (!existingSet.contains(candidate)) {
                return suffixed;
            }
            numSuffix++;
        }
    }

    /**
     * Returns the value of the first line whose left-trimmed text starts with "key:", with a
     * case-sensitive match; "names:" does not match "name:". The value after the colon is trimmed
     * and its double quotes become single quotes. A blank or missing value gives null.
     */
    public static String findFrontmatterValue(String key, ArrayList lines) {
        String prefix = key.concat(":");
        String matchedLine = null;
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            // Only the first matching line counts; later repeats of the same key are ignored.
            if (StringSearch.startsWith(StringUtils.trimStart(line).toString(), prefix, false)) {
                matchedLine = line;
                break;
            }
        }
        if (matchedLine != null) {
            String trimmedLine = StringUtils.trim(matchedLine).toString();
            if (trimmedLine != null) {
                String value = StringUtils.trim(StringUtils.substringAfter(prefix, trimmedLine)).toString();
                if (value != null) {
                    // For example, name: "Notes" yields 'Notes'; the quotes are swapped rather
                    // than removed.
                    String finalValue = StringUtils.replace(value, '"', '\'');
                    if (finalValue != null && !StringUtils.isBlank(finalValue)) {
                        return finalValue;
                    }
                    return null;
                }
            }
        }
        return null;
    }
}
