// Stand-in for androidx.compose.material3.SwitchKt/CheckboxKt: records a click that flips the value.
package G;

import kotlin.jvm.functions.Function1;

public class P_2 {

    /** Switch/Checkbox(checked, onCheckedChange, modifier, enabled, colors). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object composer, int changed, int defaults) {
        if (onCheckedChange instanceof Function1) {
            Function1 change = (Function1) onCheckedChange;
            standin.ScreenRecord.click((kotlin.jvm.functions.Function0<Object>) () -> change.invoke(!checked));
        }
    }
}
