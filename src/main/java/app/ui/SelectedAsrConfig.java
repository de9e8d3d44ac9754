/*
 * Immutable triple of a provider id, an AsrProvider backend and an AsrConfig, with value equality
 * over all three fields and a toString that prints them.
 */
package app.ui;

import app.asr.AsrProvider;
import app.config.AsrConfig;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedAsrConfig {
   public final String providerId;
   public final AsrProvider backend;
   public final AsrConfig config;

   public SelectedAsrConfig(String providerId, AsrProvider backend, AsrConfig config) {
      this.providerId = providerId;
      this.backend = backend;
      this.config = config;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectedAsrConfig)) {
         return false;
      } else {
         SelectedAsrConfig that = (SelectedAsrConfig)other;
         if (!Intrinsics.areEqual(this.providerId, that.providerId)) {
            return false;
         } else if (this.backend != that.backend) {
            return false;
         } else {
            return Intrinsics.areEqual(this.config, that.config);
         }
      }
   }

   @Override
   public final int hashCode() {
      // All three fields are dereferenced, so hashCode requires them to be non-null. For hashes p,
      // b and c, the result is (p*31 + b)*31 + c.
      int providerHash = this.providerId.hashCode();
      int backendHash = this.backend.hashCode();
      int configHash = this.config.hashCode();
      return (providerHash * 31 + backendHash) * 31 + configHash;
   }

   @Override
   public final String toString() {
      String providerId = this.providerId;
      AsrProvider backend = this.backend;
      AsrConfig config = this.config;
      // The printed name is SelectedRuntimeAsrConfig, which differs from the class name.
      StringBuilder builder = new StringBuilder("SelectedRuntimeAsrConfig(providerId=");
      builder = builder.append(providerId).append(", backend=").append(backend).append(", config=").append(config).append(")");
      return builder.toString();
   }
}
