/*
 * Immutable value that holds one server message: its event, text, sentence-end flag, and optional
 * error code and message. Equality, hashing and the readable form all cover all five fields.
 */
package app.asr;

public final class ServerMessage {
    public final String errorCode;
    public final String errorMessage;
    public final String event;
    public final boolean sentenceEnd;
    public final String text;

    public ServerMessage(String event, String text, boolean sentenceEnd, String errorCode, String errorMessage) {
        this.event = event;
        this.text = text;
        this.sentenceEnd = sentenceEnd;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ServerMessage) {
            ServerMessage message = (ServerMessage) other;
            // Two messages are equal only when all five fields match; the flag is compared by
            // value and the strings through O2.i_2.a.
            if (O2.i_2.a(this.event, message.event) && O2.i_2.a(this.text, message.text) && this.sentenceEnd == message.sentenceEnd && O2.i_2.a(this.errorCode, message.errorCode) && O2.i_2.a(this.errorMessage, message.errorMessage)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // event must be non-null, because its hashCode is called directly. errorCode and
        // errorMessage may be null, and then each adds 0 at its step of the multiply-by-31 chain.
        int result = this.event.hashCode() * 31;
        int result2 = B.p_2.a(this.text, result, 31);
        int result3 = U0.a_2.c(result2, 31, this.sentenceEnd);
        String str = this.errorCode;
        int result4 = (result3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorMessage;
        return result4 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // For example, this gives ServerMessage(event=x, text=hi, sentenceEnd=true,
        // errorCode=null, errorMessage=null).
        return U0.a_2.l(new StringBuilder("ServerMessage(event=").append(this.event).append(", text=").append(this.text)
                .append(", sentenceEnd=").append(this.sentenceEnd).append(", errorCode=").append(this.errorCode)
                .append(", errorMessage="), this.errorMessage, ")");
    }
}
