package app.lab;

import java.util.List;

/**
 * Lab settings as stored in the lab_settings preferences: the experiments switch, total recall and
 * the app ids it covers, and the (disabled) Codex bridge connection fields.
 */
public final class LabSettings {
    public final boolean experimentsUnlocked;
    public final boolean totalRecallEnabled;
    public final List totalRecallEnabledAppIds;
    public final String codexBridgeUrl;
    public final String codexBridgeToken;
    public final String codexBridgeStatus;
    public final String codexBridgeMessage;
    public final long codexBridgeCheckedAtMs;
    public final String codexBridgeVersion;

    public LabSettings(boolean experimentsUnlocked, boolean totalRecallEnabled, List totalRecallEnabledAppIds, String codexBridgeUrl,
            String codexBridgeToken, String codexBridgeStatus, String codexBridgeMessage, long codexBridgeCheckedAtMs,
            String codexBridgeVersion) {
        this.experimentsUnlocked = experimentsUnlocked;
        this.totalRecallEnabled = totalRecallEnabled;
        this.totalRecallEnabledAppIds = totalRecallEnabledAppIds;
        this.codexBridgeUrl = codexBridgeUrl;
        this.codexBridgeToken = codexBridgeToken;
        this.codexBridgeStatus = codexBridgeStatus;
        this.codexBridgeMessage = codexBridgeMessage;
        this.codexBridgeCheckedAtMs = codexBridgeCheckedAtMs;
        this.codexBridgeVersion = codexBridgeVersion;
    }
}
