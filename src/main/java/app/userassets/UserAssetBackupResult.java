/*
 * Immutable outcome of a user asset backup: whether it was written, a private path and an error
 * message, with equality, hashing and string form all built from those three fields.
 */
package app.userassets;

import O2.i_2;

public final class UserAssetBackupResult {
    public final boolean written;
    public final String privatePath;
    public final String error;

    /** Bits 2 and 4 of {@code mask} leave {@code privatePath} and {@code error} unset (null). */
    public UserAssetBackupResult(int mask, String privatePath, String error, boolean written) {
        // Mask bits override the arguments: mask 6 clears both path and error, mask 2 clears only
        // the path, and mask 0 keeps both as passed.
        String path = (mask & 2) != 0 ? null : privatePath;
        String message = (mask & 4) != 0 ? null : error;
        this.written = written;
        this.privatePath = path;
        this.error = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAssetBackupResult)) {
            return false;
        }
        UserAssetBackupResult userAssetBackupResult = (UserAssetBackupResult) other;
        return this.written == userAssetBackupResult.written && i_2.a(this.privatePath, userAssetBackupResult.privatePath) && i_2.a(this.error, userAssetBackupResult.error);
    }

    @Override
    public final int hashCode() {
        // Folds written, privatePath, then error with multiplier 31, and a null string adds 0, so
        // results with null path and error hash apart only through written.
        int iHashCode = Boolean.hashCode(this.written) * 31;
        String str = this.privatePath;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.error;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UserAssetBackupResult(written=" + this.written + ", privatePath=" + this.privatePath + ", error=" + this.error + ")";
    }
}
