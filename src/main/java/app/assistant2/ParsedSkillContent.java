/*
 * Holds a skill's name, description and instruction as an immutable value with field-by-field
 * equality. Only instruction is passed to O2.i_2.e in the constructor.
 */
package app.assistant2;

public final class ParsedSkillContent {
    public final String description;
    public final String instruction;
    public final String name;

    public ParsedSkillContent(String name, String description, String instruction) {
        O2.i_2.e("instruction", instruction);
        this.name = name;
        this.description = description;
        this.instruction = instruction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedSkillContent)) {
            return false;
        }
        ParsedSkillContent parsedSkillContent = (ParsedSkillContent) obj;
        return O2.i_2.a(this.name, parsedSkillContent.name) && O2.i_2.a(this.description, parsedSkillContent.description) && O2.i_2.a(this.instruction, parsedSkillContent.instruction);
    }

    public final int hashCode() {
        // name.hashCode() is called directly, so hashing needs a non-null name even though the
        // constructor does not check it. Fields fold in order: name times 31, then description,
        // then instruction added last.
        return this.instruction.hashCode() + B.p_2.a(this.description, this.name.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sbT = new StringBuilder("ParsedSkillContent(name=");
        sbT.append(this.name);
        sbT.append(", description=");
        sbT.append(this.description);
        sbT.append(", instruction=");
        return U0.a_2.l(sbT, this.instruction, ")");
    }
}
