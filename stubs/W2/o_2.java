// Stands in for kotlin.text.StringsKt__StringsJVMKt (obfuscated name): hands on to the real StringsKt.
package W2;

import kotlin.text.StringsKt;

public class o_2 {
    public static boolean h0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean a0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String e0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean b0(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    public static Integer j0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean c0(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }
}
