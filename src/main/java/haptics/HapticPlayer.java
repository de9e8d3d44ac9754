/*
 * Turns an interaction slot into vibration output and reports which channel handled it. play reads
 * the on/off switch and the slot's preset id from HapticPrefs and resolves the preset through
 * HapticPresets. It then picks one of the preset's three specs using device facts that the player
 * gets from three VibratorProvider-backed delegates. The chosen spec becomes a VibrationEffect
 * sent through vibrate, or, with no spec, the view's own haptic feedback is tried; each return of
 * play is logged with its channel string.
 */
package haptics;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import app.diagnostics.AccessibilityLog;
import app.ui.SystemApi;

import A2.d_2;
import A2.h_2;
import A2.l_2;

import B2.E;
import B2.p_2;
import B2.q_2;

import O2.i_2;

import voice.support.a_2;

import policy.SkillPolicy;

import java.util.List;
import java.util.Map;

/** The one place that turns a slot into motor output. */
public final class HapticPlayer {

    // region Providers

    public final l_2 vibrator$delegate;

    public final l_2 capabilities$delegate;

    /**
     * Result of VibratorProvider kind 2; play needs it before taking the predefined spec in the
     * last fallback branch.
     */
    public final l_2 predefinedSupported$delegate;

    public final Context context;

    public final HapticPrefs store;

    public HapticPlayer(Context context) {
        i_2.e("context", context);
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        i_2.d("appContext", applicationContext);
        this.store = new HapticPrefs(applicationContext);
        // The vibrator delegate is set first because kinds 1 and 2 read it back through the
        // player.
        this.vibrator$delegate = a_2.t(new VibratorProvider(this, 0));
        this.capabilities$delegate = a_2.t(new VibratorProvider(this, 1));
        this.predefinedSupported$delegate = a_2.t(new VibratorProvider(this, 2));
    }

    /**
     * A null preset id is logged as "-", which the disabled path relies on.
     */
    public final void logEvent(HapticEvent slot, String channel, String presetId) {
        Context appContext = this.context;
        i_2.d("appContext", appContext);
        AccessibilityLog.logEvent(E.d0(new h_2("slot", slot.key), new h_2("preset", presetId == null ? "-" : presetId), new h_2("channel", channel)), "overlay_haptic_play", appContext);
    }

    /**
     * Returns disabled, missing_preset, off, view_constant, unavailable, primitives, predefined or
     * waveform; view may be null and is only used when no spec is chosen.
     */
    public final String play(HapticEvent slot, View view) {
        String valueOf;
        if (!this.store.prefs.getBoolean("haptics_enabled", true)) {
            logEvent(slot, "disabled", null);
            return "disabled";
        }
        // A stored id only counts when it still names a known preset; otherwise the slot's default is used.
        HapticPreset storedPreset = HapticPresets.findPreset(this.store.prefs.getString("preset_" + slot.key, null));
        String presetIdFor;
        // A stored "off" names a real preset, so it silences the slot instead of falling back to
        // the default.
        if (storedPreset == null || (presetIdFor = storedPreset.presetId) == null) {
            presetIdFor = (String) E.Z(slot, (Map) HapticPresets.SLOT_PRESETS);
        }
        HapticPreset findPreset = HapticPresets.findPreset(presetIdFor);
        if (findPreset == null) {
            logEvent(slot, "missing_preset", presetIdFor);
            return "missing_preset";
        }
        HapticCapabilities hapticCapabilities = (HapticCapabilities) this.capabilities$delegate.getValue();
        boolean booleanValue = ((Boolean) this.predefinedSupported$delegate.getValue()).booleanValue();
        i_2.e("capabilities", hapticCapabilities);
        HapticSpec hapticSpec = NoSpec.INSTANCE;
        // Without a vibrator, or when all three specs are NoSpec, hapticSpec stays NoSpec.
        // Example: drag_grab has no primitives and sets forcePredefined, so on API 29 or later it
        // plays Tick, while on API 28 it falls to its 45 ms waveform.
        if (hapticCapabilities.hasVibrator && (!((findPreset.primitives instanceof NoSpec) && (findPreset.predefined instanceof NoSpec) && (findPreset.waveform instanceof NoSpec)))) {
            if (hapticCapabilities.predefinedAvailable && findPreset.forcePredefined && !(findPreset.predefined instanceof NoSpec)) {
                hapticSpec = findPreset.predefined;
            } else if (hapticCapabilities.primitivesSupported && !(findPreset.primitives instanceof NoSpec)) {
                hapticSpec = findPreset.primitives;
            } else if (!hapticCapabilities.predefinedAvailable || !booleanValue || (findPreset.predefined instanceof NoSpec)) {
                hapticSpec = findPreset.waveform;
            } else {
                hapticSpec = findPreset.predefined;
            }
        }
        // The off preset reports "off" with no feedback; other presets report whether the view
        // accepted its haptic feedback.
        if (hapticSpec instanceof NoSpec) {
            if (i_2.a(findPreset.presetId, "off")) {
                valueOf = "off";
            } else {
                valueOf = view != null && view.performHapticFeedback(1) ? "view_constant" : "unavailable";
            }
        } else if (hapticSpec instanceof PrimitivesSpec) {
            PrimitivesSpec primitivesSpec = (PrimitivesSpec) hapticSpec;
            VibrationEffect.Composition startComposition = VibrationEffect.startComposition();
            i_2.d("startComposition(...)", startComposition);
            // Ordinals map to the Composition constants of the same names (Click 1, Tick 7,
            // LowTick 8, Thud 2), the ids VibratorProvider checks for primitivesSupported.
            for (PrimitiveStep step : (List<PrimitiveStep>) primitivesSpec.steps) {
                int ordinal = step.primitive.ordinal();
                int primitiveId;
                if (ordinal == 0) {
                    primitiveId = 1;
                } else if (ordinal == 1) {
                    primitiveId = 7;
                } else if (ordinal == 2) {
                    primitiveId = 8;
                } else if (ordinal == 3) {
                    primitiveId = 2;
                } else {
                    throw new d_2(0);
                }
                // Delays pass through per step, so double_pulse's second click starts 80 ms after
                // the first.
                SystemApi.addPrimitiveEffect(startComposition, primitiveId, step.scale, step.delayMs);
            }
            VibrationEffect compose = startComposition.compose();
            i_2.d("compose(...)", compose);
            vibrate(compose);
            valueOf = "primitives";
        } else if (hapticSpec instanceof PredefinedSpec) {
            // Ordinals map to the VibrationEffect constants of the same names: Click 0, Tick 2,
            // HeavyClick 5, DoubleClick 1.
            int ordinal2 = ((PredefinedSpec) hapticSpec).effect.ordinal();
            int effectId;
            if (ordinal2 == 0) {
                effectId = 0;
            } else if (ordinal2 == 1) {
                effectId = 2;
            } else if (ordinal2 == 2) {
                effectId = 5;
            } else if (ordinal2 == 3) {
                effectId = 1;
            } else {
                throw new d_2(0);
            }
            VibrationEffect createPredefined = VibrationEffect.createPredefined(effectId);
            i_2.d("createPredefined(...)", createPredefined);
            vibrate(createPredefined);
            valueOf = "predefined";
        } else if (hapticSpec instanceof WaveformSpec) {
            WaveformSpec waveformSpec = (WaveformSpec) hapticSpec;
            // Repeat index -1 plays the pattern once; light_tick waits 0 ms at amplitude 0, then
            // vibrates 12 ms at 120.
            VibrationEffect createWaveform = VibrationEffect.createWaveform(p_2.P0(waveformSpec.timingsMs), p_2.N0(waveformSpec.amplitudes), -1);
            i_2.d("createWaveform(...)", createWaveform);
            vibrate(createWaveform);
            valueOf = "waveform";
        } else {
            throw new d_2(0);
        }
        logEvent(slot, valueOf, presetIdFor);
        return valueOf;
    }

    /**
     * Does nothing without a vibrator handle; a throwable from the platform call is caught, so
     * play still logs and returns its channel.
     */
    public final void vibrate(VibrationEffect vibrationEffect) {
        Vibrator vibrator = (Vibrator) this.vibrator$delegate.getValue();
        if (vibrator != null) {
            try {
                // API 33 and later pass vibration attributes from SkillPolicy with the effect;
                // older levels use the effect-only overload.
                if (Build.VERSION.SDK_INT >= 33) {
                    vibrator.vibrate(vibrationEffect, SkillPolicy.scopedVibrationAttributes());
                } else {
                    vibrator.vibrate(vibrationEffect);
                }
            } catch (Throwable th) {
                q_2.n(th);
            }
        }
    }

    // endregion
}
