package app.ui;

import java.util.List;

/**
 * A release note as ChangelogRegistry lists it; the changelog screen reads it as a
 * ReleaseNoteEntry. key is the id that selects it (guess: the release id).
 */
public final class FeedbackNote extends ReleaseNoteEntry {
    public final String key;

    public FeedbackNote(String id, String title, String date, List details) {
        super(id, title, date, details);
        this.key = id;
    }
}
