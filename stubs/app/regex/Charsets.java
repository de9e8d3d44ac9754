// Stands in for kotlin.text.Charsets (readable alias of W2.a_2).
package app.regex;

import java.nio.charset.Charset;

public class Charsets extends W2.a_2 {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset utf8 = kotlin.text.Charsets.UTF_8;
}
