/*
 * Immutable pair of a mediaType string and a dataBase64 string, compared field by field.
 */
package app.assistant2;

import app.compose.ComposeNodeHelper;

public final class Attachment {
    public final String dataBase64;
    public final String mediaType;

    /**
     * Arguments come in the order mediaType then dataBase64. Only mediaType goes to O2.i_2.e, yet
     * hashCode also calls dataBase64.hashCode, so the data must be non-null whenever the object is
     * hashed.
     */
    public Attachment(String mediaType, String dataBase64) {
        O2.i_2.e("mediaType", mediaType);
        this.mediaType = mediaType;
        this.dataBase64 = dataBase64;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attachment)) {
            return false;
        }
        Attachment attachment = (Attachment) obj;
        return O2.i_2.a(this.mediaType, attachment.mediaType) && O2.i_2.a(this.dataBase64, attachment.dataBase64);
    }

    @Override
    public final int hashCode() {
        return this.dataBase64.hashCode() + (this.mediaType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendAndClose(new StringBuilder("Attachment(mediaType=").append(this.mediaType).append(", dataBase64="), this.dataBase64, ")");
    }
}
