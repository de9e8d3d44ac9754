package app.ui;

/**
 * No-argument callback chosen by caseId. Case 4: whether the memory editor's text field still has
 * its view (the voice target's isValid in VoiceTargetSyncTask).
 */
public final class ConfigTask implements N2.a_2 {
    public final int caseId;
    public final Object slot;

    public ConfigTask(int caseId, Object slot) {
        this.caseId = caseId;
        this.slot = slot;
    }

    @Override
    public final Object a() {
        switch (this.caseId) {
            case 4:
                return ((TextFieldHolder) this.slot).view != null;
            default:
                throw new IllegalStateException("ConfigTask case " + this.caseId);
        }
    }
}
