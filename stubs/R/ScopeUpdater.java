// Stand-in for a Compose runtime collection (the empty scatter-set value SubscriptionSupport keeps; guess): ctor(size, metadata, elements).
package R;

public final class ScopeUpdater {
    public final int size;
    public final long[] metadata;
    public final Object[] elements;

    public ScopeUpdater(int size, long[] metadata, Object[] elements) {
        this.size = size;
        this.metadata = metadata;
        this.elements = elements;
    }
}
