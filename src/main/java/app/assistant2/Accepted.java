/*
 * Wraps an attachment list as a value object; equals, hashCode and toString all delegate to that
 * list, so two instances holding equal lists are equal and hash alike.
 */
package app.assistant2;

import java.util.ArrayList;

public final class Accepted {
    public final ArrayList attachments;

    public Accepted(ArrayList attachments) {
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Accepted) && this.attachments.equals(((Accepted) obj).attachments));
    }

    @Override
    public final int hashCode() {
        return this.attachments.hashCode();
    }

    @Override
    public final String toString() {
        return "Accepted(attachments=" + this.attachments + ")";
    }
}
