/*
 * Immutable merge result recording a count, the added memories and a changed flag, with equality
 * and hashing over all three.
 */
package app.memory2;

import app.compose.ComposeNodeHelper;
import app.hash.IntHash;
import java.util.List;

public final class CustomMemoryMergeResult {
    /**
     * Declared as Object although the constructor only accepts a List; equals and hashCode call
     * methods on it directly, so it must be non-null.
     */
    public final Object addedMemories;
    public final int changedCount;
    public final boolean changed;

    /**
     * changedCount is the first argument but the second field, and the constructor checks none of
     * its arguments.
     */
    public CustomMemoryMergeResult(int changedCount, List addedMemories, boolean changed) {
        this.addedMemories = addedMemories;
        this.changedCount = changedCount;
        this.changed = changed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomMemoryMergeResult)) {
            return false;
        }
        CustomMemoryMergeResult customMemoryMergeResult = (CustomMemoryMergeResult) obj;
        return this.addedMemories.equals(customMemoryMergeResult.addedMemories) && this.changedCount == customMemoryMergeResult.changedCount && this.changed == customMemoryMergeResult.changed;
    }

    public int hashCode() {
        // Starts from the memories' hash times 31, folds in changedCount via IntHash.combine, then
        // adds 1231 for true or 1237 for false.
        return Boolean.hashCode(this.changed) + IntHash.combine(this.changedCount, this.addedMemories.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CustomMemoryMergeResult(addedMemories=");
        sb.append(this.addedMemories);
        sb.append(", changedCount=");
        sb.append(this.changedCount);
        sb.append(", changed=");
        return ComposeNodeHelper.finishBoolean(sb, this.changed, ")");
    }
}
