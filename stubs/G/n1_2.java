// Stand-in for androidx.compose.material3.OutlinedTextFieldKt: records a click that re-sends the value, the field (ScreenRecord.type enters text), the label and the current value.
package G;

import kotlin.jvm.functions.Function1;
import standin.Content;
import standin.ScreenRecord;

public class n1_2 {

    /** OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, singleLine, maxLines, minLines, visualTransformation, colors). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText,
            boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object colors,
            Object composer, int changed, int changed1, int defaults) {
        if (onValueChange instanceof Function1) {
            Function1 change = (Function1) onValueChange;
            ScreenRecord.click((kotlin.jvm.functions.Function0<Object>) () -> change.invoke(value));
            ScreenRecord.field(change);
        }
        Content.run(label, composer);
        if (value != null && value.toString().length() > 0) {
            ScreenRecord.text(value.toString());
        } else {
            Content.run(placeholder, composer);
        }
    }
}
