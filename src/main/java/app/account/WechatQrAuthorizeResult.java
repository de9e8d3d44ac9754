/*
 * Immutable pair of a URL and a state string, equal when both fields match.
 */
package app.account;

import O2.i_2;
import app.ui.ComposeNodeHelper;

public final class WechatQrAuthorizeResult {
    public final String url;
    public final String state;

    public WechatQrAuthorizeResult(String url, String state) {
        this.url = url;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WechatQrAuthorizeResult)) {
            return false;
        }
        WechatQrAuthorizeResult other = (WechatQrAuthorizeResult) obj;
        if (!i_2.a(this.url, other.url)) {
            return false;
        }
        return i_2.a(this.state, other.state);
    }

    @Override
    public final int hashCode() {
        // Both url and state are dereferenced, so hashCode needs both non-null; the result is
        // url.hashCode()*31 + state.hashCode().
        return this.state.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WechatQrAuthorizeResult(url=");
        sb.append(this.url);
        sb.append(", state=");
        // state is appended last through ComposeNodeHelper.finish together with the closing
        // parenthesis.
        return ComposeNodeHelper.finish(sb, this.state, ")");
    }
}
