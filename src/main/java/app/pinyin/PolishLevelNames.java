/*
 * Lists three organize levels in display order and gives each level a fixed Chinese label.
 */
package app.pinyin;

import app.memory.OrganizeLevel;

import java.util.List;

public abstract class PolishLevelNames {
    public static final List levels = B2.q_2.H(new OrganizeLevel[]{OrganizeLevel.Raw, OrganizeLevel.Light, OrganizeLevel.Strong});

    public static String labelOf(OrganizeLevel level) {
        O2.i_2.e("level", level);
        // Chooses the label by ordinal, so reordering the OrganizeLevel constants changes which
        // label each level gets. Any ordinal above 2 throws.
        switch(level.ordinal()) {
            case 0: {
                return "原话";
            }
            case 1: {
                return "轻度整理";
            }
            case 2: {
                return "深度整理";
            }
            default: {
                throw new A2.d_2(0);
            }
        }
    }
}
