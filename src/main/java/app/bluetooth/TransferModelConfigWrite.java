/*
 * Value holding four LinkedHashMaps of model settings, ASR providers, text providers, custom text
 * models and selections in that field order, with equality, hash and text output over all four.
 */
package app.bluetooth;

import java.util.LinkedHashMap;

public final class TransferModelConfigWrite {
    public final LinkedHashMap asrProviders;
    public final LinkedHashMap textProviders;
    public final LinkedHashMap customTextModels;
    public final LinkedHashMap selections;

    public TransferModelConfigWrite(final LinkedHashMap asrProviders, final LinkedHashMap textProviders, final LinkedHashMap customTextModels, final LinkedHashMap selections) {
        this.asrProviders = asrProviders;
        this.textProviders = textProviders;
        this.customTextModels = customTextModels;
        this.selections = selections;
    }

    /**
     * Uses the maps' own equals, which compares entries and ignores insertion order, so two writes
     * whose maps hold the same pairs in a different order are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransferModelConfigWrite) {
                TransferModelConfigWrite write = (TransferModelConfigWrite)other;
                if (this.asrProviders.equals(write.asrProviders) && this.textProviders.equals(write.textProviders) && this.customTextModels.equals(write.customTextModels) && this.selections.equals(write.selections)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Same 31-based polynomial as the config state but starting from asrProviders, so a state and
     * a write over the same maps generally hash differently.
     */
    @Override
    public final int hashCode() {
        return (((this.asrProviders.hashCode() * 31 + this.textProviders.hashCode()) * 31 + this.customTextModels.hashCode()) * 31) + this.selections.hashCode();
    }

    @Override
    public final String toString() {
        return "TransferModelConfigWrite(asrProviders=" + this.asrProviders + ", textProviders=" + this.textProviders + ", customTextModels=" + this.customTextModels + ", selections=" + this.selections + ")";
    }
}
