package app.memory;

/**
 * Composables only their restart lambda names (ActionHandler3's default kind); their bodies are not
 * in the first commit and nothing creates that kind, so they compose nothing.
 */
public final class MemoryScreens {
    public static void SkillRow(UserCustomVoiceAssistantSkill skill, Boolean enabled, kotlin.jvm.functions.Function1 onToggle,
            app.runtime.Composer composer, int changed) {
    }
}
