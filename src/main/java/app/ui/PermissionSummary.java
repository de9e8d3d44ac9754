/*
 * Value holding a supported flag, a list of records and an optional error text. equals compares
 * all three and hashCode combines all three.
 */
package app.ui;

import java.util.List;

public final class PermissionSummary {
    public final String error;
    /**
     * Declared as Object but assigned only from the List constructor argument. It must be non-null
     * because equals and hashCode dereference it.
     */
    public final Object records;
    public final boolean supported;

    public PermissionSummary(String error, List records, boolean supported) {
        this.supported = supported;
        this.records = records;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PermissionSummary) {
                PermissionSummary permissionSummary = (PermissionSummary) obj;
                // error may be null on either side; it is compared through O2.i_2.a rather than
                // dereferenced.
                if (this.supported == permissionSummary.supported && this.records.equals(permissionSummary.records) && O2.i_2.a(this.error, permissionSummary.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (hash(supported) * 31 + records hash) * 31 plus the error hash, with a null
        // error adding 0. For example, supported true (1231), an empty list (1) and a null error
        // give (38161 + 1) * 31 = 1183022.
        int hash = (this.records.hashCode() + (Boolean.hashCode(this.supported) * 31)) * 31;
        String error = this.error;
        return hash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return U0.a_2.l(new StringBuilder("Summary(supported=").append(this.supported).append(", records=").append(this.records)
                .append(", error="), this.error, ")");
    }
}
