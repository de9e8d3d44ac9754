/*
 * Names the three built-in memory documents that the catalog tags by kind rather than by
 * ContextSource or custom document id.
 */
package app.memory;

public enum MemoryKind {
    PersonalMemory,
    UserDictionary,
    VoiceAssistantSkills;
}
