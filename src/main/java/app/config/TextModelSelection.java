/*
 * Holds an immutable pair of a provider id and a model id, used as a value with equality, hashing
 * and text output over both fields.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class TextModelSelection {
    public final String providerId;
    public final String modelId;

    public TextModelSelection(String providerId, String modelId) {
        this.providerId = providerId;
        this.modelId = modelId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextModelSelection) && Intrinsics.areEqual(this.providerId, ((TextModelSelection) obj).providerId) && Intrinsics.areEqual(this.modelId, ((TextModelSelection) obj).modelId);
        }
        return true;
    }

    public int hashCode() {
        // Computes providerId.hashCode() * 31 + modelId.hashCode(), so both fields must be
        // non-null.
        return this.modelId.hashCode() + (this.providerId.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb=new StringBuilder("TextModelSelection(providerId=");
        sb.append(this.providerId);
        sb.append(", modelId=");

        sb.append(this.modelId);
        sb.append(")");
        return sb.toString();
    }
}
