package app.theme;

/** Shape tokens of the app theme. */
public final class Dimens {
    private Dimens() {
    }

    /** The corner shape of the small cards inside a settings row. */
    public static final shapes.RoundedShape cardShape = app.shape.Dimens.rounded(12f);
}
