/*
 * An immutable record of which of nine transfer sections were written, plus writtenCount. All nine
 * flags are fixed in the constructor, and writtenCount is derived there once. equals, hashCode and
 * toString read only the nine flags, each in the constructor's parameter order.
 */
package app.bluetooth;

import B2.q_2;
import U0.a_2;

import java.util.Iterator;
import java.util.List;

public final class TransferApplyResult {
    public final boolean dictionaryWritten;
    public final boolean customMemoryDocumentsWritten;
    public final boolean personalMemoryWritten;
    public final boolean skillSettingsWritten;
    public final boolean floatingBallWritten;
    public final boolean assistantWritten;
    public final boolean modelConfigWritten;
    public final boolean quickActionWritten;
    public final boolean styleWritten;
    /**
     * Set only in the constructor; not read by equals, hashCode or toString.
     */
    public final int writtenCount;

    /**
     * The constructor takes nine positional booleans whose order differs from the field
     * declarations. Callers must match this order exactly, since swapping two arguments still
     * compiles.
     */
    public TransferApplyResult(boolean personalMemoryWritten, boolean styleWritten, boolean dictionaryWritten, boolean customMemoryDocumentsWritten, boolean skillSettingsWritten, boolean quickActionWritten, boolean floatingBallWritten, boolean assistantWritten, boolean modelConfigWritten) {
        this.personalMemoryWritten = personalMemoryWritten;
        this.styleWritten = styleWritten;
        this.dictionaryWritten = dictionaryWritten;
        this.customMemoryDocumentsWritten = customMemoryDocumentsWritten;
        this.skillSettingsWritten = skillSettingsWritten;
        this.quickActionWritten = quickActionWritten;
        this.floatingBallWritten = floatingBallWritten;
        this.assistantWritten = assistantWritten;
        this.modelConfigWritten = modelConfigWritten;
        // Counts how many of the sections were written.
        List listOfAll = q_2.H(new Boolean[]{Boolean.valueOf(personalMemoryWritten), Boolean.valueOf(styleWritten), Boolean.valueOf(dictionaryWritten), Boolean.valueOf(customMemoryDocumentsWritten), Boolean.valueOf(skillSettingsWritten), Boolean.valueOf(quickActionWritten), Boolean.valueOf(floatingBallWritten), Boolean.valueOf(assistantWritten), Boolean.valueOf(modelConfigWritten)});
        // Walks the flag list and counts each true entry. For a list of true, true and seven false
        // entries, i ends at 2; an all-false list gives 0.
        int i = 0;
        if (!listOfAll.isEmpty()) {
            Iterator it = listOfAll.iterator();
            while (it.hasNext()) {
                if (((Boolean) it.next()).booleanValue()) {
                    i++;
                    // i < 0 can only hold once the count wraps past Integer.MAX_VALUE.
                    if (i < 0) {
                        q_2.V();
                        throw null;
                    }
                }
            }
        }
        this.writtenCount = i;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once; any non-TransferApplyResult, including null, is
        // unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferApplyResult)) {
            return false;
        }
        TransferApplyResult result = (TransferApplyResult) other;
        return this.personalMemoryWritten == result.personalMemoryWritten && this.styleWritten == result.styleWritten && this.dictionaryWritten == result.dictionaryWritten && this.customMemoryDocumentsWritten == result.customMemoryDocumentsWritten && this.skillSettingsWritten == result.skillSettingsWritten && this.quickActionWritten == result.quickActionWritten && this.floatingBallWritten == result.floatingBallWritten && this.assistantWritten == result.assistantWritten && this.modelConfigWritten == result.modelConfigWritten;
    }

    @Override
    public final int hashCode() {
        // Starts from personalMemoryWritten's hash times 31 and passes it with 31 and each next
        // flag through a_2.c in turn, then adds modelConfigWritten's hash last. It reads the same
        // nine flags that equals compares.
        return Boolean.hashCode(this.modelConfigWritten) + a_2.c(a_2.c(a_2.c(a_2.c(a_2.c(a_2.c(a_2.c(Boolean.hashCode(this.personalMemoryWritten) * 31, 31, this.styleWritten), 31, this.dictionaryWritten), 31, this.customMemoryDocumentsWritten), 31, this.skillSettingsWritten), 31, this.quickActionWritten), 31, this.floatingBallWritten), 31, this.assistantWritten);
    }

    @Override
    public final String toString() {
        // Flags appear by name in parameter order, from personalMemoryWritten to
        // modelConfigWritten. The final flag and the closing parenthesis are handed to a_2.m,
        // whose result is returned.
        StringBuilder sb = new StringBuilder("TransferApplyResult(personalMemoryWritten=");
        sb.append(this.personalMemoryWritten);
        sb.append(", styleWritten=");
        sb.append(this.styleWritten);
        sb.append(", dictionaryWritten=");
        sb.append(this.dictionaryWritten);
        sb.append(", customMemoryDocumentsWritten=");
        sb.append(this.customMemoryDocumentsWritten);
        sb.append(", skillSettingsWritten=");
        sb.append(this.skillSettingsWritten);
        sb.append(", quickActionWritten=");
        sb.append(this.quickActionWritten);
        sb.append(", floatingBallWritten=");
        sb.append(this.floatingBallWritten);
        sb.append(", assistantWritten=");
        sb.append(this.assistantWritten);
        sb.append(", modelConfigWritten=");
        return a_2.m(sb, this.modelConfigWritten, ")");
    }
}
