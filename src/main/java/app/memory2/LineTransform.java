package app.memory2;

/** Line transform of MemoryApplier.trimContent; kind 4 trims the end of each line. */
public final class LineTransform implements N2.c_2 {
    public final int kind;

    public LineTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object line) {
        return kotlin.text.StringsKt.trimEnd((CharSequence) line).toString();
    }
}
