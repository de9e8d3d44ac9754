package settings;

/** One on/off option shown as a switch row: its title, its description and whether it is on. */
public final class ToggleOption {
    public final String title;
    public final String description;
    public final boolean enabled;

    public ToggleOption(String title, String description, boolean enabled) {
        this.title = title;
        this.description = description;
        this.enabled = enabled;
    }
}
