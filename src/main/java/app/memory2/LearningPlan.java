package app.memory2;

import compose.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable record in which only summary is checked non-null. The other fields are stored as
 * given.
 */
public final class LearningPlan {
    public final String summary;
    public final List<String> dictionaryEntries;
    public final String personalMemoryText;
    public final List<TotalRecallCustomMemoryCandidate> customMemories;
    public final List<LearningCandidate> learningCandidates;
    public final List<MemoryUpdate> memoryUpdates;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LearningPlan)) {
            return false;
        }
        LearningPlan learningPlan = (LearningPlan) obj;
        return Intrinsics.areEqual(this.summary, learningPlan.summary) && Intrinsics.areEqual(this.dictionaryEntries, learningPlan.dictionaryEntries) && Intrinsics.areEqual(this.personalMemoryText, learningPlan.personalMemoryText) && Intrinsics.areEqual(this.customMemories, learningPlan.customMemories) && Intrinsics.areEqual(this.learningCandidates, learningPlan.learningCandidates) && Intrinsics.areEqual(this.memoryUpdates, learningPlan.memoryUpdates);
    }

    @Override
    public final int hashCode() {
        // hashCode calls summary.hashCode and memoryUpdates.hashCode directly, so both must be
        // non-null when hashing.
        int dictionaryHash = ComposeNodeHelper.combineListHash(this.dictionaryEntries, this.summary.hashCode() * 31, 31);
        String personalMemoryText = this.personalMemoryText;
        return this.memoryUpdates.hashCode() + ComposeNodeHelper.combineListHash(this.learningCandidates, ComposeNodeHelper.combineListHash(this.customMemories, (dictionaryHash + (personalMemoryText == null ? 0 : personalMemoryText.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "TotalRecallLearningPlan(summary=" + this.summary + ", dictionaryEntries=" + this.dictionaryEntries + ", personalMemoryText=" + this.personalMemoryText + ", customMemories=" + this.customMemories + ", learningCandidates=" + this.learningCandidates + ", memoryUpdates=" + this.memoryUpdates + ")";
    }

    public LearningPlan(String summary, List dictionaryEntries, String personalMemoryText, List customMemories, List learningCandidates, List memoryUpdates) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.summary = summary;
        this.dictionaryEntries = dictionaryEntries;
        this.personalMemoryText = personalMemoryText;
        this.customMemories = customMemories;
        this.learningCandidates = learningCandidates;
        this.memoryUpdates = memoryUpdates;
    }

    // Fields whose bit is set in mask are taken from learningPlan
    public static LearningPlan copy(LearningPlan learningPlan, String summary, List dictionaryEntries, String personalMemoryText, List customMemories, ArrayList learningCandidates, ArrayList memoryUpdates, int mask) {
        // For example, mask 17 (1 | 16) keeps summary and learningCandidates from learningPlan and
        // takes the other four fields from the arguments.
        String newSummary = (mask & 1) != 0 ? learningPlan.summary : summary;
        List newDictionaryEntries = (mask & 2) != 0 ? learningPlan.dictionaryEntries : dictionaryEntries;
        String newPersonalMemoryText = (mask & 4) != 0 ? learningPlan.personalMemoryText : personalMemoryText;
        List newCustomMemories = (mask & 8) != 0 ? learningPlan.customMemories : customMemories;
        List newLearningCandidates = (mask & 16) != 0 ? learningPlan.learningCandidates : learningCandidates;
        List newMemoryUpdates = (mask & 32) != 0 ? learningPlan.memoryUpdates : memoryUpdates;
        // Checked after selection, so a null summary argument is accepted when bit 1 takes the
        // summary from learningPlan.
        Intrinsics.checkNotNullParameter(newSummary, "summary");
        return new LearningPlan(newSummary, newDictionaryEntries, newPersonalMemoryText, newCustomMemories, newLearningCandidates, newMemoryUpdates);
    }
}
