/*
 * Immutable triple linking a record id to a backend user id and an anonymous user id, with
 * equality over all three and a hash folded in declaration order.
 */
package app.account;

import O2.i_2;
import app.text.JsonBuilder;
import app.ui.ComposeNodeHelper;

public final class IdentityLinkResult {
    public final String id;
    public final String backendUserId;
    public final String anonymousUserId;

    public IdentityLinkResult(String id, String backendUserId, String anonymousUserId) {
        this.id = id;
        this.backendUserId = backendUserId;
        this.anonymousUserId = anonymousUserId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityLinkResult)) {
            return false;
        }
        IdentityLinkResult other = (IdentityLinkResult) obj;
        if (!i_2.a(this.id, other.id)) {
            return false;
        }
        if (!i_2.a(this.backendUserId, other.backendUserId)) {
            return false;
        }
        return i_2.a(this.anonymousUserId, other.anonymousUserId);
    }

    @Override
    public final int hashCode() {
        // id and anonymousUserId are dereferenced, so hashCode needs both non-null; id seeds the
        // hash as id.hashCode()*31, backendUserId is mixed in with multiplier 31, and
        // anonymousUserId is added last without scaling.
        return this.anonymousUserId.hashCode() + JsonBuilder.combine(this.backendUserId, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IdentityLinkResult(id=");
        sb.append(this.id);
        sb.append(", backendUserId=");
        sb.append(this.backendUserId);
        sb.append(", anonymousUserId=");
        return ComposeNodeHelper.finish(sb, this.anonymousUserId, ")");
    }
}
