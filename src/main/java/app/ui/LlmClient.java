package app.ui;

public final class LlmClient implements N2.Function2 {
    public final float size;
    public final N2.Function3 content;
    public final int changedFlags;

    public LlmClient(float size, N2.Function3 content, int changedFlags) {
        this.size = size;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // N2.Function2
    public final Object invoke(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        // This re-invokes renderContent with the captured size and content. Bit 0 is always set in
        // the flags before they pass through J.d_2.Y.
        AsrSession.renderContent(size, content, composer, J.d_2.Y(changedFlags | 1));
        return A2.Unit.INSTANCE;
    }
}
