/*
 * Value object pairing a message with an attachment list, compared and hashed on both.
 */
package app.assistant2;

import java.util.List;

public final class Rejected {
    public final List attachments;
    public final String message;

    /**
     * The constructor takes message first, while toString prints attachments first; hashCode needs
     * both to be non-null.
     */
    public Rejected(String message, List attachments) {
        this.attachments = attachments;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Rejected) && O2.i_2.a(this.attachments, ((Rejected) obj).attachments) && O2.i_2.a(this.message, ((Rejected) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + (this.attachments.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Rejected(attachments=" + this.attachments + ", message=" + this.message + ")";
    }
}
