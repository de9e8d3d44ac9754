/*
 * Immutable pair of the quick actions bound to the floating ball's short and long press,
 * defaulting to VoiceInput and VoiceAssistant. The no-argument constructor and of both build
 * instances after null checks. resetIfConflicting swaps a pair whose two actions match for the
 * defaults, and the store applies it on both load and save. Equality compares the two actions by
 * identity.
 */
package app.floatingball;

import kotlin.jvm.internal.Intrinsics;

public final class QuickActionSettings {
    /**
     * Shared defaults used by the no-argument constructor, the conflict reset and the store's
     * fallbacks.
     */
    public static final QuickAction defaultShortPressAction = QuickAction.VoiceInput;
    public static final QuickAction defaultLongPressAction = QuickAction.VoiceAssistant;
    public final QuickAction shortPressAction;
    public final QuickAction longPressAction;

    public QuickActionSettings() {
        this(defaultShortPressAction, defaultLongPressAction);
    }

    public QuickActionSettings(QuickAction quickAction, QuickAction quickAction2) {
        Intrinsics.checkNotNullParameter(quickAction, "shortPressAction");
        Intrinsics.checkNotNullParameter(quickAction2, "longPressAction");
        this.shortPressAction = quickAction;
        this.longPressAction = quickAction2;
    }

    public static QuickActionSettings of(QuickAction quickAction, QuickAction quickAction2) {
        Intrinsics.checkNotNullParameter(quickAction, "shortPressAction");
        Intrinsics.checkNotNullParameter(quickAction2, "longPressAction");
        return new QuickActionSettings(quickAction, quickAction2);
    }

    // Both gestures bound to the same action fall back to the defaults
    public final QuickActionSettings resetIfConflicting() {
        // For example, (VoiceInput, VoiceInput) becomes (VoiceInput, VoiceAssistant).
        // (VoiceAssistant, VoiceInput) has no conflict and returns this same instance.
        return shortPressAction == longPressAction ? of(defaultShortPressAction, defaultLongPressAction) : this;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuickActionSettings)) return false;
        QuickActionSettings quickActionSettings = (QuickActionSettings) other;
        return shortPressAction == quickActionSettings.shortPressAction && longPressAction == quickActionSettings.longPressAction;
    }

    public final int hashCode() {
        // Combines both actions the way equals compares them, with the short-press hash weighted
        // by 31.
        return longPressAction.hashCode() + (shortPressAction.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QuickActionSettings(shortPressAction=");
        sb.append(shortPressAction);
        sb.append(", longPressAction=");
        sb.append(longPressAction);
        sb.append(")");
        return sb.toString();
    }
}
