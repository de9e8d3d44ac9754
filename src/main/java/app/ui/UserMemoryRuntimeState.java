/*
 * Pairs memory documents with skill settings as one value, with equality, hashing and text output
 * covering both fields.
 */
package app.ui;

import app.memory.UserMemoryDocuments;
import app.memory.UserSkillSettings;

public final class UserMemoryRuntimeState {
   public final UserMemoryDocuments documents;
   public final UserSkillSettings skills;

   public UserMemoryRuntimeState(UserMemoryDocuments documents, UserSkillSettings skills) {
      this.documents = documents;
      this.skills = skills;
   }

   public final UserSkillSettings getSkills() {
      return this.skills;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof UserMemoryRuntimeState) {
            UserMemoryRuntimeState state = (UserMemoryRuntimeState)other;
            return O2.i_2.a(this.documents, state.documents) && O2.i_2.a(this.skills, state.skills);
         } else {
            return false;
         }
      }
   }

   /**
    * Both fields are dereferenced, so both must be non-null. For example, a documents hash of 1
    * and a skills hash of 2 give 1 * 31 + 2 = 33.
    */
   @Override
   public final int hashCode() {
      return this.documents.hashCode() * 31 + this.skills.hashCode();
   }

   @Override
   public final String toString() {
      return "UserMemoryRuntimeState(documents=" + this.documents + ", skills=" + this.skills + ")";
   }
}
