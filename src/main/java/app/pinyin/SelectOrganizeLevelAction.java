/*
 * UI action carrying an OrganizeLevel to select, compared by identity of that level.
 */
package app.pinyin;

import app.memory.OrganizeLevel;

public final class SelectOrganizeLevelAction implements UiAction {
    public final OrganizeLevel level;

    public SelectOrganizeLevelAction(OrganizeLevel level) {
        this.level = level;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectOrganizeLevelAction)) {
            return false;
        }
        return level == ((SelectOrganizeLevelAction) o).level;
    }

    @Override
    public final int hashCode() {
        // Uses the level's own hash, consistent with the == check in equals; a null level throws
        // here.
        return level.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectOrganizeLevel(level=" + level + ")";
    }
}
