// Stands in for kotlin.text.StringsKt__StringNumberConversionsJVMKt (obfuscated name; Z = the float check of toFloatOrNull).
package W2;

public class n_2 {
    public static boolean Z(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text) != null;
    }
}
