/*
 * Holds Volcengine speech-recognition credentials for three authentication modes, along with a
 * connected flag. hasValidCredentials checks only the credential fields that the current authMode
 * needs, and isConfigured also requires the flag. The model name is a constant rather than a
 * field.
 */
package app.config;

import app.util.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VolcengineAsrConfig implements AsrConfig {
    public final String authMode;
    public final String apiKey;
    public final String agentPlanApiKey;
    public final String appId;
    public final String accessToken;
    public final boolean connected;

    public VolcengineAsrConfig(String authMode, String apiKey, String agentPlanApiKey, String appId, String accessToken, boolean connected) {
        this.authMode = authMode;
        this.apiKey = apiKey;
        this.agentPlanApiKey = agentPlanApiKey;
        this.appId = appId;
        this.accessToken = accessToken;
        this.connected = connected;
    }

    @Override // app.config.AsrConfig
    public String getModel() {
        // Every instance reports the same model, which is why no model field exists.
        return "bigmodel_nostream";
    }

    /**
     * Chooses the required credential by authMode: agent_plan needs agentPlanApiKey, api_key needs
     * apiKey, and legacy needs both appId and accessToken. Any other mode returns false.
     */
    public final boolean hasValidCredentials() {
        String mode = this.authMode;
        int modeHash = mode.hashCode();
        // The hash comparison only narrows the candidates, and equals then confirms the exact
        // mode, since different strings can share a hash.
        if (modeHash == -1182655453) {
            if (mode.equals("agent_plan")) {
                return !StringsKt.isBlank(this.agentPlanApiKey);
            }
            return false;
        }
        if (modeHash != -1106578487) {
            if (modeHash == -800085318 && mode.equals("api_key")) {
                return !StringsKt.isBlank(this.apiKey);
            }
            return false;
        }
        if (mode.equals("legacy")) {
            // For example, authMode "legacy" with appId "a" and a blank accessToken returns false.
            return (StringsKt.isBlank(this.appId) || StringsKt.isBlank(this.accessToken)) ? false : true;
        }
        return false;
    }

    @Override // app.config.AsrConfig
    public boolean isConfigured() {
        // Valid credentials alone are not enough: a disconnected config with correct keys still
        // reports false.
        return hasValidCredentials() && this.connected;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares every stored field. The model is left out because it is constant.
            return (obj instanceof VolcengineAsrConfig) && Intrinsics.areEqual(this.authMode, ((VolcengineAsrConfig) obj).authMode) && Intrinsics.areEqual(this.apiKey, ((VolcengineAsrConfig) obj).apiKey) && Intrinsics.areEqual(this.agentPlanApiKey, ((VolcengineAsrConfig) obj).agentPlanApiKey) && Intrinsics.areEqual(this.appId, ((VolcengineAsrConfig) obj).appId) && Intrinsics.areEqual(this.accessToken, ((VolcengineAsrConfig) obj).accessToken) && this.connected == ((VolcengineAsrConfig) obj).connected;
        }
        return true;
    }

    public int hashCode() {
        // The constant term stands for the fixed model name.
        return Boolean.hashCode(this.connected) + ((this.accessToken.hashCode() + HashCodes.combine(this.appId, HashCodes.combine(this.agentPlanApiKey, HashCodes.combine(this.apiKey, this.authMode.hashCode() * 31, 31), 31), 31)) * 31 + 1422637527) * 31;
    }

    public String toString() {
        StringBuilder sb=new StringBuilder("VolcengineAsrConfig(authMode=");
        sb.append(this.authMode);
        sb.append(", apiKey=");
        sb.append(this.apiKey);
        sb.append(", agentPlanApiKey=");
        sb.append(this.agentPlanApiKey);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        // The fixed model is written into the text, so the output matches getModel.
        sb.append(", model=bigmodel_nostream, connected=");

        sb.append(this.connected);
        sb.append(")");
        return sb.toString();
    }
}
