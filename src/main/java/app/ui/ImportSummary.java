/*
 * Holds an import result made of an optional error text, a records list and a supported flag, with
 * value equality over all three and a text form that starts with Summary(.
 */
package app.ui;

import java.util.List;

public final class ImportSummary {
    public final String error;
    public final Object records;
    public final boolean supported;

    public ImportSummary(String error, List records, boolean supported) {
        this.supported = supported;
        this.records = records;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImportSummary) {
            ImportSummary importSummary = (ImportSummary) obj;
            if (this.supported == importSummary.supported && this.records.equals(importSummary.records) && O2.i_2.a(this.error, importSummary.error)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // supported, records and error are combined in that order, each step multiplied by 31, and
        // a null error adds 0. For supported false (Boolean hash 1237), an empty list (hash 1) and
        // a null error, the result is (1 + 1237*31)*31 = 1188788.
        int iHashCode = (this.records.hashCode() + ((Boolean.hashCode(this.supported) + 0) * 31)) * 31;
        String str = this.error;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return U0.a_2.l(new StringBuilder("Summary(supported=").append(this.supported).append(", records=").append(this.records)
                .append(", error="), this.error, ")");
    }
}
