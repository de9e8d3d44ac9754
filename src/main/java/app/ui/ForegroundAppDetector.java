package app.ui;

/** The app the ball serves as the service last learned it: its package, where that came from, and how old it is. */
public final class ForegroundAppDetector {
    public final String packageName;
    public final String source;
    public final long ageMs;

    public ForegroundAppDetector(String packageName, String source, long ageMs) {
        this.packageName = packageName;
        this.source = source;
        this.ageMs = ageMs;
    }
}
