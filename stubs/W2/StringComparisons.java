// Stands in for kotlin.text.StringsKt (readable alias of W2.StringsKt).
package W2;

public class StringComparisons extends StringsKt {
}
