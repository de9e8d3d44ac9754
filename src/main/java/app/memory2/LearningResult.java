package app.memory2;

import app.collections.EmptyList;
import util.JsonBuilder;
import compose.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable record in which status and summary are checked non-null. equals and hashCode call
 * dictionaryEntries, customMemories, memoryWrites and learningCandidates directly, so those must
 * be non-null for comparison or hashing.
 */
public final class LearningResult {
    public final String status;
    public final String summary;
    public final Object dictionaryEntries;
    public final String personalMemoryText;
    public final List customMemories;
    public final Object memoryWrites;
    public final List learningCandidates;
    public final String errorMessage;
    public final String errorCategory;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LearningResult)) {
            return false;
        }
        LearningResult learningResult = (LearningResult) obj;
        // Comparison follows the field order used in hashCode, so equal results hash alike.
        return Intrinsics.areEqual(this.status, learningResult.status) && Intrinsics.areEqual(this.summary, learningResult.summary) && this.dictionaryEntries.equals(learningResult.dictionaryEntries) && Intrinsics.areEqual(this.personalMemoryText, learningResult.personalMemoryText) && this.customMemories.equals(learningResult.customMemories) && this.memoryWrites.equals(learningResult.memoryWrites) && this.learningCandidates.equals(learningResult.learningCandidates) && Intrinsics.areEqual(this.errorMessage, learningResult.errorMessage) && Intrinsics.areEqual(this.errorCategory, learningResult.errorCategory);
    }

    @Override
    public final int hashCode() {
        int statusHash = this.status.hashCode() * 31;
        int summaryHash = JsonBuilder.combineHash(this.summary, statusHash, 31);
        int dictionaryHash = (this.dictionaryEntries.hashCode() + summaryHash) * 31;
        String personalMemoryText = this.personalMemoryText;
        int personalMemoryHash = (dictionaryHash + (personalMemoryText == null ? 0 : personalMemoryText.hashCode())) * 31;
        int customMemoriesHash = ComposeNodeHelper.combineListHash(this.customMemories, personalMemoryHash, 31);
        int memoryWritesHash = (this.memoryWrites.hashCode() + customMemoriesHash) * 31;
        int candidatesHash = ComposeNodeHelper.combineListHash(this.learningCandidates, memoryWritesHash, 31);
        String errorMessage = this.errorMessage;
        int errorMessageHash = (candidatesHash + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String errorCategory = this.errorCategory;
        return errorMessageHash + (errorCategory != null ? errorCategory.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendToString(new StringBuilder("TotalRecallLearningResult(status=").append(this.status).append(", summary=").append(this.summary).append(", dictionaryEntries=").append(this.dictionaryEntries).append(", personalMemoryText=").append(this.personalMemoryText).append(", customMemories=").append(this.customMemories).append(", memoryWrites=").append(this.memoryWrites).append(", learningCandidates=").append(this.learningCandidates).append(", errorMessage=").append(this.errorMessage).append(", errorCategory="), this.errorCategory, ")");
    }

    // Bits set in mask replace learningCandidates, errorMessage and errorCategory with their defaults
    public LearningResult(String status, String summary, List dictionaryEntries, String personalMemoryText, List customMemories, List memoryWrites, ArrayList learningCandidates, String errorMessage, String errorCategory, int mask) {
        EmptyList emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(summary, "summary");
        // For example, mask 192 (64 | 128) gives an empty candidate list and a null errorMessage
        // while keeping errorCategory. Bits below 64 have no effect here.
        List newLearningCandidates = (mask & 64) != 0 ? emptyList : learningCandidates;
        String newErrorMessage = (mask & 128) != 0 ? null : errorMessage;
        String newErrorCategory = (mask & 256) != 0 ? null : errorCategory;
        this.status = status;
        this.summary = summary;
        this.dictionaryEntries = dictionaryEntries;
        this.personalMemoryText = personalMemoryText;
        this.customMemories = customMemories;
        this.memoryWrites = memoryWrites;
        this.learningCandidates = newLearningCandidates;
        this.errorMessage = newErrorMessage;
        this.errorCategory = newErrorCategory;
    }
}
