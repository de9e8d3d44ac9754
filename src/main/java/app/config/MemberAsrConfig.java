/*
 * Holds the member speech-recognition settings: a token, a model and a connected flag, with a
 * fixed endpoint literal in place of a field. It reports whether the settings are usable and
 * provides value equality, hashing and text output. The endpoint appears only as that literal in
 * isConfigured and toString.
 */
package app.config;

import app.util.HashCodes;
import kotlin.text.StringsKt;

public final class MemberAsrConfig implements AsrConfig {
    /**
     * Credential checked for blankness by isConfigured and printed as-is by toString.
     */
    public final String token;
    public final String model;
    public final boolean connected;

    public MemberAsrConfig(String token, String model, boolean connected) {
        this.token = token;
        this.model = model;
        this.connected = connected;
    }

    @Override // app.config.AsrConfig
    public String getModel() {
        return this.model;
    }

    @Override // app.config.AsrConfig
    public boolean isConfigured() {
        // Usable only when the token and model are non-blank and the connected flag is set. For
        // example, a token of "t", a model of "m" and connected false give false.
        return !( StringsKt.isBlank(this.token) || StringsKt.isBlank("https://api.voiceapp.example") || StringsKt.isBlank(this.model) || !this.connected );
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // The endpoint is not compared because every instance shares the same literal. The
            // token and model are compared with String.equals on this object's fields, so those
            // fields must be non-null here.
            return (obj instanceof MemberAsrConfig) && this.token.equals(((MemberAsrConfig) obj).token) && this.model.equals(((MemberAsrConfig) obj).model) && this.connected == ((MemberAsrConfig) obj).connected;
        }
        return true;
    }

    public int hashCode() {
        // The constant term stands for the fixed endpoint.
        return Boolean.hashCode(this.connected) + HashCodes.combine(this.model, (this.token.hashCode() * 31 - 336620077) * 31, 31);
    }

    public String toString() {
        // The printed label differs from the class name, so anything that matches on this text
        // must use the label shown.
        StringBuilder sb=new StringBuilder("BritetixMemberAsrConfig(token=");
        sb.append(this.token);
        sb.append(", endpoint=");
        sb.append("https://api.voiceapp.example");
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", connected=");

        sb.append(this.connected);
        sb.append(")");
        return sb.toString();
    }
}
