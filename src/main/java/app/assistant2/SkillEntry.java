package app.assistant2;

/** One skill as the assistant's system prompt lists it in <available_skills> (BandModeClickLambda kind 8). */
public final class SkillEntry {
    public final String name;
    public final String description;
    /** The read_file address of the skill's SKILL.md. */
    public final String location;

    public SkillEntry(String name, String description) {
        this.name = name;
        this.description = description;
        this.location = "skills://voice_assistant/" + name + "/SKILL.md";
    }
}
