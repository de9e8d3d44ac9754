/*
 * Pairs each line that begins with ">" with the next line that does not, and measures the uptime
 * between them. Android's Looper message logging writes such ">" lines before a dispatch and "<"
 * lines after it.
 */
package app.pinyin;

import android.os.SystemClock;
import android.util.Log;
import android.util.Printer;
import app.regex.StringSearch;
import app.regex.StringUtils;
import app.runtime.ListenerSlot;
import app.runtime.TimestampSlot;
import O2.i_2;

// Logs main looper messages that took 48 ms or longer.
public final class StallPrinter implements Printer {
    public final TimestampSlot timestamp;
    public final ListenerSlot message;

    public StallPrinter(TimestampSlot timestamp, ListenerSlot message) {
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public final void println(String text) {
        i_2.b(text);
        if (StringSearch.startsWith(text, ">", false)) {
            this.timestamp.a = SystemClock.uptimeMillis();
            this.message.a = text;
        } else if (this.timestamp.a != 0) {
            long elapsed = SystemClock.uptimeMillis() - this.timestamp.a;
            // A start at 1000 ms and an end at 1060 ms logs 60ms; an end at 1040 logs nothing.
            if (elapsed >= 48) {
                Log.println(4, "SdsTypingPerf", "mainstall " + elapsed + "ms " + StringUtils.truncate(160, (String) this.message.a));
            }
            // Zero marks that no start is pending, so a second end line without a new start is
            // ignored.
            this.timestamp.a = 0L;
        }
    }
}
