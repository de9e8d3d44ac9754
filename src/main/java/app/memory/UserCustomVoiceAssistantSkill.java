/*
 * Models a user-defined voice assistant skill: id, name, description, instruction, enabled flag,
 * and creation and update times in milliseconds. New skills come from the masked constructor,
 * which can generate the id and the time; edits go through copy$default, which keeps the id and
 * creation time. toPromptText turns a skill into text naming it with a SKILL.md path, and equals,
 * hashCode and toString cover all seven fields.
 */
package app.memory;

import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;

import java.util.UUID;

public final class UserCustomVoiceAssistantSkill {
    public final long createdAtMs;
    public final String description;
    public final boolean enabled;
    public final String instruction;
    public final String name;
    public final String skillId;
    public final long updatedAtMs;

    /**
     * Argument order is id, name, description, instruction, enabled, createdAtMs, updatedAtMs; the
     * four strings pass through O2.i_2.e, with skillId labelled "id".
     */
    public UserCustomVoiceAssistantSkill(String str, String str2, String str3, String str4, boolean z5, long j, long j5) {
        O2.i_2.e("id", str);
        O2.i_2.e("name", str2);
        O2.i_2.e("description", str3);
        O2.i_2.e("instruction", str4);
        this.skillId = str;
        this.name = str2;
        this.description = str3;
        this.instruction = str4;
        this.enabled = z5;
        this.createdAtMs = j;
        this.updatedAtMs = j5;
    }

    // Keeps the id and creation time; bits of the mask keep the current name, description, instruction and enabled flag.
    public static UserCustomVoiceAssistantSkill copy$default(UserCustomVoiceAssistantSkill userCustomVoiceAssistantSkill, String str2, String str3, String str4, boolean z5, long j5, int i6) {
        // updatedAtMs always takes j5, never the old value. With mask 26 (2 + 8 + 16), description
        // "d" and j5 = 500, name, instruction and enabled stay, description becomes "d",
        // updatedAtMs becomes 500, createdAtMs stays.
        String str = userCustomVoiceAssistantSkill.skillId;
        String name = (i6 & 2) != 0 ? userCustomVoiceAssistantSkill.name : str2;
        String description = (i6 & 4) != 0 ? userCustomVoiceAssistantSkill.description : str3;
        String instruction = (i6 & 8) != 0 ? userCustomVoiceAssistantSkill.instruction : str4;
        boolean enabled = (i6 & 16) != 0 ? userCustomVoiceAssistantSkill.enabled : z5;
        long j = userCustomVoiceAssistantSkill.createdAtMs;
        O2.i_2.e("id", str);
        O2.i_2.e("name", name);
        O2.i_2.e("description", description);
        O2.i_2.e("instruction", instruction);
        return new UserCustomVoiceAssistantSkill(str, name, description, instruction, enabled, j, j5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCustomVoiceAssistantSkill)) {
            return false;
        }
        UserCustomVoiceAssistantSkill userCustomVoiceAssistantSkill = (UserCustomVoiceAssistantSkill) obj;
        return O2.i_2.a(this.skillId, userCustomVoiceAssistantSkill.skillId) && O2.i_2.a(this.name, userCustomVoiceAssistantSkill.name) && O2.i_2.a(this.description, userCustomVoiceAssistantSkill.description) && O2.i_2.a(this.instruction, userCustomVoiceAssistantSkill.instruction) && this.enabled == userCustomVoiceAssistantSkill.enabled && this.createdAtMs == userCustomVoiceAssistantSkill.createdAtMs && this.updatedAtMs == userCustomVoiceAssistantSkill.updatedAtMs;
    }

    /**
     * Folds the fields in constructor order with multiplier 31 and adds the hash of updatedAtMs
     * last.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.updatedAtMs) + ComposeNodeHelper.hashCombineLong(ComposeNodeHelper.hashCombineBoolean(JsonBuilder.hashCombine(this.instruction, JsonBuilder.hashCombine(this.description, JsonBuilder.hashCombine(this.name, this.skillId.hashCode() * 31, 31), 31), 31), 31, this.enabled), 31, this.createdAtMs);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserCustomVoiceAssistantSkill(id=");
        sb.append(this.skillId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", instruction=");
        sb.append(this.instruction);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", createdAtMs=");
        sb.append(this.createdAtMs);
        sb.append(", updatedAtMs=");
        sb.append(this.updatedAtMs);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns an empty result unless the instruction passes the W2.h_2.y0 check; the instruction
     * text itself is never written, only name, description and a path.
     */
    public final String toPromptText() {
        StringBuilder sb = new StringBuilder();
        if (!W2.h_2.y0(this.instruction)) {
            String V02 = W2.h_2.V0(this.name).toString();
            // Without a name nothing is appended, even when a description exists.
            if (!W2.h_2.y0(V02)) {
                sb.append(V02);
                String V03 = W2.h_2.V0(this.description).toString();
                if (!W2.h_2.y0(V03)) {
                    // The description follows only when it passes the check. For processed name N
                    // and description D the text is N, the (char) 65306 separator, D, then a line
                    // "location: skills/voice_assistant/N/SKILL.md".
                    sb.append((char) 65306);
                    sb.append(V03);
                }
                sb.append("\nlocation: skills/voice_assistant/");
                sb.append(V02);
                sb.append("/SKILL.md");
            }
        }
        return W2.h_2.V0(sb.toString()).toString();
    }

    /**
     * Bit 1 replaces str with a new random UUID string and bit 32 replaces j with
     * System.currentTimeMillis(); no other bit is read, so name, description and instruction
     * always come from the arguments.
     */
    public UserCustomVoiceAssistantSkill(String str, String str2, String str3, String str4, long j, int i5) {
        this((i5 & 1) != 0 ? UUID.randomUUID().toString() : str, str2, str3, str4, (i5 & 32) != 0 ? System.currentTimeMillis() : j);
    }

    // New skills start disabled, with the same creation and update time.
    private UserCustomVoiceAssistantSkill(String str, String str2, String str3, String str4, long j) {
        this(str, str2, str3, str4, false, j, j);
    }
}
