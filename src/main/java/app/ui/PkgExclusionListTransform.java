package app.ui;

/**
 * The draw block of DialogComponents.ScrollableList's canvas (kind 2, the only one in the first
 * commit). Drawing does nothing here.
 */
public final class PkgExclusionListTransform implements N2.Function1 {
    public final int kind;

    public PkgExclusionListTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return A2.o_2.a;
    }
}
