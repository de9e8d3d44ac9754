/*
 * Immutable value of four strings. organizeLevel must be non-null because equals and hashCode call
 * methods on it directly, while the other three may be null. toString also prints a fixed revision
 * 1.4 and skills=null, which are not stored, so neither one affects equality.
 */
package app.asr;

import java.util.Objects;

public final class CorrectionSessionConfig {
   public final String organizeLevel;
   public final String dictionary;
   public final String personalPreference;
   public final String personalMemory;

   public CorrectionSessionConfig(String organizeLevel, String dictionary, String personalPreference, String personalMemory) {
      this.organizeLevel = organizeLevel;
      this.dictionary = dictionary;
      this.personalPreference = personalPreference;
      this.personalMemory = personalMemory;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CorrectionSessionConfig)) {
         return false;
      } else {
         CorrectionSessionConfig config = (CorrectionSessionConfig)other;
         // Only organizeLevel is compared with a direct equals. The three optional strings go
         // through Objects.equals, so two nulls match.
         if (!this.organizeLevel.equals(config.organizeLevel)) {
            return false;
         } else if (!Objects.equals(this.dictionary, config.dictionary)) {
            return false;
         } else if (!Objects.equals(this.personalPreference, config.personalPreference)) {
            return false;
         } else {
            return Objects.equals(this.personalMemory, config.personalMemory);
         }
      }
   }

   @Override
   public final int hashCode() {
      // 1505577 is the hash of the fixed revision "1.4" multiplied by 31.
      int hash = (this.organizeLevel.hashCode() + 1505577) * 31;
      String value = this.dictionary;
      hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
      value = this.personalPreference;
      hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
      value = this.personalMemory;
      // The last field's sum is multiplied by 31 once more, so every field weighs one power of 31
      // higher than in a plain 31-multiplier hash. The arithmetic wraps on int overflow.
      return (hash + (value == null ? 0 : value.hashCode())) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MemberCorrectionSessionConfig(voiceInputRevision=1.4, organizeLevel=");
      builder.append(this.organizeLevel);
      builder.append(", dictionary=");
      builder.append(this.dictionary);
      builder.append(", personalPreference=");
      builder.append(this.personalPreference);
      builder.append(", personalMemory=");
      builder.append(this.personalMemory);
      builder.append(", skills=null)");
      return builder.toString();
   }
}
