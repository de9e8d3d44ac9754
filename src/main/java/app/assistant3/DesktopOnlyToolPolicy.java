/*
 * Immutable pairing of a tool name with a reason, whose strategy is always
 * ToolExposureStrategy.NOT_EXPOSED_BLOCKED and so is not stored.
 */
package app.assistant3;

public final class DesktopOnlyToolPolicy {

    public final String reason;
    public final String name;

    public DesktopOnlyToolPolicy(String name, String reason) {
        super();
        this.name = name;
        this.reason = reason;
    }

    /**
     * The strategy is left out because it is the same constant for every instance.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DesktopOnlyToolPolicy) {
            DesktopOnlyToolPolicy that = (DesktopOnlyToolPolicy) other;
            if (this.name.equals(that.name)) {
                if (this.reason.equals(that.reason)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int result = this.name.hashCode();
        // The constant strategy is mixed in between name and reason: (name * 31 + strategy) * 31 +
        // reason. Enum hashCode is identity-based, so the value is stable only within one running
        // process.
        return this.reason.hashCode() + ((ToolExposureStrategy.NOT_EXPOSED_BLOCKED.hashCode() + (result * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DesktopOnlyToolPolicy(name=");
        sb.append(this.name);
        sb.append(", strategy=");
        sb.append(ToolExposureStrategy.NOT_EXPOSED_BLOCKED);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(')');
        return sb.toString();
    }
}
