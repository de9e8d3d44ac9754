/*
 * Immutable result of a memory import: whether anything changed, plus two optional file paths.
 * Equality and hashing cover all three fields, and a null path adds zero to the hash.
 */
package app.memory;

public final class UserMemoryImportResult {
    public final boolean changed;
    public final String backupPath;
    public final String appliedPath;

    /**
     * Arguments come in a different order from the fields: backup path, applied path, then the
     * changed flag last. Either path may be null, since nothing is checked.
     */
    public UserMemoryImportResult(String str, String str2, boolean z) {
        this.changed = z;
        this.backupPath = str;
        this.appliedPath = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserMemoryImportResult)) {
            return false;
        }
        UserMemoryImportResult userMemoryImportResult = (UserMemoryImportResult) obj;
        if (this.changed != userMemoryImportResult.changed || !O2.i_2.a(this.backupPath, userMemoryImportResult.backupPath) || !O2.i_2.a(this.appliedPath, userMemoryImportResult.appliedPath)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds with multiplier 31, starting from the flag and then backupPath and appliedPath.
        // Each null path adds 0.
        int hashCode = Boolean.hashCode(this.changed) * 31;
        String str = this.backupPath;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.appliedPath;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean z = this.changed;
        String str = this.backupPath;
        String str2 = this.appliedPath;
        StringBuilder sb = new StringBuilder("UserMemoryImportResult(changed=");
        sb.append(z);
        sb.append(", backupPath=");
        sb.append(str);
        sb.append(", appliedPath=");
        return U0.a_2.l(sb, str2, ")");
    }
}
