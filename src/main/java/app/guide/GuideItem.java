package app.guide;

/**
 * One row of the setup card (SetupStepsContent): its step, title and description, whether it is
 * done and whether it is the step to do now.
 */
public final class GuideItem {
    public final GuideItemKind step;
    public final String title;
    public final String description;
    public final boolean done;
    public final boolean current;

    public GuideItem(GuideItemKind step, String title, String description, boolean done, boolean current) {
        this.step = step;
        this.title = title;
        this.description = description;
        this.done = done;
        this.current = current;
    }
}
