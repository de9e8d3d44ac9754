/*
 * Immutable chat error record of a message, an optional code and a retryable flag, with value
 * equality over all three fields.
 */
package app.assistant2;

import app.compose.ComposeNodeHelper;

public final class AssistantChatError {
    public final String code;
    public final String message;
    public final boolean retryable;

    /**
     * Arguments come in the order message, code, retryable, unlike the field order; code may be
     * null, but hashCode needs a non-null message.
     */
    public AssistantChatError(String message, String code, boolean retryable) {
        this.message = message;
        this.code = code;
        this.retryable = retryable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AssistantChatError) && O2.i_2.a(this.message, ((AssistantChatError) obj).message) && O2.i_2.a(this.code, ((AssistantChatError) obj).code) && this.retryable == ((AssistantChatError) obj).retryable;
    }

    @Override
    public final int hashCode() {
        // Example: a message hash m, a null code and retryable false give (m*31+0)*31+1237.
        int hash = this.message.hashCode() * 31;
        String code = this.code;
        return Boolean.hashCode(this.retryable) + ((hash + (code == null ? 0 : code.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendBooleanAndClose(new StringBuilder("AssistantChatError(message=").append(this.message).append(", code=").append(this.code)
                .append(", retryable="), this.retryable, ")");
    }
}
