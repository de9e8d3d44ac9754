/*
 * Holds an image mode string and a scale factor as an immutable value, equal only when both match;
 * the quality figure 88 is a constant that feeds the hash and the text form.
 */
package app.ui;

public final class AssistantImageConfig {
    public final String mode;
    public final float scale;

    public AssistantImageConfig(String str, float f) {
        this.mode = str;
        this.scale = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantImageConfig)) {
            return false;
        }
        AssistantImageConfig assistantImageConfig = (AssistantImageConfig) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0f from -0.0f, which == would not.
        return this.mode.equals(assistantImageConfig.mode) && Float.compare(this.scale, assistantImageConfig.scale) == 0;
    }

    public final int hashCode() {
        return Integer.hashCode(88) + U0.a_2.a(this.scale, this.mode.hashCode() * 31, 31);
    }

    public final String toString() {
        return "AssistantImageEncodingConfig(mode=" + this.mode + ", scale=" + this.scale + ", jpegQuality=88)";
    }
}
