/*
 * Describes one image sent over the codex bridge: label, raw bytes, pixel size, description and a
 * MIME type. The MIME type is not a constructor argument; every instance gets "image/jpeg", and it
 * still takes part in equals, hashCode and toString like the other five fields.
 */
package app.assistant3;

import java.util.Arrays;

import hashing.ComposeNodeHelper;
import json.JsonBuilder;
import numbers.IntHash;
import kotlin.jvm.internal.Intrinsics;

public final class CodexBridgeImage {
    public final String label;
    public final byte[] bytes;
    public final int width;
    public final int height;
    public final String description;
    public final String mime;

    /**
     * Only label and description are checked for null; bytes may be null, which Arrays.hashCode
     * and Arrays.toString both accept.
     */
    public CodexBridgeImage(String label, byte[] bytes, int width, int height, String description) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(description, "description");
        this.label = label;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.description = description;
        // Constant for every instance, so it never by itself makes two instances unequal.
        this.mime = "image/jpeg";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodexBridgeImage)) {
            return false;
        }
        CodexBridgeImage other = (CodexBridgeImage) o;
        String otherLabel = other.label;
        if (!Intrinsics.areEqual(this.label, otherLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(bytes, other.bytes)) {
            return false;
        }
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(mime, other.mime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field, ending with
        // mime, so reordering fields changes every hash value.
        int withLabel = this.label.hashCode() * 31;
        int withBytes = (Arrays.hashCode(bytes) + withLabel) * 31;
        int withWidth = IntHash.hashInt(width, withBytes, 31);
        int withHeight = IntHash.hashInt(height, withWidth, 31);
        int withDescription = JsonBuilder.hashString(description, withHeight, 31);
        return mime.hashCode() + withDescription;
    }

    @Override
    public final String toString() {
        String bytesText = Arrays.toString(bytes);
        return ComposeNodeHelper.appendClosing(new StringBuilder("CodexBridgeImage(label=").append(label)
                .append(", bytes=").append(bytesText).append(", width=").append(width).append(", height=")
                .append(height).append(", description=").append(description).append(", mime="), mime, ")");
    }
}
