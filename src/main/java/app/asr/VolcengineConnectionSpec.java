/*
 * Immutable pair of an endpoint string and a header map, compared and hashed by both.
 */
package app.asr;

import java.util.LinkedHashMap;

public final class VolcengineConnectionSpec {
   public final String endpoint;
   public final LinkedHashMap headers;

   public VolcengineConnectionSpec(String endpoint, LinkedHashMap headers) {
      this.endpoint = endpoint;
      // The caller's map is stored as is, not copied, so later changes to that map show through
      // here and in hashCode.
      this.headers = headers;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VolcengineConnectionSpec)) {
         return false;
      } else {
         VolcengineConnectionSpec spec = (VolcengineConnectionSpec)other;
         boolean equal;
         // Both fields must be non-null because they are dereferenced directly. Map equality
         // ignores the insertion order of the LinkedHashMap.
         if (this.endpoint.equals(spec.endpoint) && this.headers.equals(spec.headers)) {
            equal = true;
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      return this.headers.hashCode() + this.endpoint.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VolcengineConnectionSpec(endpoint=");
      builder.append(this.endpoint);
      builder.append(", headers=");
      // Every header value is printed, so anything put in headers appears wherever this object is
      // logged.
      builder.append(this.headers);
      builder.append(")");
      return builder.toString();
   }
}
