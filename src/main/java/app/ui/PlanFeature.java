package app.ui;

/** One feature row of a membership plan card; description may be null. */
public final class PlanFeature {
    public final String title;
    public final String description;
    public final boolean included;

    public PlanFeature(String title, String description, boolean included) {
        this.title = title;
        this.description = description;
        this.included = included;
    }
}
