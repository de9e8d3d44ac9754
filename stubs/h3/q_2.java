// Stands in for okhttp3.MediaType (obfuscated name; c = the type/subtype pattern of its companion).
package h3;

import java.util.regex.Pattern;

public class q_2 {
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
}
