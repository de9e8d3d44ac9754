// Stands in for kotlin.text.StringsKt__StringsKt (obfuscated merged name): hands on to the real StringsKt.
package W2;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public class h_2 {
    public static boolean y0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence V0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence X0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static CharSequence Z0(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    public static String a1(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }

    public static String W0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static String Y0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static char z0(CharSequence text) {
        return StringsKt.last(text);
    }

    public static Character B0(CharSequence text) {
        return StringsKt.lastOrNull(text);
    }

    public static Sequence<String> C0(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    public static List<String> D0(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static String E0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static boolean F0(CharSequence text, int offset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        if (otherOffset < 0 || offset < 0 || offset > text.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!kotlin.text.CharsKt.equals(text.charAt(offset + i), other.charAt(otherOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }

    public static String G0(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String I0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static CharSequence H0(CharSequence text, int start, int end) {
        return text.subSequence(start, end);
    }

    public static List<String> L0(CharSequence text, char... delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String O0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String Q0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String R0(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String S0(String text, String delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String S0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String T0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String U0(int count, String text) {
        return StringsKt.takeLast(text, count);
    }

    public static String m0(int count, String text) {
        return StringsKt.drop(text, count);
    }

    public static String n0(int count, String text) {
        return StringsKt.dropLast(text, count);
    }

    public static boolean k0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean l0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static int r0(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static Character s0(int index, CharSequence text) {
        return StringsKt.getOrNull(text, index);
    }

    /** indexOf(char) with Kotlin's default-argument mask (bit 1 startIndex). */
    public static int v0(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOf(String) with Kotlin's default-argument mask (bit 1 startIndex, bit 2 ignoreCase). */
    public static int w0(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static int x0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
