/*
 * Maps FunctionEntryField ordinals to switch case numbers: ordinal 0 maps to case 1, and every
 * other ordinal stays 0.
 */
package app.ui;

public abstract class FunctionEntryFieldSwitchMap {

    public static final int[] $SwitchMap$app$ui$FunctionEntryField;

    static {
        int[] iArr = new int[FunctionEntryField.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$ui$FunctionEntryField = iArr;
    }
}
