/*
 * Builds, in a static initializer, int tables keyed by enum ordinal that map constants to small
 * case numbers; only the SwitchTarget table is published.
 */
package app.ui;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$B1$Xb;

    static {
        // Each table is sized by its enum's value count, so every ordinal has a slot, and unset
        // slots stay 0.
        int[] subjectMap = new int[SwitchSubject.values().length];
        try {
            subjectMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            subjectMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            subjectMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        int[] categoryMap = new int[SwitchCategory.values().length];
        try {
            categoryMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        // SwitchTarget ordinal 1 maps to 1, ordinal 4 to 2 and ordinal 3 to 3; ordinals 0 and 2
        // keep 0.
        int[] targetMap = new int[SwitchTarget.values().length];
        try {
            targetMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            targetMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            targetMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$B1$Xb = targetMap;
    }
}
