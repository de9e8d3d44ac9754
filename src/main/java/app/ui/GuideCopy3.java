/*
 * Holds the text for a three-step guide, a title, a subtitle and a title/body pair for each step,
 * and derives equality, hash and a readable form from all eight strings.
 */
package app.ui;

public final class GuideCopy3 {
    public final String step1Body;
    public final String step1Title;
    public final String step2Body;
    public final String step2Title;
    public final String step3Body;
    public final String step3Title;
    public final String subtitle;
    public final String title;

    public GuideCopy3(String title, String subtitle, String step1Title, String step1Body, String step2Title, String step2Body, String step3Title, String step3Body) {
        this.title = title;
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
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideCopy3)) {
            return false;
        }
        GuideCopy3 guideCopy3 = (GuideCopy3) obj;
        // Fields are compared in constructor order through O2.i_2.a, and the && chain stops at the
        // first pair that yields false.
        if (!O2.i_2.a(this.title, guideCopy3.title)) {
            return false;
        }
        return O2.i_2.a(this.subtitle, guideCopy3.subtitle) && O2.i_2.a(this.step1Title, guideCopy3.step1Title) && O2.i_2.a(this.step1Body, guideCopy3.step1Body) && O2.i_2.a(this.step2Title, guideCopy3.step2Title) && O2.i_2.a(this.step2Body, guideCopy3.step2Body) && O2.i_2.a(this.step3Title, guideCopy3.step3Title) && O2.i_2.a(this.step3Body, guideCopy3.step3Body);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in from title to step3Body by passing it, the running value and 31
        // to B.p_2.a; title and step3Body are dereferenced directly, so either being null throws
        // NullPointerException.
        return this.step3Body.hashCode() + B.p_2.a(this.step3Title, B.p_2.a(this.step2Body, B.p_2.a(this.step2Title, B.p_2.a(this.step1Body, B.p_2.a(this.step1Title, B.p_2.a(this.subtitle, this.title.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text begins with GuideCopy( rather than the class name, so log lines show GuideCopy
        // without the 3.
        StringBuilder sb = new StringBuilder("GuideCopy(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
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
        // U0.a_2.l gets the builder, the last body and the closing parenthesis, and its return
        // value is the result.
        return U0.a_2.l(sb, this.step3Body, ")");
    }
}
