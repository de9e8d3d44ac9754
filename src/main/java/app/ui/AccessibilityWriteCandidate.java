/*
 * Immutable value pairing an accessibility node with a source label and an integer score, with
 * equality, hashing and text built from all three fields. The constructor rejects a null node or
 * source before storing anything, and the three fields never change afterwards.
 */
package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityWriteCandidate {
    public final AccessibilityNodeInfo node;
    public final int score;
    public final String source;

    /**
     * Arguments come in the order node, source, score; a null node or source makes
     * checkNotNullParameter throw before any field is assigned.
     */
    public AccessibilityWriteCandidate(AccessibilityNodeInfo node, String source, int score) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(source, "source");
        this.node = node;
        this.source = source;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityWriteCandidate)) {
            return false;
        }
        AccessibilityWriteCandidate accessibilityWriteCandidate = (AccessibilityWriteCandidate) obj;
        // Equality needs all three fields to match, and the node comparison is whatever
        // AccessibilityNodeInfo.equals decides.
        return Intrinsics.areEqual(this.node, accessibilityWriteCandidate.node) && Intrinsics.areEqual(this.source, accessibilityWriteCandidate.source) && this.score == accessibilityWriteCandidate.score;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.score) + B.p_2.a(this.source, this.node.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityWriteCandidate(node=");
        sb.append(this.node);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", score=");
        return B.p_2.l(sb, this.score, ")");
    }
}
