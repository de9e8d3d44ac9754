/*
 * Lists the three provider categories: Asr, Text and Assistant.
 */
package provider;

public enum ProviderCategory {
    Asr, Text, Assistant;

    ProviderCategory() {
    }
}
