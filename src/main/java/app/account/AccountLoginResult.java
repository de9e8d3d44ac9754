/*
 * Immutable value holding what a successful login returns: an access token, an optional session
 * expiry string, the user and a membership snapshot. Equality, hashing and the text form all cover
 * these four fields, so two results are equal exactly when each field is equal.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class AccountLoginResult {
    public final MembershipSnapshot membership;
    public final String sessionExpiresAt;
    public final String token;
    public final AccountUser user;

    public AccountLoginResult(String token, String str, AccountUser user, MembershipSnapshot membership) {
        this.token = token;
        this.sessionExpiresAt = str;
        this.user = user;
        this.membership = membership;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountLoginResult)) {
            return false;
        }
        AccountLoginResult accountLoginResult = (AccountLoginResult) obj;
        if (Intrinsics.areEqual(this.token, accountLoginResult.token) && Intrinsics.areEqual(this.sessionExpiresAt, accountLoginResult.sessionExpiresAt) && Intrinsics.areEqual(this.user, accountLoginResult.user) && Intrinsics.areEqual(this.membership, accountLoginResult.membership)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash folds the fields in order (token, expiry, user, membership) with multiplier 31.
        // Only sessionExpiresAt is null-checked and adds 0 when absent, so token, user and
        // membership must be non-null before hashCode runs.
        int iHashCode = this.token.hashCode() * 31;
        String str = this.sessionExpiresAt;
        return this.membership.hashCode() + ((this.user.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        return "AccountLoginResult(token=" + this.token + ", sessionExpiresAt=" + this.sessionExpiresAt + ", user=" + this.user + ", membership=" + this.membership + ")";
    }
}
