/*
 * Table indexed by ProviderKind ordinal in which only AzureOpenAi maps to 1 and every other kind
 * stays 0.
 */
package app.assistant3;

public abstract class ProviderOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProviderKind.values().length];
        try {
            mapping[ProviderKind.AzureOpenAi.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
