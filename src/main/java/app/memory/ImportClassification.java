/*
 * Immutable result of DictionaryImportClassifier.classify, bundling the accept decision, its
 * Confidence, the extracted items and the line counts behind them; equality, hashing and text form
 * cover all seven fields.
 */
package app.memory;

import java.util.List;

import app.hash.IntHash;
import app.compose.ComposeNodeHelper;

public final class ImportClassification {
    public final boolean isDictionary;

    public final Confidence confidence;

    /**
     * Holds the constructor's list: classify passes its accepted items or an empty list; it is
     * compared with equals.
     */
    public final Object items;

    /**
     * Number of unique items; in results from classify it equals the size of items.
     */
    public final int validEntryCount;

    /**
     * Content lines that were neither a term nor a rule; headings and blank lines are not counted.
     */
    public final int invalidContentLineCount;

    /**
     * Lines whose key repeated an earlier line in the same text.
     */
    public final int duplicateInFileCount;

    /**
     * Outcome code from classify: "file_too_large", "skill", "dictionary" or "low_confidence".
     */
    public final String reason;

    public ImportClassification(boolean z, Confidence confidence, List list, int i, int i2, int i3, String str) {
        this.isDictionary = z;
        this.confidence = confidence;
        this.items = list;
        this.validEntryCount = i;
        this.invalidContentLineCount = i2;
        this.duplicateInFileCount = i3;
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImportClassification) {
                ImportClassification importClassification = (ImportClassification) obj;
                if (this.isDictionary == importClassification.isDictionary && this.confidence == importClassification.confidence && this.items.equals(importClassification.items) && this.validEntryCount == importClassification.validEntryCount && this.invalidContentLineCount == importClassification.invalidContentLineCount && this.duplicateInFileCount == importClassification.duplicateInFileCount && this.reason.equals(importClassification.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so results that are equal
        // under equals hash alike.
        return this.reason.hashCode() + IntHash.combine(this.duplicateInFileCount, IntHash.combine(this.invalidContentLineCount, IntHash.combine(this.validEntryCount, (this.items.hashCode() + (this.confidence.hashCode() + Boolean.hashCode(this.isDictionary) * 31) * 31) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExternalDictionaryImportClassification(isDictionary=");
        sb.append(this.isDictionary);
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", validEntryCount=");
        sb.append(this.validEntryCount);
        sb.append(", invalidContentLineCount=");
        sb.append(this.invalidContentLineCount);
        sb.append(", duplicateInFileCount=");
        sb.append(this.duplicateInFileCount);
        sb.append(", reason=");
        return ComposeNodeHelper.appendSuffix(sb, this.reason, ")");
    }
}
