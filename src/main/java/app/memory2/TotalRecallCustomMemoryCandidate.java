/*
 * Immutable custom-memory candidate built from title, description and content, optional
 * confidence, risk, reason, evidence type and target document, and a list of evidence ids. equals
 * compares all nine fields in constructor order and hashCode folds them in that same order with
 * multiplier 31. copy$default makes a new candidate that reuses the source's evidence fields and
 * can swap in new text and target document. Bit n of its mask refers to the n-th constructor
 * argument counting from 0, so bit 4 (value 4) is content at index 2.
 */
package app.memory2;

import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;
import java.util.List;

public final class TotalRecallCustomMemoryCandidate {
    public final String content;
    /**
     * Boxed so it can be null; hashCode counts a null confidence as 0.
     */
    public final Double confidence;
    public final String description;
    public final List evidenceIds;
    public final String evidenceType;
    public final String reason;
    public final String risk;
    public final String targetDocument;
    public final String title;

    /**
     * Four arguments (title, description, content, evidenceIds) pass through O2.i_2.e; the other
     * five are stored as given, and hashCode treats them as nullable.
     */
    public TotalRecallCustomMemoryCandidate(String title, String description, String content, Double confidence, String risk, String reason, List evidenceIds, String evidenceType, String targetDocument) {
        O2.i_2.e("title", title);
        O2.i_2.e("description", description);
        O2.i_2.e("content", content);
        O2.i_2.e("evidenceIds", evidenceIds);
        this.title = title;
        this.description = description;
        this.content = content;
        this.confidence = confidence;
        this.risk = risk;
        this.reason = reason;
        this.evidenceIds = evidenceIds;
        this.evidenceType = evidenceType;
        this.targetDocument = targetDocument;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalRecallCustomMemoryCandidate)) {
            return false;
        }
        TotalRecallCustomMemoryCandidate totalRecallCustomMemoryCandidate = (TotalRecallCustomMemoryCandidate) obj;
        return O2.i_2.a(this.title, totalRecallCustomMemoryCandidate.title) && O2.i_2.a(this.description, totalRecallCustomMemoryCandidate.description) && O2.i_2.a(this.content, totalRecallCustomMemoryCandidate.content) && O2.i_2.a(this.confidence, totalRecallCustomMemoryCandidate.confidence) && O2.i_2.a(this.risk, totalRecallCustomMemoryCandidate.risk) && O2.i_2.a(this.reason, totalRecallCustomMemoryCandidate.reason) && O2.i_2.a(this.evidenceIds, totalRecallCustomMemoryCandidate.evidenceIds) && O2.i_2.a(this.evidenceType, totalRecallCustomMemoryCandidate.evidenceType) && O2.i_2.a(this.targetDocument, totalRecallCustomMemoryCandidate.targetDocument);
    }

    public int hashCode() {
        // Seeds with title's hash times 31, which needs a non-null title, then folds in
        // description and content through JsonBuilder.hashString with multiplier 31.
        int textHash = JsonBuilder.hashString(this.content, JsonBuilder.hashString(this.description, this.title.hashCode() * 31, 31), 31);
        Double confidence = this.confidence;
        // Each nullable field adds its hash or 0, and the sum is multiplied by 31 before the next
        // field, so field order affects the result.
        int confidenceHash = (textHash + (confidence == null ? 0 : confidence.hashCode())) * 31;
        String risk = this.risk;
        int riskHash = (confidenceHash + (risk == null ? 0 : risk.hashCode())) * 31;
        String reason = this.reason;
        int evidenceIdsHash = ComposeNodeHelper.hashList(this.evidenceIds, (riskHash + (reason == null ? 0 : reason.hashCode())) * 31, 31);
        String evidenceType = this.evidenceType;
        int evidenceTypeHash = (evidenceIdsHash + (evidenceType == null ? 0 : evidenceType.hashCode())) * 31;
        String targetDocument = this.targetDocument;
        // targetDocument is added last with no trailing multiply.
        return evidenceTypeHash + (targetDocument != null ? targetDocument.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TotalRecallCustomMemoryCandidate(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append(", risk=");
        sb.append(this.risk);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", evidenceIds=");
        sb.append(this.evidenceIds);
        sb.append(", evidenceType=");
        sb.append(this.evidenceType);
        sb.append(", targetDocument=");
        return ComposeNodeHelper.finish(sb, this.targetDocument, ")");
    }

    // Bit 4 of mask keeps the candidate's own content instead of the given one.
    public static TotalRecallCustomMemoryCandidate copy$default(TotalRecallCustomMemoryCandidate candidate, String title, String description, String content, String targetDocument, int mask) {
        String newContent = (mask & 4) != 0 ? candidate.content : content;
        // title, description and targetDocument always come from the arguments. Only bit 4 of mask
        // is tested, so mask 5 acts like mask 4 and mask 0 takes content from the argument.
        O2.i_2.e("title", title);
        O2.i_2.e("description", description);
        O2.i_2.e("content", newContent);
        // Evidence ids, confidence, risk, reason and evidence type always come from the source
        // candidate, so a copy cannot change them.
        List evidenceIds = candidate.evidenceIds;
        O2.i_2.e("evidenceIds", evidenceIds);
        // The constructor runs the same O2.i_2.e calls again on the same values.
        return new TotalRecallCustomMemoryCandidate(title, description, newContent, candidate.confidence, candidate.risk, candidate.reason, evidenceIds, candidate.evidenceType, targetDocument);
    }
}
