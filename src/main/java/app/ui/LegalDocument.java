/*
 * Immutable value holding one legal text: its title, updated and effective dates, summary and list
 * of sections, with equality, hash and string form based on all five fields. equals compares the
 * fields in declaration order through O2.i_2.a and returns false at the first difference.
 */
package app.ui;

import java.util.List;

public final class LegalDocument {
    public final String title;
    public final String updatedAt;
    public final String effectiveAt;
    public final String summary;
    public final List sections;

    public LegalDocument(String title, String updatedAt, String effectiveAt, String summary, List sections) {
        this.title = title;
        this.updatedAt = updatedAt;
        this.effectiveAt = effectiveAt;
        this.summary = summary;
        this.sections = sections;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalDocument)) {
            return false;
        }
        LegalDocument document = (LegalDocument) other;
        if (!O2.i_2.a(title, document.title)) {
            return false;
        }
        if (!O2.i_2.a(updatedAt, document.updatedAt)) {
            return false;
        }
        if (!O2.i_2.a(effectiveAt, document.effectiveAt)) {
            return false;
        }
        if (!O2.i_2.a(summary, document.summary)) {
            return false;
        }
        if (!O2.i_2.a(sections, document.sections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from title.hashCode() times 31, folds in the three middle strings through B.p_2.a
        // with 31, and adds sections.hashCode(); title and sections are dereferenced directly, so
        // hashCode needs both to be non-null.
        int hash = this.title.hashCode() * 31;
        int hash2 = B.p_2.a(updatedAt, hash, 31);
        int hash3 = B.p_2.a(effectiveAt, hash2, 31);
        int hash4 = B.p_2.a(summary, hash3, 31);
        return sections.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        return "LegalDocument(title=" + this.title + ", updatedAt=" + this.updatedAt + ", effectiveAt=" + this.effectiveAt + ", summary=" + this.summary + ", sections=" + this.sections + ")";
    }
}
