/*
 * Immutable snapshot of the screen context at one moment. It holds the target app, the active and
 * foreground applications, focused and fallback input details, input connection data, whether an
 * input method window is present, root statistics, sample visible texts, window packages and the
 * uptime at collection. Equality and hashing cover all thirteen fields, so two snapshots with the
 * same content but different collection times are unequal.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class VoiceAssistantAppSceneContextSnapshot {
   /**
    * This field and the next three strings may be null; hashCode counts a null among them as 0.
    */
   public final String targetPackageName;
   public final String targetAppLabel;
   public final String activeApplicationPackage;
   public final String activeApplicationLabel;
   /**
    * Must not be null, because equals and hashCode call its methods directly, as they also do for
    * visibleTextSamples and windowPackages.
    */
   public final List<String> foregroundApplicationPackages;
   public final Map<String, ?> focusedInput;
   public final Map<String, ?> fallbackInput;
   /**
    * Declared as Object, but the constructor only accepts a Map, so any stored value is a map or
    * null.
    */
   public final Object inputConnection;
   public final boolean hasInputMethodWindow;
   public final Map<String, ?> activeRootStats;
   /**
    * Stored as Object, yet the constructor only takes a List of strings, which is why the cast in
    * getVisibleTextSamples holds.
    */
   public final Object visibleTextSamples;
   public final List<String> windowPackages;
   public final long collectedAtUptimeMs;

   public VoiceAssistantAppSceneContextSnapshot(String targetPackageName, String targetAppLabel, String activeApplicationPackage, String activeApplicationLabel, List<String> foregroundApplicationPackages, Map<String, ? extends Object> focusedInput, Map<String, ? extends Object> fallbackInput, Map<String, ? extends Object> inputConnection, boolean hasInputMethodWindow, Map<String, ? extends Object> activeRootStats, List<String> visibleTextSamples, List<String> windowPackages, long collectedAtUptimeMs) {
      this.targetPackageName = targetPackageName;
      this.targetAppLabel = targetAppLabel;
      this.activeApplicationPackage = activeApplicationPackage;
      this.activeApplicationLabel = activeApplicationLabel;
      this.foregroundApplicationPackages = foregroundApplicationPackages;
      this.focusedInput = focusedInput;
      this.fallbackInput = fallbackInput;
      this.inputConnection = inputConnection;
      this.hasInputMethodWindow = hasInputMethodWindow;
      this.activeRootStats = activeRootStats;
      this.visibleTextSamples = visibleTextSamples;
      this.windowPackages = windowPackages;
      this.collectedAtUptimeMs = collectedAtUptimeMs;
   }

   public final List<String> getVisibleTextSamples() {
      return (List<String>)this.visibleTextSamples;
   }

   /**
    * Fields that may be null go through O2.i_2.a. The three lists use their own equals, so under
    * the List contract their order and contents must both match.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof VoiceAssistantAppSceneContextSnapshot) {
            VoiceAssistantAppSceneContextSnapshot snapshot = (VoiceAssistantAppSceneContextSnapshot)other;
            if (O2.i_2.a(this.targetPackageName, snapshot.targetPackageName)
               && O2.i_2.a(this.targetAppLabel, snapshot.targetAppLabel)
               && O2.i_2.a(this.activeApplicationPackage, snapshot.activeApplicationPackage)
               && O2.i_2.a(this.activeApplicationLabel, snapshot.activeApplicationLabel)
               && this.foregroundApplicationPackages.equals(snapshot.foregroundApplicationPackages)
               && O2.i_2.a(this.focusedInput, snapshot.focusedInput)
               && O2.i_2.a(this.fallbackInput, snapshot.fallbackInput)
               && O2.i_2.a(this.inputConnection, snapshot.inputConnection)
               && this.hasInputMethodWindow == snapshot.hasInputMethodWindow
               && O2.i_2.a(this.activeRootStats, snapshot.activeRootStats)
               && this.visibleTextSamples.equals(snapshot.visibleTextSamples)
               && this.windowPackages.equals(snapshot.windowPackages)
               && this.collectedAtUptimeMs == snapshot.collectedAtUptimeMs) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Folds the fields in declaration order with a multiplier of 31, and null fields add 0.
    * collectedAtUptimeMs is added last with no multiplier, so a value of 5000 adds
    * Long.hashCode(5000) = 5000 directly.
    */
   @Override
   public final int hashCode() {
      String targetPackageName = this.targetPackageName;
      int result = (targetPackageName == null ? 0 : targetPackageName.hashCode()) * 31;
      String targetAppLabel = this.targetAppLabel;
      result = (result + (targetAppLabel == null ? 0 : targetAppLabel.hashCode())) * 31;
      String activeApplicationPackage = this.activeApplicationPackage;
      result = (result + (activeApplicationPackage == null ? 0 : activeApplicationPackage.hashCode())) * 31;
      String activeApplicationLabel = this.activeApplicationLabel;
      result = (result + (activeApplicationLabel == null ? 0 : activeApplicationLabel.hashCode())) * 31;
      result = (this.foregroundApplicationPackages.hashCode() + result) * 31;
      Map<String, ?> focusedInput = this.focusedInput;
      result = (result + (focusedInput == null ? 0 : focusedInput.hashCode())) * 31;
      Map<String, ?> fallbackInput = this.fallbackInput;
      result = (result + (fallbackInput == null ? 0 : fallbackInput.hashCode())) * 31;
      Object inputConnection = this.inputConnection;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so hasInputMethodWindow shifts
      // the hash either way.
      result = ((result + (inputConnection == null ? 0 : inputConnection.hashCode())) * 31 + Boolean.hashCode(this.hasInputMethodWindow)) * 31;
      Map<String, ?> activeRootStats = this.activeRootStats;
      result = (result + (activeRootStats != null ? activeRootStats.hashCode() : 0)) * 31;
      result = (this.visibleTextSamples.hashCode() + result) * 31;
      result = (this.windowPackages.hashCode() + result) * 31;
      return Long.hashCode(this.collectedAtUptimeMs) + result;
   }

   @Override
   public final String toString() {
      return "VoiceAssistantAppSceneContextSnapshot(targetPackageName="
         + this.targetPackageName
         + ", targetAppLabel="
         + this.targetAppLabel
         + ", activeApplicationPackage="
         + this.activeApplicationPackage
         + ", activeApplicationLabel="
         + this.activeApplicationLabel
         + ", foregroundApplicationPackages="
         + this.foregroundApplicationPackages
         + ", focusedInput="
         + this.focusedInput
         + ", fallbackInput="
         + this.fallbackInput
         + ", inputConnection="
         + this.inputConnection
         + ", hasInputMethodWindow="
         + this.hasInputMethodWindow
         + ", activeRootStats="
         + this.activeRootStats
         + ", visibleTextSamples="
         + this.visibleTextSamples
         + ", windowPackages="
         + this.windowPackages
         + ", collectedAtUptimeMs="
         + this.collectedAtUptimeMs
         + ")";
   }
}
