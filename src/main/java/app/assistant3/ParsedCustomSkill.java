/*
 * Immutable name and optional description of a skill, compared by value on both fields.
 */
package app.assistant3;

public final class ParsedCustomSkill {

    public final String description;
    public final String name;

    /**
     * Only name is passed to O2.i_2.e; description may be null and stays null.
     */
    public ParsedCustomSkill(String name, String description) {
        O2.i_2.e("name", name);
        this.name = name;
        this.description = description;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ParsedCustomSkill) {
            ParsedCustomSkill that = (ParsedCustomSkill) other;
            // name is checked before description, and a mismatch on either returns false at once.
            if (!O2.i_2.a(this.name, that.name)) {
                return false;
            }
            if (!O2.i_2.a(this.description, that.description)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int result = this.name.hashCode();
        // A missing description hashes as 0, so hashing accepts a null description just as
        // equals does through O2.i_2.a.
        return (this.description == null ? 0 : this.description.hashCode()) + (result * 31);
    }

    /**
     * A null description prints as "null" through StringBuilder.append.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedCustomSkill(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(')');
        return sb.toString();
    }
}
