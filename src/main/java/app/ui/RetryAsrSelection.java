/*
 * Value object for a chosen retry speech-recognition setup: a provider id, an AsrProvider backend
 * and an AsrConfig. It supplies equality, hashing and a readable string form.
 */
package app.ui;

import app.asr.AsrProvider;
import app.config.AsrConfig;
import kotlin.jvm.internal.Intrinsics;

public final class RetryAsrSelection {
    public final String providerId;
    public final AsrProvider backend;
    public final AsrConfig config;

    public RetryAsrSelection(String str, AsrProvider asrProvider, AsrConfig config) {
        this.providerId = str;
        this.backend = asrProvider;
        this.config = config;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryAsrSelection)) {
            return false;
        }
        RetryAsrSelection retryAsrSelection = (RetryAsrSelection) obj;
        String str = retryAsrSelection.providerId;
        if (!Intrinsics.areEqual(this.providerId, str)) {
            return false;
        }
        // The backend is compared by reference. providerId and config use Intrinsics.areEqual,
        // which calls equals and also treats two nulls as equal.
        if (this.backend != retryAsrSelection.backend) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, retryAsrSelection.config)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines each field's hashCode as ((providerId * 31) + backend) * 31 + config. A null
        // field throws here.
        return this.config.hashCode() + ((this.backend.hashCode() + (this.providerId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SelectedRetryAsrConfig(providerId=" + this.providerId + ", backend=" + this.backend + ", config=" + this.config + ")";
    }
}
