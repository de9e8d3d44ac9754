/*
 * Holds a subtitle and a title and body for each of three steps. equals and hashCode use all seven
 * stored fields. toString also prints a fixed title literal that is not stored, so that title
 * plays no part in equality.
 */
package app.ui;

public final class GuideCopy6 {
    public final String subtitle;
    public final String step1Title;
    public final String step1Body;
    public final String step2Title;
    public final String step2Body;
    public final String step3Title;
    public final String step3Body;

    /**
     * Nothing is checked here, but equals calls methods on this object's fields and hashCode calls
     * step3Body.hashCode(), so a null field can raise NullPointerException there.
     */
    public GuideCopy6(String subtitle, String step1Title, String step1Body, String step2Title, String step2Body, String step3Title, String step3Body) {
        this.subtitle = subtitle;
        this.step1Title = step1Title;
        this.step1Body = step1Body;
        this.step2Title = step2Title;
        this.step2Body = step2Body;
        this.step3Title = step3Title;
        this.step3Body = step3Body;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise obj must be a GuideCopy6 whose seven
        // fields all match, checked in declaration order, and the first mismatch ends the
        // comparison.
        if (this != obj) {
            if (obj instanceof GuideCopy6) {
                GuideCopy6 other = (GuideCopy6) obj;
                if (this.subtitle.equals(other.subtitle) && this.step1Title.equals(other.step1Title) && this.step1Body.equals(other.step1Body) && this.step2Title.equals(other.step2Title) && this.step2Body.equals(other.step2Body) && this.step3Title.equals(other.step3Title) && this.step3Body.equals(other.step3Body)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the title is fixed, so its hash is folded into the seed
        int result = B.p_2.a(this.subtitle, 988972856, 31);
        // Each call takes the running result and 31, so the final hash depends on field order.
        // step3Body is added last through its own hashCode.
        result = B.p_2.a(this.step1Title, result, 31);
        result = B.p_2.a(this.step1Body, result, 31);
        result = B.p_2.a(this.step2Title, result, 31);
        result = B.p_2.a(this.step2Body, result, 31);
        result = B.p_2.a(this.step3Title, result, 31);
        return this.step3Body.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The title text is a literal inside the output and not a field, so editing it changes
        // only what toString prints.
        StringBuilder sb = new StringBuilder("GuideCopy(title=\u5f00\u542f\u95ea\u7535\u8bf4\u60ac\u6d6e\u7a97\u6743\u9650, subtitle=");
        sb.append(this.subtitle);
        sb.append(", step1Title=");
        sb.append(this.step1Title);
        sb.append(", step1Body=");
        sb.append(this.step1Body);
        sb.append(", step2Title=");
        sb.append(this.step2Title);
        sb.append(", step2Body=");
        sb.append(this.step2Body);
        sb.append(", step3Title=");
        sb.append(this.step3Title);
        sb.append(", step3Body=");
        // The last field and the closing parenthesis go through U0.a_2.l, whose String result is
        // returned.
        return U0.a_2.l(sb, this.step3Body, ")");
    }
}
