// Stand-in for an unknown outside interface (made-up name): picks one of the given updates by elapsed time.
package app.timing;

public interface TimeChooser {
    PendingUpdate select(long elapsedMicroseconds, PendingUpdate aggressive, PendingUpdate relaxed, PendingUpdate chosenResponse);

    PendingUpdate selectFallback(long elapsedMicroseconds, PendingUpdate aggressive, PendingUpdate relaxed, PendingUpdate chosenResponse);

    int getKind();

    int getThresholdSeconds();
}
