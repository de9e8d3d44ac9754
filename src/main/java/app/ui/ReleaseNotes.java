package app.ui;

import java.util.List;

/**
 * The release notes the feature-intro pages list. The first commit holds none of their text, so
 * the list is empty.
 */
public final class ReleaseNotes {
    private static final List<ReleaseNoteEntry> entries = java.util.Collections.emptyList();

    private ReleaseNotes() {
    }

    public static List<ReleaseNoteEntry> getEntries() {
        return entries;
    }

    /** The entry with this id, or null. */
    public static ReleaseNoteEntry findById(String id) {
        for (ReleaseNoteEntry entry : entries) {
            if (entry.id.equals(id)) {
                return entry;
            }
        }
        return null;
    }
}
