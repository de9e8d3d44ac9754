// Stands in for kotlin.text.StringsKt (readable alias of W2.h_2 and W2.o_2, with readable member names).
package W2;

import java.util.List;

public class StringsKt extends h_2 {
    public static CharSequence trim(CharSequence text) {
        return V0(text);
    }

    public static boolean isBlank(CharSequence text) {
        return y0(text);
    }

    public static String dropLast(int count, String text) {
        return kotlin.text.StringsKt.dropLast(text, count);
    }

    public static String take(int count, String text) {
        return T0(count, text);
    }

    public static Character lastOrNull(CharSequence text) {
        return kotlin.text.StringsKt.lastOrNull(text);
    }

    public static char first(CharSequence text) {
        return kotlin.text.StringsKt.first(text);
    }

    public static char last(CharSequence text) {
        return kotlin.text.StringsKt.last(text);
    }

    public static String trimStart(String text, char... chars) {
        return kotlin.text.StringsKt.trimStart(text, chars);
    }

    public static boolean contains(CharSequence text, char c) {
        return l0(text, c);
    }

    public static List<String> split(CharSequence text, char... delimiters) {
        return L0(text, delimiters);
    }

    public static boolean equalsText(String first, String second) {
        return o_2.b0(first, second);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return o_2.h0(text, prefix, ignoreCase);
    }
}
