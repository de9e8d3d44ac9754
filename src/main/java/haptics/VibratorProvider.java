/*
 * One provider class serves three values chosen by kind: 0 the device vibrator, 1 the
 * HapticCapabilities snapshot, any other kind the predefined-effect support flag. Kinds 1 and 2
 * read the kind 0 result through the player's vibrator$delegate, so the player must assign that
 * delegate before either is evaluated.
 */
package haptics;

import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import N2.a_2;

/** Lazy initializers for the values that {@link HapticPlayer} resolves once. */
public final class VibratorProvider implements a_2 {
    public final int kind;
    public final HapticPlayer player;

    public VibratorProvider(HapticPlayer hapticPlayer, int i) {
        this.kind = i;
        this.player = hapticPlayer;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    /* Hardware Vibrator handle (from the VibratorManager service on API 31+), or null without a vibrator. */
                    int sdk = Build.VERSION.SDK_INT;
                    Vibrator vibrator = null;
                    Vibrator defaultVibrator;
                    if (sdk >= 31) {
                        VibratorManager manager = this.player.context.getSystemService(VibratorManager.class);
                        if (manager != null) {
                            defaultVibrator = manager.getDefaultVibrator();
                        } else {
                            defaultVibrator = null;
                        }
                    } else {
                        defaultVibrator = this.player.context.getSystemService(Vibrator.class);
                    }
                    // A vibrator that reports no hardware becomes null, so the other kinds only
                    // test for null.
                    return defaultVibrator != null && defaultVibrator.hasVibrator() ? defaultVibrator : vibrator;
                }
            case 1:
                {
                    /* Snapshot of the device's haptic capabilities. */
                    Vibrator vibrator = (Vibrator) this.player.vibrator$delegate.getValue();
                    // The ids 1, 7, 2 and 8 are the four primitives play can emit;
                    // predefinedAvailable depends on the SDK level alone.
                    return new HapticCapabilities(vibrator != null,
                            vibrator != null && Build.VERSION.SDK_INT >= 31 && vibrator.areAllPrimitivesSupported(1, 7, 2, 8),
                            vibrator != null && vibrator.hasAmplitudeControl(), Build.VERSION.SDK_INT >= 29);
                }
            default:
                {
                    /* Whether the device supports the Q predefined effects. */
                    Vibrator vibrator = (Vibrator) this.player.vibrator$delegate.getValue();
                    boolean supported = false;
                    if (vibrator != null) {
                        int sdk = Build.VERSION.SDK_INT;
                        // API 29 counts as supported without asking; from API 30 only an explicit
                        // VIBRATION_EFFECT_SUPPORT_NO for the four effect ids turns it off, so an
                        // unknown answer still counts as supported.
                        if (sdk >= 29 && (sdk < 30 || vibrator.areAllEffectsSupported(0, 2, 5, 1) != 2)) {
                            supported = true;
                        }
                    }
                    return supported;
                }
        }
    }
}
