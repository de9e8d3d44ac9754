/*
 * Immutable view of a skill with a name, description, settings name and default-enabled flag,
 * compared and hashed by value on all four fields.
 */
package app.assistant3;

import common.JsonBuilder;
import util.ComposeNodeHelper;

public final class VisibleBuiltInSkill {

    public final boolean defaultEnabled;
    public final String description;
    public final String name;
    public final String settingsName;

    /**
     * name and description go to O2.i_2.e but settingsName does not; equals and hashCode call
     * methods on settingsName directly, so it must be non-null.
     */
    public VisibleBuiltInSkill(String name, String description, String settingsName, boolean defaultEnabled) {
        O2.i_2.e("name", name);
        O2.i_2.e("description", description);
        this.name = name;
        this.description = description;
        this.defaultEnabled = defaultEnabled;
        this.settingsName = settingsName;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VisibleBuiltInSkill) {
            VisibleBuiltInSkill that = (VisibleBuiltInSkill) other;
            // name and description go through O2.i_2.a, settingsName through String.equals.
            if (O2.i_2.a(this.name, that.name)) {
                if (O2.i_2.a(this.description, that.description)) {
                    if (this.defaultEnabled == that.defaultEnabled) {
                        if (this.settingsName.equals(that.settingsName)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int result = this.name.hashCode();
        // Starts from name * 31, folds description and defaultEnabled through the helpers with
        // multiplier 31, then adds settingsName's hash.
        return this.settingsName.hashCode() + ComposeNodeHelper.hashBoolean(JsonBuilder.hashString(this.description, result * 31, 31), 31, this.defaultEnabled);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VisibleBuiltInSkill(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", defaultEnabled=");
        sb.append(this.defaultEnabled);
        sb.append(", settingsName=");
        sb.append(this.settingsName);
        sb.append(')');
        return sb.toString();
    }
}
