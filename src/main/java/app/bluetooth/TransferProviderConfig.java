/*
 * Holds a provider's settings map together with a connected flag; equality and hashing use both
 * fields.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class TransferProviderConfig {

    public final Map values;

    public final boolean connected;

    /**
     * values is not null-checked here, yet hashCode calls values.hashCode(), so a null map makes
     * hashing throw.
     */
    public TransferProviderConfig(Map values, boolean connected) {
        this.values = values;
        this.connected = connected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferProviderConfig)) {
            return false;
        }
        TransferProviderConfig transferProviderConfig = (TransferProviderConfig) obj;
        return Intrinsics.areEqual(this.values, transferProviderConfig.values) && this.connected == transferProviderConfig.connected;
    }

    @Override
    public final int hashCode() {
        // The values hash times 31 plus the Boolean hash of connected, so two configs that differ
        // only in connected still hash differently.
        return Boolean.hashCode(this.connected) + (this.values.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransferProviderConfig(values=" + this.values + ", connected=" + this.connected + ")";
    }
}
