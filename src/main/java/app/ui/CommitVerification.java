/*
 * Immutable value pairing a status string and a match flag with four optional integers, with
 * equals, hashCode and toString covering all six fields, so two instances holding the same values
 * compare equal.
 */
package app.ui;

import helpers.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CommitVerification {
    public final String status;
    public final boolean matched;
    /**
     * The four Integer fields may be null; equals treats two nulls as equal and hashCode counts a
     * null as 0.
     */
    public final Integer surroundingTextLength;
    public final Integer selectionStart;
    public final Integer selectionEnd;
    public final Integer offset;

    public CommitVerification(String status, boolean matched, Integer surroundingTextLength, Integer selectionStart, Integer selectionEnd, Integer offset) {
        this.status = status;
        this.matched = matched;
        this.surroundingTextLength = surroundingTextLength;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommitVerification)) {
            return false;
        }
        // Fields are checked in declaration order and the first mismatch returns false; boxed
        // Integers compare by value through areEqual, so two separately boxed offsets of 500 are
        // equal.
        CommitVerification it = (CommitVerification) other;
        if (!Intrinsics.areEqual(this.status, it.status)) {
            return false;
        }
        if (this.matched != it.matched) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surroundingTextLength, it.surroundingTextLength)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectionStart, it.selectionStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectionEnd, it.selectionEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, it.offset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ComposeNodeHelper.addBooleanHash(this.status.hashCode() * 31, 31, this.matched);
        // Each remaining field is folded as (hash + fieldHash) * 31, the last one added without a
        // final multiply, so swapping two field values usually changes the hash.
        hash = (hash + (this.surroundingTextLength == null ? 0 : this.surroundingTextLength.hashCode())) * 31;
        hash = (hash + (this.selectionStart == null ? 0 : this.selectionStart.hashCode())) * 31;
        hash = (hash + (this.selectionEnd == null ? 0 : this.selectionEnd.hashCode())) * 31;
        return hash + (this.offset == null ? 0 : this.offset.hashCode());
    }

    @Override
    public final String toString() {
        return "CommitVerification(status=" + this.status + ", matched=" + this.matched + ", surroundingTextLength=" + this.surroundingTextLength + ", selectionStart=" + this.selectionStart + ", selectionEnd=" + this.selectionEnd + ", offset=" + this.offset + ")";
    }
}
