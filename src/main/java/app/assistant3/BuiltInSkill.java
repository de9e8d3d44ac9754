/*
 * Immutable record of a named skill with a description, content and three flags for default
 * enablement, hiding and chat-only use. equals, hashCode and toString all cover the same six
 * fields in the same order.
 */
package app.assistant3;

import common.JsonBuilder;
import util.ComposeNodeHelper;

public final class BuiltInSkill {

    public final String content;
    public final boolean chatOnly;
    public final boolean enabledByDefault;
    public final boolean hidden;
    public final String name;
    public final String description;

    /**
     * No argument is checked; equals and hashCode call methods on name, description and content
     * directly, so a null in any of them makes those methods throw NullPointerException.
     */
    public BuiltInSkill(String name, String description, String content, boolean enabledByDefault, boolean hidden, boolean chatOnly) {
        super();
        this.name = name;
        this.description = description;
        this.content = content;
        this.enabledByDefault = enabledByDefault;
        this.hidden = hidden;
        this.chatOnly = chatOnly;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BuiltInSkill) {
            BuiltInSkill that = (BuiltInSkill) other;
            // The three strings are checked with String.equals before the flags are compared with
            // ==, returning false at the first mismatch.
            if (this.name.equals(that.name)) {
                if (this.description.equals(that.description)) {
                    if (this.content.equals(that.content)) {
                        if (this.enabledByDefault == that.enabledByDefault) {
                            if (this.hidden == that.hidden) {
                                if (this.chatOnly == that.chatOnly) {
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
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int result = this.name.hashCode();
        // The running value starts from name * 31 and folds description, content, enabledByDefault
        // and hidden through the helper calls with multiplier 31; chatOnly's Boolean.hashCode,
        // 1231 for true and 1237 for false, is then added to the helper result.
        return Boolean.hashCode(this.chatOnly) + ComposeNodeHelper.hashBoolean(ComposeNodeHelper.hashBoolean(JsonBuilder.hashString(this.content, JsonBuilder.hashString(this.description, result * 31, 31), 31), 31, this.enabledByDefault), 31, this.hidden);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BuiltInSkill(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", enabledByDefault=");
        sb.append(this.enabledByDefault);
        sb.append(", hidden=");
        sb.append(this.hidden);
        sb.append(", chatOnly=");
        sb.append(this.chatOnly);
        sb.append(')');
        return sb.toString();
    }
}
