/*
 * Immutable value holding four maps of model settings, the selections plus ASR providers, text
 * providers and custom text models, compared, hashed and printed by all four.
 */
package app.bluetooth;

import O2.i_2;

import java.util.Map;

public final class TransferModelConfigState {
    public final Map selections;
    public final Map asrProviders;
    public final Map textProviders;
    public final Map customTextModels;

    public TransferModelConfigState(final Map selections, final Map asrProviders, final Map textProviders, final Map customTextModels) {
        this.selections = selections;
        this.asrProviders = asrProviders;
        this.textProviders = textProviders;
        this.customTextModels = customTextModels;
    }

    /**
     * Compares selections first, then asrProviders, textProviders and customTextModels, each via
     * i_2.a, stopping at the first mismatch.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransferModelConfigState)) {
            return false;
        } else {
            final TransferModelConfigState state = (TransferModelConfigState)other;
            if (!i_2.a(this.selections, state.selections)) {
                return false;
            } else if (!i_2.a(this.asrProviders, state.asrProviders)) {
                return false;
            } else if (!i_2.a(this.textProviders, state.textProviders)) {
                return false;
            } else {
                return i_2.a(this.customTextModels, state.customTextModels);
            }
        }
    }

    /**
     * Polynomial hash over the four maps in declaration order; e.g. map hashes 1, 2, 3, 4 give
     * ((1*31+2)*31+3)*31+4 = 31810. Each map is dereferenced, so none may be null when hashing.
     */
    @Override
    public final int hashCode() {
        return (((this.selections.hashCode() * 31 + this.asrProviders.hashCode()) * 31 + this.textProviders.hashCode()) * 31) + this.customTextModels.hashCode();
    }

    @Override
    public final String toString() {
        return "TransferModelConfigState(selections=" + this.selections + ", asrProviders=" + this.asrProviders + ", textProviders=" + this.textProviders + ", customTextModels=" + this.customTextModels + ")";
    }
}
