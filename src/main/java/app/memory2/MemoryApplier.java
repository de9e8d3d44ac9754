/*
 * Applies a learning plan to the user's stored memory, which has three parts: a dictionary
 * markdown, a personal profile markdown and a list of custom knowledge documents. All three are
 * read from a UserMemoryDocuments snapshot and written through UserMemoryRepository.
 * applyMemoryUpdate takes one of two paths. When the plan carries explicit memory updates, each
 * one is routed by type to a guarded replace or merge, and its outcome is recorded under its
 * target key; otherwise the plan's loose dictionary lines, profile note and custom memories are
 * merged additively. Both paths then give the plan's pending learning candidates final statuses,
 * send a package-scoped change broadcast when something was written, and return a LearningResult.
 * The other static methods are the parsers, filters and guards those paths call, plus
 * submitMemoryUpdate, which runs a learning job on the IO dispatcher.
 */
package app.memory2;

import app.account2.AppHelpersKt;
import app.collections.ArrayCopyUtilsKt;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.EmptyList;
import app.collections.MutableCollectionsKt;
import app.collections.SetFactory;
import app.collections.SpeechApiKt;
import app.compose.ComposeNodeHelper;
import app.coroutines.Coroutines;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import app.memory.AppHelpers;
import app.memory.BulletExtractor;
import app.memory.CustomMemoryDocument;
import app.memory.DictionaryEditValue;
import app.memory.DictionaryEntry;
import app.memory.DictionaryItemType;
import app.memory.DictionaryMarkdown;
import app.memory.MemoryBridgeUtils;
import app.memory.PersonalMemoryProfile;
import app.memory.ProfileMarkdown;
import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;
import app.regex.RegexOption;
import app.regex.StringSearch;
import app.regex.StringUtils;
import app.voiceinput.llm.LlmRequestUtils;

import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every member is static and every field is final, so each method works only on its arguments and
 * on the repository and context it is handed.
 */
public final class MemoryApplier {
    /**
     * Risk labels that still let a learning step through. Callers compare them against the
     * trimmed, root-locale lower-cased risk and accept a blank risk on their own, so only a risk
     * outside this set, such as "high", causes a rejection.
     */
    public static final Set RISK_LEVELS = SetFactory.setOf(new String[]{"low", "medium", "\u4f4e", "\u4e2d", "\u4f4e\u98ce\u9669", "\u4e2d\u98ce\u9669"});
    public static final Set LEARN_TRIGGERS = SetFactory.setOf(new String[]{"send_after", "enter_send", "typing_pause", "selection_change", "user_edit", "user_sent"});

    static {
        RegexOption[] options = new RegexOption[2];
        RegexOption ignoreCase = options[0] = RegexOption.IGNORE_CASE;
        RegexOption dotAll = options[1] = RegexOption.DOT_MATCHES_ALL;
        int secondFlags = 0;
        int firstFlags = 0;
        for (RegexOption option : (Set<RegexOption>) SetFactory.setOf(options)) {
            firstFlags |= option.value;
        }
        Pattern.compile("(?:\u7528\u6237\u8bcd\u5178|\u8bcd\u5178)\\s*[:\uff1a]\\s*(.*?)(?=(?:\u4e2a\u4eba\u8bb0\u5fc6|\u5173\u4e8e\u6211)\\s*[:\uff1a]|$)",
                LlmRequestUtils.withFlagBit(firstFlags));
        for (RegexOption option : (Set<RegexOption>) SetFactory.setOf(new RegexOption[]{ignoreCase, dotAll})) {
            secondFlags |= option.value;
        }
        Pattern.compile("(?:\u4e2a\u4eba\u8bb0\u5fc6|\u5173\u4e8e\u6211)\\s*[:\uff1a]\\s*(.*?)(?=(?:\u7528\u6237\u8bcd\u5178|\u8bcd\u5178)\\s*[:\uff1a]|$)",
                LlmRequestUtils.withFlagBit(secondFlags));
    }

    /**
     * The repository is written as each step succeeds, with no rollback, so an exception midway
     * leaves the earlier repository calls already made. currentTimeMillis goes into the document
     * copy in the update path and stamps the appended section heading in the additive path.
     * sourceApplication is used only in that heading.
     */
    public static final LearningResult applyMemoryUpdate(Context context, UserMemoryRepository userMemoryRepository, UserMemoryDocuments documents, LearningPlan plan, String sourceApplication, long currentTimeMillis) {
        List memoryUpdates = plan.memoryUpdates;
        boolean empty = memoryUpdates.isEmpty();
        EmptyList emptyList = EmptyList.INSTANCE;
        Iterable learningCandidates = plan.learningCandidates;
        String status = "applied";
        // A non-empty memoryUpdates list selects the update path, which returns from inside this
        // block. The additive path after the block runs only when the list is empty, so the two
        // kinds of plan content are never applied together.
        if (!empty) {
            ArrayList addedEntries = new ArrayList<>();
            ArrayList addedMemories = new ArrayList<>();
            ArrayList writes = new ArrayList<>();
            // Outcome per target key: the dictionary key, the user key or a knowledge document
            // URI. A later update to the same key overwrites the earlier status, so the map ends
            // up holding the last outcome for each target; it is read afterwards to give pending
            // candidates their status.
            LinkedHashMap statusByKey = new LinkedHashMap<>();
            Iterator iterator = memoryUpdates.iterator();
            // Working snapshot that each successful write replaces, so later updates in the same
            // plan resolve keys and compare content against what was just written rather than
            // against the caller's original documents.
            UserMemoryDocuments currentDocuments = documents;
            // Each successful personal update overwrites this, so only the last one's summary is
            // returned.
            String personalSummary = null;
            while (iterator.hasNext()) {
                MemoryUpdate memoryUpdate = (MemoryUpdate) iterator.next();
                String legacyType = mapLegacyType(memoryUpdate.type);
                String memoryKey = resolveMemoryKey(currentDocuments, memoryUpdate.memoryKey);
                // An update whose type has no alias in mapLegacyType, or whose target does not
                // resolve to a key, is skipped and leaves no status entry. Candidates aimed at it
                // keep their pending status unless another update resolved the same key.
                if (legacyType != null && memoryKey != null) {
                    // CRLF is normalised and the content is capped at 12000 characters; this
                    // trimmed text is both what the guards compare and what gets stored.
                    String content = trimContent(memoryUpdate.content);
                    int hashCode = legacyType.hashCode();
                    String reason = memoryUpdate.reason;
                    // The hash comparisons only choose a branch; each branch still needs equals on
                    // its literal, so only the three canonical names that mapLegacyType returns
                    // can reach any write.
                    if (hashCode != 8195040) {
                        if (hashCode != 447049878) {
                            if (hashCode == 983473551 && legacyType.equals("custom_memory")) {
                                List customDocuments = currentDocuments.customMemoryDocuments;
                                int documentIndex = AppHelpersKt.indexOfDocument(memoryKey, customDocuments);
                                // When the resolved key names none of the current documents, the
                                // rejection is recorded under the resolved key itself rather than
                                // under a document URI.
                                if (documentIndex < 0) {
                                    statusByKey.put(memoryKey, "rejected_no_matching_document");
                                } else {
                                    CustomMemoryDocument customMemoryDocument = (CustomMemoryDocument) customDocuments.get(documentIndex);
                                    // The update is treated as a full replacement.
                                    // checkDocumentUpdate rejects content that is too short,
                                    // identical, shrinking or missing an existing line, and any
                                    // non-null result is stored as this document's status.
                                    String rejection = checkDocumentUpdate(customMemoryDocument.markdown, content);
                                    if (rejection != null) {
                                        statusByKey.put(AppHelpersKt.knowledgeDocumentUri(customMemoryDocument), rejection);
                                    } else {
                                        // The whole document markdown becomes the trimmed update
                                        // content, and the copy is stored through the repository
                                        // at once.
                                        CustomMemoryDocument updatedDocument = CustomMemoryDocument.copy$default(customMemoryDocument, null, null, content, 0L, currentTimeMillis, null, 87);
                                        userMemoryRepository.updateDocument(updatedDocument);
                                        // Rebuilds the document list with the updated document at
                                        // its own index and every other document in its place.
                                        // Carrying it into a new snapshot means a second update to
                                        // the same document compares against the new markdown.
                                        ArrayList updatedDocuments = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(customDocuments, 10));
                                        Iterator documentIterator = customDocuments.iterator();
                                        int position = 0;
                                        while (documentIterator.hasNext()) {
                                            Object next = documentIterator.next();
                                            int nextPosition = position + 1;
                                            if (position < 0) {
                                                SpeechApiKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            CustomMemoryDocument item = (CustomMemoryDocument) next;
                                            if (position == documentIndex) {
                                                item = updatedDocument;
                                            }
                                            updatedDocuments.add(item);
                                            position = nextPosition;
                                        }
                                        currentDocuments = UserMemoryDocuments.copy(currentDocuments, null, null, updatedDocuments, 3);
                                        // The summary lists the lines that are new relative to the
                                        // old markdown, capped at 300 characters. When nothing is
                                        // new it falls back to the update's reason and then to a
                                        // fixed message.
                                        String mergedNotes = mergePersonalNotes(customMemoryDocument.markdown, content);
                                        String summaryText = mergedNotes == null
                                                ? reason == null ? "\u5df2\u66f4\u65b0\u8bb0\u5fc6\u6587\u6863" : reason
                                                : mergedNotes;
                                        String documentId = customMemoryDocument.id;
                                        String documentUri = ComposeNodeHelper.concat("memory://knowledge/", StringUtils.trimText(documentId).toString());
                                        List evidenceIds = memoryUpdate.evidenceIds;
                                        String evidenceType = memoryUpdate.evidenceType;
                                        String title = customMemoryDocument.title;
                                        String description = customMemoryDocument.description;
                                        Double confidence = memoryUpdate.confidence;
                                        String risk = memoryUpdate.risk;
                                        String updateReason = memoryUpdate.reason;
                                        addedMemories.add(new TotalRecallCustomMemoryCandidate(title, description, summaryText, confidence, risk, updateReason, evidenceIds, evidenceType, documentUri));
                                        writes.add(new MemoryWrite(1, "custom_memory"));
                                        statusByKey.put("memory://knowledge/" + StringUtils.trimText(documentId).toString(), "applied");
                                    }
                                }
                            }
                        } else if (legacyType.equals("dictionary")) {
                            // Dictionary updates come in two forms. A non-empty operations list is
                            // merged entry by entry into the existing markdown; an empty list
                            // means the update content replaces the whole dictionary.
                            boolean noOperations = memoryUpdate.operations.isEmpty();
                            String dictionaryMarkdown = currentDocuments.dictionaryMarkdown;
                            if (!noOperations) {
                                List terms = buildDictionaryTerms(memoryUpdate);
                                // buildDictionaryTerms has already filtered the operations by
                                // confidence, risk, reason keyword and evidence, so an empty
                                // result means every operation failed policy.
                                if (terms.isEmpty()) {
                                    statusByKey.put("memory://dictionary", "rejected_policy");
                                } else {
                                    DictionaryMergeResult mergeResult = mergeDictionaryEntries(dictionaryMarkdown, terms);
                                    // mergeDictionaryEntries drops terms that fail validation or
                                    // whose term→replacement key already exists, so "unchanged"
                                    // means nothing new survived.
                                    if (!mergeResult.changed) {
                                        statusByKey.put("memory://dictionary", "duplicate");
                                    } else {
                                        String mergedMarkdown = mergeResult.markdown;
                                        userMemoryRepository.saveDictionary(mergedMarkdown);
                                        currentDocuments = UserMemoryDocuments.copy(currentDocuments, mergedMarkdown, null, null, 6);
                                        List mergedEntries = (List) mergeResult.addedEntries;
                                        MutableCollectionsKt.addAll(addedEntries, mergedEntries);
                                        // The write count is the number of entries actually added:
                                        // for example, 2 when three terms arrive and one already
                                        // exists.
                                        int size = mergedEntries.size();
                                        writes.add(new MemoryWrite(size, "dictionary"));
                                        statusByKey.put("memory://dictionary", "applied");
                                    }
                                }
                            } else {
                                // planNewFacts accepts a full replacement only if it keeps every
                                // existing entry key, keeps at least 65% of the current
                                // non-whitespace characters and adds at least one valid new entry.
                                // Otherwise its status string is recorded here.
                                DictionaryFullReplacementValidation validation = planNewFacts(dictionaryMarkdown, content);
                                String rejection = validation.status;
                                if (rejection != null) {
                                    statusByKey.put("memory://dictionary", rejection);
                                } else {
                                    // The whole content is stored, including any new lines that
                                    // failed isValidTerm; only the reported entries, at most
                                    // three, were filtered.
                                    userMemoryRepository.saveDictionary(content);
                                    currentDocuments = UserMemoryDocuments.copy(currentDocuments, content, null, null, 6);
                                    List validatedEntries = validation.addedEntries;
                                    MutableCollectionsKt.addAll(addedEntries, validatedEntries);
                                    int size = validatedEntries.size();
                                    // Raised to one so that an accepted replacement always counts
                                    // as a write, which drives both the broadcast and the applied
                                    // status below.
                                    if (size < 1) {
                                        size = 1;
                                    }
                                    writes.add(new MemoryWrite(size, "dictionary"));
                                    statusByKey.put("memory://dictionary", "applied");
                                }
                            }
                        }
                    } else if (legacyType.equals("personal_memory")) {
                        String personalMarkdown = currentDocuments.personalMemoryMarkdown;
                        // Personal memory is replaced as a whole under the same guard as custom
                        // documents, so the update has to keep every significant existing line.
                        String rejection = checkDocumentUpdate(personalMarkdown, content);
                        if (rejection != null) {
                            statusByKey.put("memory://user", rejection);
                        } else {
                            userMemoryRepository.savePersonalMemory(content);
                            currentDocuments = UserMemoryDocuments.copy(currentDocuments, null, content, null, 5);
                            // As for documents, the summary is the set of new lines, then the
                            // reason, then a fixed message.
                            personalSummary = mergePersonalNotes(personalMarkdown, content);
                            if (personalSummary == null) {
                                if (reason == null) {
                                    personalSummary = "\u5df2\u66f4\u65b0\u4e2a\u4eba\u8bb0\u5fc6";
                                } else {
                                    personalSummary = reason;
                                }
                            }
                            writes.add(new MemoryWrite(1, "personal_memory"));
                            statusByKey.put("memory://user", "applied");
                        }
                    }
                }
            }
            // Case-insensitive de-duplication that keeps the first spelling.
            HashSet seenEntries = new HashSet<>();
            ArrayList uniqueEntries = new ArrayList<>();
            for (Object entry : addedEntries) {
                String text = (String) entry;
                if (seenEntries.add(text.toLowerCase(Locale.ROOT))) {
                    uniqueEntries.add(entry);
                }
            }
            // In this path every recorded write has a count of at least one, so the broadcast goes
            // out whenever anything was written. It is sent once, through the application context,
            // and is limited to this app's package.
            if (!writes.isEmpty()) {
                Iterator writeIterator = writes.iterator();
                while (writeIterator.hasNext()) {
                    if (((MemoryWrite) writeIterator.next()).count > 0) {
                        context.getApplicationContext()
                                .sendBroadcast(new Intent("ai.britetix.android.memory.MEMORY_CHANGED")
                                .setPackage(context.getPackageName()));
                        break;
                    }
                }
            }
            ArrayList updatedCandidates = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(learningCandidates, 10));
            for (LearningCandidate learningCandidate : (Iterable<LearningCandidate>) learningCandidates) {
                // Only candidates waiting on a tool update get a new status; all others are copied
                // into the result unchanged.
                if (Intrinsics.areEqual(learningCandidate.status, "pending_tool_update")) {
                    String targetDocument = learningCandidate.targetDocument;
                    if (targetDocument == null) {
                        targetDocument = "";
                    }
                    // The raw target text is tried first, so a candidate naming a knowledge URI
                    // exactly matches without any resolution.
                    String resolvedStatus = (String) statusByKey.get(targetDocument);
                    if (resolvedStatus == null) {
                        // Fall back to the canonical key; custom documents are looked up in the current documents.
                        String trimmedTarget = StringUtils.trimText(targetDocument).toString();
                        // Repeats resolveMemoryKey against the final snapshot, in the same order:
                        // dictionary name, then user memory name, then a custom document lookup.
                        String resolvedKey;
                        if (trimmedTarget != null) {
                            if (StringUtils.isBlank(trimmedTarget)) {
                                trimmedTarget = null;
                            }
                            if (trimmedTarget != null) {
                                if (AppHelpersKt.isDictionaryName(trimmedTarget)) {
                                    resolvedKey = "memory://dictionary";
                                } else if (!AppHelpersKt.isUserMemoryName(trimmedTarget)) {
                                    List candidateDocuments = currentDocuments.customMemoryDocuments;
                                    int documentIndex = AppHelpersKt.indexOfDocument(trimmedTarget, candidateDocuments);
                                    if (documentIndex >= 0) {
                                        resolvedKey = AppHelpersKt.knowledgeDocumentUri((CustomMemoryDocument) candidateDocuments.get(documentIndex));
                                    } else {
                                        resolvedKey = null;
                                    }
                                } else {
                                    resolvedKey = "memory://user";
                                }
                            } else {
                                resolvedKey = null;
                            }
                        } else {
                            resolvedKey = null;
                        }
                        // An unresolved target is looked up under the empty key.
                        if (resolvedKey == null) {
                            resolvedKey = "";
                        }
                        resolvedStatus = (String) statusByKey.get(resolvedKey);
                        if (resolvedStatus == null) {
                            // With no recorded outcome, the candidate keeps the status it had.
                            resolvedStatus = learningCandidate.status;
                        }
                    }
                    // The candidate is re-created with the resolved status even when that status
                    // equals the old one.
                    learningCandidate = LearningCandidate.copy(learningCandidate, null, null, null, null, resolvedStatus, 4063);
                }
                updatedCandidates.add(learningCandidate);
            }
            boolean anyWritten = false;
            Iterator writeIterator = writes.iterator();
            while (writeIterator.hasNext()) {
                if (((MemoryWrite) writeIterator.next()).count > 0) {
                    anyWritten = true;
                    break;
                }
            }
            // When nothing was written, the overall status comes from selectSkipReason over the
            // updated candidates instead of the default "applied".
            if (!anyWritten) {
                status = AppHelpers.selectSkipReason(updatedCandidates);
            }
            String summary = plan.summary;
            // The reported entries are the added dictionary entries with case-insensitive
            // duplicates removed. personalSummary stays null unless a personal update succeeded.
            return new LearningResult(status, summary, uniqueEntries, personalSummary, addedMemories, writes, updatedCandidates, null, null, 384);
        }
        List dictionaryEntries = plan.dictionaryEntries;
        // Additive path. The dictionary merge is only computed here; it is saved after all three
        // merges, together with the personal markdown, while custom documents are saved inside
        // their own loop.
        DictionaryMergeResult dictionaryMergeResult = mergeDictionaryEntries(documents.dictionaryMarkdown, dictionaryEntries);
        String personalMarkdown = documents.personalMemoryMarkdown;
        String profileNote = sanitizeProfileNote(plan.personalMemoryText);
        PersonalMemoryMergeResult personalMemoryMergeResult;
        // A note that sanitizeProfileNote rejects, or one already present in the personal
        // markdown, leaves personal memory unchanged with no added text.
        if (profileNote == null) {
            personalMemoryMergeResult = new PersonalMemoryMergeResult(personalMarkdown, null, false);
        } else if (StringUtils.contains(personalMarkdown, profileNote, false)) {
            personalMemoryMergeResult = new PersonalMemoryMergeResult(personalMarkdown, null, false);
        } else {
            // The note becomes a bullet in the profile's note part, under a fixed heading. The
            // heading is created when the note part is blank and added as a new section when it is
            // missing; when the heading exists, the bullet is appended at the end of the note
            // part.
            PersonalMemoryProfile personalMemoryProfile = ProfileMarkdown.parseProfile(personalMarkdown);
            String note = StringUtils.trimSpaces(personalMemoryProfile.profileNote).toString();
            String bullet = "- ".concat(profileNote);
            if (StringUtils.isBlank(note)) {
                note = ComposeNodeHelper.concat("# \u5176\u4ed6\u957f\u671f\u4e8b\u5b9e\n", bullet);
            } else if (!StringUtils.contains(note, bullet, false) && !StringUtils.contains(note, profileNote, false)) {
                if (StringUtils.contains(note, "# \u5176\u4ed6\u957f\u671f\u4e8b\u5b9e", false)) {
                    note = ComposeNodeHelper.join(note, "\n", bullet);
                } else {
                    note = ComposeNodeHelper.join(note, "\n\n# \u5176\u4ed6\u957f\u671f\u4e8b\u5b9e\n", bullet);
                }
            }
            // Rebuilds the personal markdown as three label lines, each followed by its trimmed
            // value (nickname, occupation, then the merged note), with blank lines between the
            // pairs. An empty nickname therefore still leaves its label line.
            String[] lines = new String[8];
            lines[0] = "\u6635\u79f0";
            String nickname = personalMemoryProfile.nickname;
            String occupation = personalMemoryProfile.occupation;
            lines[1] = StringUtils.trimText(nickname).toString();
            lines[2] = "";
            lines[3] = "\u804c\u4e1a";
            lines[4] = StringUtils.trimText(occupation).toString();
            lines[5] = "";
            lines[6] = "\u6211\u7684\u7b80\u4ecb\u548c\u6c9f\u901a\u504f\u597d";
            lines[7] = StringUtils.trimText(note).toString();
            String profileMarkdown = StringUtils.trimSpaces(CollectionUtils.joinToString(SpeechApiKt.listOfAll(lines), "\n", null, null, null, 62)).toString();
            // profileNote is kept as the added text, and pending personal candidates are later
            // matched against it.
            personalMemoryMergeResult = new PersonalMemoryMergeResult(profileMarkdown, profileNote, true);
        }
        List customMemories = plan.customMemories;
        CustomMemoryMergeResult customMemoryMergeResult;
        if (customMemories.isEmpty()) {
            customMemoryMergeResult = new CustomMemoryMergeResult(0, emptyList, false);
        } else {
            // A mutable copy of the caller's documents, so a merged document takes its slot and a
            // later candidate matching the same document appends to the already merged markdown.
            ArrayList mutableDocuments = CollectionUtils.toMutableList(documents.customMemoryDocuments);
            ArrayList updatedMemories = new ArrayList<>();
            ArrayList normalizedCandidates = new ArrayList<>();
            Iterator candidateIterator = customMemories.iterator();
            while (candidateIterator.hasNext()) {
                // Candidates that normalizeCandidate rejects, such as those with a blank title or
                // content under 6 characters, are dropped before matching.
                TotalRecallCustomMemoryCandidate normalized = normalizeCandidate((TotalRecallCustomMemoryCandidate) candidateIterator.next());
                if (normalized != null) {
                    normalizedCandidates.add(normalized);
                }
            }
            for (TotalRecallCustomMemoryCandidate candidate : (ArrayList<TotalRecallCustomMemoryCandidate>) normalizedCandidates) {
                int matchingIndex = findMatchingDocument(mutableDocuments, candidate);
                // A candidate with no matching document is skipped; this path never creates a new
                // document.
                if (matchingIndex >= 0) {
                    CustomMemoryDocument customMemoryDocument = (CustomMemoryDocument) mutableDocuments.get(matchingIndex);
                    String existingMarkdown = customMemoryDocument.markdown;
                    String candidateContent = candidate.content;
                    String addition = StringUtils.trimText(StringSearch.replace(candidateContent, "\r\n", "\n", false)).toString();
                    if (addition.length() < 6) {
                        addition = null;
                    }
                    CustomMemoryMarkdownMergeResult markdownMergeResult;
                    if (addition == null) {
                        markdownMergeResult = new CustomMemoryMarkdownMergeResult(existingMarkdown, null, false);
                    } else if (StringUtils.contains(existingMarkdown, addition, false)) {
                        markdownMergeResult = new CustomMemoryMarkdownMergeResult(existingMarkdown, null, false);
                    } else {
                        Locale locale = Locale.CHINA;
                        // Each addition becomes a section whose heading has the form "##
                        // yyyy-MM-dd HH:mm <source>". The time is formatted with the China locale
                        // in the device's default time zone.
                        String heading = "## " + new SimpleDateFormat("yyyy-MM-dd HH:mm", locale).format(new Date(currentTimeMillis)) + " "
                                + sourceApplication;
                        String section = StringUtils.trimSpaces(heading + "\n" + addition + "\n").toString();
                        String trimmedExisting = StringUtils.trimSpaces(existingMarkdown).toString();
                        // The section follows the existing trimmed markdown after one blank line;
                        // a blank document becomes just the new section.
                        if (!StringUtils.isBlank(trimmedExisting)) {
                            section = ComposeNodeHelper.join(trimmedExisting, "\n\n", section);
                        }
                        markdownMergeResult = new CustomMemoryMarkdownMergeResult(section, addition, true);
                    }
                    if (markdownMergeResult.changed) {
                        String candidateDescription = candidate.description;
                        boolean blankDescription = StringUtils.isBlank(candidateDescription);
                        String existingDescription = customMemoryDocument.description;
                        // A blank candidate description keeps the document's own. The merged
                        // document is stored right away, unlike the dictionary and personal
                        // results, which are saved after all merges.
                        CustomMemoryDocument updatedDocument = CustomMemoryDocument.copy$default(customMemoryDocument, null, blankDescription ? existingDescription : candidateDescription, markdownMergeResult.markdown, 0L, 0L, null, 115);
                        userMemoryRepository.updateDocument(updatedDocument);
                        mutableDocuments.set(matchingIndex, updatedDocument);
                        String resolvedDescription = StringUtils.isBlank(candidateDescription) ? existingDescription : candidateDescription;
                        String addedContent = markdownMergeResult.addedContent;
                        String addedText = addedContent == null ? "" : addedContent;
                        String documentUri = ComposeNodeHelper.concat("memory://knowledge/", StringUtils.trimText(customMemoryDocument.id).toString());
                        // The reported memory carries the document's title and the appended text,
                        // not the candidate's own title and content; the status pass below matches
                        // candidates on exactly this title and text.
                        updatedMemories.add(TotalRecallCustomMemoryCandidate.copy$default(candidate, customMemoryDocument.title, resolvedDescription, addedText, documentUri, 248));
                    }
                }
            }
            int changedCount = updatedMemories.size();
            boolean changed = !updatedMemories.isEmpty();
            customMemoryMergeResult = new CustomMemoryMergeResult(changedCount, updatedMemories, changed);
        }
        ArrayList writes = new ArrayList<>();
        List terms = (List) dictionaryMergeResult.addedEntries;
        // Writes are recorded in a fixed order: dictionary, personal memory, then custom memory.
        // Custom documents were already saved in the loop, so here only their count is recorded.
        if (dictionaryMergeResult.changed) {
            userMemoryRepository.saveDictionary(dictionaryMergeResult.markdown);
            writes.add(new MemoryWrite(terms.size(), "dictionary"));
        }
        if (personalMemoryMergeResult.changed) {
            userMemoryRepository.savePersonalMemory(personalMemoryMergeResult.markdown);
            writes.add(new MemoryWrite(1, "personal_memory"));
        }
        if (customMemoryMergeResult.changed) {
            writes.add(new MemoryWrite(customMemoryMergeResult.changedCount, "custom_memory"));
        }
        // Each write recorded in this path has a positive count, so any write triggers the
        // package-scoped broadcast.
        if (!writes.isEmpty()) {
            context.getApplicationContext()
                    .sendBroadcast(new Intent("ai.britetix.android.memory.MEMORY_CHANGED")
                    .setPackage(context.getPackageName()));
        }
        // termSet holds the display texts of the newly added dictionary entries. memoryKeySet
        // pairs each added memory's lower-cased title with its trimmed appended text.
        Set termSet = CollectionUtils.toSet(terms);
        List addedMemories = (List) customMemoryMergeResult.addedMemories;
        ArrayList memoryKeys = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(addedMemories, 10));
        for (Iterator memoryIterator = addedMemories.iterator(); memoryIterator.hasNext();) {
            TotalRecallCustomMemoryCandidate memory = (TotalRecallCustomMemoryCandidate) memoryIterator.next();
            String title = StringUtils.trimText(memory.title).toString().toLowerCase(Locale.ROOT);
            String content = StringUtils.trimText(memory.content).toString();
            memoryKeys.add(new Pair(title, content));
        }
        Set memoryKeySet = CollectionUtils.toSet(memoryKeys);
        ArrayList updatedCandidates = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(learningCandidates, 10));
        for (LearningCandidate learningCandidate : (Iterable<LearningCandidate>) learningCandidates) {
            // Only candidates waiting to be written get a final status: "applied" when their
            // content appears in what was actually added, "duplicate" otherwise. Types outside the
            // three canonical ones keep "pending_write".
            if (Intrinsics.areEqual(learningCandidate.status, "pending_write")) {
                String memoryType = normalizeMemoryType(learningCandidate.type);
                int hashCode = memoryType.hashCode();
                String content = learningCandidate.content;
                if (hashCode != 8195040) {
                    if (hashCode != 447049878) {
                        if (hashCode == 983473551 && memoryType.equals("custom_memory")) {
                            String target = learningCandidate.target;
                            if (target == null) {
                                target = "";
                            }
                            // A custom candidate is applied only when its trimmed, lower-cased
                            // target equals a document title and its trimmed content equals the
                            // appended text. For example, target " Travel " with content "prefers
                            // aisle seats" matches a memory titled "travel" that carries that
                            // added text.
                            String titleKey = StringUtils.trimText(target).toString().toLowerCase(Locale.ROOT);
                            if (content == null) {
                                content = "";
                            }
                            String contentKey = StringUtils.trimText(content).toString();
                            if (memoryKeySet.contains(new Pair(titleKey, contentKey))) {
                                learningCandidate = LearningCandidate.copy(learningCandidate, null, null, null, null, "applied", 4063);
                            } else {
                                learningCandidate = LearningCandidate.copy(learningCandidate, null, null, null, null, "duplicate", 4063);
                            }
                        }
                    } else if (memoryType.equals("dictionary")) {
                        // A dictionary candidate has to equal a new entry's display text exactly,
                        // with no trimming or case folding.
                        if (termSet.contains(content == null ? "" : content)) {
                            learningCandidate = LearningCandidate.copy(learningCandidate, null, null, null, null, "applied", 4063);
                        } else {
                            learningCandidate = LearningCandidate.copy(learningCandidate, null, null, null, null, "duplicate", 4063);
                        }
                    }
                } else if (memoryType.equals("personal_memory")) {
                    String addedText = personalMemoryMergeResult.addedText;
                    // A personal candidate is applied when its content contains the appended note;
                    // with no note appended, every personal candidate becomes "duplicate".
                    if (addedText != null && !StringUtils.isBlank(addedText) && StringUtils.contains(content == null ? "" : content, addedText, false)) {
                        learningCandidate = LearningCandidate.copy(learningCandidate, null, null, null, null, "applied", 4063);
                    } else {
                        learningCandidate = LearningCandidate.copy(learningCandidate, null, null, null, null, "duplicate", 4063);
                    }
                }
            }
            updatedCandidates.add(learningCandidate);
        }
        // Unlike the update path, this path decides the status from whether any write was
        // recorded, not from write counts.
        String resultStatus = !writes.isEmpty() ? "applied" : AppHelpers.selectSkipReason(updatedCandidates);
        String summary = plan.summary;
        String addedText = personalMemoryMergeResult.addedText;
        // terms are the display texts of the added dictionary entries, and addedText is the
        // appended profile note, or null.
        return new LearningResult(resultStatus, summary, terms, addedText, addedMemories, writes, updatedCandidates, null, null, 384);
    }

    /**
     * Maps a free-form target name to a storage key. The checks run in order (dictionary name,
     * then user memory name, then a custom document lookup) and the first hit wins. A null or
     * blank target, or a name matching none of them, yields null; for a custom document the key
     * comes from knowledgeDocumentUri of the document found.
     */
    public static String resolveMemoryKey(UserMemoryDocuments documents, String target) {
        if (target != null) {
            String trimmedTarget = StringUtils.trimText(target).toString();
            if (trimmedTarget != null) {
                if (StringUtils.isBlank(trimmedTarget)) {
                    trimmedTarget = null;
                }
                if (trimmedTarget != null) {
                    if (AppHelpersKt.isDictionaryName(trimmedTarget)) {
                        return "memory://dictionary";
                    }
                    if (AppHelpersKt.isUserMemoryName(trimmedTarget)) {
                        return "memory://user";
                    }
                    List customDocuments = documents.customMemoryDocuments;
                    int documentIndex = AppHelpersKt.indexOfDocument(trimmedTarget, customDocuments);
                    if (documentIndex >= 0) {
                        return AppHelpersKt.knowledgeDocumentUri((CustomMemoryDocument) customDocuments.get(documentIndex));
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds the identity used to de-duplicate dictionary entries: the trimmed term and the
     * trimmed replacement joined by the arrow character, lower-cased with the root locale. For
     * example, term " Foo " with replacement "Bar" gives "foo→bar", and a term-only "Foo" gives
     * "foo→", so a plain term and a rule for the same word never collide.
     */
    public static String termKey(DictionaryEntry dictionaryEntry) {
        String term = StringUtils.trimText(dictionaryEntry.term).toString();
        String replacement = dictionaryEntry.replacement;
        String trimmedReplacement;
        if (replacement != null) {
            trimmedReplacement = StringUtils.trimText(replacement).toString();
        } else {
            trimmedReplacement = null;
        }
        String key = CollectionUtils.joinToString(SpeechApiKt.listOfAll(new String[]{term, trimmedReplacement == null ? "" : trimmedReplacement}), "\u2192", null, null, null, 62);
        return key.toLowerCase(Locale.ROOT);
    }

    /**
     * Turns a dictionary update's operations into at most six cleaned display lines, unique
     * regardless of case. Each operation falls back to the update's own confidence, risk, reason
     * and evidence ids when its own value is missing. The gates below are checked in order, and
     * the first one that fails drops the operation silently.
     */
    public static List buildDictionaryTerms(MemoryUpdate memoryUpdate) {
        ArrayList terms = new ArrayList<>();
        for (TotalRecallDictionaryOperation operation : (Iterable<TotalRecallDictionaryOperation>) memoryUpdate.operations) {
            Double confidence = operation.confidence;
            if (confidence == null) {
                confidence = memoryUpdate.confidence;
            }
            List operationTerms = EmptyList.INSTANCE;
            // A missing confidence passes; a present one must be at least 0.72, so 0.71 is dropped
            // and 0.72 is kept.
            if (confidence == null || !(confidence < 0.72)) {
                String risk = operation.risk;
                if (risk == null) {
                    risk = memoryUpdate.risk;
                }
                String reason = "";
                if (risk == null) {
                    risk = "";
                }
                String riskLevel = StringUtils.trimText(risk).toString().toLowerCase(Locale.ROOT);
                // A blank risk passes; otherwise the lower-cased risk must be one of RISK_LEVELS.
                if (StringUtils.isBlank(riskLevel) || RISK_LEVELS.contains(riskLevel)) {
                    String operationReason = operation.reason;
                    if (operationReason == null) {
                        operationReason = memoryUpdate.reason;
                    }
                    if (operationReason != null) {
                        reason = operationReason;
                    }
                    // The reason must contain one of containsMetaKeyword's keywords. A missing
                    // reason becomes empty and so always fails this gate.
                    if (containsMetaKeyword(StringUtils.trimText(reason).toString())) {
                        // The operation's evidence ids replace the update's only when they are
                        // non-empty; with neither present, the operation is dropped.
                        List evidenceIds = (List) operation.evidenceIds;
                        if (evidenceIds.isEmpty()) {
                            evidenceIds = memoryUpdate.evidenceIds;
                        }
                        if (!evidenceIds.isEmpty()) {
                            String operationType = StringUtils.trimText(operation.type).toString().toLowerCase(Locale.ROOT);
                            String resolvedTerm = null;
                            String term = operation.term;
                            String from = operation.from;
                            String to = operation.to;
                            switch (operationType) {
                                // Yields up to two lines: the trimmed term (or the trimmed "to"
                                // value when the term is blank), plus the "from → to" rule when
                                // formatReplacement accepts it. For example, term null, from "teh"
                                // and to "the" give "the" and "teh → the".
                                case "add_both": {
                                    if (term != null) {
                                        String trimmedTerm = StringUtils.trimText(term).toString();
                                        if (!StringUtils.isBlank(trimmedTerm)) {
                                            resolvedTerm = trimmedTerm;
                                        }
                                    }
                                    if (resolvedTerm == null && to != null) {
                                        String trimmedTo = StringUtils.trimText(to).toString();
                                        if (!StringUtils.isBlank(trimmedTo)) {
                                            resolvedTerm = trimmedTo;
                                        }
                                    }
                                    operationTerms = ArrayCopyUtilsKt.filterNotNull(new String[]{resolvedTerm, formatReplacement(from, to)});
                                    break;
                                }
                                // Only the trimmed, non-blank term is used; from and to are
                                // ignored.
                                case "add_term": {
                                    if (term != null) {
                                        String trimmedTerm = StringUtils.trimText(term).toString();
                                        if (!StringUtils.isBlank(trimmedTerm)) {
                                            resolvedTerm = trimmedTerm;
                                        }
                                    }
                                    if (resolvedTerm != null) {
                                        operationTerms = SpeechApiKt.singletonListOf(resolvedTerm);
                                    }
                                    break;
                                }
                                case "skip":
                                    break;
                                // Only the rule is used; equal or blank sides give nothing.
                                case "add_replacement": {
                                    String replacement = formatReplacement(from, to);
                                    if (replacement != null) {
                                        operationTerms = SpeechApiKt.singletonListOf(replacement);
                                    }
                                    break;
                                }
                                // Unknown types, like "skip", contribute nothing.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
            MutableCollectionsKt.addAll(terms, operationTerms);
        }
        // cleanDictionaryLine parses and validates each raw line again, so a term produced above
        // can still be dropped here, for example one longer than 32 characters.
        ArrayList cleanedTerms = new ArrayList<>();
        for (String term : (ArrayList<String>) terms) {
            String cleaned = cleanDictionaryLine(term);
            if (cleaned != null) {
                cleanedTerms.add(cleaned);
            }
        }
        HashSet seenTerms = new HashSet<>();
        ArrayList uniqueTerms = new ArrayList<>();
        for (Object item : cleanedTerms) {
            String text = (String) item;
            if (seenTerms.add(text.toLowerCase(Locale.ROOT))) {
                uniqueTerms.add(item);
            }
        }
        // Duplicates are removed by lower-cased text, keeping the first spelling, and only the
        // first six survive, so a seventh distinct valid term is lost.
        return CollectionUtils.take(uniqueTerms, 6);
    }

    /**
     * Returns the trimmed sides joined by a spaced arrow, or null when either side is blank or
     * both are equal. For example, " teh " and "the" give "teh → the", while "the" and "the" give
     * null.
     */
    public static String formatReplacement(String from, String to) {
        String trimmedFrom = StringUtils.trimText(from == null ? "" : from).toString();
        String trimmedTo = StringUtils.trimText(to == null ? "" : to).toString();
        if (!StringUtils.isBlank(trimmedFrom) && !StringUtils.isBlank(trimmedTo) && !trimmedFrom.equals(trimmedTo)) {
            return ComposeNodeHelper.join(trimmedFrom, " \u2192 ", trimmedTo);
        }
        return null;
    }

    /**
     * Pairs a null first value with a copy of the candidate that carries the given status.
     */
    public static final MemoryUpdateEvaluation withStatus(LearningCandidate learningCandidate, String status) {
        return new MemoryUpdateEvaluation(null, LearningCandidate.copy(learningCandidate, null, null, null, null, status, 4063));
    }

    /**
     * Lists the lines of the incoming text that are not already in the existing text, for use as a
     * short change summary. Both texts pass through trimContent, and each line loses leading '-',
     * '*' or bullet markers and surrounding spaces before lines are compared exactly. For example,
     * existing "- likes tea" and incoming "- likes tea\n* runs daily\n# Notes" give "runs daily",
     * because headings are skipped.
     */
    public static String mergePersonalNotes(String existing, String incoming) {
        Iterable existingLines = StringUtils.lines(trimContent(existing));
        ArrayList cleanedExisting = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(existingLines, 10));
        for (String line : (Iterable<String>) existingLines) {
            cleanedExisting.add(StringUtils.trimText(StringUtils.trimStartChars(StringUtils.trimText(line).toString(), '-', '*', '\u2022')).toString());
        }
        ArrayList nonBlankExisting = new ArrayList<>();
        for (Object item : cleanedExisting) {
            if (!StringUtils.isBlank((String) item)) {
                nonBlankExisting.add(item);
            }
        }
        Set existingSet = CollectionUtils.toSet(nonBlankExisting);
        Iterable incomingLines = StringUtils.lines(trimContent(incoming));
        ArrayList cleanedIncoming = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(incomingLines, 10));
        for (String line : (Iterable<String>) incomingLines) {
            cleanedIncoming.add(StringUtils.trimText(StringUtils.trimStartChars(StringUtils.trimText(line).toString(), '-', '*', '\u2022')).toString());
        }
        ArrayList newLines = new ArrayList<>();
        for (Object item : cleanedIncoming) {
            String line = (String) item;
            if (!StringUtils.isBlank(line) && !existingSet.contains(line) && !StringSearch.startsWith(line, "#", false)) {
                newLines.add(item);
            }
        }
        // Joined with a fixed separator and cut to 300 characters, which can end in the middle of
        // a line. A blank result becomes null so that callers fall back to another summary.
        String joined = StringUtils.take(300, CollectionUtils.joinToString(newLines, "\uff1b", null, null, null, 62));
        if (!StringUtils.isBlank(joined)) {
            return joined;
        }
        return null;
    }

    /**
     * Finds the document a custom memory should be appended to, or returns -1. The candidate is
     * normalised first, and a candidate that fails normalisation never matches. An explicit target
     * document wins; otherwise the first document whose title equals the candidate's ignoring case
     * is used. In both cases a document with a blank description is never chosen, so the title
     * search may skip past it to a later document.
     */
    public static int findMatchingDocument(List existingDocuments, TotalRecallCustomMemoryCandidate candidate) {
        TotalRecallCustomMemoryCandidate normalized = normalizeCandidate(candidate);
        if (normalized != null) {
            int documentIndex = AppHelpersKt.indexOfDocument(normalized.targetDocument, existingDocuments);
            if (documentIndex >= 0 && !StringUtils.isBlank(
                    StringUtils.trimText(((CustomMemoryDocument) existingDocuments.get(documentIndex)).description).toString())) {
                return documentIndex;
            }
            int i = 0;
            for (CustomMemoryDocument customMemoryDocument : (List<CustomMemoryDocument>) existingDocuments) {
                if (StringSearch.equalsIgnoreCase(customMemoryDocument.title, normalized.title)
                        && !StringUtils.isBlank(StringUtils.trimText(customMemoryDocument.description).toString())) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    /**
     * True when the non-blank input contains any word from the fixed keyword list. This is the
     * only containment check in the class that passes true as the third argument; a blank input is
     * always false.
     */
    public static boolean containsMetaKeyword(String input) {
        if (!StringUtils.isBlank(input)) {
            List keywords = SpeechApiKt.listOfAll(new String[]{"ASR", "\u8bed\u97f3", "\u8bc6\u522b", "\u70ed\u8bcd", "\u8bcd\u5178",
                    "\u56fa\u5b9a\u5199\u6cd5", "\u6807\u51c6\u5199\u6cd5", "\u4e13\u6709\u540d\u8bcd", "\u4eba\u540d",
                    "\u4ea7\u54c1\u540d", "\u9879\u76ee\u540d", "\u56e2\u961f\u540d", "\u672f\u8bed", "\u7f29\u5199",
                    "\u7ea0\u6b63", "\u5199\u5bf9"});
            if (!keywords.isEmpty()) {
                Iterator iterator = keywords.iterator();
                while (iterator.hasNext()) {
                    if (StringUtils.contains(input, (String) iterator.next(), true)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only for one to three characters, every one of which is a CJK ideograph; empty text or
     * text longer than three characters is false.
     */
    public static boolean isShortChinese(String text) {
        String trimmed = StringUtils.trimText(text).toString();
        if (trimmed.length() > 0 && trimmed.length() <= 3) {
            for (int i = 0; i < trimmed.length(); i++) {
                char ch = trimmed.charAt(i);
                // Only CJK unified ideographs and extension A count.
                if (('\u4e00' > ch || ch >= '\ua000') && ('\u3400' > ch || ch >= '\u4dc0')) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Decides whether a dictionary entry is acceptable to store. It must be short, single-line,
     * not a pair of short ideograph words, free of the listed situational words, at most four
     * whitespace-separated words, and, when longer than 8 characters, free of the listed pronouns.
     * All lengths are counted after trimming.
     */
    public static boolean isValidTerm(DictionaryEntry dictionaryEntry) {
        String term = StringUtils.trimText(dictionaryEntry.term).toString();
        String replacement = dictionaryEntry.replacement;
        String trimmedReplacement;
        if (replacement != null) {
            trimmedReplacement = StringUtils.trimText(replacement).toString();
        } else {
            trimmedReplacement = null;
        }
        if (trimmedReplacement == null) {
            trimmedReplacement = "";
        }
        int length = term.length();
        // The term must be 1 to 32 characters and the replacement at most 64, so a 33-character
        // term is rejected.
        if (1 <= length && length < 33 && trimmedReplacement.length() <= 64) {
            String displayText = StringUtils.trimText(dictionaryEntry.toDisplayText()).toString();
            // The display text is capped at 96 characters, which can reject an entry whose parts
            // each pass on their own.
            if (displayText.length() <= 96) {
                Pattern sentencePattern = Pattern.compile("[\\r\\n\u3002\uff01\uff1f!?]");
                // Rejects line breaks and sentence-ending punctuation in the display text. It also
                // rejects a rule whose term and replacement are both short ideograph words; a term
                // with no replacement passes this part.
                if (!sentencePattern.matcher(displayText).find()
                        && (StringUtils.isBlank(trimmedReplacement) || !isShortChinese(term) || !isShortChinese(trimmedReplacement))) {
                    // Any listed situational word anywhere in the display text rejects the entry.
                    List contextWords = SpeechApiKt.listOfAll(new String[]{"\u672c\u6b21", "\u8fd9\u6b21", "\u521a\u624d", "\u521a\u521a",
                            "\u4eca\u5929", "\u5f53\u524d", "\u7fa4\u91cc", "\u7fa4\u804a", "\u5fae\u4fe1\u7fa4",
                            "\u8ba8\u8bba", "\u6d88\u606f", "\u770b\u5230", "\u9605\u8bfb", "\u6d4f\u89c8",
                            "\u622a\u56fe", "\u622a\u5c4f", "\u753b\u9762", "\u9875\u9762", "\u7a97\u53e3"});
                    if (!contextWords.isEmpty()) {
                        Iterator iterator = contextWords.iterator();
                        while (iterator.hasNext()) {
                            if (StringUtils.contains(displayText, (String) iterator.next(), false)) {
                                return false;
                            }
                        }
                    }
                    // Splits the term on whitespace runs. Leading or trailing whitespace would
                    // give empty pieces, which the blank filter below removes.
                    Pattern whitespacePattern = Pattern.compile("\\s+");
                    Matcher matcher = whitespacePattern.matcher(term);
                    Iterable parts;
                    if (!matcher.find()) {
                        parts = SpeechApiKt.singletonListOf(term);
                    } else {
                        ArrayList splitParts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            splitParts.add(term.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        splitParts.add(term.subSequence(start, term.length()).toString());
                        parts = splitParts;
                    }
                    ArrayList words = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringUtils.isBlank((String) part)) {
                            words.add(part);
                        }
                    }
                    // Up to four words pass; for example, "a b c d e" has five and is rejected.
                    if (words.size() <= 4) {
                        List pronouns = SpeechApiKt.listOfAll(new String[]{"\u6211", "\u6211\u4eec", "\u4f60", "\u4f60\u4eec", "\u4ed6",
                                "\u4ed6\u4eec", "\u5979", "\u5979\u4eec", "\u8fd9\u4e2a", "\u90a3\u4e2a"});
                        // The pronoun check applies only to terms longer than 8 characters, so an
                        // 8-character term containing a pronoun still passes.
                        if (term.length() > 8 && !pronouns.isEmpty()) {
                            Iterator iterator = pronouns.iterator();
                            while (iterator.hasNext()) {
                                if (StringUtils.contains(term, (String) iterator.next(), false)) {
                                    return false;
                                }
                            }
                            return true;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The timestamp is taken once, on the calling thread, before switching to the IO dispatcher,
     * and is handed to the job so that all of its writes share one time. The return value is
     * whatever withContext returns for the caller's continuation, which under Kotlin's suspend
     * convention may be the suspension marker rather than a result.
     */
    public static Object submitMemoryUpdate(Context context, String appPackage, String appName, String sourceText, ArrayList messages, String trigger, boolean force, Function2 callback, ContinuationImpl continuation) {
        long currentTimeMillis = System.currentTimeMillis();
        CoroutineContext baseContext = Coroutines.EMPTY;
        return CoroutineBuilders.withContext(Dispatchers.getIO(), (scope, completion) -> new RecallLearningJob(context, callback, appPackage, appName, trigger, sourceText, messages, force, currentTimeMillis).execute((kotlin.coroutines.Continuation) completion), continuation);
    }

    /**
     * Counts the characters that MemoryBridgeUtils does not treat as whitespace; for example, "a
     * b\n c" gives 3. The size guards use this count so that formatting changes alone do not look
     * like shrinkage.
     */
    public static int countSymbols(String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (!MemoryBridgeUtils.isWhitespaceChar(text.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Merges raw dictionary lines into the markdown and reports what was added. Lines are parsed,
     * validated and de-duplicated among themselves by termKey, then dropped when their key is
     * already among the markdown's bullets. With nothing new, the markdown comes back unchanged
     * with an empty list and changed false.
     */
    public static DictionaryMergeResult mergeDictionaryEntries(String markdown, List entries) {
        List existingEntries = BulletExtractor.parseBullets(markdown);
        LinkedHashSet existingKeys = new LinkedHashSet<>();
        for (DictionaryEntry dictionaryEntry : (List<DictionaryEntry>) existingEntries) {
            existingKeys.add(termKey(dictionaryEntry));
        }
        ArrayList parsedEntries = new ArrayList<>();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            DictionaryEntry parsed = parseTermPair((String) iterator.next());
            if (parsed != null) {
                parsedEntries.add(parsed);
            }
        }
        ArrayList validEntries = new ArrayList<>();
        for (Object item : parsedEntries) {
            if (isValidTerm((DictionaryEntry) item)) {
                validEntries.add(item);
            }
        }
        HashSet seenKeys = new HashSet<>();
        ArrayList uniqueEntries = new ArrayList<>();
        for (Object item : validEntries) {
            if (seenKeys.add(termKey((DictionaryEntry) item))) {
                uniqueEntries.add(item);
            }
        }
        ArrayList newEntries = new ArrayList<>();
        for (Object item : uniqueEntries) {
            if (!existingKeys.contains(termKey((DictionaryEntry) item))) {
                newEntries.add(item);
            }
        }
        if (newEntries.isEmpty()) {
            return new DictionaryMergeResult(markdown, EmptyList.INSTANCE, false);
        }
        // Each new entry is merged into the markdown produced by the previous merge: entries with
        // a replacement as Rule items, term-only entries as Term items.
        for (DictionaryEntry dictionaryEntry : (ArrayList<DictionaryEntry>) newEntries) {
            String replacement = dictionaryEntry.replacement;
            markdown = DictionaryMarkdown.mergeEntry(markdown,
                    replacement != null ? new DictionaryEditValue(DictionaryItemType.Rule, null, dictionaryEntry.term, replacement, 2)
                    : new DictionaryEditValue(DictionaryItemType.Term, dictionaryEntry.term, null, null, 12), null, null, 12);
        }
        // The returned entries are display texts, and they are what callers match pending
        // dictionary candidates against.
        ArrayList displayTexts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(newEntries, 10));
        for (DictionaryEntry dictionaryEntry : (ArrayList<DictionaryEntry>) newEntries) {
            displayTexts.add(dictionaryEntry.toDisplayText());
        }
        return new DictionaryMergeResult(markdown, displayTexts, true);
    }

    /**
     * Returns the first rejection status that applies to a candidate, or null when it passes.
     * Confidence below 0.72 and a non-blank risk outside RISK_LEVELS apply to every candidate.
     * Only a source not marked "legacy" must also give a non-blank reason and either evidence ids
     * or a non-blank evidence type. For example, confidence 0.8 with risk "High" gives
     * "rejected_high_risk", and a legacy candidate with no reason passes.
     */
    public static String rejectionReason(LearningCandidate candidate) {
        Number confidence = candidate.confidence;
        if (confidence != null && confidence.doubleValue() < 0.72) {
            return "rejected_low_confidence";
        }
        String risk = candidate.risk;
        String riskLevel = StringUtils.trimText(risk == null ? "" : risk).toString().toLowerCase(Locale.ROOT);
        if (!StringUtils.isBlank(riskLevel) && !RISK_LEVELS.contains(riskLevel)) {
            return "rejected_high_risk";
        }
        if (isModernSource(candidate)) {
            String reason = candidate.reason;
            if (reason == null || StringUtils.isBlank(reason)) {
                return "rejected_no_reason";
            }
            if (candidate.evidenceIds.isEmpty()) {
                String evidenceType = candidate.evidenceType;
                if (evidenceType == null || StringUtils.isBlank(evidenceType)) {
                    return "rejected_no_evidence";
                }
            }
        }
        return null;
    }

    /**
     * Maps type aliases to the three canonical names, which the additive path's status pass uses.
     * It differs from mapLegacyType: it also accepts "identity" and "memory_document" but not the
     * learn_ or update_ forms, and it returns the trimmed, lower-cased type rather than null for
     * anything unknown.
     */
    public static String normalizeMemoryType(String type) {
        String normalized = StringUtils.trimText(type).toString().toLowerCase(Locale.ROOT);
        switch (normalized) {
            case "personal_memory":
            case "profile":
            case "identity":
            case "user_fact":
            case "about_me":
                return "personal_memory";
            case "dictionary":
            case "term":
            case "hotword":
            case "user_dictionary":
                return "dictionary";
            case "custom_memory":
            case "document":
            case "memory_document":
            case "knowledge":
            case "knowledge_note":
                return "custom_memory";
            default:
                break;
        }
        return StringUtils.trimText(type).toString().toLowerCase(Locale.ROOT);
    }

    /**
     * Normalises CRLF, passes each line through LineTransform, joins the lines with "\n", trims
     * the result and caps it at 12000 characters. Both the guards and the update path use this
     * form, so comparisons ignore surrounding whitespace.
     */
    public static String trimContent(String input) {
        return StringUtils.take(12000,
                StringUtils.trimText(CollectionUtils.joinToString(StringUtils.lines(StringSearch.replace(input, "\r\n", "\n", false)), "\n", null, null, new LineTransform(4), 30))
                .toString());
    }

    /**
     * Maps the update types the update path accepts to the three canonical names and returns null
     * for anything else, which makes applyMemoryUpdate skip the update.
     */
    public static String mapLegacyType(String type) {
        String normalized = StringUtils.trimText(type).toString().toLowerCase(Locale.ROOT);
        switch (normalized) {
            case "personal_memory":
            case "profile":
            case "user_fact":
            case "about_me":
            case "learn_user_fact":
                return "personal_memory";
            case "custom_memory":
            case "document":
            case "knowledge":
            case "knowledge_note":
            case "update_knowledge_note":
                return "custom_memory";
            case "user_dictionary":
            case "dictionary":
            case "learn_dictionary":
            case "term":
            case "hotword":
                return "dictionary";
            default:
                return null;
        }
    }

    /**
     * Parses one line as either a plain term or a term→replacement rule. The two CJK punctuation
     * marks are first mapped to ASCII '.' and ';'. The arrow character wins over "->" wherever
     * each occurs, so "a->b→c" gives term "a->b" and replacement "c". A line with no separator is
     * a plain term if it is 1 to 32 characters long; with a separator, a blank term gives null and
     * a blank replacement becomes null. For example, "teh -> the" gives term "teh" and replacement
     * "the".
     */
    public static DictionaryEntry parseTermPair(String line) {
        String cleaned = StringUtils.replaceChars(StringUtils.trimText(line).toString(), '\u3002', '.', '\uff1b', ';');
        int arrowIndex = StringUtils.indexOfChar(cleaned, '\u2192', 0, 6);
        int asciiArrowIndex = StringUtils.indexOfString(cleaned, "->", 0, false, 6);
        int separatorIndex;
        if (arrowIndex >= 0) {
            separatorIndex = arrowIndex;
        } else if (asciiArrowIndex >= 0) {
            separatorIndex = asciiArrowIndex;
        } else {
            separatorIndex = -1;
        }
        int separatorLength = arrowIndex >= 0 ? 1 : asciiArrowIndex >= 0 ? 2 : 0;
        if (separatorIndex < 0) {
            int length = cleaned.length();
            if (1 > length || length >= 33) {
                cleaned = null;
            }
            if (cleaned != null) {
                return new DictionaryEntry(cleaned, null);
            }
        } else {
            String term = StringUtils.trimText(cleaned.substring(0, separatorIndex)).toString();
            String replacement = StringUtils.trimText(cleaned.substring(separatorIndex + separatorLength)).toString();
            if (StringUtils.isBlank(replacement)) {
                replacement = null;
            }
            if (!StringUtils.isBlank(term)) {
                return new DictionaryEntry(term, replacement);
            }
        }
        return null;
    }

    /**
     * Only an evidence type equal to "legacy", ignoring case, marks a legacy source; a null type
     * counts as modern.
     */
    public static boolean isModernSource(LearningCandidate learningCandidate) {
        String evidenceType = learningCandidate.evidenceType;
        return !(evidenceType != null && evidenceType.equalsIgnoreCase("legacy"));
    }

    /**
     * Returns a cleaned copy of a custom memory candidate, or null when it is unusable. The title
     * has whitespace runs collapsed and leading '#' stripped and is capped at 48 characters, so
     * "##  Project   Alpha" becomes "Project Alpha". The description is collapsed and capped at
     * 160 characters, and the content is CRLF-normalised and capped at 2000. A blank title, or
     * content under 6 characters after capping, gives null. Evidence ids are trimmed, blanks are
     * dropped and the first 8 are kept; a blank evidence type or target becomes null.
     */
    public static TotalRecallCustomMemoryCandidate normalizeCandidate(TotalRecallCustomMemoryCandidate candidate) {
        String title = candidate.title;
        Pattern pattern = Pattern.compile("\\s+");
        String collapsedTitle = pattern.matcher(title).replaceAll(" ");
        String normalizedTitle = StringUtils.take(48,
                StringUtils.trimText(StringUtils.trimStartChars(StringUtils.trimText(collapsedTitle).toString(), '#')).toString());
        Pattern pattern2 = Pattern.compile("\\s+");
        String description = candidate.description;
        String collapsedDescription = pattern2.matcher(description).replaceAll(" ");
        String normalizedDescription = StringUtils.take(160, StringUtils.trimText(collapsedDescription).toString());
        String normalizedContent = StringUtils.take(2000,
                StringUtils.trimText(StringSearch.replace(candidate.content, "\r\n", "\n", false)).toString());
        if (!StringUtils.isBlank(normalizedTitle) && normalizedContent.length() >= 6) {
            ArrayList evidenceIds = new ArrayList<>();
            Iterator iterator = candidate.evidenceIds.iterator();
            while (iterator.hasNext()) {
                String evidenceId = StringUtils.trimText((String) iterator.next()).toString();
                if (StringUtils.isBlank(evidenceId)) {
                    evidenceId = null;
                }
                if (evidenceId != null) {
                    evidenceIds.add(evidenceId);
                }
            }
            List limitedEvidenceIds = CollectionUtils.take(evidenceIds, 8);
            String evidenceType = candidate.evidenceType;
            String normalizedEvidenceType = evidenceType != null ? StringUtils.trimText(evidenceType).toString() : null;
            if (normalizedEvidenceType != null && StringUtils.isBlank(normalizedEvidenceType)) {
                normalizedEvidenceType = null;
            }
            String targetDocument = candidate.targetDocument;
            String normalizedTarget = targetDocument != null ? StringUtils.trimText(targetDocument).toString() : null;
            if (normalizedTarget != null && StringUtils.isBlank(normalizedTarget)) {
                normalizedTarget = null;
            }
            return new TotalRecallCustomMemoryCandidate(normalizedTitle, normalizedDescription, normalizedContent, candidate.confidence, candidate.risk, candidate.reason, limitedEvidenceIds, normalizedEvidenceType, normalizedTarget);
        }
        return null;
    }

    /**
     * Reduces one raw dictionary line to its validated display text, or null. Bullet markers, a
     * leading label word with either form of colon, and the two CJK punctuation marks are handled
     * before parseTermPair and isValidTerm run. The returned text is the entry's toDisplayText
     * rather than the input, so equivalent spellings of a line come out the same.
     */
    public static String cleanDictionaryLine(String line) {
        String stripped = StringUtils.trimText(StringUtils.trimStartChars(StringUtils.trimText(line).toString(), '-', '*', '\u2022')).toString();
        Pattern pattern = Pattern.compile("^(?:\u7528\u6237\u8bcd\u5178|\u8bcd\u5178)\\s*[:\uff1a]\\s*");
        String withoutPrefix = pattern.matcher(stripped).replaceAll("");
        String cleaned = StringUtils.replaceChars(withoutPrefix, '\u3002', '.', '\uff1b', ';');
        if (StringUtils.isBlank(cleaned)) {
            cleaned = null;
        }
        if (cleaned != null) {
            DictionaryEntry dictionaryEntry = parseTermPair(cleaned);
            if (dictionaryEntry != null) {
                String displayText = dictionaryEntry.toDisplayText();
                if (isValidTerm(dictionaryEntry)) {
                    return displayText;
                }
            }
        }
        return null;
    }

    /**
     * Accepts a profile note only when it reads as a lasting personal fact. Whitespace runs are
     * collapsed, bullet markers are stripped and punctuation is mapped; the result must be 6 to
     * 600 characters long. Any listed situational word rejects the note, and otherwise it passes
     * only if it contains one of the listed personal words. For example, a 5-character note or a
     * 601-character note gives null.
     */
    public static String sanitizeProfileNote(String text) {
        if (text == null) {
            return null;
        }
        Pattern pattern = Pattern.compile("\\s+");
        String collapsed = pattern.matcher(text).replaceAll(" ");
        String note = StringUtils.replaceChars(StringUtils.trimText(StringUtils.trimStartChars(StringUtils.trimText(collapsed).toString(), '-', '*', '\u2022')).toString(),
                '\u3002', '.', '\uff1b', ';');
        int length = note.length();
        if (6 > length || length >= 601) {
            note = null;
        }
        if (note == null) {
            return null;
        }
        int length2 = note.length();
        if (6 > length2 || length2 >= 601) {
            note = null;
        }
        if (note == null) {
            return null;
        }
        List contextWords = SpeechApiKt.listOfAll(new String[]{"\u672c\u6b21", "\u8fd9\u6b21", "\u8fd9\u8f6e", "\u672c\u8f6e",
                "\u521a\u624d", "\u521a\u521a", "\u4eca\u5929", "\u4eca\u665a", "\u5f53\u524d",
                "\u672c\u6bb5", "\u8fd9\u6bb5", "\u7fa4\u91cc", "\u7fa4\u804a", "\u5fae\u4fe1\u7fa4",
                "\u8ba8\u8bba", "\u63d0\u5230", "\u770b\u5230", "\u9605\u8bfb", "\u6d4f\u89c8",
                "\u6d88\u606f\u91cc", "\u804a\u5929\u4e2d", "\u622a\u56fe", "\u753b\u9762", "\u9875\u9762",
                "\u7a97\u53e3"});
        if (!contextWords.isEmpty()) {
            Iterator iterator = contextWords.iterator();
            while (iterator.hasNext()) {
                if (StringUtils.contains(note, (String) iterator.next(), false)) {
                    return null;
                }
            }
        }
        List personalWords = SpeechApiKt.listOfAll(new String[]{"\u6211", "\u6211\u4eec", "\u672c\u4eba", "\u56e2\u961f",
                "\u516c\u53f8", "\u9879\u76ee", "\u8d1f\u8d23", "\u957f\u671f", "\u504f\u597d",
                "\u5e0c\u671b", "\u5e38\u7528", "\u6b63\u5728\u63a8\u8fdb", "\u4e3b\u5bfc", "\u4e60\u60ef",
                "\u559c\u6b22", "\u4e0d\u559c\u6b22", "\u9700\u8981", "\u76ee\u6807"});
        if (!personalWords.isEmpty()) {
            Iterator iterator = personalWords.iterator();
            while (iterator.hasNext()) {
                if (StringUtils.contains(note, (String) iterator.next(), false)) {
                    return note;
                }
            }
        }
        return null;
    }

    /**
     * Validates a full dictionary replacement. The incoming text must be non-blank and differ from
     * the existing text. It must keep at least 65% of the existing non-whitespace characters: with
     * 200 existing, 129 is rejected and 130 passes. It must also parse to bullets that still
     * contain every existing termKey. The first three display texts of its valid new entries are
     * reported; with no valid new entry the result is "duplicate". An empty dictionary skips the
     * size check.
     */
    public static DictionaryFullReplacementValidation planNewFacts(String existingMarkdown, String incomingMarkdown) {
        String existingContent = trimContent(existingMarkdown);
        String incomingContent = trimContent(incomingMarkdown);
        if (StringUtils.isBlank(incomingContent)) {
            return new DictionaryFullReplacementValidation("rejected_policy");
        }
        if (existingContent.equals(incomingContent)) {
            return new DictionaryFullReplacementValidation("duplicate");
        }
        int existingSymbols = countSymbols(existingContent);
        int incomingSymbols = countSymbols(incomingContent);
        if (existingSymbols > 0 && incomingSymbols < existingSymbols * 0.65) {
            return new DictionaryFullReplacementValidation("rejected_destructive_update");
        }
        List existingEntries = BulletExtractor.parseBullets(existingContent);
        List incomingEntries = BulletExtractor.parseBullets(incomingContent);
        if (incomingEntries.isEmpty()) {
            return new DictionaryFullReplacementValidation("rejected_policy");
        }
        LinkedHashSet existingKeys = new LinkedHashSet<>();
        for (DictionaryEntry dictionaryEntry : (List<DictionaryEntry>) existingEntries) {
            existingKeys.add(termKey(dictionaryEntry));
        }
        LinkedHashSet incomingKeys = new LinkedHashSet<>();
        for (DictionaryEntry dictionaryEntry : (List<DictionaryEntry>) incomingEntries) {
            incomingKeys.add(termKey(dictionaryEntry));
        }
        // Any existing entry whose key is missing from the replacement makes the whole update
        // destructive, even if the size check passed.
        if (!incomingKeys.containsAll(existingKeys)) {
            return new DictionaryFullReplacementValidation("rejected_destructive_update");
        }
        ArrayList newEntries = new ArrayList<>();
        for (Object item : incomingEntries) {
            if (!existingKeys.contains(termKey((DictionaryEntry) item))) {
                newEntries.add(item);
            }
        }
        ArrayList validEntries = new ArrayList<>();
        for (Object item : newEntries) {
            if (isValidTerm((DictionaryEntry) item)) {
                validEntries.add(item);
            }
        }
        HashSet seenKeys = new HashSet<>();
        ArrayList uniqueEntries = new ArrayList<>();
        for (Object item : validEntries) {
            if (seenKeys.add(termKey((DictionaryEntry) item))) {
                uniqueEntries.add(item);
            }
        }
        ArrayList displayTexts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(uniqueEntries, 10));
        for (DictionaryEntry dictionaryEntry : (ArrayList<DictionaryEntry>) uniqueEntries) {
            displayTexts.add(dictionaryEntry.toDisplayText());
        }
        if (displayTexts.isEmpty()) {
            return new DictionaryFullReplacementValidation("duplicate");
        }
        return new DictionaryFullReplacementValidation(null, CollectionUtils.take(displayTexts, 3));
    }

    /**
     * Guards a full rewrite of a markdown document and returns a rejection status, or null to
     * accept. The new text must be at least 6 characters after trimContent, must differ from the
     * old one and must keep at least 65% of its non-whitespace characters. It must also contain
     * every significant old line: one of at least 4 characters after bullet stripping that is not
     * a heading. For example, old "- likes tea\n# Notes" requires the new text to contain "likes
     * tea". An empty old document skips the size check and has no lines to keep.
     */
    public static String checkDocumentUpdate(String existingMarkdown, String incomingMarkdown) {
        String existingContent = trimContent(existingMarkdown);
        String incomingContent = trimContent(incomingMarkdown);
        if (incomingContent.length() < 6) {
            return "rejected_policy";
        }
        if (existingContent.equals(incomingContent)) {
            return "duplicate";
        }
        int existingSymbols = countSymbols(existingContent);
        int incomingSymbols = countSymbols(incomingContent);
        if (existingSymbols <= 0 || !(incomingSymbols < existingSymbols * 0.65)) {
            Iterable existingLines = StringUtils.lines(existingContent);
            ArrayList cleanedLines = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(existingLines, 10));
            for (String line : (Iterable<String>) existingLines) {
                cleanedLines.add(StringUtils.trimText(StringUtils.trimStartChars(StringUtils.trimText(line).toString(), '-', '*', '\u2022')).toString());
            }
            ArrayList significantLines = new ArrayList<>();
            for (Object item : cleanedLines) {
                String line = (String) item;
                if (line.length() >= 4 && !StringSearch.startsWith(line, "#", false)) {
                    significantLines.add(item);
                }
            }
            ArrayList missingLines = new ArrayList<>();
            for (Object item : significantLines) {
                if (!StringUtils.contains(incomingContent, (String) item, false)) {
                    missingLines.add(item);
                }
            }
            if (missingLines.isEmpty()) {
                return null;
            }
        }
        // Reached when the text shrank too far or when some significant old line is missing from
        // the new text.
        return "rejected_destructive_update";
    }
}
