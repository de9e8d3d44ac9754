/*
 * Adapts a BoundaryProvider to Android's SegmentFinder by forwarding each of the four boundary
 * queries with the same offset and returning the provider's answer unchanged. The provider must
 * therefore follow SegmentFinder's contract, including returning SegmentFinder.DONE when no
 * boundary exists.
 */
package app.text.segment;

import android.text.SegmentFinder;

public final class BoundaryFinder extends SegmentFinder {
    public final BoundaryProvider provider;

    public BoundaryFinder(BoundaryProvider provider) {
        this.provider = provider;
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return provider.nextStartBoundary(offset);
    }

    @Override
    public final int nextEndBoundary(int offset) {
        return provider.nextEndBoundary(offset);
    }

    @Override
    public final int previousStartBoundary(int offset) {
        return provider.previousStartBoundary(offset);
    }

    @Override
    public final int previousEndBoundary(int offset) {
        return provider.previousEndBoundary(offset);
    }
}
