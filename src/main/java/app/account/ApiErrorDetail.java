/*
 * Value object for one parsed backend error: a required code and message plus an optional type and
 * param. ApiClient.parseApiError fills type and param only when the error arrives as a nested
 * object. Equality compares all four fields.
 */
package app.account;

import hashing.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import compose.ComposeNodeHelper;

public final class ApiErrorDetail {
    public final String code;
    public final String message;
    public final String param;
    public final String type;

    public ApiErrorDetail(String code, String message, String type, String param) {
        this.code = code;
        this.message = message;
        this.type = type;
        this.param = param;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApiErrorDetail)) return false;
        ApiErrorDetail apiErrorDetail = (ApiErrorDetail) obj;
        if (!Intrinsics.areEqual(this.code, apiErrorDetail.code)) return false;
        if (!Intrinsics.areEqual(this.message, apiErrorDetail.message)) return false;
        if (!Intrinsics.areEqual(this.type, apiErrorDetail.type)) return false;
        if (!Intrinsics.areEqual(this.param, apiErrorDetail.param)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from code's hash times 31 and folds in message through
        // JsonBuilder.hashWithMultiplier. It then adds type and param in 31 steps, counting a null
        // optional field as 0. code must be non-null because it is hashed without a check.
        int iHashCodeWithMultiplier = JsonBuilder.hashWithMultiplier(this.message, this.code.hashCode() * 31, 31);
        String str = this.type;
        int iHashCode = (iHashCodeWithMultiplier + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.param;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiErrorDetail(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", param=");
        return ComposeNodeHelper.appendWithSuffix(sb, this.param, ")");
    }
}
