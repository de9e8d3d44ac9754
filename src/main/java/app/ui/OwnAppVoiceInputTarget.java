/*
 * A value type describing where own-app voice input is delivered. page, field and sessionId
 * identify the target, and isValid and insertText are callbacks supplied by the caller. Three
 * other callbacks and the formatting scene can be replaced with defaults through the constructor's
 * bit mask i, which also sets isAssistantInstruction and analyticsSource. equals, hashCode and
 * toString all cover the same eleven fields.
 */
package app.ui;

import app.assistant2.InputActionHandler;
import app.assistant3.AppCategory;
import app.pinyin.ServiceEventCallback;

public final class OwnAppVoiceInputTarget {
    /**
     * This scene is used when bit 1024 of the constructor mask is set.
     */
    public static final AppCategory DEFAULT_FORMATTING_SCENE = AppCategory.DOCUMENT;
    /** The Kotlin companion the decompiled callers name before building a target. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
    public final String analyticsSource;
    public final boolean isAssistantInstruction;
    public final String field;
    public final N2.a_2 isValid;
    public final N2.c_2 insertText;
    public final N2.e_2 onSamplesCaptured;
    public final N2.e_2 onTranscriptionFailed;
    public final N2.c_2 onDictationFinished;
    public final String page;
    public final String sessionId;
    public final AppCategory formattingScene;

    /**
     * The bits of i mean the following: 32 clears isAssistantInstruction, 64, 128 and 256 replace
     * onSamplesCaptured, onTranscriptionFailed and onDictationFinished with defaults, 512 selects
     * own_app instead of keyboard, and 1024 selects DEFAULT_FORMATTING_SCENE. For example, i = 576
     * (512 + 64) gives a default sample callback, analyticsSource own_app and
     * isAssistantInstruction true.
     */
    public OwnAppVoiceInputTarget(String page, String field, String sessionId, N2.a_2 isValid, N2.c_2 insertText, N2.e_2 onSamplesCaptured, ServiceEventCallback serviceEventCallback, InputActionHandler inputActionHandler, AppCategory formattingScene, int i) {
        N2.c_2 onDictationFinished = inputActionHandler;
        N2.e_2 onTranscriptionFailed = serviceEventCallback;
        // A set bit replaces the passed argument even when that argument is non-null, so the
        // caller's value is ignored for that slot.
        if ((i & 64) != 0) {
            onSamplesCaptured = new ContextFolder(6);
        }
        if ((i & 128) != 0) {
            onTranscriptionFailed = new ContextFolder(7);
        }
        if ((i & 256) != 0) {
            onDictationFinished = new UpdateMapExtras(24);
        }
        if ((i & 1024) != 0) {
            formattingScene = DEFAULT_FORMATTING_SCENE;
        }
        O2.i_2.e("field", field);
        O2.i_2.e("sessionId", sessionId);
        O2.i_2.e("formattingScene", formattingScene);
        // isAssistantInstruction is true by default and is turned off only by bit 32.
        boolean z = (i & 32) == 0;
        String analyticsSource = (i & 512) != 0 ? "own_app" : "keyboard";
        this.page = page;
        this.field = field;
        this.sessionId = sessionId;
        this.isValid = isValid;
        this.insertText = insertText;
        this.isAssistantInstruction = z;
        this.onSamplesCaptured = onSamplesCaptured;
        this.onTranscriptionFailed = onTranscriptionFailed;
        this.onDictationFinished = onDictationFinished;
        this.analyticsSource = analyticsSource;
        this.formattingScene = formattingScene;
    }

    /** The isValid and insertText callbacks as Kotlin callers read them. */
    public final boolean isValid() {
        // The result is cast to Boolean and unboxed, so a null or non-Boolean result from isValid
        // throws.
        return (Boolean) this.isValid.a();
    }

    public final boolean insertText(String text) {
        // The text is passed to insertText.i and the result is unboxed under the same rule as
        // isValid().
        return (Boolean) this.insertText.i(text);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnAppVoiceInputTarget)) {
            return false;
        }
        OwnAppVoiceInputTarget ownAppVoiceInputTarget = (OwnAppVoiceInputTarget) obj;
        // Callbacks and strings are compared with O2.i_2.a, while the boolean and the enum
        // formattingScene are compared with ==.
        return O2.i_2.a(this.page, ownAppVoiceInputTarget.page) && O2.i_2.a(this.field, ownAppVoiceInputTarget.field) && O2.i_2.a(this.sessionId, ownAppVoiceInputTarget.sessionId) && O2.i_2.a(this.isValid, ownAppVoiceInputTarget.isValid) && O2.i_2.a(this.insertText, ownAppVoiceInputTarget.insertText) && this.isAssistantInstruction == ownAppVoiceInputTarget.isAssistantInstruction && O2.i_2.a(this.onSamplesCaptured, ownAppVoiceInputTarget.onSamplesCaptured) && O2.i_2.a(this.onTranscriptionFailed, ownAppVoiceInputTarget.onTranscriptionFailed) && O2.i_2.a(this.onDictationFinished, ownAppVoiceInputTarget.onDictationFinished) && O2.i_2.a(this.analyticsSource, ownAppVoiceInputTarget.analyticsSource) && this.formattingScene == ownAppVoiceInputTarget.formattingScene;
    }

    public final int hashCode() {
        // Every field that equals compares is combined here, starting from page.hashCode() * 31.
        // The boolean isAssistantInstruction is mixed in through U0.a_2.c.
        return this.formattingScene.hashCode() + B.p_2.a(this.analyticsSource, (this.onDictationFinished.hashCode() + ((this.onTranscriptionFailed.hashCode() + ((this.onSamplesCaptured.hashCode() + U0.a_2.c((this.insertText.hashCode() + ((this.isValid.hashCode() + B.p_2.a(this.sessionId, B.p_2.a(this.field, this.page.hashCode() * 31, 31), 31)) * 31)) * 31, 31, this.isAssistantInstruction)) * 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        return "OwnAppVoiceInputTarget(page=" + this.page + ", field=" + this.field + ", sessionId=" + this.sessionId + ", isValid=" + this.isValid + ", insertText=" + this.insertText + ", isAssistantInstruction=" + this.isAssistantInstruction + ", onSamplesCaptured=" + this.onSamplesCaptured + ", onTranscriptionFailed=" + this.onTranscriptionFailed + ", onDictationFinished=" + this.onDictationFinished + ", analyticsSource=" + this.analyticsSource + ", formattingScene=" + this.formattingScene + ")";
    }
}
