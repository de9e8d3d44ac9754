/*
 * Immutable server reply with a code, message, sequence, text, definite flag, error flag and three
 * nullable Integer fields. isSuccess combines the error flag with two accepted codes. toMap
 * reports sizes and flags rather than message or text content, while equals, hashCode and toString
 * cover all nine fields.
 */
package app.asr;

import java.util.Map;

public final class ServerResponse {
    public final int code;
    public final String message;
    public final int sequence;
    public final String text;
    public final boolean definite;
    public final boolean isError;
    /**
     * These three may be null, and equals, hashCode and toString handle that; message and text
     * must not be null.
     */
    public final Integer headerSequence;
    public final Integer payloadSequence;
    public final Integer messageFlags;

    /**
     * Note the argument order (message, code), the reverse of the full constructor. Sequence is 0,
     * text is empty, definite is true, and isError is true unless bit 32 of mask is set: mask 32
     * gives false, while mask 0 or 1 gives true.
     */
    public ServerResponse(String message, int code, int mask) {
        this(code, message, 0, "", true, (mask & 32) == 0, null, null, null);
    }

    /**
     * Stores the arguments in declared field order: code, message, sequence, text, definite,
     * isError, then the three nullable Integers.
     */
    public ServerResponse(int i, String str, int i2, String str2, boolean z, boolean z2, Integer num, Integer num2, Integer num3) {
        this.code = i;
        this.message = str;
        this.sequence = i2;
        this.text = str2;
        this.definite = z;
        this.isError = z2;
        this.headerSequence = num;
        this.payloadSequence = num2;
        this.messageFlags = num3;
    }

    public final boolean isSuccess() {
        // Both conditions are needed. An error-flagged reply fails even with code 0, and a reply
        // without the flag succeeds only for code 0 or 20000000: code 20000000 with isError false
        // gives true, while code 1 gives false.
        return !this.isError && (this.code == 0 || this.code == 20000000);
    }

    public final Map toMap() {
        // Message and text appear only as lengths; the success entry is computed by isSuccess, and
        // the three Integer entries are passed as they are, possibly null.
        return B2.E.d0(new A2.h_2[]{new A2.h_2("code", Integer.valueOf(this.code)), new A2.h_2("messageLength", Integer.valueOf(this.message.length())), new A2.h_2("sequence", Integer.valueOf(this.sequence)), new A2.h_2("textLength", Integer.valueOf(this.text.length())), new A2.h_2("definite", Boolean.valueOf(this.definite)), new A2.h_2("isError", Boolean.valueOf(this.isError)), new A2.h_2("success", Boolean.valueOf(isSuccess())), new A2.h_2("headerSequence", this.headerSequence), new A2.h_2("payloadSequence", this.payloadSequence), new A2.h_2("messageFlags", this.messageFlags)});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerResponse)) {
            return false;
        }
        ServerResponse serverResponse = (ServerResponse) obj;
        if (this.code != serverResponse.code) {
            return false;
        }
        if (!O2.i_2.a(this.message, serverResponse.message)) {
            return false;
        }
        if (this.sequence != serverResponse.sequence) {
            return false;
        }
        if (!O2.i_2.a(this.text, serverResponse.text)) {
            return false;
        }
        if (this.definite != serverResponse.definite) {
            return false;
        }
        if (this.isError != serverResponse.isError) {
            return false;
        }
        if (!O2.i_2.a(this.headerSequence, serverResponse.headerSequence)) {
            return false;
        }
        if (!O2.i_2.a(this.payloadSequence, serverResponse.payloadSequence)) {
            return false;
        }
        if (!O2.i_2.a(this.messageFlags, serverResponse.messageFlags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Applies the 31-multiplier hash over all nine fields in declared order; a null Integer
        // adds 0.
        int hashCode = Integer.hashCode(this.code) * 31;
        hashCode = (hashCode + this.message.hashCode()) * 31;
        hashCode = (hashCode + Integer.hashCode(this.sequence)) * 31;
        hashCode = (hashCode + this.text.hashCode()) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.definite)) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.isError)) * 31;
        Integer num = this.headerSequence;
        int iHashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.payloadSequence;
        int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.messageFlags;
        return iHashCode2 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Unlike toMap, this prints the full message and text.
        int i = this.code;
        String str = this.message;
        int i2 = this.sequence;
        String str2 = this.text;
        boolean z = this.definite;
        boolean z2 = this.isError;
        Integer num = this.headerSequence;
        Integer num2 = this.payloadSequence;
        Integer num3 = this.messageFlags;
        StringBuilder sb = new StringBuilder("ServerResponse(code=");
        sb.append(i);
        sb.append(", message=");
        sb.append(str);
        sb.append(", sequence=");
        sb.append(i2);
        sb.append(", text=");
        sb.append(str2);
        sb.append(", definite=");
        sb.append(z);
        sb.append(", isError=");
        sb.append(z2);
        sb.append(", headerSequence=");
        sb.append(num);
        sb.append(", payloadSequence=");
        sb.append(num2);
        sb.append(", messageFlags=");
        sb.append(num3);
        sb.append(")");
        return sb.toString();
    }
}
