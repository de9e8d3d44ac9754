// Stands in for okhttp3.MediaType (a made-up readable name; pattern = the type/subtype pattern, as h3.q_2.c).
package http;

import java.util.regex.Pattern;

public class Logger extends h3.q_2 {
    public static final Pattern pattern = c;
}
