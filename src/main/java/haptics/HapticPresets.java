/*
 * Static catalogue of the eight built-in presets plus the default preset id for each slot, both
 * built once in the static initializer. findPreset scans the catalogue by id; HapticPlayer uses it
 * for stored and default ids alike and reads SLOT_PRESETS as a Map from slot to default id.
 */
package haptics;

import A2.h_2;

import B2.E;
import B2.q_2;

import O2.i_2;

import java.util.List;

public abstract class HapticPresets {
    /**
     * Kept in a fixed order; findPreset returns the first match, so a duplicate id would hide any
     * later entry.
     */
    public static final List PRESETS;
    /**
     * Each of the six HapticEvent constants is paired with an id present in PRESETS, so play
     * reaches missing_preset only if these pairs and the catalogue drift apart.
     */
    public static final Object SLOT_PRESETS;

    static {
        NoSpec off = NoSpec.INSTANCE;
        // Waveforms start with a 0 ms segment at amplitude 0, then alternate vibrate and pause
        // segments: double_pulse vibrates 20 ms at 170, pauses 70 ms, then vibrates 20 ms again.
        // drag_grab has no primitives spec, so it never takes the primitives channel.
        List presets = q_2.H(new HapticPreset[]{new HapticPreset("off", "关", "该动作不振动", off, off, off, false), new HapticPreset("light_tick", "轻点", "极轻的一下，适合高频动作", new PrimitivesSpec(q_2.G(new PrimitiveStep(Primitive.Tick, 0.5f, 0))), new PredefinedSpec(PredefinedEffect.Tick), new WaveformSpec(q_2.H(new Long[]{0L, 12L}), q_2.H(new Integer[]{0, 120})), false), new HapticPreset("crisp_click", "脆点", "清脆利落的按键感", new PrimitivesSpec(q_2.G(new PrimitiveStep(Primitive.Click, 0.7f, 0))), new PredefinedSpec(PredefinedEffect.Click), new WaveformSpec(q_2.H(new Long[]{0L, 18L}), q_2.H(new Integer[]{0, 180})), false), new HapticPreset("thud", "顿感", "沉一下的确认感", new PrimitivesSpec(q_2.G(new PrimitiveStep(Primitive.Thud, 0.9f, 0))), new PredefinedSpec(PredefinedEffect.HeavyClick), new WaveformSpec(q_2.H(new Long[]{0L, 28L}), q_2.H(new Integer[]{0, 255})), false), new HapticPreset("double_pulse", "双脉冲", "哒-哒两下，带提醒意味", new PrimitivesSpec(q_2.H(new PrimitiveStep[]{new PrimitiveStep(Primitive.Click, 0.6f, 0), new PrimitiveStep(Primitive.Click, 0.6f, 80)})), new PredefinedSpec(PredefinedEffect.DoubleClick), new WaveformSpec(q_2.H(new Long[]{0L, 20L, 70L, 20L}), q_2.H(new Integer[]{0, 170, 0, 170})), false), new HapticPreset("soft_buzz", "嗡振", "短促的一阵震动", new PrimitivesSpec(q_2.H(new PrimitiveStep[]{new PrimitiveStep(Primitive.LowTick, 0.8f, 0), new PrimitiveStep(Primitive.LowTick, 0.8f, 30), new PrimitiveStep(Primitive.LowTick, 0.8f, 30)})), new PredefinedSpec(PredefinedEffect.Click), new WaveformSpec(q_2.H(new Long[]{0L, 45L}), q_2.H(new Integer[]{0, 150})), false), new HapticPreset("drag_grab", "轻触短嗡", "系统 TICK 单段轻触感，作为悬浮球拖起的固定手感", off, new PredefinedSpec(PredefinedEffect.Tick), new WaveformSpec(q_2.H(new Long[]{0L, 45L}), q_2.H(new Integer[]{0, 130})), true), new HapticPreset("dock_thud", "停靠", "短促的落下顿感，适合拖动放下或吸边停靠", new PrimitivesSpec(q_2.G(new PrimitiveStep(Primitive.Thud, 0.65f, 0))), new PredefinedSpec(PredefinedEffect.HeavyClick), new WaveformSpec(q_2.H(new Long[]{0L, 45L}), q_2.H(new Integer[]{0, 210})), false)});
        PRESETS = presets;
        SLOT_PRESETS = E.d0(new h_2(HapticEvent.BallTap, "crisp_click"), new h_2(HapticEvent.Confirm, "thud"), new h_2(HapticEvent.Cancel, "double_pulse"), new h_2(HapticEvent.DragStart, "drag_grab"), new h_2(HapticEvent.DragEnd, "dock_thud"), new h_2(HapticEvent.LongPress, "soft_buzz"));
    }

    /**
     * Linear scan returning the first preset whose id matches, or null when none does.
     */
    public static HapticPreset findPreset(String id) {
        Object obj = null;
        for (Object obj2 : PRESETS) {
            if (i_2.a(((HapticPreset) obj2).presetId, id)) {
                obj = obj2;
                break;
            }
        }
        return (HapticPreset) obj;
    }
}
