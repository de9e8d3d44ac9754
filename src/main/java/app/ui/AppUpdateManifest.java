/*
 * Holds one update description as an immutable value: an enabled flag, a channel, numeric and
 * display versions, a file name and URL, two hash strings, a force flag, a publish time and notes.
 * equals, hashCode and toString all cover the same eleven fields, so two manifests with identical
 * contents compare equal and hash alike.
 */
package app.ui;

import java.util.List;

public final class AppUpdateManifest {
   public final boolean enabled;
   public final String channel;
   public final long versionCode;
   public final String versionName;
   public final String apkName;
   public final String apkUrl;
   public final String sha256;
   public final String certSha256;
   public final boolean force;
   public final String publishedAt;
   /**
    * Declared as Object, but the constructor only accepts a List of strings, so any stored value
    * is such a list or null; hashCode relies on that list's own hashCode.
    */
   public final Object notes;

   public AppUpdateManifest(boolean enabled, String channel, long versionCode, String versionName, String apkName, String apkUrl, String sha256, String certSha256, boolean force, String publishedAt, List<String> notes) {
      this.enabled = enabled;
      this.channel = channel;
      this.versionCode = versionCode;
      this.versionName = versionName;
      this.apkName = apkName;
      this.apkUrl = apkUrl;
      this.sha256 = sha256;
      this.certSha256 = certSha256;
      this.force = force;
      this.publishedAt = publishedAt;
      this.notes = notes;
   }

   /**
    * Primitive fields are compared with == and the string fields through their own equals, so
    * every string field of the receiver must be non-null; notes alone goes through O2.i_2.a.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof AppUpdateManifest) {
            AppUpdateManifest manifest = (AppUpdateManifest)other;
            if (this.enabled == manifest.enabled
               && this.channel.equals(manifest.channel)
               && this.versionCode == manifest.versionCode
               && this.versionName.equals(manifest.versionName)
               && this.apkName.equals(manifest.apkName)
               && this.apkUrl.equals(manifest.apkUrl)
               && this.sha256.equals(manifest.sha256)
               && this.certSha256.equals(manifest.certSha256)
               && this.force == manifest.force
               && this.publishedAt.equals(manifest.publishedAt)
               && O2.i_2.a(this.notes, manifest.notes)) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Folds the fields in declaration order as h = h * 31 + next, from enabled to notes, and adds
    * notes after the last multiplication. For example, enabled's hash (1231 when true) ends up
    * multiplied by 31^10. Every field except the two booleans is dereferenced here, notes
    * included.
    */
   @Override
   public final int hashCode() {
      int enabledHash = Boolean.hashCode(this.enabled);
      int channelHash = this.channel.hashCode();
      int versionCodeHash = Long.hashCode(this.versionCode);
      int versionNameHash = this.versionName.hashCode();
      int apkNameHash = this.apkName.hashCode();
      int apkUrlHash = this.apkUrl.hashCode();
      int sha256Hash = this.sha256.hashCode();
      int certSha256Hash = this.certSha256.hashCode();
      int forceHash = Boolean.hashCode(this.force);
      return this.notes.hashCode() + (((certSha256Hash + (sha256Hash + (apkUrlHash + (apkNameHash + (versionNameHash + (versionCodeHash + (channelHash + enabledHash * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31 + forceHash) * 31 + this.publishedAt.hashCode()) * 31;
   }

   /**
    * Prints every field by name in declaration order, with notes shown through its own toString.
    */
   @Override
   public final String toString() {
      return "AppUpdateManifest(enabled="
         + this.enabled
         + ", channel="
         + this.channel
         + ", versionCode="
         + this.versionCode
         + ", versionName="
         + this.versionName
         + ", apkName="
         + this.apkName
         + ", apkUrl="
         + this.apkUrl
         + ", sha256="
         + this.sha256
         + ", certSha256="
         + this.certSha256
         + ", force="
         + this.force
         + ", publishedAt="
         + this.publishedAt
         + ", notes="
         + this.notes
         + ")";
   }
}
