/*
 * Holds a Volcengine snapshot: the per-mode credentials, a separate active API key, app id and
 * access token, and the endpoint. It provides only value equality, hashing and text output, and it
 * does not check or choose credentials itself. The model name appears only as a literal in
 * toString.
 */
package app.config;

import app.util.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class VolcengineAsrRuntimeValues {
    public final String authMode;
    public final String apiKey;
    public final String agentPlanApiKey;
    public final String appId;
    public final String accessToken;
    /**
     * Kept apart from apiKey and agentPlanApiKey, so callers read these active fields rather than
     * re-deriving them from authMode.
     */
    public final String activeApiKey;
    public final String activeAppId;
    public final String activeAccessToken;
    public final String endpoint;

    public VolcengineAsrRuntimeValues(String authMode, String apiKey, String agentPlanApiKey, String appId, String accessToken, String activeApiKey, String activeAppId, String activeAccessToken, String endpoint) {
        this.authMode = authMode;
        this.apiKey = apiKey;
        this.agentPlanApiKey = agentPlanApiKey;
        this.appId = appId;
        this.accessToken = accessToken;
        this.activeApiKey = activeApiKey;
        this.activeAppId = activeAppId;
        this.activeAccessToken = activeAccessToken;
        this.endpoint = endpoint;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // authMode, activeAppId, activeAccessToken and endpoint are compared with
            // String.equals on this object's fields, so those must be non-null here. The other
            // fields use Intrinsics.areEqual, which accepts nulls.
            return (obj instanceof VolcengineAsrRuntimeValues) && this.authMode.equals(((VolcengineAsrRuntimeValues) obj).authMode) && Intrinsics.areEqual(this.apiKey, ((VolcengineAsrRuntimeValues) obj).apiKey) && Intrinsics.areEqual(this.agentPlanApiKey, ((VolcengineAsrRuntimeValues) obj).agentPlanApiKey) && Intrinsics.areEqual(this.appId, ((VolcengineAsrRuntimeValues) obj).appId) && Intrinsics.areEqual(this.accessToken, ((VolcengineAsrRuntimeValues) obj).accessToken) && Intrinsics.areEqual(this.activeApiKey, ((VolcengineAsrRuntimeValues) obj).activeApiKey) && this.activeAppId.equals(((VolcengineAsrRuntimeValues) obj).activeAppId) && this.activeAccessToken.equals(((VolcengineAsrRuntimeValues) obj).activeAccessToken) && this.endpoint.equals(((VolcengineAsrRuntimeValues) obj).endpoint);
        }
        return true;
    }

    public int hashCode() {
        // The constant term stands for the fixed model name.
        return (this.endpoint.hashCode() + HashCodes.combine(this.activeAccessToken, HashCodes.combine(this.activeAppId, HashCodes.combine(this.activeApiKey, HashCodes.combine(this.accessToken, HashCodes.combine(this.appId, HashCodes.combine(this.agentPlanApiKey, HashCodes.combine(this.apiKey, this.authMode.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31)) * 31 + 1422637527;
    }

    public String toString() {
        StringBuilder sb=new StringBuilder("VolcengineAsrRuntimeValues(authMode=");
        sb.append(this.authMode);
        sb.append(", apiKey=");
        sb.append(this.apiKey);
        sb.append(", agentPlanApiKey=");
        sb.append(this.agentPlanApiKey);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", activeApiKey=");
        sb.append(this.activeApiKey);
        sb.append(", activeAppId=");
        sb.append(this.activeAppId);
        sb.append(", activeAccessToken=");
        sb.append(this.activeAccessToken);
        sb.append(", endpoint=");
        sb.append(this.endpoint);

        // Closes the text with the fixed model name, which has no field of its own.
        sb.append(", model=bigmodel_nostream)");
        return sb.toString();
    }
}
