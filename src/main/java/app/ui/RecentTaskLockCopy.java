/*
 * Title and description pair compared by value, with a toString of the form
 * RecentTaskLockCopy(title=…, description=…).
 */
package app.ui;

import app.util.ComposeNodeHelper;

public final class RecentTaskLockCopy {
    public final String title;
    public final String description;

    public RecentTaskLockCopy(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentTaskLockCopy)) {
            return false;
        }
        RecentTaskLockCopy recentTaskLockCopy = (RecentTaskLockCopy) other;
        return O2.i_2.a(this.title, recentTaskLockCopy.title) && O2.i_2.a(this.description, recentTaskLockCopy.description);
    }

    public final int hashCode() {
        // Both fields are dereferenced directly, so a null title or description throws
        // NullPointerException here.
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return ComposeNodeHelper.appendTail(new StringBuilder("RecentTaskLockCopy(title=").append(this.title).append(", description="), this.description, ")");
    }
}
