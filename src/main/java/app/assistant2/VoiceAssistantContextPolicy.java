/*
 * Records which context sources a voice assistant turn may use: screen context, total recall,
 * recent recall and chat images. It also holds a screenshot-preload flag and a context mode
 * string. Multi-screen context is not stored anywhere. Instead, hashCode mixes in the fixed values
 * false and 1, and toString prints them as disabled with a screen count of 1. Only contextMode and
 * screenContextEnabled have getters; the other flags are read as public fields.
 */
package app.assistant2;

public final class VoiceAssistantContextPolicy {
    public final String contextMode;
    public final boolean effectiveChatImageContextEnabled;
    public final boolean preloadCurrentScreenshot;
    public final boolean recentRecallContextEnabled;
    public final boolean screenContextEnabled;
    public final boolean totalRecallEnabled;

    public VoiceAssistantContextPolicy(boolean screenContextEnabled, boolean totalRecallEnabled, boolean preloadCurrentScreenshot, boolean recentRecallContextEnabled, boolean effectiveChatImageContextEnabled, String str) {
        this.screenContextEnabled = screenContextEnabled;
        this.totalRecallEnabled = totalRecallEnabled;
        this.preloadCurrentScreenshot = preloadCurrentScreenshot;
        this.recentRecallContextEnabled = recentRecallContextEnabled;
        this.effectiveChatImageContextEnabled = effectiveChatImageContextEnabled;
        this.contextMode = str;
    }

    public final String getContextMode() {
        return this.contextMode;
    }

    public final boolean getScreenContextEnabled() {
        return this.screenContextEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceAssistantContextPolicy)) {
            return false;
        }
        VoiceAssistantContextPolicy voiceAssistantContextPolicy = (VoiceAssistantContextPolicy) obj;
        // contextMode is compared with equals and so must be non-null. The fixed multi-screen
        // values are the same for every instance, so equality leaves them out.
        return this.screenContextEnabled == voiceAssistantContextPolicy.screenContextEnabled && this.totalRecallEnabled == voiceAssistantContextPolicy.totalRecallEnabled && this.preloadCurrentScreenshot == voiceAssistantContextPolicy.preloadCurrentScreenshot && this.recentRecallContextEnabled == voiceAssistantContextPolicy.recentRecallContextEnabled && this.effectiveChatImageContextEnabled == voiceAssistantContextPolicy.effectiveChatImageContextEnabled && this.contextMode.equals(voiceAssistantContextPolicy.contextMode);
    }

    /**
     * The hash follows the field order of toString, including the fixed multi-screen values before
     * effectiveChatImageContextEnabled. contextMode's hash is added last and also needs a non-null
     * contextMode.
     */
    public int hashCode() {
        // false and 1 stand for the fixed multi-screen context values
        return this.contextMode.hashCode() + U0.a_2.c(m.i_2.a(1, U0.a_2.c(U0.a_2.c(U0.a_2.c(U0.a_2.c(Boolean.hashCode(this.screenContextEnabled) * 31, 31, this.totalRecallEnabled), 31, this.preloadCurrentScreenshot), 31, this.recentRecallContextEnabled), 31, false), 31), 31, this.effectiveChatImageContextEnabled);
    }

    public String toString() {
        // effectiveMultiScreenContextEnabled and effectiveMultiScreenContextScreenCount are
        // literal text rather than fields, so they read the same for every instance.
        return "VoiceAssistantContextPolicy(screenContextEnabled=" + this.screenContextEnabled + ", totalRecallEnabled=" + this.totalRecallEnabled + ", preloadCurrentScreenshot=" + this.preloadCurrentScreenshot + ", recentRecallContextEnabled=" + this.recentRecallContextEnabled + ", effectiveMultiScreenContextEnabled=false, effectiveMultiScreenContextScreenCount=1, effectiveChatImageContextEnabled=" + this.effectiveChatImageContextEnabled + ", contextMode=" + this.contextMode + ")";
    }
}
