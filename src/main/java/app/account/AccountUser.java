/*
 * Immutable user profile record: id, display name, avatar URL, email and creation time. Equality
 * compares all five fields, and the hash is built from them in a fixed order.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import helpers.ComposeNodeHelper;
import json.JsonBuilder;

public final class AccountUser {
    public final String avatarUrl;
    public final String createdAt;
    public final String displayName;
    public final String email;
    public final String id;

    /**
     * Stores the arguments exactly as given. Nothing here checks for null or blank values.
     */
    public AccountUser(String id, String displayName, String avatarUrl, String email, String createdAt) {
        this.id = id;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.email = email;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountUser)) {
            return false;
        }
        AccountUser accountUser = (AccountUser) obj;
        // All five fields must match. Each pair goes through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, accountUser.id) && Intrinsics.areEqual(this.displayName, accountUser.displayName) && Intrinsics.areEqual(this.avatarUrl, accountUser.avatarUrl) && Intrinsics.areEqual(this.email, accountUser.email) && Intrinsics.areEqual(this.createdAt, accountUser.createdAt);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so id must be non-null before hashCode is called.
        // displayName is folded in by JsonBuilder.combineHash, and the remaining three nullable
        // fields each add 0 when null.
        int combined = JsonBuilder.combineHash(this.displayName, this.id.hashCode() * 31, 31);
        String avatarUrl = this.avatarUrl;
        int hash = (combined + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        String email = this.email;
        int hash2 = (hash + (email == null ? 0 : email.hashCode())) * 31;
        String createdAt = this.createdAt;
        return hash2 + (createdAt != null ? createdAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output lists the fields in constructor order and ends with ")".
        StringBuilder sb = new StringBuilder();
        sb.append("AccountUser(id=");
        sb.append(this.id);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", createdAt=");
        return ComposeNodeHelper.finishToString(sb, this.createdAt, ")");
    }
}
