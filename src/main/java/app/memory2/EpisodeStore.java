package app.memory2;

import android.content.Context;

import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.EmptyList;
import app.collections.SpeechApiKt;
import app.bluetooth.io.TransferHelpers;
import app.regex.Charsets;
import app.regex.StringUtils;
import app.voiceinput.llm.ComposeTheme;
import result.Failure;
import util.JsonBuilder;
import melvovik.MelvoVik;
import app.io.FileIO;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Episodes are stored one JSON object per line in episodes.jsonl inside the storage directory, and
 * this class converts them to and from JSON.
 */
public final class EpisodeStore {

    /**
     * The directory sits under the application context's files dir, so every context yields the
     * same path. mkdirs runs on each call and its result is ignored, so a directory that already
     * exists is fine.
     */
    public static final File getStorageDir(Context context) {
        File file = new File(context.getApplicationContext().getFilesDir(), "total-recall");
        file.mkdirs();
        return file;
    }

    /**
     * Returns the episodes as a new sorted list, and a missing file gives the empty list. A line
     * that fails to parse, including one without id or createdAtMs, is dropped and the remaining
     * lines still load.
     */
    public static final List readEpisodes(File file) {
        // The directory is created even on a read, before the existence check.
        file.mkdirs();
        File episodesFile = new File(file, "episodes.jsonl");
        if (!episodesFile.exists()) {
            return EmptyList.INSTANCE;
        }
        List lines = FileIO.readLines(episodesFile, Charsets.UTF_8);
        ArrayList episodes = new ArrayList();
        for (String line : (List<String>) lines) {
            Object parsed;
            try {
                // Throwable is caught rather than only JSONException, so one blank or garbled line
                // cannot abort the whole read.
                parsed = parseEpisode(new JSONObject(line));
            } catch (Throwable th) {
                parsed = SpeechApiKt.toFailure(th);
            }
            // Lines that fail to parse are skipped
            if (parsed instanceof Failure) {
                parsed = null;
            }
            TotalRecallEpisode episode = (TotalRecallEpisode) parsed;
            if (episode != null) {
                episodes.add(episode);
            }
        }
        // The result follows CreatedAtComparator, not the order of lines in the file.
        return CollectionUtils.sortedCopy(episodes, new CreatedAtComparator(0));
    }

    /**
     * Replaces the whole file with the given list.
     */
    public static final void writeEpisodes(File file, List list) {
        String joined = CollectionUtils.joinWith(list, "\n", null, null, new ValueMapper(0), 30);
        // A newline is appended only after real content, so the file is either empty or ends with
        // a newline. An empty list writes an empty file.
        if (!StringUtils.isBlank(joined)) {
            joined = joined + "\n";
        }
        file.mkdirs();
        FileIO.writeText(new File(file, "episodes.jsonl"), joined, Charsets.UTF_8);
    }

    /**
     * Reads the file again on every call and passes each episode through withoutDetails before
     * converting it.
     */
    public static final JSONArray episodesToJson(Context context) {
        Iterable episodes = readEpisodes(getStorageDir(context));
        ArrayList episodesJson = new ArrayList(CollectionUtils2.capacityOf(episodes, 10));
        Iterator it = episodes.iterator();
        while (it.hasNext()) {
            TotalRecallEpisode episode = (TotalRecallEpisode) it.next();
            Intrinsics.checkNotNullParameter(episode, "episode");
            episodesJson.add(episodeToJson(withoutDetails(episode)));
        }
        return new JSONArray(episodesJson);
    }

    /**
     * org.json removes a key whose value is null, so nullable fields such as personalMemoryText
     * are left out rather than written as null. parseEpisode reads them back as null.
     */
    public static final JSONObject episodeToJson(TotalRecallEpisode episode) {
        try {
            JSONObject episodeJson = new JSONObject().put("id", episode.id).put("createdAtMs", episode.createdAtMs).put("updatedAtMs", episode.updatedAtMs).put("sourcePackageName", episode.sourcePackageName).put("sourceAppLabel", episode.sourceAppLabel).put("trigger", episode.trigger).put("summary", episode.summary).put("visibleText", episode.visibleText).put("screenshotFileNames", new JSONArray(episode.screenshotFileNames)).put("learningStatus", episode.learningStatus).put("dictionaryEntries", new JSONArray(episode.dictionaryEntries)).put("personalMemoryText", episode.personalMemoryText);
            Iterable memoryWrites = episode.memoryWrites;
            ArrayList memoryWritesJson = new ArrayList(CollectionUtils2.capacityOf(memoryWrites, 10));
            for (MemoryWrite memoryWrite : (Iterable<MemoryWrite>) memoryWrites) {
                memoryWritesJson.add(new JSONObject().put("target", memoryWrite.target).put("count", memoryWrite.count));
            }
            JSONObject withMemoryWrites = episodeJson.put("memoryWrites", new JSONArray(memoryWritesJson));
            Iterable learningCandidates = episode.learningCandidates;
            ArrayList candidatesJson = new ArrayList(CollectionUtils2.capacityOf(learningCandidates, 10));
            for (LearningCandidate learningCandidate : (Iterable<LearningCandidate>) learningCandidates) {
                candidatesJson.add(new JSONObject().put("type", learningCandidate.type).put("title", learningCandidate.title).put("content", learningCandidate.content).put("target", learningCandidate.target).put("targetDocument", learningCandidate.targetDocument).put("status", learningCandidate.status).put("confidence", learningCandidate.confidence).put("risk", learningCandidate.risk).put("reason", learningCandidate.reason).put("evidenceType", learningCandidate.evidenceType).put("evidenceIds", new JSONArray(learningCandidate.evidenceIds)).put("description", learningCandidate.description));
            }
            JSONObject result = withMemoryWrites.put("learningCandidates", new JSONArray(candidatesJson)).put("errorMessage", episode.errorMessage).put("errorCategory", episode.errorCategory);
            Intrinsics.checkNotNullExpressionValue(result, "put(...)");
            return result;
        } catch (Throwable thrown) {
            // Any checked exception from org.json is rethrown unchecked, so this method needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws JSONException when id or createdAtMs is missing. Every other field has a default, so
     * partial lines still load.
     */
    public static final TotalRecallEpisode parseEpisode(JSONObject jsonObject) throws JSONException {
        String id = jsonObject.getString("id");
        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
        long createdAtMs = jsonObject.getLong("createdAtMs");
        // updatedAtMs falls back to createdAtMs. For example, a line with only createdAtMs 1000
        // gets updatedAtMs 1000.
        long updatedAtMs = jsonObject.optLong("updatedAtMs", jsonObject.optLong("createdAtMs"));
        String sourcePackageName = jsonObject.optString("sourcePackageName");
        Intrinsics.checkNotNullExpressionValue(sourcePackageName, "optString(...)");
        String storedAppLabel = readNonBlankString("sourceAppLabel", jsonObject);
        String labelPackageName = jsonObject.optString("sourcePackageName");
        Intrinsics.checkNotNullExpressionValue(labelPackageName, "optString(...)");
        // A blank or absent stored label is replaced by a lookup on the package name.
        String appLabel = resolveAppLabel(storedAppLabel, labelPackageName);
        // Absent keys default to accessibility for trigger and unknown for learningStatus.
        String trigger = jsonObject.optString("trigger", "accessibility");
        Intrinsics.checkNotNullExpressionValue(trigger, "optString(...)");
        String summary = jsonObject.optString("summary");
        Intrinsics.checkNotNullExpressionValue(summary, "optString(...)");
        String visibleText = jsonObject.optString("visibleText");
        Intrinsics.checkNotNullExpressionValue(visibleText, "optString(...)");
        List screenshotFileNames = readStringList("screenshotFileNames", jsonObject);
        String learningStatus = jsonObject.optString("learningStatus", "unknown");
        Intrinsics.checkNotNullExpressionValue(learningStatus, "optString(...)");
        List dictionaryEntries = readStringList("dictionaryEntries", jsonObject);
        String personalMemoryText = readNonBlankString("personalMemoryText", jsonObject);
        JSONArray memoryWritesArray = jsonObject.optJSONArray("memoryWrites");
        List memoryWrites;
        if (memoryWritesArray != null) {
            ComposeTheme memoryWritesBuilder = SpeechApiKt.newStringListBuilder();
            int length = memoryWritesArray.length();
            for (int i = 0; i < length; i++) {
                // Array entries that are not objects are skipped.
                JSONObject memoryWriteJson = memoryWritesArray.optJSONObject(i);
                if (memoryWriteJson != null) {
                    String target = JsonBuilder.optStringValue("target", "optString(...)", memoryWriteJson);
                    if (StringUtils.isBlank(target)) {
                        target = null;
                    }
                    if (target != null) {
                        // An entry is kept only with a non-blank target and a positive count. A
                        // count of 0, or a missing count, drops it.
                        int count = memoryWriteJson.optInt("count", 0);
                        if (count > 0) {
                            memoryWritesBuilder.add(new MemoryWrite(count, target));
                        }
                    }
                }
            }
            memoryWrites = SpeechApiKt.toReadOnlyList(memoryWritesBuilder);
        } else {
            memoryWrites = null;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        // A missing memoryWrites array becomes the shared empty list, never null.
        if (memoryWrites == null) {
            memoryWrites = emptyList;
        }
        JSONArray candidatesArray = jsonObject.optJSONArray("learningCandidates");
        List candidates;
        if (candidatesArray != null) {
            ComposeTheme candidatesBuilder = SpeechApiKt.newStringListBuilder();
            int length2 = candidatesArray.length();
            for (int i2 = 0; i2 < length2; i2++) {
                JSONObject candidateJson = candidatesArray.optJSONObject(i2);
                if (candidateJson != null) {
                    String type = JsonBuilder.optStringValue("type", "optString(...)", candidateJson);
                    String title = readNonBlankString("title", candidateJson);
                    String content = readNonBlankString("content", candidateJson);
                    String target = readNonBlankString("target", candidateJson);
                    String targetDocument = readNonBlankString("targetDocument", candidateJson);
                    // snake_case keys are read as fallbacks when the camelCase key is absent or
                    // blank. The same applies to evidenceType and evidenceIds below.
                    if (targetDocument == null) {
                        targetDocument = readNonBlankString("target_document", candidateJson);
                    }
                    String status = JsonBuilder.optStringValue("status", "optString(...)", candidateJson);
                    if (StringUtils.isBlank(status)) {
                        status = "pending";
                    }
                    // confidence stays null when the key is absent or JSON null. A value that
                    // optDouble cannot read as a number comes back as NaN and is also turned into
                    // null.
                    Double confidence = (!candidateJson.has("confidence") || candidateJson.isNull("confidence")) ? null : Double.valueOf(candidateJson.optDouble("confidence", Double.NaN));
                    if (confidence != null && confidence.isNaN()) {
                        confidence = null;
                    }
                    String risk = readNonBlankString("risk", candidateJson);
                    String reason = readNonBlankString("reason", candidateJson);
                    String evidenceType = readNonBlankString("evidenceType", candidateJson);
                    if (evidenceType == null) {
                        evidenceType = readNonBlankString("evidence_type", candidateJson);
                    }
                    List evidenceIds = readStringList("evidenceIds", candidateJson);
                    // The snake_case list is read only when the camelCase list has no non-blank
                    // entries.
                    if (evidenceIds.isEmpty()) {
                        evidenceIds = readStringList("evidence_ids", candidateJson);
                    }
                    String description = readNonBlankString("description", candidateJson);
                    // normalizeCandidate returns null for a blank type, so such candidates are
                    // left out without error.
                    LearningCandidate normalizedCandidate = normalizeCandidate(new LearningCandidate(type, title, content, target, targetDocument, status, confidence, risk, reason, evidenceType, evidenceIds, description));
                    if (normalizedCandidate != null) {
                        candidatesBuilder.add(normalizedCandidate);
                    }
                }
            }
            candidates = SpeechApiKt.toReadOnlyList(candidatesBuilder);
        } else {
            candidates = null;
        }
        List learningCandidates = candidates == null ? emptyList : candidates;
        String errorMessage = readNonBlankString("errorMessage", jsonObject);
        String errorCategory = readNonBlankString("errorCategory", jsonObject);
        return new TotalRecallEpisode(id, createdAtMs, updatedAtMs, sourcePackageName, appLabel, trigger, summary, visibleText, screenshotFileNames, learningStatus, dictionaryEntries, personalMemoryText, memoryWrites, learningCandidates, errorMessage, errorCategory);
    }

    /**
     * Returns null for an absent key, a JSON null or a blank value. A non-blank value is returned
     * untrimmed.
     */
    public static final String readNonBlankString(String key, JSONObject jsonObject) {
        if (jsonObject.has(key) && !jsonObject.isNull(key)) {
            String value = JsonBuilder.optStringValue(key, "optString(...)", jsonObject);
            if (!StringUtils.isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * A missing or non-array value gives the empty list. Entries are trimmed and blank ones
     * dropped, so [" a ", "", "b"] gives [a, b].
     */
    public static final List readStringList(String key, JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray(key);
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        ComposeTheme listBuilder = SpeechApiKt.newStringListBuilder();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            String value = array.optString(i);
            Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
            String trimmed = StringUtils.trim(value).toString();
            if (StringUtils.isBlank(trimmed)) {
                trimmed = null;
            }
            if (trimmed != null) {
                listBuilder.add(trimmed);
            }
        }
        return SpeechApiKt.toReadOnlyList(listBuilder);
    }

    /**
     * A non-blank label wins after trimming. Otherwise the MelvoVik name for the package is used,
     * and if none is known, a fixed placeholder string.
     */
    public static final String resolveAppLabel(String label, String packageName) {
        String trimmed;
        if (label != null && (trimmed = StringUtils.trim(label).toString()) != null && !StringUtils.isBlank(trimmed)) {
            return trimmed;
        }
        String appName = MelvoVik.displayNameFor(packageName);
        return appName == null ? "未知" : appName;
    }

    /**
     * Used by episodesToJson on every listed episode. The mask passed to copy$default decides
     * which fields keep this episode's values.
     */
    public static final TotalRecallEpisode withoutDetails(TotalRecallEpisode episode) {
        return TotalRecallEpisode.copy$default(episode, 0L, null, null, null, null, null, null, null, null, 65279);
    }

    /**
     * Returns null when type is blank. Otherwise every optional string is trimmed and blank
     * becomes null, status defaults to pending, and applying it twice changes nothing.
     */
    public static final LearningCandidate normalizeCandidate(LearningCandidate learningCandidate) {
        String type = StringUtils.trim(learningCandidate.type).toString();
        if (StringUtils.isBlank(type)) {
            type = null;
        }
        if (type == null) {
            return null;
        }
        String status = StringUtils.trim(learningCandidate.status).toString();
        if (StringUtils.isBlank(status)) {
            status = "pending";
        }
        String title = learningCandidate.title;
        String normalizedTitle = (title == null || (title = StringUtils.trim(title).toString()) == null || StringUtils.isBlank(title)) ? null : title;
        String content = learningCandidate.content;
        String normalizedContent = (content == null || (content = StringUtils.trim(content).toString()) == null || StringUtils.isBlank(content)) ? null : content;
        String target = learningCandidate.target;
        String normalizedTarget = (target == null || (target = StringUtils.trim(target).toString()) == null || StringUtils.isBlank(target)) ? null : target;
        String targetDocument = learningCandidate.targetDocument;
        String normalizedTargetDocument = (targetDocument == null || (targetDocument = StringUtils.trim(targetDocument).toString()) == null || StringUtils.isBlank(targetDocument)) ? null : targetDocument;
        Double confidence = learningCandidate.confidence;
        Double normalizedConfidence;
        if (confidence != null) {
            // NaN and infinite values are dropped, the rest is clamped to [0, 1]
            if (!(Math.abs(confidence.doubleValue()) <= Double.MAX_VALUE)) {
                confidence = null;
            }
            if (confidence != null) {
                // For example, 1.7 becomes 1.0 and -0.2 becomes 0.0.
                normalizedConfidence = Double.valueOf(TransferHelpers.coerceDouble(confidence.doubleValue(), 0.0d, 1.0d));
            } else {
                normalizedConfidence = null;
            }
        } else {
            normalizedConfidence = null;
        }
        String risk = learningCandidate.risk;
        String normalizedRisk = (risk == null || (risk = StringUtils.trim(risk).toString()) == null || StringUtils.isBlank(risk)) ? null : risk;
        String reason = learningCandidate.reason;
        String normalizedReason = (reason == null || (reason = StringUtils.trim(reason).toString()) == null || StringUtils.isBlank(reason)) ? null : reason;
        String evidenceType = learningCandidate.evidenceType;
        String normalizedEvidenceType = (evidenceType == null || (evidenceType = StringUtils.trim(evidenceType).toString()) == null || StringUtils.isBlank(evidenceType)) ? null : evidenceType;
        ArrayList evidenceIds = new ArrayList();
        Iterator it = learningCandidate.evidenceIds.iterator();
        while (it.hasNext()) {
            String evidenceId = StringUtils.trim((String) it.next()).toString();
            if (StringUtils.isBlank(evidenceId)) {
                evidenceId = null;
            }
            if (evidenceId != null) {
                evidenceIds.add(evidenceId);
            }
        }
        // Only the last 8 non-blank ids are kept, so ids 1 to 10 become 3 to 10.
        List lastEvidenceIds = CollectionUtils.takeLast(evidenceIds, 8);
        String description = learningCandidate.description;
        return new LearningCandidate(type, normalizedTitle, normalizedContent, normalizedTarget, normalizedTargetDocument, status, normalizedConfidence, normalizedRisk, normalizedReason, normalizedEvidenceType, lastEvidenceIds, (description == null || (description = StringUtils.trim(description).toString()) == null || StringUtils.isBlank(description)) ? null : description);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
