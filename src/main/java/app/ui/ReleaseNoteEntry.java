/*
 * Value holder for one release note with an id, title, date and details list. Equality, hashing
 * and toString all use these four fields, while the summary text is a fixed string, not a field.
 */
package app.ui;

import app.common.CommonCalls;

import java.util.List;

public class ReleaseNoteEntry {
    public final String id;
    public final String title;
    public final String date;
    public final List details;

    public ReleaseNoteEntry(final String id, final String title, final String date, final List details) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.details = details;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference returns true at once, and null or any other type returns false.
        // Otherwise all four fields must be equal, so none of them may be null.
        if (this != o) {
            if (o instanceof ReleaseNoteEntry) {
                final ReleaseNoteEntry releaseNoteEntry = (ReleaseNoteEntry)o;
                return this.id.equals(releaseNoteEntry.id) && this.title.equals(releaseNoteEntry.title) && this.date.equals(releaseNoteEntry.date) && this.details.equals(releaseNoteEntry.details);
            }
            return false;
        }
        return true;
    }

    /**
     * Equal entries hash alike because the hash uses the same four fields as equals.
     */
    @Override
    public final int hashCode() {
        // 1108570154 is the hash of the fixed summary text.
        return this.details.hashCode() + (((this.date.hashCode() + CommonCalls.hashStep(this.title, this.id.hashCode() * 31, 31)) * 31 + 1108570154) * 31);
    }

    @Override
    public final String toString() {
        return "ReleaseNoteEntry(id=" + this.id + ", title=" + this.title + ", date=" + this.date + ", summary=\u4f18\u5316\u4e86\u4f7f\u7528\u4f53\u9a8c, details=" + this.details + ")";
    }
}
