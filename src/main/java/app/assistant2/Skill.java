/*
 * Edit anchor for a custom voice assistant skill: the requested identifier, an optional existing
 * skill and the skill's settings, with value equality over all three.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserSkillSettings;

public final class Skill implements EditAnchor {
    public final UserCustomVoiceAssistantSkill existing;
    public final String requestedIdentifier;
    public final UserSkillSettings settings;

    public Skill(String requestedIdentifier, UserCustomVoiceAssistantSkill existing, UserSkillSettings settings) {
        // Only requestedIdentifier is null-checked; existing may be null.
        Intrinsics.checkNotNullParameter(requestedIdentifier, "requestedIdentifier");
        this.requestedIdentifier = requestedIdentifier;
        this.existing = existing;
        this.settings = settings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Skill)) {
            return false;
        }
        Skill skill = (Skill) obj;
        return Intrinsics.areEqual(this.requestedIdentifier, skill.requestedIdentifier) && Intrinsics.areEqual(this.existing, skill.existing) && Intrinsics.areEqual(this.settings, skill.settings);
    }

    public final int hashCode() {
        // Hash is ((identifier hash * 31 + existing hash, or 0 when existing is null) * 31) +
        // settings hash. This follows the order in which equals compares the fields.
        int identifierHash = this.requestedIdentifier.hashCode() * 31;
        UserCustomVoiceAssistantSkill userCustomVoiceAssistantSkill = this.existing;
        return this.settings.hashCode() + ((identifierHash + (userCustomVoiceAssistantSkill == null ? 0 : userCustomVoiceAssistantSkill.hashCode())) * 31);
    }

    public final String toString() {
        return "Skill(requestedIdentifier=" + this.requestedIdentifier + ", existing=" + this.existing + ", settings=" + this.settings + ")";
    }
}
