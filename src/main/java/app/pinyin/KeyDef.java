/*
 * Immutable description of one keyboard key: its id, label, press action, optional long-press
 * action, width and cap-inset weights, optional accessibility and hint labels, and an optional
 * alternate KeyDef. Two helpers build instances from a bitmask that chooses between given and
 * default values. equals, hashCode and toString all cover the same ten fields.
 */
package app.pinyin;

import B.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import U0.ComposeNodeHelper;

public final class KeyDef {
    public final UiAction action;
    public final String accessibilityLabel;
    public final float capInsetEndWeight;
    public final float capInsetStartWeight;
    public final KeyDef composingAlternate;
    public final String id;
    public final String hintLabel;
    public final String label;
    public final UiAction longPressAction;
    public final float widthWeight;

    // Bits of defaults pick the default value instead of the given argument.
    public KeyDef(String id, String label, UiAction action, float widthWeight, UiAction longPressAction, String hintLabel, int defaults) {
        // Apart from the three masked fields, accessibilityLabel and composingAlternate are null
        // and both cap insets are 0. Example: defaults 48 (16 + 32) gives width 1.0 and no
        // long-press action, whatever was passed in; adding bit 128 also drops hintLabel.
        this(id, label, action, null, (defaults & 16) != 0 ? 1.0F : widthWeight, (defaults & 32) != 0 ? null : longPressAction, null,
                (defaults & 128) != 0 ? null : hintLabel, 0.0F, 0.0F);
    }

    public KeyDef(String id, String label, UiAction action, String accessibilityLabel, float widthWeight, UiAction longPressAction, KeyDef composingAlternate, String hintLabel, float capInsetStartWeight, float capInsetEndWeight) {
        // id, label and action must be non-null, and these checks throw before any field is set;
        // the other fields may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(action, "action");
        this.id = id;
        this.label = label;
        this.action = action;
        this.accessibilityLabel = accessibilityLabel;
        this.widthWeight = widthWeight;
        this.longPressAction = longPressAction;
        this.composingAlternate = composingAlternate;
        this.hintLabel = hintLabel;
        this.capInsetStartWeight = capInsetStartWeight;
        this.capInsetEndWeight = capInsetEndWeight;
    }

    // Bits of defaults keep the key's own value instead of the given or fixed one.
    public static KeyDef copy(KeyDef key, UiAction newAction, float widthWeight, KeyDef composingAlternate, int defaults) {
        // Bits used: 4 action, 8 accessibility label, 16 width, 64 alternate, 256 start cap inset
        // and 512 end cap inset. A clear bit takes the argument for action, width and alternate, a
        // fixed escaped string for the accessibility label, and 0.5 for each cap inset. id, label,
        // long-press action and hint are always copied. Example: defaults 92 (4+8+16+64) keeps
        // every field except the cap insets, which both become 0.5.
        UiAction action = (defaults & 4) != 0 ? key.action : newAction;
        String accessibilityLabel = (defaults & 8) != 0 ? key.accessibilityLabel : "\u8fd4\u56de\u8bed\u97f3";
        float width = (defaults & 16) != 0 ? key.widthWeight : widthWeight;
        KeyDef alternate = (defaults & 64) != 0 ? key.composingAlternate : composingAlternate;
        float capStart = (defaults & 256) != 0 ? key.capInsetStartWeight : 0.5F;
        float capEnd = (defaults & 512) != 0 ? key.capInsetEndWeight : 0.5F;
        return new KeyDef(key.id, key.label, action, accessibilityLabel, width, key.longPressAction, alternate, key.hintLabel, capStart, capEnd);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyDef)) {
            return false;
        } else {
            KeyDef key = (KeyDef) other;
            if (!Intrinsics.areEqual(this.id, key.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, key.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.action, key.action)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accessibilityLabel, key.accessibilityLabel)) {
                return false;
            } else if (Float.compare(this.widthWeight, key.widthWeight) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.longPressAction, key.longPressAction)) {
                return false;
            } else if (!Intrinsics.areEqual(this.composingAlternate, key.composingAlternate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hintLabel, key.hintLabel)) {
                return false;
            } else if (Float.compare(this.capInsetStartWeight, key.capInsetStartWeight) != 0) {
                return false;
            } else {
                if (Float.compare(this.capInsetEndWeight, key.capInsetEndWeight) != 0) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields enter the hash in the same order equals checks them, and the explicit steps
        // multiply by 31. A null optional field adds 0.
        int idHash = this.id.hashCode() * 31;
        int labelHash = JsonBuilder.hashString(this.label, idHash, 31);
        int actionHash = (this.action.hashCode() + labelHash) * 31;
        String accessibilityLabel = this.accessibilityLabel;
        int accessibilityHash = (actionHash + (accessibilityLabel == null ? 0 : accessibilityLabel.hashCode())) * 31;
        int widthHash = ComposeNodeHelper.hashFloat(this.widthWeight, accessibilityHash, 31);
        UiAction longPressAction = this.longPressAction;
        int longPressHash = (widthHash + (longPressAction == null ? 0 : longPressAction.hashCode())) * 31;
        KeyDef composingAlternate = this.composingAlternate;
        int alternateHash = (longPressHash + (composingAlternate == null ? 0 : composingAlternate.hashCode())) * 31;
        String hintLabel = this.hintLabel;
        int hintHash = (alternateHash + (hintLabel != null ? hintLabel.hashCode() : 0)) * 31;
        int capStartHash = ComposeNodeHelper.hashFloat(this.capInsetStartWeight, hintHash, 31);
        return Float.hashCode(this.capInsetEndWeight) + capStartHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("KeyDef(id=")).append(this.id).append(", label=").append(this.label).append(", action=").append(this.action).append(", accessibilityLabel=").append(this.accessibilityLabel).append(", widthWeight=").append(this.widthWeight).append(", longPressAction=").append(this.longPressAction).append(", composingAlternate=").append(this.composingAlternate).append(", hintLabel=").append(this.hintLabel).append(", capInsetStartWeight=").append(this.capInsetStartWeight).append(", capInsetEndWeight=");
        builder.append(this.capInsetEndWeight);
        builder.append(")");
        return builder.toString();
    }
}
