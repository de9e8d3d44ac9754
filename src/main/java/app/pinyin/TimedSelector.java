/*
 * A TimeChooser whose select moves from its first candidate to its second once the elapsed time
 * reaches thresholdSeconds. selectFallback ignores time and returns chosenResponse.
 */
package app.pinyin;

import app.timing.PendingUpdate;
import app.timing.TimeChooser;

public final class TimedSelector implements TimeChooser {
    public int thresholdSeconds;

    // Returns the first value until the threshold has elapsed, the second one afterwards.
    @Override
    public PendingUpdate select(long elapsedMicroseconds, PendingUpdate aggressive, PendingUpdate relaxed, PendingUpdate chosenResponse) {
        // Long arithmetic avoids int overflow. With thresholdSeconds 5 the limit is 5,000,000 µs,
        // so 4,999,999 picks aggressive and 5,000,000 picks relaxed.
        if (elapsedMicroseconds < thresholdSeconds * 1000000L) {
            return aggressive;
        }
        return relaxed;
    }

    @Override
    public PendingUpdate selectFallback(long elapsedMicroseconds, PendingUpdate aggressive, PendingUpdate relaxed, PendingUpdate chosenResponse) {
        return chosenResponse;
    }

    @Override
    public int getKind() {
        return 0;
    }

    @Override
    public int getThresholdSeconds() {
        return thresholdSeconds;
    }
}
