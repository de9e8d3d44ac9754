// Stands in for kotlin.collections.MapsKt (readable alias of app.collections.MapUtils: mapOf, plus).
package collections;

public class BottomSheetPrompt extends app.collections.MapUtils {
}
