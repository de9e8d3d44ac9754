package setup;

import java.util.List;

/** What the setup card shows: whether setup is ready, and its steps (app.guide.GuideItem). */
public final class SetupState {
    public final boolean ready;
    public final List steps;

    public SetupState(boolean ready, List steps) {
        this.ready = ready;
        this.steps = steps;
    }
}
