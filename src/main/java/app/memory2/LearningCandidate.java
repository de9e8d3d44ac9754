package app.memory2;

import app.collections.EmptyList;
import util.JsonBuilder;
import compose.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Immutable record. type, status and evidenceIds are checked non-null on construction, and every
 * other field may be null.
 */
public final class LearningCandidate {
    public final String type;
    public final String title;
    public final String content;
    public final String target;
    public final String targetDocument;
    public final String status;
    public final Double confidence;
    public final String risk;
    public final String reason;
    public final String evidenceType;
    public final List evidenceIds;
    public final String description;

    /**
     * Bits 2, 4, 8 and 16 of mask keep the original title, content, target and targetDocument. For
     * example, mask 6 keeps title and content and takes target and targetDocument from the
     * arguments.
     */
    public static LearningCandidate copy(LearningCandidate learningCandidate, String title, String content, String target, String targetDocument, String status, int mask) {
        String newTitle = (mask & 2) != 0 ? learningCandidate.title : title;
        String newContent = (mask & 4) != 0 ? learningCandidate.content : content;
        String newTarget = (mask & 8) != 0 ? learningCandidate.target : target;
        String newTargetDocument = (mask & 16) != 0 ? learningCandidate.targetDocument : targetDocument;
        String type = learningCandidate.type;
        Intrinsics.checkNotNullParameter(type, "type");
        // status always comes from the argument, whatever the mask. The remaining fields are
        // always copied from learningCandidate.
        Intrinsics.checkNotNullParameter(status, "status");
        List evidenceIds = learningCandidate.evidenceIds;
        Intrinsics.checkNotNullParameter(evidenceIds, "evidenceIds");
        return new LearningCandidate(type, newTitle, newContent, newTarget, newTargetDocument, status, learningCandidate.confidence, learningCandidate.risk, learningCandidate.reason, learningCandidate.evidenceType, evidenceIds, learningCandidate.description);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LearningCandidate)) {
            return false;
        }
        LearningCandidate learningCandidate = (LearningCandidate) obj;
        return Intrinsics.areEqual(this.type, learningCandidate.type) && Intrinsics.areEqual(this.title, learningCandidate.title) && Intrinsics.areEqual(this.content, learningCandidate.content) && Intrinsics.areEqual(this.target, learningCandidate.target) && Intrinsics.areEqual(this.targetDocument, learningCandidate.targetDocument) && Intrinsics.areEqual(this.status, learningCandidate.status) && Intrinsics.areEqual(this.confidence, learningCandidate.confidence) && Intrinsics.areEqual(this.risk, learningCandidate.risk) && Intrinsics.areEqual(this.reason, learningCandidate.reason) && Intrinsics.areEqual(this.evidenceType, learningCandidate.evidenceType) && Intrinsics.areEqual(this.evidenceIds, learningCandidate.evidenceIds) && Intrinsics.areEqual(this.description, learningCandidate.description);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, with each null
        // contributing 0, so equal candidates hash alike.
        int typeHash = this.type.hashCode() * 31;
        String title = this.title;
        int titleHash = (typeHash + (title == null ? 0 : title.hashCode())) * 31;
        String content = this.content;
        int contentHash = (titleHash + (content == null ? 0 : content.hashCode())) * 31;
        String target = this.target;
        int targetHash = (contentHash + (target == null ? 0 : target.hashCode())) * 31;
        String targetDocument = this.targetDocument;
        int targetDocumentHash = (targetHash + (targetDocument == null ? 0 : targetDocument.hashCode())) * 31;
        int statusHash = JsonBuilder.combineHash(this.status, targetDocumentHash, 31);
        Double confidence = this.confidence;
        int confidenceHash = (statusHash + (confidence == null ? 0 : confidence.hashCode())) * 31;
        String risk = this.risk;
        int riskHash = (confidenceHash + (risk == null ? 0 : risk.hashCode())) * 31;
        String reason = this.reason;
        int reasonHash = (riskHash + (reason == null ? 0 : reason.hashCode())) * 31;
        String evidenceType = this.evidenceType;
        int evidenceTypeHash = (reasonHash + (evidenceType == null ? 0 : evidenceType.hashCode())) * 31;
        int evidenceIdsHash = ComposeNodeHelper.combineListHash(this.evidenceIds, evidenceTypeHash, 31);
        String description = this.description;
        return evidenceIdsHash + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendToString(new StringBuilder("TotalRecallLearningCandidate(type=").append(this.type).append(", title=").append(this.title).append(", content=").append(this.content).append(", target=").append(this.target).append(", targetDocument=").append(this.targetDocument).append(", status=").append(this.status).append(", confidence=").append(this.confidence).append(", risk=").append(this.risk).append(", reason=").append(this.reason).append(", evidenceType=").append(this.evidenceType).append(", evidenceIds=").append(this.evidenceIds).append(", description="), this.description, ")");
    }

    public LearningCandidate(String type, String title, String content, String target, String targetDocument, String status, Double confidence, String risk, String reason, String evidenceType, List evidenceIds, String description) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(evidenceIds, "evidenceIds");
        this.type = type;
        this.title = title;
        this.content = content;
        this.target = target;
        this.targetDocument = targetDocument;
        this.status = status;
        this.confidence = confidence;
        this.risk = risk;
        this.reason = reason;
        this.evidenceType = evidenceType;
        this.evidenceIds = evidenceIds;
        this.description = description;
    }

    // Bits set in mask replace confidence, risk, reason and evidenceIds with their defaults
    public LearningCandidate(String type, String title, String content, String target, String targetDocument, String status, Double confidence, String risk, String reason, String evidenceType, List evidenceIds, int mask) {
        // This constructor always sets description to null. evidenceType always keeps the passed
        // value.
        this(type, title, content, target, targetDocument, status, (mask & 64) != 0 ? null : confidence, (mask & 128) != 0 ? null : risk, (mask & 256) != 0 ? null : reason, evidenceType, (mask & 1024) != 0 ? EmptyList.INSTANCE : evidenceIds, null);
    }
}
