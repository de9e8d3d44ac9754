/*
 * Immutable dictionary operation: a required type, optional term, from, to, confidence, risk and
 * reason, and an evidence id list. equals compares all eight fields after an identity shortcut,
 * and hashCode folds them left to right with multiplier 31.
 */
package app.memory2;

import java.util.List;

public final class TotalRecallDictionaryOperation {
    public final String type;

    public final String term;
    public final String from;
    public final String to;
    public final Double confidence;
    public final String risk;
    public final String reason;
    /**
     * Declared as Object although the constructor takes a List; hashCode calls
     * evidenceIds.hashCode() without a null check.
     */
    public final Object evidenceIds;

    /**
     * Only type and evidenceIds go through O2.i_2.e; term, from, to, confidence, risk and reason
     * are stored as given, and hashCode allows each to be null.
     */
    public TotalRecallDictionaryOperation(String type, String term, String from, String to, Double confidence, String risk, String reason, List evidenceIds) {
        O2.i_2.e("type", type);
        O2.i_2.e("evidenceIds", evidenceIds);
        this.type = type;
        this.term = term;
        this.from = from;
        this.to = to;
        this.confidence = confidence;
        this.risk = risk;
        this.reason = reason;
        this.evidenceIds = evidenceIds;
    }

    public boolean equals(Object obj) {
        // Nested form of the usual check: identity returns true at the bottom, while a different
        // type or any field mismatch falls through to false.
        if (this != obj) {
            if (obj instanceof TotalRecallDictionaryOperation) {
                TotalRecallDictionaryOperation totalRecallDictionaryOperation = (TotalRecallDictionaryOperation) obj;
                // Fields are compared in constructor order, and evaluation stops at the first
                // unequal one.
                if (O2.i_2.a(this.type, totalRecallDictionaryOperation.type) && O2.i_2.a(this.term, totalRecallDictionaryOperation.term) && O2.i_2.a(this.from, totalRecallDictionaryOperation.from) && O2.i_2.a(this.to, totalRecallDictionaryOperation.to) && O2.i_2.a(this.confidence, totalRecallDictionaryOperation.confidence) && O2.i_2.a(this.risk, totalRecallDictionaryOperation.risk) && O2.i_2.a(this.reason, totalRecallDictionaryOperation.reason) && O2.i_2.a(this.evidenceIds, totalRecallDictionaryOperation.evidenceIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // type is hashed unguarded, and each later null field adds 0. With type "A" (hash 65),
        // every optional field null and evidenceIds hashing to 1, the result is 65 times 31 seven
        // times, wrapping on int overflow, plus 1.
        int typeHash = this.type.hashCode() * 31;
        String term = this.term;
        int termHash = (typeHash + (term == null ? 0 : term.hashCode())) * 31;
        String from = this.from;
        int fromHash = (termHash + (from == null ? 0 : from.hashCode())) * 31;
        String to = this.to;
        int toHash = (fromHash + (to == null ? 0 : to.hashCode())) * 31;
        Double confidence = this.confidence;
        int confidenceHash = (toHash + (confidence == null ? 0 : confidence.hashCode())) * 31;
        String risk = this.risk;
        int riskHash = (confidenceHash + (risk == null ? 0 : risk.hashCode())) * 31;
        String reason = this.reason;
        return this.evidenceIds.hashCode() + ((riskHash + (reason != null ? reason.hashCode() : 0)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TotalRecallDictionaryOperation(type=");
        sb.append(this.type);
        sb.append(", term=");
        sb.append(this.term);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append(", risk=");
        sb.append(this.risk);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", evidenceIds=");
        sb.append(this.evidenceIds);
        sb.append(")");
        return sb.toString();
    }
}
