/*
 * Pairs a drop count with an optional digest string; EMPTY is the shared instance with count 0 and
 * a null digest.
 */
package app.assistant2;

public final class Plan {
    public static final Plan EMPTY = new Plan(0, null);
    public final String digest;
    public final int dropCount;

    public Plan(int dropCount, String digest) {
        this.dropCount = dropCount;
        this.digest = digest;
    }

    public final String getDigest() {
        return this.digest;
    }

    public final int getDropCount() {
        return this.dropCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Plan)) {
            return false;
        }
        Plan plan = (Plan) obj;
        return this.dropCount == plan.dropCount && O2.i_2.a(this.digest, plan.digest);
    }

    @Override
    public final int hashCode() {
        // Example: dropCount 3 with a null digest gives 3*31+0 = 93, and EMPTY hashes to 0.
        int hash = Integer.hashCode(this.dropCount) * 31;
        String digest = this.digest;
        return hash + (digest == null ? 0 : digest.hashCode());
    }

    @Override
    public final String toString() {
        return "Plan(dropCount=" + this.dropCount + ", digest=" + this.digest + ")";
    }
}
