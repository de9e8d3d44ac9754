/*
 * Carries one context image as encoded bytes with its pixel size, a label and a description, and
 * offers a copy that swaps only the two text fields. Label and description are checked non-null at
 * construction, while the byte array is not checked. equals, hashCode and toString cover all five
 * fields.
 */
package app.assistant3;

import java.util.Arrays;

import hashing.ComposeNodeHelper;
import numbers.IntHash;
import kotlin.jvm.internal.Intrinsics;

public final class AssistantContextImage {
    public final String label;
    public final byte[] jpegBytes;
    public final int width;
    public final int height;
    public final String description;

    public AssistantContextImage(String label, byte[] jpegBytes, int width, int height, String description) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(description, "description");
        this.label = label;
        this.jpegBytes = jpegBytes;
        this.width = width;
        this.height = height;
        this.description = description;
    }

    // Bit 1 of mask keeps the old label, bit 0x10 keeps the old description.
    public static AssistantContextImage copy(AssistantContextImage image, String label, String description, int mask) {
        // Width, height and the byte array reference always come from image, so the copy shares
        // the same array object. For example, copy(img, "front", null, 0x10) yields label "front"
        // with img's description; the null description is never used because bit 0x10 selects the
        // old one. The non-null checks run after the choice, so only a null that is actually
        // chosen fails.
        String newLabel = (mask & 1) != 0 ? image.label : label;
        byte[] jpegBytes = image.jpegBytes;
        int width = image.width;
        int height = image.height;
        String newDescription = (mask & 0x10) != 0 ? image.description : description;
        Intrinsics.checkNotNullParameter(newLabel, "label");
        Intrinsics.checkNotNullParameter(newDescription, "description");
        return new AssistantContextImage(newLabel, jpegBytes, width, height, newDescription);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssistantContextImage)) {
            return false;
        }
        AssistantContextImage other = (AssistantContextImage) o;
        String otherLabel = other.label;
        if (!Intrinsics.areEqual(this.label, otherLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(jpegBytes, other.jpegBytes)) {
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
        return true;
    }

    @Override
    public final int hashCode() {
        int withLabel = this.label.hashCode() * 31;
        // The bytes contribute through Arrays.hashCode, which depends on the array contents.
        int withBytes = (Arrays.hashCode(jpegBytes) + withLabel) * 31;
        int withWidth = IntHash.hashInt(width, withBytes, 31);
        int withHeight = IntHash.hashInt(height, withWidth, 31);
        return description.hashCode() + withHeight;
    }

    @Override
    public final String toString() {
        String bytesText = Arrays.toString(jpegBytes);
        return ComposeNodeHelper.appendClosing(new StringBuilder("AssistantContextImage(label=").append(label)
                .append(", jpegBytes=").append(bytesText).append(", width=").append(width).append(", height=")
                .append(height).append(", description="), description, ")");
    }
}
