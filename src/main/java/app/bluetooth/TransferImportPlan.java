/*
 * Result of TransferImportPlanner.planImport. Each remote item lands in one of six lists by kind
 * of change (creates, updates, keepLocal, unchanged, conflicts, ignored). A dictionary merge that
 * adds entries is held apart from the lists, together with the chosen policy and the source names.
 * The constructor keeps the caller's list objects, so the final fields do not stop their contents
 * changing. equals and hashCode cover all ten fields in constructor order.
 */
package app.bluetooth;

import O2.i_2;

import java.util.ArrayList;

public final class TransferImportPlan {
    /**
     * MemoryConflict entries: user memory that differs while the local profile is filled in.
     */
    public final ArrayList conflicts;
    /**
     * Null unless a memory.dictionary item added entries; when several such items exist, only the
     * last one's merge is kept.
     */
    public final DictionaryMerge dictionaryMerge;
    public final ArrayList creates;
    public final ArrayList ignored;
    /**
     * KeepLocalItem entries: same-id items whose revisions differ but whose remote timestamp is
     * not newer.
     */
    public final ArrayList keepLocal;
    /**
     * CrossPlatformAppendOnly for a desktop origin, otherwise AndroidDevice.
     */
    public final TransferPlatform policy;
    public final String sourceLabel;
    /**
     * "android" when W2.h_2.y0 holds for the origin platform, otherwise the origin value.
     */
    public final String sourcePlatform;
    public final ArrayList unchanged;
    public final ArrayList updates;

    public TransferImportPlan(ArrayList creates, ArrayList updates, ArrayList keepLocal, ArrayList unchanged, ArrayList conflicts, DictionaryMerge dictionaryMerge, ArrayList ignored, TransferPlatform policy, String sourcePlatform, String sourceLabel) {
        this.creates = creates;
        this.updates = updates;
        this.keepLocal = keepLocal;
        this.unchanged = unchanged;
        this.conflicts = conflicts;
        this.dictionaryMerge = dictionaryMerge;
        this.ignored = ignored;
        this.policy = policy;
        this.sourcePlatform = sourcePlatform;
        this.sourceLabel = sourceLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferImportPlan)) {
            return false;
        }
        TransferImportPlan plan = (TransferImportPlan) other;
        return this.creates.equals(plan.creates)
                && this.updates.equals(plan.updates)
                && this.keepLocal.equals(plan.keepLocal)
                && this.unchanged.equals(plan.unchanged)
                && this.conflicts.equals(plan.conflicts)
                && i_2.a(this.dictionaryMerge, plan.dictionaryMerge)
                && this.ignored.equals(plan.ignored)
                && this.policy == plan.policy
                && this.sourcePlatform.equals(plan.sourcePlatform)
                && this.sourceLabel.equals(plan.sourceLabel);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.creates.hashCode() * 31;
        int i = (this.updates.hashCode() + hashCode) * 31;
        int i2 = (this.keepLocal.hashCode() + i) * 31;
        int i3 = (this.unchanged.hashCode() + i2) * 31;
        int i4 = (this.conflicts.hashCode() + i3) * 31;
        DictionaryMerge dictionaryMerge = this.dictionaryMerge;
        // A null dictionaryMerge contributes 0 before the next multiply.
        int i5 = (i4 + (dictionaryMerge == null ? 0 : dictionaryMerge.hashCode())) * 31;
        int i6 = (this.ignored.hashCode() + i5) * 31;
        int i7 = (this.policy.hashCode() + i6) * 31;
        int i8 = B.p_2.a(this.sourcePlatform, i7, 31);
        return this.sourceLabel.hashCode() + i8;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransferImportPlan(creates=");
        sb.append(this.creates);
        sb.append(", updates=");
        sb.append(this.updates);
        sb.append(", keepLocal=");
        sb.append(this.keepLocal);
        sb.append(", unchanged=");
        sb.append(this.unchanged);
        sb.append(", conflicts=");
        sb.append(this.conflicts);
        sb.append(", dictionaryMerge=");
        sb.append(this.dictionaryMerge);
        sb.append(", ignored=");
        sb.append(this.ignored);
        sb.append(", policy=");
        sb.append(this.policy);
        sb.append(", sourcePlatform=");
        sb.append(this.sourcePlatform);
        sb.append(", sourceLabel=");
        return U0.a_2.l(sb, this.sourceLabel, ")");
    }
}
