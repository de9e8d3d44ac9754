package app.ui;

import app.memory.MemoryKind;

/**
 * The switch table of the memory list rows (SettingsStatusItem): PersonalMemory -> 1,
 * UserDictionary -> 2, VoiceAssistantSkills -> 3. EnumSwitchMap builds the same table (its kindMap)
 * among tables of enums the first commit lacks, so it stays out of the build and this one is read.
 */
public abstract class MemoryKindSwitchMap {
    public static final int[] memoryKindMapping;

    static {
        int[] mapping = new int[MemoryKind.values().length];
        try {
            mapping[MemoryKind.PersonalMemory.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MemoryKind.UserDictionary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MemoryKind.VoiceAssistantSkills.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        memoryKindMapping = mapping;
    }
}
