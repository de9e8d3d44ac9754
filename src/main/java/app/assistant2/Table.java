/*
 * A Block made of a header list and a list of rows, with equality and hash taken from both lists.
 */
package app.assistant2;

import java.util.ArrayList;

public final class Table implements Block {
    public final ArrayList header;
    public final ArrayList rows;

    /**
     * The lists are stored as passed, so later changes to them show through equals, hashCode and
     * toString.
     */
    public Table(ArrayList header, ArrayList rows) {
        this.header = header;
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Table) && this.header.equals(((Table) obj).header) && this.rows.equals(((Table) obj).rows);
    }

    @Override
    public final int hashCode() {
        return this.rows.hashCode() + (this.header.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Table(header=" + this.header + ", rows=" + this.rows + ")";
    }
}
