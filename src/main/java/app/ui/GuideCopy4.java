/*
 * Value holder for the texts of a four-step guide: a title, a subtitle, and a title and body for
 * each step. The constructor takes nine strings and sets the first step's title itself to a fixed
 * string. equals compares all ten fields in order, hashCode folds them into one value, and
 * toString prints them under the name GuideCopy.
 */
package app.ui;

import app.compose.ComposeNodeHelper;
import app.hashing.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class GuideCopy4 {
   /**
    * hashCode calls title.hashCode() directly, so title must not be null. The middle fields go
    * through JsonBuilder.hash, and only step4Title and step4Body are null-checked inline.
    */
   public final String title;
   public final String subtitle;
   public final String step1Title;
   public final String step1Body;
   public final String step2Title;
   public final String step2Body;
   public final String step3Title;
   public final String step3Body;
   public final String step4Title;
   public final String step4Body;

   public GuideCopy4(String title, String subtitle, String step1Body, String step2Title, String step2Body, String step3Title, String step3Body, String step4Title, String step4Body) {
      super();
      this.title = title;
      this.subtitle = subtitle;
      // The first step title is always the same
      this.step1Title = "1. \u641c\u7d22\u300c\u793a\u4f8b\u5e94\u7528\u300d";
      this.step1Body = step1Body;
      this.step2Title = step2Title;
      this.step2Body = step2Body;
      this.step3Title = step3Title;
      this.step3Body = step3Body;
      this.step4Title = step4Title;
      this.step4Body = step4Body;
   }

   @Override
   public final boolean equals(Object other) {
      // Returns true at once for the same instance. Any object that is not a GuideCopy4, including
      // null, is unequal. Otherwise fields are compared with null-safe areEqual in declaration
      // order, stopping at the first mismatch.
      if (this == other) {
         return true;
      } else if (!(other instanceof GuideCopy4)) {
         return false;
      } else {
         GuideCopy4 that = (GuideCopy4)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.step1Title, that.step1Title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.step1Body, that.step1Body)) {
            return false;
         } else if (!Intrinsics.areEqual(this.step2Title, that.step2Title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.step2Body, that.step2Body)) {
            return false;
         } else if (!Intrinsics.areEqual(this.step3Title, that.step3Title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.step3Body, that.step3Body)) {
            return false;
         } else if (!Intrinsics.areEqual(this.step4Title, that.step4Title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.step4Body, that.step4Body);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The accumulator starts as title's hash times 31 and is passed through JsonBuilder.hash
      // with each middle field in declaration order. The last two fields are folded inline.
      int result = this.title.hashCode() * 31;
      int subtitleHash = JsonBuilder.hash(this.subtitle, result, 31);
      int step1TitleHash = JsonBuilder.hash(this.step1Title, subtitleHash, 31);
      int step1BodyHash = JsonBuilder.hash(this.step1Body, step1TitleHash, 31);
      int step2TitleHash = JsonBuilder.hash(this.step2Title, step1BodyHash, 31);
      int step2BodyHash = JsonBuilder.hash(this.step2Body, step2TitleHash, 31);
      int step3TitleHash = JsonBuilder.hash(this.step3Title, step2BodyHash, 31);
      int step3BodyHash = JsonBuilder.hash(this.step3Body, step3TitleHash, 31);
      String step4Title = this.step4Title;
      // Worked step: with accumulator h and a null step4Title, this gives (h + 0) * 31.
      // step4Body's hash, or 0 if it is null, is then added without a further multiply.
      int step4TitleHash = (step3BodyHash + (step4Title == null ? 0 : step4Title.hashCode())) * 31;
      String step4Body = this.step4Body;
      return step4TitleHash + (step4Body != null ? step4Body.hashCode() : 0);
   }

   @Override
   public final String toString() {
      String title = this.title;
      String subtitle = this.subtitle;
      String step1Title = this.step1Title;
      String step1Body = this.step1Body;
      String step2Title = this.step2Title;
      String step2Body = this.step2Body;
      String step3Title = this.step3Title;
      String step3Body = this.step3Body;
      String step4Title = this.step4Title;
      String step4Body = this.step4Body;
      // The printed class name is GuideCopy, not GuideCopy4, so search log output for that prefix.
      StringBuilder builder = new StringBuilder("GuideCopy(title=");
      builder = builder.append(title).append(", subtitle=").append(subtitle).append(", step1Title=").append(step1Title).append(", step1Body=").append(step1Body).append(", step2Title=").append(step2Title).append(", step2Body=").append(step2Body).append(", step3Title=").append(step3Title).append(", step3Body=").append(step3Body).append(", step4Title=").append(step4Title).append(", step4Body=");
      // appendSuffix receives the builder, the last field and the closing parenthesis, and its
      // return value is the finished string.
      return ComposeNodeHelper.appendSuffix(builder, step4Body, ")");
   }
}
