/*
 * Immutable value holding the ten floating ball settings, together with fixed option lists for
 * size and opacity. The constructors store values as given; coerceInRange builds a corrected copy
 * through copy, snapping size and opacity to their nearest option and passing the corner level
 * through TransferHelpers.coerceInt with bounds 1 and 5. copy uses a bit mask to choose, field by
 * field, between the source and the supplied value. The static lists must initialise before the
 * defaults and limits that read them, which the declaration order ensures. equals and hashCode
 * cover all ten fields.
 */
package app.floatingball;

import app.bluetooth.io.TransferHelpers;
import app.collections.CollectionUtils;
import app.collections.SpeechApiKt;
import app.compose.ComposeNodeHelper;
import app.hash.IntHash;

import java.util.List;

public final class FloatingBallSettings {
    /**
     * Any int is accepted here; only coerceInRange maps it onto a sizeOptionsDp entry.
     */
    public final int normalSizeDp;
    /**
     * Any float is accepted here, NaN included; coerceInRange maps it onto an opacityOptions
     * entry.
     */
    public final float opacity;
    /**
     * Stored as given; coerceInRange passes it to coerceInt with bounds 1 and 5.
     */
    public final int cornerRadiusLevel;
    public final boolean shrinkEnabled;
    public final boolean shrinkAfterIdle;
    public final boolean shrinkInSearchFields;
    public final boolean floatingBallVisible;
    public final boolean residentFloatingBallEnabled;
    public final boolean recoveryFloatingBallEnabled;
    public final boolean aggressiveKeepAliveEnabled;

    /**
     * Ascending size choices in dp; nearestIndex and the first/last limits below rely on this
     * order.
     */
    public static final List sizeOptionsDp = SpeechApiKt.listOfAll(new Integer[]{32, 36, 42, 48, 52});

    /**
     * Index 3 gives 48 dp; this must stay below sizeOptionsDp, because static fields initialise
     * top to bottom and the list would still be null otherwise.
     */
    public static final int defaultNormalSizeDp = getSampleInt(3);

    /**
     * The first and last entries give 32 and 52, correct only while the list stays ascending.
     */
    public static final int minSizeDp = ((Number) CollectionUtils.first(sizeOptionsDp)).intValue();

    public static final int maxSizeDp = ((Number) CollectionUtils.last(sizeOptionsDp)).intValue();

    public static final List opacityOptions = SpeechApiKt.listOfAll(new Float[]{Float.valueOf(0.2f), Float.valueOf(0.4f), Float.valueOf(0.6f), Float.valueOf(0.8f), Float.valueOf(1.0f)});

    /**
     * Index 3 of opacityOptions gives 0.8, and it needs opacityOptions declared above it for the
     * same initialisation reason.
     */
    public static final float defaultOpacity = getSampleFloat(3);

    /**
     * With the list as shown these are 0.2 and 1.0.
     */
    public static final float minOpacity = ((Number) CollectionUtils.first(opacityOptions)).floatValue();

    public static final float maxOpacity = ((Number) CollectionUtils.last(opacityOptions)).floatValue();

    /**
     * Five entries, the same count as the 1 to 5 range coerceInRange applies to cornerRadiusLevel.
     */
    public static final List cornerRadiusOptions = SpeechApiKt.listOfAll(new Integer[]{8, 13, 18, 20, 21});

    /**
     * Defaults are 48 dp, opacity 0.8, corner level 3 and every flag false, matching the fallbacks
     * FloatingBallSettingsStore.loadSettings uses.
     */
    public FloatingBallSettings() {
        this(defaultNormalSizeDp, defaultOpacity, 3, false, false, false, false, false, false, false);
    }

    /**
     * No validation happens here, so out-of-range values persist until coerceInRange is called.
     */
    public FloatingBallSettings(int normalSizeDp, float opacity, int cornerRadiusLevel, boolean shrinkEnabled, boolean shrinkAfterIdle, boolean shrinkInSearchFields, boolean floatingBallVisible, boolean residentFloatingBallEnabled, boolean recoveryFloatingBallEnabled, boolean aggressiveKeepAliveEnabled) {
        this.normalSizeDp = normalSizeDp;
        this.opacity = opacity;
        this.cornerRadiusLevel = cornerRadiusLevel;
        this.shrinkEnabled = shrinkEnabled;
        this.shrinkAfterIdle = shrinkAfterIdle;
        this.shrinkInSearchFields = shrinkInSearchFields;
        this.floatingBallVisible = floatingBallVisible;
        this.residentFloatingBallEnabled = residentFloatingBallEnabled;
        this.recoveryFloatingBallEnabled = recoveryFloatingBallEnabled;
        this.aggressiveKeepAliveEnabled = aggressiveKeepAliveEnabled;
    }

    // Each set bit of i takes the matching field from the source settings instead of the given value.
    public static FloatingBallSettings copy(FloatingBallSettings floatingBallSettings, int normalSizeDp, float opacity, int cornerRadiusLevel, boolean shrinkEnabled, boolean shrinkAfterIdle, boolean shrinkInSearchFields, boolean floatingBallVisible, boolean residentFloatingBallEnabled, boolean recoveryFloatingBallEnabled, boolean aggressiveKeepAliveEnabled, int i) {
        boolean newAggressiveKeepAliveEnabled;
        int newNormalSizeDp;
        float newOpacity;
        int newCornerRadiusLevel;
        boolean newShrinkEnabled;
        boolean newShrinkAfterIdle;
        boolean newShrinkInSearchFields;
        boolean newFloatingBallVisible;
        boolean newResidentFloatingBallEnabled;
        boolean newRecoveryFloatingBallEnabled;
        if ((i & 1) != 0) {
            newNormalSizeDp = floatingBallSettings.normalSizeDp;
        } else {
            newNormalSizeDp = normalSizeDp;
        }
        if ((i & 2) != 0) {
            newOpacity = floatingBallSettings.opacity;
        } else {
            newOpacity = opacity;
        }
        if ((i & 4) != 0) {
            newCornerRadiusLevel = floatingBallSettings.cornerRadiusLevel;
        } else {
            newCornerRadiusLevel = cornerRadiusLevel;
        }
        if ((i & 8) != 0) {
            newShrinkEnabled = floatingBallSettings.shrinkEnabled;
        } else {
            newShrinkEnabled = shrinkEnabled;
        }
        if ((i & 16) != 0) {
            newShrinkAfterIdle = floatingBallSettings.shrinkAfterIdle;
        } else {
            newShrinkAfterIdle = shrinkAfterIdle;
        }
        if ((i & 32) != 0) {
            newShrinkInSearchFields = floatingBallSettings.shrinkInSearchFields;
        } else {
            newShrinkInSearchFields = shrinkInSearchFields;
        }
        if ((i & 64) != 0) {
            newFloatingBallVisible = floatingBallSettings.floatingBallVisible;
        } else {
            newFloatingBallVisible = floatingBallVisible;
        }
        if ((i & 128) != 0) {
            newResidentFloatingBallEnabled = floatingBallSettings.residentFloatingBallEnabled;
        } else {
            newResidentFloatingBallEnabled = residentFloatingBallEnabled;
        }
        if ((i & 256) != 0) {
            newRecoveryFloatingBallEnabled = floatingBallSettings.recoveryFloatingBallEnabled;
        } else {
            newRecoveryFloatingBallEnabled = recoveryFloatingBallEnabled;
        }
        if ((i & 512) != 0) {
            newAggressiveKeepAliveEnabled = floatingBallSettings.aggressiveKeepAliveEnabled;
        } else {
            newAggressiveKeepAliveEnabled = aggressiveKeepAliveEnabled;
        }
        // getClass throws NullPointerException on a null source, so a null source fails even when
        // the mask reads none of its fields.
        floatingBallSettings.getClass();
        return new FloatingBallSettings(newNormalSizeDp, newOpacity, newCornerRadiusLevel, newShrinkEnabled, newShrinkAfterIdle, newShrinkInSearchFields, newFloatingBallVisible, newResidentFloatingBallEnabled, newRecoveryFloatingBallEnabled, newAggressiveKeepAliveEnabled);
    }

    // Mask 1016 keeps all boolean flags and replaces only size, opacity and corner radius level.
    public final FloatingBallSettings coerceInRange() {
        // Example: size 40 is 8, 4, 2, 8 and 12 away from the options, so it snaps to 42; opacity
        // 0.35 is nearest 0.4; corner level 9 is passed to coerceInt with bounds 1 and 5.
        return copy(this, getSampleInt(findNearestIndex(this.normalSizeDp)), getSampleFloat(findNearestIndexFloat(this.opacity)), TransferHelpers.coerceInt(this.cornerRadiusLevel, 1, 5), false, false, false, false, false, false, false, 1016);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatingBallSettings)) {
            return false;
        }
        FloatingBallSettings floatingBallSettings = (FloatingBallSettings) obj;
        if (this.normalSizeDp != floatingBallSettings.normalSizeDp) {
            return false;
        }
        if (Float.compare(this.opacity, floatingBallSettings.opacity) != 0) {
            return false;
        }
        if (this.cornerRadiusLevel != floatingBallSettings.cornerRadiusLevel) {
            return false;
        }
        if (this.shrinkEnabled != floatingBallSettings.shrinkEnabled) {
            return false;
        }
        if (this.shrinkAfterIdle != floatingBallSettings.shrinkAfterIdle) {
            return false;
        }
        if (this.shrinkInSearchFields != floatingBallSettings.shrinkInSearchFields) {
            return false;
        }
        if (this.floatingBallVisible != floatingBallSettings.floatingBallVisible) {
            return false;
        }
        if (this.residentFloatingBallEnabled != floatingBallSettings.residentFloatingBallEnabled) {
            return false;
        }
        if (this.recoveryFloatingBallEnabled != floatingBallSettings.recoveryFloatingBallEnabled) {
            return false;
        }
        if (this.aggressiveKeepAliveEnabled != floatingBallSettings.aggressiveKeepAliveEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same ten fields equals compares, size first and aggressiveKeepAliveEnabled
        // last, so equal settings hash alike.
        int sizeHash = Integer.hashCode(this.normalSizeDp) * 31;
        float f = this.opacity;
        return Boolean.hashCode(this.aggressiveKeepAliveEnabled) + ComposeNodeHelper.combineBoolean(ComposeNodeHelper.combineBoolean(ComposeNodeHelper.combineBoolean(ComposeNodeHelper.combineBoolean(ComposeNodeHelper.combineBoolean(ComposeNodeHelper.combineBoolean(IntHash.combine(this.cornerRadiusLevel, ComposeNodeHelper.combineFloat(f, sizeHash, 31), 31), 31, this.shrinkEnabled), 31, this.shrinkAfterIdle), 31, this.shrinkInSearchFields), 31, this.floatingBallVisible), 31, this.residentFloatingBallEnabled), 31, this.recoveryFloatingBallEnabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FloatingBallSettings(normalSizeDp=");
        sb.append(this.normalSizeDp);
        sb.append(", opacity=");
        sb.append(this.opacity);
        sb.append(", cornerRadiusLevel=");
        sb.append(this.cornerRadiusLevel);
        sb.append(", shrinkEnabled=");
        sb.append(this.shrinkEnabled);
        sb.append(", shrinkAfterIdle=");
        sb.append(this.shrinkAfterIdle);
        sb.append(", shrinkInSearchFields=");
        sb.append(this.shrinkInSearchFields);
        sb.append(", floatingBallVisible=");
        sb.append(this.floatingBallVisible);
        sb.append(", residentFloatingBallEnabled=");
        sb.append(this.residentFloatingBallEnabled);
        sb.append(", recoveryFloatingBallEnabled=");
        sb.append(this.recoveryFloatingBallEnabled);
        sb.append(", aggressiveKeepAliveEnabled=");
        sb.append(this.aggressiveKeepAliveEnabled);
        sb.append(")");
        return sb.toString();
    }

    // The option helpers of the merged class the decompiled calls named TransferHelpers: option i
    // of sizeOptionsDp / opacityOptions, and the index of the option nearest a value (first on a tie).
    private static int getSampleInt(int index) {
        // index must lie from 0 to 4, the size of both option lists.
        return ((Number) sizeOptionsDp.get(index)).intValue();
    }

    private static float getSampleFloat(int index) {
        return ((Number) opacityOptions.get(index)).floatValue();
    }

    private static int findNearestIndex(int value) {
        return nearestIndex(sizeOptionsDp, value);
    }

    private static int findNearestIndexFloat(float value) {
        return nearestIndex(opacityOptions, value);
    }

    /**
     * Values are compared as floats, so the int size is widened first; an empty list would return
     * 0.
     */
    private static int nearestIndex(List options, float value) {
        int best = 0;
        for (int i = 1; i < options.size(); i++) {
            // The strict < keeps the earlier index on a tie: 39 is 3 from both 36 and 42 and snaps
            // to 36. A NaN distance never compares smaller, so a NaN opacity ends at index 0, that
            // is 0.2.
            if (Math.abs(((Number) options.get(i)).floatValue() - value) < Math.abs(((Number) options.get(best)).floatValue() - value)) {
                best = i;
            }
        }
        return best;
    }
}
