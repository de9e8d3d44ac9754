package app.memory2;

import compose.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of status and category. Equal instances have equal strings, and hashCode combines
 * them as category + 31 * status so that equal instances hash alike.
 */
public final class FailureClassification {
    public final String status;
    public final String category;

    public FailureClassification(String status, String category) {
        this.status = status;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureClassification)) {
            return false;
        }
        FailureClassification failureClassification = (FailureClassification) obj;
        return Intrinsics.areEqual(this.status, failureClassification.status) && Intrinsics.areEqual(this.category, failureClassification.category);
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendToString(new StringBuilder("TotalRecallFailureClassification(status=").append(this.status).append(", category="), this.category, ")");
    }
}
