/*
 * Builds, once when the class is first initialized, tables that turn enum ordinals into small case
 * numbers for switches. Each table is sized by its enum's values().length; an assigned entry holds
 * a case number counted from 1, and any entry left unassigned stays 0. Calling values() on every
 * enum also initializes those enum classes inside this block.
 */
package app.ui;

import app.common.Tone;
import app.data.Format;
import app.domain.Command;
import app.memory.Scope;
import app.memory.Sort;
import app.model.Section;
import app.model.Tier;
import app.shared.Grade;
import app.state.Side;
import app.state.Step;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$ui$Mode;
    public static final int[] $SwitchMap$app$model$Tier;

    // Ordinal tables for enum switches; only two of them are kept, the rest are built and discarded.
    static {
        // Mode ordinal 0 maps to case 1 and ordinal 1 to case 2; any further Mode constants read
        // as 0.
        int[] modeMap = new int[Mode.values().length];
        // Each catch handles only NoSuchFieldError; an index at or past the table length throws
        // ArrayIndexOutOfBoundsException, which is not caught and fails class initialization, so
        // every index must stay below its enum's constant count.
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Kind ordinals 0 to 2 map to cases 1 to 3.
        int[] kindMap = new int[Kind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Section fills thirteen entries, ordinals 0 to 12 mapped straight to cases 1 to 13, so
        // Section needs at least thirteen constants for this block to finish.
        int[] sectionMap = new int[Section.values().length];
        try {
            sectionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        // Phase is mapped out of order: ordinal 7 is case 1, then ordinals 3, 4, 5, 6 and 9 are
        // cases 2 to 6; ordinals 0, 1, 2 and 8 stay 0, and the table needs at least ten slots.
        int[] phaseMap = new int[Phase.values().length];
        try {
            phaseMap[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[9] = 6;
        } catch (NoSuchFieldError e) {}
        // Style ordinals 2 and 3 come first as cases 1 and 2, then ordinals 0 and 1 as cases 3 and
        // 4.
        int[] styleMap = new int[Style.values().length];
        try {
            styleMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        // Variant ordinals 0 to 5 map to cases 1 to 6.
        int[] variantMap = new int[Variant.values().length];
        try {
            variantMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // The field named for Mode holds modeMap.
        $SwitchMap$app$ui$Mode = modeMap;
        // tierMap, built from Tier, is filled but not stored in any field.
        int[] tierMap = new int[Tier.values().length];
        try {
            tierMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tierMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tierMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Category ordinals 0 to 9 map to cases 1 to 10.
        int[] categoryMap = new int[Category.values().length];
        try {
            categoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        // Step begins at ordinal 3: ordinals 3, 4 and 5 are cases 1 to 3 and ordinal 2 is case 4,
        // so ordinals 0 and 1 stay 0.
        int[] stepMap = new int[Step.values().length];
        try {
            stepMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stepMap[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stepMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        // Side and Format each map ordinals 0 and 1 to cases 1 and 2.
        int[] sideMap = new int[Side.values().length];
        try {
            sideMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sideMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] formatMap = new int[Format.values().length];
        try {
            formatMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Command ordinals 1 to 5 are cases 1 to 5, and ordinal 0 comes last as case 6.
        int[] commandMap = new int[Command.values().length];
        try {
            commandMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        // Scope ordinals 0 to 2 map to cases 1 to 3.
        int[] scopeMap = new int[Scope.values().length];
        try {
            scopeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scopeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scopeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The field named for Tier receives scopeMap, the table sized by Scope.values().length,
        // not tierMap, so a switch reading it gets Scope's ordinal layout.
        $SwitchMap$app$model$Tier = scopeMap;
        // Sort ordinals 0 to 2 map to cases 1 to 3.
        int[] sortMap = new int[Sort.values().length];
        try {
            sortMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Option swaps its first two: ordinal 1 is case 1, ordinal 0 is case 2, ordinal 2 is case
        // 3.
        int[] optionMap = new int[Option.values().length];
        try {
            optionMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Tone swaps its last two: ordinal 0 is case 1, ordinal 2 is case 2, ordinal 1 is case 3.
        int[] toneMap = new int[Tone.values().length];
        try {
            toneMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toneMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            toneMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        // Level ordinals 0 to 3 map to cases 1 to 4.
        int[] levelMap = new int[Level.values().length];
        try {
            levelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Stage ordinals 0 to 6 map to cases 1 to 7.
        int[] stageMap = new int[Stage.values().length];
        try {
            stageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        // Status ordinals 0 to 4 map to cases 1 to 5.
        int[] statusMap = new int[Status.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Preset ordinals 0 to 4 map to cases 1 to 5.
        int[] presetMap = new int[Preset.values().length];
        try {
            presetMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            presetMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            presetMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            presetMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            presetMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Choice ordinals 0 to 2 map to cases 1 to 3.
        int[] choiceMap = new int[Choice.values().length];
        try {
            choiceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            choiceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            choiceMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Scheme maps ordinals 0 and 1 to cases 1 and 2, and Grade maps ordinals 0 to 2 to cases 1
        // to 3.
        int[] schemeMap = new int[Scheme.values().length];
        try {
            schemeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            schemeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] gradeMap = new int[Grade.values().length];
        try {
            gradeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gradeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gradeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
