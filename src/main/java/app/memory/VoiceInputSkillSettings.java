/*
 * Immutable set of voice input options: three on/off switches and an OrganizeLevel. The
 * no-argument constructor turns every switch on and picks Light. copy$default derives a changed
 * copy field by field from a bit mask. equals, hashCode and toString cover all four fields.
 */
package app.memory;

import O2.i_2;
import compose.ComposeNodeHelper;

public final class VoiceInputSkillSettings {
    public final boolean autoStructure;
    public final boolean fillerFilter;
    public final boolean removeTrailingPeriod;
    /**
     * Not checked by the main constructor; copy$default passes it to i_2.e before building.
     */
    public final OrganizeLevel organizeLevel;

    public VoiceInputSkillSettings(boolean autoStructure, boolean fillerFilter, boolean removeTrailingPeriod, OrganizeLevel organizeLevel) {
        this.autoStructure = autoStructure;
        this.fillerFilter = fillerFilter;
        this.removeTrailingPeriod = removeTrailingPeriod;
        this.organizeLevel = organizeLevel;
    }

    /**
     * Defaults: autoStructure, fillerFilter and removeTrailingPeriod are true and organizeLevel is
     * Light, the same level as OrganizeLevel.DEFAULT.
     */
    public VoiceInputSkillSettings() {
        this(true, true, true, OrganizeLevel.Light);
    }

    /**
     * A set bit keeps the source's value and a clear bit takes the argument: 1 autoStructure, 2
     * fillerFilter, 4 removeTrailingPeriod, 8 organizeLevel. For example, mask 14 (2+4+8) copies
     * everything except autoStructure, which comes from the argument.
     */
    public static VoiceInputSkillSettings copy$default(VoiceInputSkillSettings voiceInputSkillSettings, boolean autoStructure, boolean fillerFilter, boolean removeTrailingPeriod, OrganizeLevel organizeLevel, int mask) {
        if ((mask & 1) != 0) {
            autoStructure = voiceInputSkillSettings.autoStructure;
        }
        if ((mask & 2) != 0) {
            fillerFilter = voiceInputSkillSettings.fillerFilter;
        }
        if ((mask & 4) != 0) {
            removeTrailingPeriod = voiceInputSkillSettings.removeTrailingPeriod;
        }
        if ((mask & 8) != 0) {
            organizeLevel = voiceInputSkillSettings.organizeLevel;
        }
        voiceInputSkillSettings.getClass();
        i_2.e("organizeLevel", organizeLevel);
        return new VoiceInputSkillSettings(autoStructure, fillerFilter, removeTrailingPeriod, organizeLevel);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceInputSkillSettings)) {
            return false;
        }
        VoiceInputSkillSettings voiceInputSkillSettings = (VoiceInputSkillSettings) obj;
        if (this.autoStructure != voiceInputSkillSettings.autoStructure || this.fillerFilter != voiceInputSkillSettings.fillerFilter || this.removeTrailingPeriod != voiceInputSkillSettings.removeTrailingPeriod || this.organizeLevel != voiceInputSkillSettings.organizeLevel) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. The three booleans are chained
        // with 31 through ComposeNodeHelper.mixBoolean, and organizeLevel's hash is added.
        return this.organizeLevel.hashCode() + ComposeNodeHelper.mixBoolean(ComposeNodeHelper.mixBoolean(Boolean.hashCode(this.autoStructure) * 31, 31, this.fillerFilter), 31, this.removeTrailingPeriod);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "VoiceInputSkillSettings(autoStructure=" + this.autoStructure + ", fillerFilter=" + this.fillerFilter + ", removeTrailingPeriod=" + this.removeTrailingPeriod + ", organizeLevel=" + this.organizeLevel + ")";
    }
}
