/*
 * Describes one selectable model: provider id and name, model id and label, and flags for
 * recommended and custom. Equality covers all six fields, and hashCode folds them in that same
 * order, passing 31 as the multiplier to each helper.
 */
package app.assistant2;

import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;

public final class Option {
    public final boolean custom;
    public final String modelId;
    public final String modelLabel;
    public final String providerId;
    public final String providerName;
    public final boolean recommended;

    /**
     * All four strings go through O2.i_2.e, while the two flags are stored as given.
     */
    public Option(String providerId, String providerName, String modelId, String modelLabel, boolean recommended, boolean custom) {
        O2.i_2.e("providerId", providerId);
        O2.i_2.e("providerName", providerName);
        O2.i_2.e("modelId", modelId);
        O2.i_2.e("modelLabel", modelLabel);
        this.providerId = providerId;
        this.providerName = providerName;
        this.modelId = modelId;
        this.modelLabel = modelLabel;
        this.recommended = recommended;
        this.custom = custom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Option) && O2.i_2.a(this.providerId, ((Option) obj).providerId) && O2.i_2.a(this.providerName, ((Option) obj).providerName) && O2.i_2.a(this.modelId, ((Option) obj).modelId) && O2.i_2.a(this.modelLabel, ((Option) obj).modelLabel) && this.recommended == ((Option) obj).recommended && this.custom == ((Option) obj).custom;
    }

    @Override
    public final int hashCode() {
        // When adding a field, extend equals, this chain and toString together so that equal
        // options keep equal hashes.
        return Boolean.hashCode(this.custom) + ComposeNodeHelper.combineHashBoolean(JsonBuilder.combineHash(this.modelLabel, JsonBuilder.combineHash(this.modelId, JsonBuilder.combineHash(this.providerName, this.providerId.hashCode() * 31, 31), 31), 31), 31, this.recommended);
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, ending with custom.
        return ComposeNodeHelper.appendBooleanAndClose(new StringBuilder("Option(providerId=").append(this.providerId).append(", providerName=").append(this.providerName)
                .append(", modelId=").append(this.modelId).append(", modelLabel=").append(this.modelLabel).append(", recommended=").append(this.recommended)
                .append(", custom="), this.custom, ")");
    }
}
