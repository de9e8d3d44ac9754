/*
 * Describes one setup step's status row: its step kind, two texts, a service status and whether
 * action is needed. equals and hashCode use all five fields in the same order.
 */
package app.ui;

public final class StatusItem {
    public final SetupStep kind;
    public final String title;
    public final String description;
    public final ServiceStatus status;
    public final boolean actionRequired;

    public StatusItem(SetupStep kind, String title, String description, ServiceStatus status, boolean actionRequired) {
        this.kind = kind;
        this.title = title;
        this.description = description;
        this.status = status;
        this.actionRequired = actionRequired;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusItem)) {
            return false;
        }
        StatusItem item = (StatusItem) other;
        // kind and status are compared by reference with !=, while the two texts go through
        // O2.i_2.a.
        if (this.kind != item.kind) {
            return false;
        }
        if (!O2.i_2.a(this.title, item.title)) {
            return false;
        }
        if (!O2.i_2.a(this.description, item.description)) {
            return false;
        }
        if (this.status != item.status) {
            return false;
        }
        return this.actionRequired == item.actionRequired;
    }

    @Override
    public final int hashCode() {
        // Calls kind.hashCode() and status.hashCode() directly, so both must be non-null. The
        // texts are folded in through B.p_2.a with 31, and actionRequired's Boolean.hashCode is
        // added last.
        int i3 = this.kind.hashCode() * 31;
        int titleHash = B.p_2.a(this.title, i3, 31);
        int descriptionHash = B.p_2.a(this.description, titleHash, 31);
        int statusHash = (this.status.hashCode() + descriptionHash) * 31;
        return Boolean.hashCode(this.actionRequired) + statusHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Item(kind=");
        stringBuilder.append(this.kind);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", actionRequired=");
        stringBuilder.append(this.actionRequired);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
