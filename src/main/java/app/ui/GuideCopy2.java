/*
 * Immutable text bundle made of a title, a subtitle and four numbered steps, each with a title and
 * a body, compared, hashed and printed field by field. The constructor checks none of its
 * arguments for null, but hashCode calls title.hashCode() directly, so hashing needs a non-null
 * title.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class GuideCopy2 {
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

    public GuideCopy2(String title, String subtitle, String step1Title, String step1Body, String step2Title, String step2Body, String step3Title, String step3Body, String step4Title, String step4Body) {
        this.title = title;
        this.subtitle = subtitle;
        this.step1Title = step1Title;
        this.step1Body = step1Body;
        this.step2Title = step2Title;
        this.step2Body = step2Body;
        this.step3Title = step3Title;
        this.step3Body = step3Body;
        this.step4Title = step4Title;
        this.step4Body = step4Body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideCopy2)) {
            return false;
        }
        GuideCopy2 guideCopy2 = (GuideCopy2) obj;
        // Fields compare with Intrinsics.areEqual, which treats two nulls as equal, so two
        // instances with the same null fields are equal.
        return Intrinsics.areEqual(this.title, guideCopy2.title) && Intrinsics.areEqual(this.subtitle, guideCopy2.subtitle) && Intrinsics.areEqual(this.step1Title, guideCopy2.step1Title) && Intrinsics.areEqual(this.step1Body, guideCopy2.step1Body) && Intrinsics.areEqual(this.step2Title, guideCopy2.step2Title) && Intrinsics.areEqual(this.step2Body, guideCopy2.step2Body) && Intrinsics.areEqual(this.step3Title, guideCopy2.step3Title) && Intrinsics.areEqual(this.step3Body, guideCopy2.step3Body) && Intrinsics.areEqual(this.step4Title, guideCopy2.step4Title) && Intrinsics.areEqual(this.step4Body, guideCopy2.step4Body);
    }

    @Override
    public final int hashCode() {
        // Title through step3Body feed a chain of B.p_2.a calls seeded with title.hashCode() * 31,
        // and each call gets 31 as its last argument.
        int hash = B.p_2.a(this.step3Body, B.p_2.a(this.step3Title, B.p_2.a(this.step2Body, B.p_2.a(this.step2Title, B.p_2.a(this.step1Body, B.p_2.a(this.step1Title, B.p_2.a(this.subtitle, this.title.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
        String step4Title = this.step4Title;
        // The step 4 strings are added with null counted as 0; when both are null the result is
        // hash * 31.
        int withStep4Title = (hash + (step4Title == null ? 0 : step4Title.hashCode())) * 31;
        String step4Body = this.step4Body;
        return withStep4Title + (step4Body == null ? 0 : step4Body.hashCode());
    }

    @Override
    public final String toString() {
        // The printed text begins with GuideCopy( rather than the class name.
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
        sb.append(this.step3Body);
        sb.append(", step4Title=");
        sb.append(this.step4Title);
        sb.append(", step4Body=");
        // The last value and the closing parenthesis go through U0.a_2.l, and its result is
        // returned as the string.
        return U0.a_2.l(sb, this.step4Body, ")");
    }
}
