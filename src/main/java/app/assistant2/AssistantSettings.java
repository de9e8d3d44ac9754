/*
 * Value object for the assistant's context options: whether screen context is used, whether
 * multi-screen context is on and with how many screens, and whether chat images are included.
 * copy$default rebuilds a settings object using a bit mask that chooses which fields come from the
 * source. withClampedScreenCount uses it to replace only the screen count, and
 * AssistantSettingsStore passes both loaded and saved settings through that method.
 */
package app.assistant2;

import app.bluetooth.io.TransferHelpers;
import hashing.IntHash;
import helpers.ComposeNodeHelper;

public final class AssistantSettings {
    public final boolean chatImageContextEnabled;
    public final boolean multiScreenContextEnabled;
    public final int multiScreenContextScreenCount;
    public final boolean screenContextEnabled;

    /**
     * Arguments come count first, then the screen, multi-screen and chat-image flags. This differs
     * from the field order used in equals and toString, so callers must keep to the constructor's
     * order.
     */
    public AssistantSettings(int multiScreenContextScreenCount, boolean screenContextEnabled, boolean multiScreenContextEnabled, boolean chatImageContextEnabled) {
        this.screenContextEnabled = screenContextEnabled;
        this.multiScreenContextEnabled = multiScreenContextEnabled;
        this.multiScreenContextScreenCount = multiScreenContextScreenCount;
        this.chatImageContextEnabled = chatImageContextEnabled;
    }

    // Each set bit in mask keeps the source's value instead of the given one.
    public static AssistantSettings copy$default(AssistantSettings assistantSettings, boolean screenContextEnabled, int screenCount, boolean chatImageContextEnabled, int mask) {
        if ((mask & 1) != 0) {
            screenContextEnabled = assistantSettings.screenContextEnabled;
        }
        boolean multiScreenContextEnabled = (mask & 2) != 0 ? assistantSettings.multiScreenContextEnabled : false;
        if ((mask & 4) != 0) {
            screenCount = assistantSettings.multiScreenContextScreenCount;
        }
        if ((mask & 8) != 0) {
            chatImageContextEnabled = assistantSettings.chatImageContextEnabled;
        }
        assistantSettings.getClass();
        return new AssistantSettings(screenCount, screenContextEnabled, multiScreenContextEnabled, chatImageContextEnabled);
    }

    /** copy$default under the name AssistantSettingToggle calls. */
    public static AssistantSettings copy(AssistantSettings assistantSettings, boolean screenContextEnabled, int screenCount, boolean chatImageContextEnabled, int mask) {
        return copy$default(assistantSettings, screenContextEnabled, screenCount, chatImageContextEnabled, mask);
    }

    public final boolean getChatImageContextEnabled() {
        return this.chatImageContextEnabled;
    }

    public final AssistantSettings withClampedScreenCount() {
        // Mask 11 sets bits 1, 2 and 8, so the screen-context, multi-screen and chat-image flags are carried over.
        // The count is replaced by the coerceInt result with bounds 2 and 4.
        return copy$default(this, false, TransferHelpers.coerceInt(this.multiScreenContextScreenCount, 2, 4), false, 11);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantSettings)) {
            return false;
        }
        AssistantSettings assistantSettings = (AssistantSettings) obj;
        // Equality covers all four fields, one after another, and the hash below is built from the
        // same four.
        if (this.screenContextEnabled != assistantSettings.screenContextEnabled) {
            return false;
        }
        if (this.multiScreenContextEnabled != assistantSettings.multiScreenContextEnabled) {
            return false;
        }
        if (this.multiScreenContextScreenCount != assistantSettings.multiScreenContextScreenCount) {
            return false;
        }
        return this.chatImageContextEnabled == assistantSettings.chatImageContextEnabled;
    }

    public final int hashCode() {
        int hash = ComposeNodeHelper.addBooleanHash(Boolean.hashCode(this.screenContextEnabled) * 31, 31, this.multiScreenContextEnabled);
        return Boolean.hashCode(this.chatImageContextEnabled) + IntHash.addAndMultiply(this.multiScreenContextScreenCount, hash, 31);
    }

    public final String toString() {
        boolean screenContext = this.screenContextEnabled;
        boolean multiScreenContext = this.multiScreenContextEnabled;
        int screenCount = this.multiScreenContextScreenCount;
        boolean chatImageContext = this.chatImageContextEnabled;
        StringBuilder sb = new StringBuilder("AssistantSettings(screenContextEnabled=");
        sb.append(screenContext);
        sb.append(", multiScreenContextEnabled=");
        sb.append(multiScreenContext);
        sb.append(", multiScreenContextScreenCount=");
        sb.append(screenCount);
        sb.append(", chatImageContextEnabled=");
        sb.append(chatImageContext);
        sb.append(")");
        return sb.toString();
    }
}
