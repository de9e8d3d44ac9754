/*
 * Value object for one poll result of a QR login: a required status plus an optional code, error
 * code and error message. Equality compares all four fields. The hash folds them in order with
 * multiplier 31, counting each null optional field as 0.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import compose.ComposeNodeHelper;

public final class WechatQrPollResult {
    public final String code;
    public final String errorCode;
    public final String errorMessage;
    public final String status;

    public WechatQrPollResult(String status, String code, String errorCode, String errorMessage) {
        this.status = status;
        this.code = code;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WechatQrPollResult)) return false;
        WechatQrPollResult wechatQrPollResult = (WechatQrPollResult) obj;
        if (!Intrinsics.areEqual(this.status, wechatQrPollResult.status)) return false;
        if (!Intrinsics.areEqual(this.code, wechatQrPollResult.code)) return false;
        if (!Intrinsics.areEqual(this.errorCode, wechatQrPollResult.errorCode)) return false;
        if (!Intrinsics.areEqual(this.errorMessage, wechatQrPollResult.errorMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // status is hashed without a null check, so it must be non-null. With only status set, the
        // hash is status.hashCode() times 31 cubed (29791), wrapping on int overflow.
        int iHashCode = this.status.hashCode() * 31;
        String str = this.code;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorCode;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.errorMessage;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WechatQrPollResult(status=");
        sb.append(this.status);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        // errorMessage may be null; it is passed to the helper as it is, together with the closing
        // parenthesis.
        return ComposeNodeHelper.appendWithSuffix(sb, this.errorMessage, ")");
    }
}
