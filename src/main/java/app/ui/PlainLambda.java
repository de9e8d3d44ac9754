package app.ui;

/**
 * The three lambdas ComposeLambdas wraps as first, third and fourth (third is the trailing part of
 * ScreenContent3's kind 9 option row). Their bodies are in no file of the first commit, so they draw
 * nothing.
 */
public final class PlainLambda implements N2.e_2 {
    public static final PlainLambda instanceB = new PlainLambda(1);
    public static final PlainLambda instanceC = new PlainLambda(2);
    public static final PlainLambda instanceD = new PlainLambda(3);

    public final int kind;

    public PlainLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        return A2.o_2.a;
    }
}
