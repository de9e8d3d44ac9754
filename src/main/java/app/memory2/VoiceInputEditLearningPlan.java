/*
 * Immutable plan carrying a summary, the visible text, dictionary entries and an ArrayList of
 * LearningCandidate objects, compared and hashed over all four fields.
 */
package app.memory2;

import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;
import java.util.ArrayList;
import java.util.List;

public final class VoiceInputEditLearningPlan {
    public final List dictionaryEntries;
    /**
     * Typed as ArrayList<LearningCandidate> while the constructor takes a raw ArrayList, so
     * element types are not checked on entry.
     */
    public final ArrayList<LearningCandidate> learningCandidates;
    public final String summary;
    public final String visibleText;

    /**
     * Only summary and visibleText go through O2.i_2.e; both lists are dereferenced in equals and
     * hashCode without checks and must be non-null.
     */
    public VoiceInputEditLearningPlan(String summary, String visibleText, List dictionaryEntries, ArrayList learningCandidates) {
        O2.i_2.e("summary", summary);
        O2.i_2.e("visibleText", visibleText);
        this.summary = summary;
        this.visibleText = visibleText;
        this.dictionaryEntries = dictionaryEntries;
        this.learningCandidates = learningCandidates;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceInputEditLearningPlan)) {
            return false;
        }
        VoiceInputEditLearningPlan voiceInputEditLearningPlan = (VoiceInputEditLearningPlan) obj;
        // Strings go through O2.i_2.a and the lists through their own equals, which for standard
        // List implementations compares elements in order.
        return O2.i_2.a(this.summary, voiceInputEditLearningPlan.summary) && O2.i_2.a(this.visibleText, voiceInputEditLearningPlan.visibleText) && this.dictionaryEntries.equals(voiceInputEditLearningPlan.dictionaryEntries) && this.learningCandidates.equals(voiceInputEditLearningPlan.learningCandidates);
    }

    public int hashCode() {
        // Folds summary, visibleText and dictionaryEntries with multiplier 31 via the helpers,
        // then adds the candidate list's hash last with no multiply.
        return this.learningCandidates.hashCode() + ComposeNodeHelper.hashList(this.dictionaryEntries, JsonBuilder.hashString(this.visibleText, this.summary.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("VoiceInputEditLearningPlan(summary=");
        sb.append(this.summary);
        sb.append(", visibleText=");
        sb.append(this.visibleText);
        sb.append(", dictionaryEntries=");
        sb.append(this.dictionaryEntries);
        sb.append(", learningCandidates=");
        sb.append(this.learningCandidates);
        sb.append(")");
        return sb.toString();
    }
}
