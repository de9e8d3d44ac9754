/*
 * Immutable value pairing a suggestion text with a SlotKind and a set of needs. Equality and
 * hashing use all three fields, so quick starts with equal text, slot and needs are
 * interchangeable as set members or map keys.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class AssistantQuickStart {
    public final String text;
    public final SlotKind slot;
    public final Set needs;

    public AssistantQuickStart(String text, SlotKind slot, Set needs) {
        this.text = text;
        this.slot = slot;
        this.needs = needs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantQuickStart)) {
            return false;
        }
        AssistantQuickStart assistantQuickStart = (AssistantQuickStart) other;
        if (!Intrinsics.areEqual(this.text, assistantQuickStart.text)) {
            return false;
        }
        // slot is an enum, so comparing references is enough.
        if (this.slot != assistantQuickStart.slot) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needs, assistantQuickStart.needs)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as (text*31 + slot)*31 + needs. None of the three is null-checked,
        // so a null field makes this throw.
        return this.needs.hashCode() + ((this.slot.hashCode() + (this.text.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "AssistantQuickStart(text=" + this.text + ", slot=" + this.slot + ", needs=" + this.needs + ")";
    }
}
