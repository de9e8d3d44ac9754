/*
 * ParseResult variant carrying an AssistantDangerousActionDisplay. Equality and hashing delegate
 * to that display, and the constructor does not null-check it.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;

public final class RequiresConfirmation implements ParseResult {
    public final AssistantDangerousActionDisplay display;

    public RequiresConfirmation(AssistantDangerousActionDisplay display) {
        this.display = display;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RequiresConfirmation) && Intrinsics.areEqual(this.display, ((RequiresConfirmation) obj).display);
    }

    public final int hashCode() {
        return this.display.hashCode();
    }

    public final String toString() {
        return "RequiresConfirmation(display=" + this.display + ")";
    }
}
