// Stands in for okhttp3.internal.Util (readable alias): the header-parsing helpers and user agent callers use.
package app.net.http;

import java.io.Closeable;

public final class Durations {
    public static final String userAgent = "okhttp/" + okhttp3.OkHttp.VERSION;

    private Durations() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /** The index of the first delimiter in [startIndex, endIndex), or endIndex. */
    public static int delimiterOffset(String text, char delimiter, int startIndex, int endIndex) {
        for (int i = startIndex; i < endIndex; i++) {
            if (text.charAt(i) == delimiter) {
                return i;
            }
        }
        return endIndex;
    }

    /** delimiterOffset with defaults: bit 2 of mask gives endIndex = text.length(). */
    public static int delimiterOffsetDefault(String text, char delimiter, int startIndex, int endIndex, int mask) {
        return delimiterOffset(text, delimiter, startIndex, (mask & 4) != 0 ? text.length() : endIndex);
    }

    /** text[startIndex, endIndex) without leading and trailing ASCII whitespace. */
    public static String trimSubstring(String text, int startIndex, int endIndex) {
        int start = startIndex;
        while (start < endIndex && isAsciiWhitespace(text.charAt(start))) {
            start++;
        }
        int end = endIndex;
        while (end > start && isAsciiWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    private static boolean isAsciiWhitespace(char c) {
        return c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ';
    }
}
