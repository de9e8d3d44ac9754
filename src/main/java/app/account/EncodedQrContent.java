/*
 * LoginUrl variant that wraps one content string. Equality, hashing and the text form depend only
 * on that string, and hashCode needs it to be non-null. Because both LoginUrl variants here hold a
 * single string, only the type tells them apart.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import compose.ComposeNodeHelper;

public final class EncodedQrContent implements LoginUrl {
    public final String content;

    public EncodedQrContent(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EncodedQrContent)) return false;
        return Intrinsics.areEqual(this.content, ((EncodedQrContent) obj).content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.appendWithSuffix(new StringBuilder("EncodedQrContent(content="), this.content, ")");
    }
}
