package app.ui;

import B.JsonBuilder;
import U0.ComposeNodeHelper;
import android.graphics.Bitmap;
import m.IntHash;

/**
 * Value record of a prepared bitmap with its mode, requested and applied scale, and source and
 * crop sizes. Equality covers all eight fields.
 */
public final class PreparedAssistantBitmap {
    public final float appliedScale;
    public final Bitmap bitmap;
    public final int cropHeight;
    public final int cropWidth;
    public final String mode;
    public final float requestedScale;
    public final int sourceHeight;
    public final int sourceWidth;

    public PreparedAssistantBitmap(Bitmap bitmap, String str, float f, float f2, int i, int i2, int i3, int i4) {
        this.bitmap = bitmap;
        this.mode = str;
        this.requestedScale = f;
        this.appliedScale = f2;
        this.sourceWidth = i;
        this.sourceHeight = i2;
        this.cropWidth = i3;
        this.cropHeight = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedAssistantBitmap)) {
            return false;
        }
        PreparedAssistantBitmap preparedAssistantBitmap = (PreparedAssistantBitmap) obj;
        // bitmap and mode are called directly, so either being null throws. Float.compare treats
        // NaN as equal to NaN and 0.0f as different from -0.0f, which plain == would not.
        if (!this.bitmap.equals(preparedAssistantBitmap.bitmap) || !this.mode.equals(preparedAssistantBitmap.mode) || Float.compare(this.requestedScale, preparedAssistantBitmap.requestedScale) != 0 || Float.compare(this.appliedScale, preparedAssistantBitmap.appliedScale) != 0 || this.sourceWidth != preparedAssistantBitmap.sourceWidth || this.sourceHeight != preparedAssistantBitmap.sourceHeight || this.cropWidth != preparedAssistantBitmap.cropWidth || this.cropHeight != preparedAssistantBitmap.cropHeight) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // bitmap.hashCode() is called directly, so a null bitmap throws here as in equals.
        int hashCode = this.bitmap.hashCode() * 31;
        String str = this.mode;
        // 88 is the fixed JPEG quality
        return Integer.hashCode(this.cropHeight) + IntHash.mixInt(this.cropWidth, IntHash.mixInt(this.sourceHeight, IntHash.mixInt(this.sourceWidth, ComposeNodeHelper.mixFloat(this.appliedScale, ComposeNodeHelper.mixFloat(this.requestedScale, IntHash.mixInt(88, JsonBuilder.mixString(str, hashCode, 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PreparedAssistantBitmap(bitmap=");
        sb.append(this.bitmap);
        sb.append(", mode=");
        sb.append(this.mode);
        // jpegQuality is printed as the literal 88. No field holds it, so it is the same for every
        // instance.
        sb.append(", jpegQuality=88, requestedScale=");
        sb.append(this.requestedScale);
        sb.append(", appliedScale=");
        sb.append(this.appliedScale);
        sb.append(", sourceWidth=");
        sb.append(this.sourceWidth);
        sb.append(", sourceHeight=");
        sb.append(this.sourceHeight);
        sb.append(", cropWidth=");
        sb.append(this.cropWidth);
        sb.append(", cropHeight=");
        return JsonBuilder.appendTail(sb, this.cropHeight, ")");
    }
}
