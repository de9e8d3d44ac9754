/*
 * Holds a personal memory profile as three final strings, nickname, occupation and a free-form
 * note, each passed through O2.i_2.e under its field name in the constructor.
 * ProfileMarkdown.parseProfile builds instances and ProfileMarkdown.toMarkdown writes them back
 * out; equals compares all three fields with O2.i_2.a.
 */
package app.memory;

import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;

public final class PersonalMemoryProfile {
    public final String nickname;
    public final String occupation;
    public final String profileNote;

    public PersonalMemoryProfile(String str, String str2, String str3) {
        O2.i_2.e("nickname", str);
        O2.i_2.e("occupation", str2);
        O2.i_2.e("profileNote", str3);
        this.nickname = str;
        this.occupation = str2;
        this.profileNote = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalMemoryProfile)) {
            return false;
        }
        PersonalMemoryProfile personalMemoryProfile = (PersonalMemoryProfile) obj;
        return O2.i_2.a(this.nickname, personalMemoryProfile.nickname) && O2.i_2.a(this.occupation, personalMemoryProfile.occupation) && O2.i_2.a(this.profileNote, personalMemoryProfile.profileNote);
    }

    @Override
    public final int hashCode() {
        // Nickname's hash times 31 seeds JsonBuilder.hashCombine with occupation, and
        // profileNote's hash is added last, so every field equals compares also feeds the hash.
        return this.profileNote.hashCode() + JsonBuilder.hashCombine(this.occupation, this.nickname.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PersonalMemoryProfile(nickname=");
        sb.append(this.nickname);
        sb.append(", occupation=");
        sb.append(this.occupation);
        sb.append(", profileNote=");
        return ComposeNodeHelper.appendClosing(sb, this.profileNote, ")");
    }
}
