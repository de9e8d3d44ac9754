/*
 * Immutable value describing a dangerous action: a title, an optional target, an impact text and a
 * details list. The constructor rejects blank text. Equality, hashing and toString all cover the
 * same four fields.
 */
package app.assistant2;

import java.util.List;
import app.json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.regex.StringUtils;

public final class AssistantDangerousActionDisplay {
    public final Object details;
    public final String impact;
    public final String target;
    public final String title;

    /**
     * title and impact must be non-null and not blank by StringUtils.isBlank. target may be null,
     * but a given target that is blank, such as "  ", throws IllegalArgumentException. The fields
     * are assigned before the checks, but a failed check leaves the caller with no object.
     */
    public AssistantDangerousActionDisplay(String title, String target, String impact, List details) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(impact, "impact");
        this.title = title;
        this.target = target;
        this.impact = impact;
        this.details = details;
        if (StringUtils.isBlank(title)) {
            throw new IllegalArgumentException("dangerous action title must not be blank");
        }
        if (target != null && StringUtils.isBlank(target)) {
            throw new IllegalArgumentException("dangerous action target must not be blank");
        }
        if (StringUtils.isBlank(impact)) {
            throw new IllegalArgumentException("dangerous action impact must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AssistantDangerousActionDisplay) && Intrinsics.areEqual(this.title, ((AssistantDangerousActionDisplay) obj).title) && Intrinsics.areEqual(this.target, ((AssistantDangerousActionDisplay) obj).target) && Intrinsics.areEqual(this.impact, ((AssistantDangerousActionDisplay) obj).impact) && this.details.equals(((AssistantDangerousActionDisplay) obj).details);
    }

    public final int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        String targetText = this.target;
        // A null target adds 0 to the hash. The sum folds in title, target, impact and then
        // details, which are the same fields equals compares.
        return this.details.hashCode() + JsonBuilder.combineHash(this.impact, (titleHash + (targetText == null ? 0 : targetText.hashCode())) * 31, 31);
    }

    public final String toString() {
        return "AssistantDangerousActionDisplay(title=" + this.title + ", target=" + this.target + ", impact=" + this.impact + ", details=" + this.details + ")";
    }
}
