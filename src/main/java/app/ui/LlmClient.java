package app.ui;

public final class LlmClient implements N2.Function2 {
    public final float size;
    public final kotlin.jvm.functions.Function3 content;
    public final int changedFlags;

    public LlmClient(float size, kotlin.jvm.functions.Function3 content, int changedFlags) {
        this.size = size;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // N2.Function2
    public final Object invoke(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        // This re-invokes BorderedCard with the captured size and content. Bit 0 is always set in
        // the flags before they pass through J.d_2.Y.
        DialogComponents.BorderedCard(size, content, composer, J.d_2.Y(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
