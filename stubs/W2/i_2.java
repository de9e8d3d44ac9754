// Stands in for kotlin.text.StringsKt__IndentKt (obfuscated name; X = trimIndent).
package W2;

public class i_2 {
    public static String X(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
