package app.ui;

import app.assistant2.SkillEntry;
import app.assistant2.SkillPolicy;
import app.assistant3.BuiltInSkill;
import app.memory.UserCustomVoiceAssistantSkill;

import java.util.Locale;

/**
 * The skill-list lambdas of the assistant's system prompt (BandModeClickLambda kind 8), by kind:
 * 12 keeps built-in skills the chat may read (not hidden, as SkillPolicy), 13 lists a built-in
 * skill, 14 keeps custom skills with a name, 15 marks a custom skill named like a built-in one
 * (SkillPolicy.isReserved; dropped), 16 lists a custom skill, 17 is the de-duplication key (the
 * name, case-insensitive).
 */
public final class SkillFilterLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SkillFilterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 12:
                return !((BuiltInSkill) obj).hidden;
            case 13: {
                BuiltInSkill skill = (BuiltInSkill) obj;
                return new SkillEntry(skill.name, skill.description);
            }
            case 14:
                return !((UserCustomVoiceAssistantSkill) obj).name.trim().isEmpty();
            case 15:
                return SkillPolicy.INSTANCE.isReserved(((UserCustomVoiceAssistantSkill) obj).name);
            case 16: {
                UserCustomVoiceAssistantSkill skill = (UserCustomVoiceAssistantSkill) obj;
                return new SkillEntry(skill.name.trim(), skill.description);
            }
            default:
                return ((SkillEntry) obj).name.toLowerCase(Locale.ROOT);
        }
    }
}
