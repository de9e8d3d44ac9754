package app.ui;

/**
 * Shared lambda class picked by id. Ids 0 and 1 are the slide offsets of
 * DictationComponents.animatedClickable (enter and exit); the first commit holds no body for them,
 * so both slide by the full height. Other ids (18, 21) belong to files not yet in the build.
 */
public final class LambdaDispatcher implements N2.c_2 {
    public final int id;

    public LambdaDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final Object i(Object value) {
        switch (this.id) {
            case 0:
            case 1:
                return Integer.valueOf(((Integer) value).intValue());
            case 21:
                // The frame callback DelayedCallback waits on: it only marks the next frame.
                return kotlin.Unit.INSTANCE;
            case 23:
                // The item key of the membership plan cards (LazyRowContent2).
                return ((MembershipPlanCardModel) value).title;
            default:
                throw new IllegalStateException("no body for lambda id " + this.id);
        }
    }
}
