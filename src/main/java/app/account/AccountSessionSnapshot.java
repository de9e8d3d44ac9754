package app.account;

import kotlin.jvm.internal.Intrinsics;
import helpers.ComposeNodeHelper;

/**
 * Immutable view of the signed-in account state, with value equality over all seven fields.
 */
public final class AccountSessionSnapshot {
    public final boolean hasToken;
    public final boolean isRefreshing;
    public final String errorMessage;
    public final MembershipSnapshot membership;
    public final String tokenExpiresAt;
    public final MemberUsageSnapshot usage;
    public final AccountUser user;

    /**
     * Bit 16 of mask forces usage to null whatever is passed. isRefreshing always starts false and
     * errorMessage starts null. Example: mask 16 with a non-null usage still stores null.
     */
    public AccountSessionSnapshot(boolean hasToken, String tokenExpiresAt, AccountUser user, MembershipSnapshot membership, MemberUsageSnapshot usage, int mask) {
        this(hasToken, tokenExpiresAt, user, membership, (mask & 16) != 0 ? null : usage, false, null);
    }

    public AccountSessionSnapshot(boolean hasToken, String tokenExpiresAt, AccountUser user, MembershipSnapshot membership, MemberUsageSnapshot usage, boolean isRefreshing, String errorMessage) {
        this.hasToken = hasToken;
        this.tokenExpiresAt = tokenExpiresAt;
        this.user = user;
        this.membership = membership;
        this.usage = usage;
        this.isRefreshing = isRefreshing;
        this.errorMessage = errorMessage;
    }

    /**
     * hasToken, tokenExpiresAt, user and membership always come from snapshot. For the other three
     * fields, a set mask bit keeps the snapshot value and a clear bit takes the argument: 16 is
     * usage, 32 is isRefreshing, 64 is errorMessage. Other bits are ignored. Example: mask 63
     * takes only errorMessage.
     */
    public static AccountSessionSnapshot copy(AccountSessionSnapshot snapshot, MemberUsageSnapshot usage, boolean isRefreshing, String errorMessage, int mask) {
        boolean hasToken = snapshot.hasToken;
        String tokenExpiresAt = snapshot.tokenExpiresAt;
        AccountUser user = snapshot.user;
        MembershipSnapshot membership = snapshot.membership;
        MemberUsageSnapshot newUsage = (mask & 16) != 0 ? snapshot.usage : usage;
        boolean newIsRefreshing = (mask & 32) != 0 ? snapshot.isRefreshing : isRefreshing;
        String newErrorMessage = (mask & 64) != 0 ? snapshot.errorMessage : errorMessage;
        snapshot.getClass();
        return new AccountSessionSnapshot(hasToken, tokenExpiresAt, user, membership, newUsage, newIsRefreshing, newErrorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSessionSnapshot)) {
            return false;
        }
        AccountSessionSnapshot accountSessionSnapshot = (AccountSessionSnapshot) obj;
        return this.hasToken == accountSessionSnapshot.hasToken && Intrinsics.areEqual(this.tokenExpiresAt, accountSessionSnapshot.tokenExpiresAt) && Intrinsics.areEqual(this.user, accountSessionSnapshot.user) && Intrinsics.areEqual(this.membership, accountSessionSnapshot.membership) && Intrinsics.areEqual(this.usage, accountSessionSnapshot.usage) && this.isRefreshing == accountSessionSnapshot.isRefreshing && Intrinsics.areEqual(this.errorMessage, accountSessionSnapshot.errorMessage);
    }

    /**
     * Must cover the same fields as equals. A field added to one must be added to the other, or
     * equal snapshots could hash differently.
     */
    @Override
    public final int hashCode() {
        // Every nullable field contributes 0 when null, so a snapshot with all fields unset still
        // hashes without error.
        int hash = Boolean.hashCode(this.hasToken) * 31;
        String tokenExpiresAt = this.tokenExpiresAt;
        int hash2 = (hash + (tokenExpiresAt == null ? 0 : tokenExpiresAt.hashCode())) * 31;
        AccountUser user = this.user;
        int hash3 = (hash2 + (user == null ? 0 : user.hashCode())) * 31;
        MembershipSnapshot membership = this.membership;
        int hash4 = (hash3 + (membership == null ? 0 : membership.hashCode())) * 31;
        MemberUsageSnapshot usage = this.usage;
        int combined = ComposeNodeHelper.combineHash((hash4 + (usage == null ? 0 : usage.hashCode())) * 31, 31, this.isRefreshing);
        String errorMessage = this.errorMessage;
        return combined + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountSessionSnapshot(hasToken=");
        sb.append(this.hasToken);
        sb.append(", tokenExpiresAt=");
        sb.append(this.tokenExpiresAt);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", membership=");
        sb.append(this.membership);
        sb.append(", usage=");
        sb.append(this.usage);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", errorMessage=");
        return ComposeNodeHelper.finishToString(sb, this.errorMessage, ")");
    }
}
