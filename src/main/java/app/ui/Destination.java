/*
 * Twelve destinations, from Home through Other, carrying no data.
 */
package app.ui;

public enum Destination {
    Home,
    MemoryList,
    SkillList,
    AddMemory,
    AddSkill,
    EditMemory,
    EditSkill,
    SupportAgent,
    Assistant,
    Models,
    Mine,
    Other
}
