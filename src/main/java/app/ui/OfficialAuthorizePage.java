/*
 * Identifies the authorization page by its url. Equality, the hash and the text form depend on url
 * alone.
 */
package app.ui;

public final class OfficialAuthorizePage implements HomeMarker {
    public final String url;

    public OfficialAuthorizePage(String authUrl) {
        this.url = authUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficialAuthorizePage)) {
            return false;
        }
        OfficialAuthorizePage page = (OfficialAuthorizePage) other;
        // Two pages are equal exactly when O2.i_2.a accepts their urls.
        if (!O2.i_2.a(this.url, page.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls url.hashCode() directly, so url must be non-null before a page is hashed.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfficialAuthorizePage(url=");
        return U0.a_2.l(sb, this.url, ")");
    }
}
