/*
 * Lookup tables from enum ordinal to switch case number. SupportAgentIntent ordinals 0, 1, 3 and 2
 * map to cases 1 through 4, and IntentAction ordinals 0 to 3 map to cases 1 to 4 in order.
 */
package app.settings.health;

public abstract class SupportAgentSwitchMap {
    public static final int[] $SwitchMap$app$settings$health$SupportAgentIntent;

    // Maps enum ordinals to the case labels used by switch statements.
    static {
        // The array is sized to the enum, so ordinals without an entry stay 0, a value no case
        // number uses.
        int[] intentMap = new int[SupportAgentIntent.values().length];
        try {
            intentMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intentMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            intentMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            intentMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$health$SupportAgentIntent = intentMap;
        int[] taskTypeMap = new int[IntentAction.values().length];
        try {
            taskTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
