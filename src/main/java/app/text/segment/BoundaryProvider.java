/*
 * Four boundary lookups from an offset, which BoundaryFinder forwards unchanged.
 */
package app.text.segment;

public interface BoundaryProvider {
    int nextEndBoundary(int position);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int previousStartBoundary(int offset);
}
