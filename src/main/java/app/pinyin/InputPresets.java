/*
 * Builds five-element preset lists in the static initializer; only the size list is kept, in
 * sizeMms, and the other lists are built and then discarded.
 */
package app.pinyin;

import B2.q_2;

import java.util.List;

public abstract class InputPresets {
    public static final List sizeMms;

    static {
        q_2.H("更淡", "偏淡", "适中", "清晰", "最清晰");
        q_2.H(Float.valueOf(0.2f), Float.valueOf(0.4f), Float.valueOf(0.6f), Float.valueOf(0.8f), Float.valueOf(1.0f));
        q_2.H("小", "较小", "适中", "较大", "大");
        sizeMms = q_2.H(56, 60, 64, 68, 72);
        q_2.H(244, 248, 252, 256, 260);
    }
}
