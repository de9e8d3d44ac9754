/*
 * Three organize levels, each with a lowercase label; Light is the default.
 */
package app.memory;

public enum OrganizeLevel {
    Raw("raw"),
    Light("light"),
    Strong("strong");

    public static final SyncHelper factory = new SyncHelper();
    /**
     * Same level the no-argument VoiceInputSkillSettings constructor uses.
     */
    public static final OrganizeLevel DEFAULT = Light;
    public final String label;

    OrganizeLevel(String label) {
        this.label = label;
    }
}
