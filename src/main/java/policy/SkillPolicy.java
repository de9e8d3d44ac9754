package policy;

import android.os.VibrationAttributes;

/** Vibration attributes for the overlay's touch feedback (API 33+). */
public final class SkillPolicy {
    private SkillPolicy() {
    }

    public static VibrationAttributes scopedVibrationAttributes() {
        return VibrationAttributes.createForUsage(VibrationAttributes.USAGE_TOUCH);
    }
}
