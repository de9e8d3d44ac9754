/*
 * LoginUrl variant holding one page url. Equality, hashing and the text form use only that url,
 * and hashCode needs it to be non-null. It mirrors EncodedQrContent, so the type alone shows which
 * kind of login target a caller holds.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import compose.ComposeNodeHelper;

public final class OfficialAuthorizePage implements LoginUrl {
    public final String url;

    public OfficialAuthorizePage(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OfficialAuthorizePage)) return false;
        return Intrinsics.areEqual(this.url, ((OfficialAuthorizePage) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.appendWithSuffix(new StringBuilder("OfficialAuthorizePage(url="), this.url, ")");
    }
}
