/*
 * Describes one configuration entry a provider needs: a key, a display label, a default value and
 * a required flag. Instances are compared, hashed and printed by all four fields.
 * ModelProvider.isConfigured reads key and required to decide whether a provider's settings are
 * complete.
 */
package provider;

import app.support.JsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.util.ComposeNodeHelper;

public final class ConfigField {
    public final String key;
    public final String label;
    public final String defaultValue;
    public final boolean required;

    public ConfigField(String str, String str2, String str3, boolean z3) {
        // Only defaultValue is null-checked here; key and label are not.
        Intrinsics.checkNotNullParameter(str3, "defaultValue");
        this.key = str;
        this.label = str2;
        this.defaultValue = str3;
        this.required = z3;
    }

    /**
     * Bit 4 of the mask replaces defaultValue with an empty string, and bit 8 forces required to
     * true. For example, mask 12 yields ("", true) whatever str3 and z3 were.
     */
    public ConfigField(int i3, String str, String str2, String str3, boolean z3) {
        this(str, str2, (i3 & 4) != 0 ? "" : str3, (i3 & 8) != 0 ? true : z3);
    }

    public final String getKey() {
        return this.key;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigField)) {
            return false;
        }
        ConfigField configField = (ConfigField) obj;
        if (Intrinsics.areEqual(this.key, configField.key) && Intrinsics.areEqual(this.label, configField.label) && Intrinsics.areEqual(this.defaultValue, configField.defaultValue) && this.required == configField.required) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds key, label and defaultValue through combineHash with multiplier 31, then adds the
        // hash of required. A null key throws here.
        return Boolean.hashCode(this.required) + JsonBuilder.combineHash(this.defaultValue, JsonBuilder.combineHash(this.label, this.key.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return ComposeNodeHelper.finishBoolean(new StringBuilder("ConfigField(key=").append(this.key).append(", label=").append(this.label).append(", defaultValue=").append(this.defaultValue).append(", required="), this.required, ")");
    }
}
