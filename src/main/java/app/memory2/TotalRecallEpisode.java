/*
 * Immutable snapshot of one episode: id and two timestamps, source package and app label, trigger,
 * summary, visible text, screenshot names, learning status with its dictionary, memory and
 * candidate outputs, and error details. equals compares all sixteen fields, and hashCode chains
 * them in constructor order with multiplier 31 through JsonBuilder and ComposeNodeHelper helpers.
 * copy$default derives a new episode from an existing one. It keeps id, creation time, source,
 * trigger and visible text fixed and lets a mask decide which of the other fields are kept.
 */
package app.memory2;

import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;
import java.util.ArrayList;
import java.util.List;

public final class TotalRecallEpisode {
    /**
     * The two long timestamps are stored as passed, and no ordering between them is checked.
     */
    public final long createdAtMs;
    public final List dictionaryEntries;
    public final String errorCategory;
    public final String errorMessage;
    public final String id;
    public final List learningCandidates;
    public final String learningStatus;
    public final List memoryWrites;
    public final String personalMemoryText;
    public final List screenshotFileNames;
    public final String sourceAppLabel;
    public final String sourcePackageName;
    public final String summary;
    public final String trigger;
    public final long updatedAtMs;
    public final String visibleText;

    /**
     * Seven arguments go through O2.i_2.e (id, sourcePackageName, summary, visibleText,
     * screenshotFileNames, learningStatus, dictionaryEntries); the rest, including the memory
     * write and learning candidate lists, are stored without it.
     */
    public TotalRecallEpisode(String id, long createdAtMs, long updatedAtMs, String sourcePackageName, String sourceAppLabel, String trigger, String summary, String visibleText, List screenshotFileNames, String learningStatus, List dictionaryEntries, String personalMemoryText, List memoryWrites, List learningCandidates, String errorMessage, String errorCategory) {
        O2.i_2.e("id", id);
        O2.i_2.e("sourcePackageName", sourcePackageName);
        O2.i_2.e("summary", summary);
        O2.i_2.e("visibleText", visibleText);
        O2.i_2.e("screenshotFileNames", screenshotFileNames);
        O2.i_2.e("learningStatus", learningStatus);
        O2.i_2.e("dictionaryEntries", dictionaryEntries);
        this.id = id;
        this.createdAtMs = createdAtMs;
        this.updatedAtMs = updatedAtMs;
        this.sourcePackageName = sourcePackageName;
        this.sourceAppLabel = sourceAppLabel;
        this.trigger = trigger;
        this.summary = summary;
        this.visibleText = visibleText;
        this.screenshotFileNames = screenshotFileNames;
        this.learningStatus = learningStatus;
        this.dictionaryEntries = dictionaryEntries;
        this.personalMemoryText = personalMemoryText;
        this.memoryWrites = memoryWrites;
        this.learningCandidates = learningCandidates;
        this.errorMessage = errorMessage;
        this.errorCategory = errorCategory;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalRecallEpisode)) {
            return false;
        }
        TotalRecallEpisode totalRecallEpisode = (TotalRecallEpisode) obj;
        // Compares in constructor order, the two longs with ==, and returns false at the first
        // difference.
        return O2.i_2.a(this.id, totalRecallEpisode.id) && this.createdAtMs == totalRecallEpisode.createdAtMs && this.updatedAtMs == totalRecallEpisode.updatedAtMs && O2.i_2.a(this.sourcePackageName, totalRecallEpisode.sourcePackageName) && O2.i_2.a(this.sourceAppLabel, totalRecallEpisode.sourceAppLabel) && O2.i_2.a(this.trigger, totalRecallEpisode.trigger) && O2.i_2.a(this.summary, totalRecallEpisode.summary) && O2.i_2.a(this.visibleText, totalRecallEpisode.visibleText) && O2.i_2.a(this.screenshotFileNames, totalRecallEpisode.screenshotFileNames) && O2.i_2.a(this.learningStatus, totalRecallEpisode.learningStatus) && O2.i_2.a(this.dictionaryEntries, totalRecallEpisode.dictionaryEntries) && O2.i_2.a(this.personalMemoryText, totalRecallEpisode.personalMemoryText) && O2.i_2.a(this.memoryWrites, totalRecallEpisode.memoryWrites) && O2.i_2.a(this.learningCandidates, totalRecallEpisode.learningCandidates) && O2.i_2.a(this.errorMessage, totalRecallEpisode.errorMessage) && O2.i_2.a(this.errorCategory, totalRecallEpisode.errorCategory);
    }

    public int hashCode() {
        int appLabelHash;
        int nullableHash;
        // Seeds with id's hash times 31 and folds in both timestamps through
        // ComposeNodeHelper.hashLong, createdAtMs first.
        int timesHash = ComposeNodeHelper.hashLong(ComposeNodeHelper.hashLong(this.id.hashCode() * 31, 31, this.createdAtMs), 31, this.updatedAtMs);
        int packageHash = JsonBuilder.hashString(this.sourcePackageName, timesHash, 31);
        int errorCategoryHash = 0;
        // sourceAppLabel and trigger are optional: when either is null, the running value is only
        // multiplied by 31 and nothing is added.
        appLabelHash = this.sourceAppLabel == null ? packageHash * 31 : JsonBuilder.hashString(this.sourceAppLabel, packageHash, 31);
        int summaryHash = JsonBuilder.hashString(this.summary, this.trigger == null ? appLabelHash * 31 : JsonBuilder.hashString(this.trigger, appLabelHash, 31), 31);
        // visibleText, the screenshot list, learningStatus and dictionaryEntries are folded in
        // that order, with no null checks here.
        int screenshotsHash = ComposeNodeHelper.hashList(this.screenshotFileNames, JsonBuilder.hashString(this.visibleText, summaryHash, 31), 31);
        int dictionaryHash = ComposeNodeHelper.hashList(this.dictionaryEntries, JsonBuilder.hashString(this.learningStatus, screenshotsHash, 31), 31);
        // nullableHash is reused for personalMemoryText and then errorMessage, and each is 0 when
        // its field is null.
        String personalMemoryText = this.personalMemoryText;
        if (personalMemoryText == null) {
            nullableHash = 0;
        } else {
            nullableHash = personalMemoryText.hashCode();
        }
        // memoryWrites is folded before learningCandidates, so swapping the two lists generally
        // changes the hash.
        int listsHash = ComposeNodeHelper.hashList(this.learningCandidates, ComposeNodeHelper.hashList(this.memoryWrites, (dictionaryHash + nullableHash) * 31, 31), 31);
        String errorMessage = this.errorMessage;
        if (errorMessage == null) {
            nullableHash = 0;
        } else {
            nullableHash = errorMessage.hashCode();
        }
        int errorMessageHash = (listsHash + nullableHash) * 31;
        String errorCategory = this.errorCategory;
        if (errorCategory == null) {
            errorCategoryHash = 0;
        } else {
            errorCategoryHash = errorCategory.hashCode();
        }
        // errorCategory is added last, with no trailing multiply.
        return errorCategoryHash + errorMessageHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TotalRecallEpisode(id=");
        sb.append(this.id);
        sb.append(", createdAtMs=");
        sb.append(this.createdAtMs);
        sb.append(", updatedAtMs=");
        sb.append(this.updatedAtMs);
        sb.append(", sourcePackageName=");
        sb.append(this.sourcePackageName);
        sb.append(", sourceAppLabel=");
        sb.append(this.sourceAppLabel);
        sb.append(", trigger=");
        sb.append(this.trigger);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", visibleText=");
        sb.append(this.visibleText);
        sb.append(", screenshotFileNames=");
        sb.append(this.screenshotFileNames);
        sb.append(", learningStatus=");
        sb.append(this.learningStatus);
        sb.append(", dictionaryEntries=");
        sb.append(this.dictionaryEntries);
        sb.append(", personalMemoryText=");
        sb.append(this.personalMemoryText);
        sb.append(", memoryWrites=");
        sb.append(this.memoryWrites);
        sb.append(", learningCandidates=");
        sb.append(this.learningCandidates);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", errorCategory=");
        return ComposeNodeHelper.finish(sb, this.errorCategory, ")");
    }

    // A set bit in mask keeps the episode's own value for that field; without bit 256 the screenshots are cleared.
    public static TotalRecallEpisode copy$default(TotalRecallEpisode episode, long updatedAtMs, String summary, String learningStatus, ArrayList dictionaryEntries, String personalMemoryText, ArrayList memoryWrites, ArrayList learningCandidates, String errorMessage, String errorCategory, int mask) {
        // Bit n of mask stands for the n-th constructor argument counting from 0: 4 is updatedAtMs
        // (index 2), 64 is summary (6), 512 is learningStatus (9), and so on up to 32768 for
        // errorCategory (15). Only these ten bits are tested. For example, mask 260 (4 + 256)
        // keeps updatedAtMs and the screenshots and takes every other replaceable field from the
        // arguments.
        String newSummary;
        String newLearningStatus;
        // The list used for screenshotFileNames when bit 256 is clear.
        List emptyList = B2.x_2.a;
        // id, createdAtMs, sourcePackageName, sourceAppLabel, trigger and visibleText have no
        // parameter and always come from episode.
        String id = episode.id;
        long createdAtMs = episode.createdAtMs;
        long newUpdatedAtMs = (mask & 4) != 0 ? episode.updatedAtMs : updatedAtMs;
        String sourcePackageName = episode.sourcePackageName;
        String sourceAppLabel = episode.sourceAppLabel;
        String trigger = episode.trigger;
        if ((mask & 64) != 0) {
            newSummary = episode.summary;
        } else {
            newSummary = summary;
        }
        String visibleText = episode.visibleText;
        // Screenshots are the only selectable field without a matching parameter, so a clear bit
        // picks the B2.x_2.a list rather than an argument.
        List screenshotFileNames = (mask & 256) != 0 ? episode.screenshotFileNames : emptyList;
        if ((mask & 512) != 0) {
            newLearningStatus = episode.learningStatus;
        } else {
            newLearningStatus = learningStatus;
        }
        List newDictionaryEntries = (mask & 1024) != 0 ? episode.dictionaryEntries : dictionaryEntries;
        String newPersonalMemoryText = (mask & 2048) != 0 ? episode.personalMemoryText : personalMemoryText;
        List newMemoryWrites = (mask & 4096) != 0 ? episode.memoryWrites : memoryWrites;
        List newLearningCandidates = (mask & 8192) != 0 ? episode.learningCandidates : learningCandidates;
        String newErrorMessage = (mask & 16384) != 0 ? episode.errorMessage : errorMessage;
        // 32768 is bit 15, the highest one tested, and bits outside the ten tested values have no
        // effect.
        String newErrorCategory = (32768 & mask) != 0 ? episode.errorCategory : errorCategory;
        episode.getClass();
        // These checks mirror the constructor's, which runs them again on the same values.
        O2.i_2.e("id", id);
        O2.i_2.e("sourcePackageName", sourcePackageName);
        O2.i_2.e("summary", newSummary);
        O2.i_2.e("visibleText", visibleText);
        O2.i_2.e("screenshotFileNames", screenshotFileNames);
        O2.i_2.e("learningStatus", newLearningStatus);
        O2.i_2.e("dictionaryEntries", newDictionaryEntries);
        return new TotalRecallEpisode(id, createdAtMs, newUpdatedAtMs, sourcePackageName, sourceAppLabel, trigger, newSummary, visibleText, screenshotFileNames, newLearningStatus, newDictionaryEntries, newPersonalMemoryText, newMemoryWrites, newLearningCandidates, newErrorMessage, newErrorCategory);
    }
}
