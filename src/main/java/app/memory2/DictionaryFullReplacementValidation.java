/*
 * Immutable pairing of a status string with a list of added entries; the one-argument constructor
 * takes its list from B2.x_2.a.
 */
package app.memory2;

import java.util.List;

public final class DictionaryFullReplacementValidation {
    public final List addedEntries;
    public final String status;

    /**
     * status may be null, since hashCode maps it to 0, but addedEntries has hashCode called on it
     * unguarded.
     */
    public DictionaryFullReplacementValidation(String status, List addedEntries) {
        this.status = status;
        this.addedEntries = addedEntries;
    }

    /**
     * Delegates to the two-argument constructor, so both constructors store a value in each field.
     */
    public DictionaryFullReplacementValidation(String status) {
        this(status, B2.x_2.a);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryFullReplacementValidation)) {
            return false;
        }
        DictionaryFullReplacementValidation dictionaryFullReplacementValidation = (DictionaryFullReplacementValidation) obj;
        return O2.i_2.a(this.status, dictionaryFullReplacementValidation.status) && O2.i_2.a(this.addedEntries, dictionaryFullReplacementValidation.addedEntries);
    }

    public int hashCode() {
        String status = this.status;
        // A null status adds 0 before the multiply, leaving the hash as addedEntries.hashCode()
        // alone.
        return this.addedEntries.hashCode() + ((status == null ? 0 : status.hashCode()) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DictionaryFullReplacementValidation(status=");
        sb.append(this.status);
        sb.append(", addedEntries=");
        sb.append(this.addedEntries);
        sb.append(")");
        return sb.toString();
    }
}
