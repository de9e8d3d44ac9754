/*
 * Holds nine strings of guide text: a title, a subtitle, a title and body for each of three steps,
 * and a label used with step one. Equality, hashing and the text form all cover the nine fields in
 * declaration order, so two instances built from the same strings act as the same key.
 */
package app.ui;

public final class GuideCopy {
    public final String title;
    public final String subtitle;
    public final String step1Title;
    public final String step1Body;
    public final String step1MockPrefixLabel;
    public final String step2Title;
    public final String step2Body;
    public final String step3Title;
    public final String step3Body;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideCopy)) {
            return false;
        }
        GuideCopy other = (GuideCopy) obj;
        // Field pairs go through O2.i_2.a in declaration order, and the first pair that fails
        // makes the objects unequal.
        if (!O2.i_2.a(this.title, other.title) || !O2.i_2.a(this.subtitle, other.subtitle) || !O2.i_2.a(this.step1Title, other.step1Title) || !O2.i_2.a(this.step1Body, other.step1Body) || !O2.i_2.a(this.step1MockPrefixLabel, other.step1MockPrefixLabel) || !O2.i_2.a(this.step2Title, other.step2Title) || !O2.i_2.a(this.step2Body, other.step2Body) || !O2.i_2.a(this.step3Title, other.step3Title) || !O2.i_2.a(this.step3Body, other.step3Body)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on each field directly, so every field must be non-null for this method
        // to succeed.
        int __result = this.title.hashCode();
        // Each step multiplies by 31 and adds the next field's hash; with hashes 1 and 2 for the
        // first two fields that gives 33 here. Int overflow wraps around silently.
        __result = (31 * __result) + this.subtitle.hashCode();
        __result = (31 * __result) + this.step1Title.hashCode();
        __result = (31 * __result) + this.step1Body.hashCode();
        __result = (31 * __result) + this.step1MockPrefixLabel.hashCode();
        __result = (31 * __result) + this.step2Title.hashCode();
        __result = (31 * __result) + this.step2Body.hashCode();
        __result = (31 * __result) + this.step3Title.hashCode();
        __result = (31 * __result) + this.step3Body.hashCode();
        return __result;
    }

    public final String toString() {
        return "GuideCopy(title=" + this.title + ", subtitle=" + this.subtitle + ", step1Title=" + this.step1Title + ", step1Body=" + this.step1Body + ", step1MockPrefixLabel=" + this.step1MockPrefixLabel + ", step2Title=" + this.step2Title + ", step2Body=" + this.step2Body + ", step3Title=" + this.step3Title + ", step3Body=" + this.step3Body + ")";
    }

    public GuideCopy(String title, String subtitle, String step1Title, String step1Body, String step1MockPrefixLabel, String step2Title, String step2Body, String step3Title, String step3Body) {
        this.title = title;
        this.subtitle = subtitle;
        this.step1Title = step1Title;
        this.step1Body = step1Body;
        this.step1MockPrefixLabel = step1MockPrefixLabel;
        this.step2Title = step2Title;
        this.step2Body = step2Body;
        this.step3Title = step3Title;
        this.step3Body = step3Body;
    }
}
