/*
 * Immutable view of one user's membership state: tier with display name and level, feature and
 * permission lists, expiry details, limits, member id, an optional free-allowance policy, an
 * optional subscription and the tier an expired membership came from. withFreeAllowance derives a
 * copy with a different allowance. hasFreeAllowance and isPaidTier answer tier questions from the
 * stored strings. equals, hashCode and toString cover all fourteen fields in declaration order.
 */
package app.account;

import B2.J_2;
import O2.i_2;
import app.hashing.IntHash;
import app.text.JsonBuilder;
import app.ui.ComposeNodeHelper;

import java.util.List;

public final class MembershipSnapshot {
    public final String tier;
    public final String tierDisplayName;
    /**
     * Stored as given; nothing here derives it from tier, so it can disagree with
     * MembershipTiers.levelOf(tier).
     */
    public final int tierLevel;
    public final List features;
    public final String expiresAt;
    /**
     * Boxed, so it may be null as distinct from 0; equals and hashCode handle the null case.
     */
    public final Integer daysRemaining;
    public final boolean isExpiringSoon;
    public final boolean hasEverBeenMember;
    public final List permissions;
    public final MembershipLimits limits;
    public final String memberId;
    public final FreeAllowancePolicy freeAllowance;
    public final MembershipSubscription subscription;
    /**
     * A String that this class only compares, hashes and prints.
     */
    public final String expiredFromTier;

    public MembershipSnapshot(String tier, String tierDisplayName, int tierLevel, List features, String expiresAt, Integer daysRemaining, boolean isExpiringSoon, boolean hasEverBeenMember, List permissions, MembershipLimits limits, String memberId, FreeAllowancePolicy freeAllowance, MembershipSubscription subscription, String expiredFromTier) {
        i_2.e("features", features);
        i_2.e("permissions", permissions);
        this.tier = tier;
        this.tierDisplayName = tierDisplayName;
        this.tierLevel = tierLevel;
        this.features = features;
        this.expiresAt = expiresAt;
        this.daysRemaining = daysRemaining;
        this.isExpiringSoon = isExpiringSoon;
        this.hasEverBeenMember = hasEverBeenMember;
        this.permissions = permissions;
        this.limits = limits;
        this.memberId = memberId;
        this.freeAllowance = freeAllowance;
        this.subscription = subscription;
        this.expiredFromTier = expiredFromTier;
    }

    /**
     * Builds a new snapshot with every field copied from the given one except freeAllowance, which
     * takes the given policy, possibly null. The features and permissions lists, limits and
     * subscription are passed by reference, so the copy shares those objects with the source
     * rather than cloning them.
     */
    public static MembershipSnapshot withFreeAllowance(MembershipSnapshot membershipSnapshot, FreeAllowancePolicy freeAllowancePolicy) {
        String tier = membershipSnapshot.tier;
        String tierDisplayName = membershipSnapshot.tierDisplayName;
        MembershipLimits membershipLimits = membershipSnapshot.limits;
        List features = membershipSnapshot.features;
        i_2.e("features", features);
        List permissions = membershipSnapshot.permissions;
        i_2.e("permissions", permissions);
        return new MembershipSnapshot(tier, tierDisplayName, membershipSnapshot.tierLevel, features, membershipSnapshot.expiresAt, membershipSnapshot.daysRemaining, membershipSnapshot.isExpiringSoon, membershipSnapshot.hasEverBeenMember, permissions, membershipLimits, membershipSnapshot.memberId, freeAllowancePolicy, membershipSnapshot.subscription, membershipSnapshot.expiredFromTier);
    }

    /**
     * True only when tier is "free" and a non-null freeAllowance has eligible set. A null
     * freeAllowance short-circuits to false, and a paid tier returns false even with an eligible
     * policy.
     */
    public final boolean hasFreeAllowance() {
        FreeAllowancePolicy freeAllowancePolicy;
        return i_2.a(this.tier, "free") && (freeAllowancePolicy = this.freeAllowance) != null && freeAllowancePolicy.eligible;
    }

    /**
     * Checks tier against "trial", "pro" and "max" without lowercasing, unlike
     * MembershipTiers.levelOf, and builds that collection anew on every call; a tier such as
     * "free" gives false.
     */
    public final boolean isPaidTier() {
        return J_2.o0(new String[]{"trial", "pro", "max"}).contains(this.tier);
    }

    /**
     * Compares all fourteen fields in declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipSnapshot)) {
            return false;
        }
        MembershipSnapshot other = (MembershipSnapshot) obj;
        if (!i_2.a(this.tier, other.tier)) {
            return false;
        }
        if (!i_2.a(this.tierDisplayName, other.tierDisplayName)) {
            return false;
        }
        if (this.tierLevel != other.tierLevel) {
            return false;
        }
        if (!i_2.a(this.features, other.features)) {
            return false;
        }
        if (!i_2.a(this.expiresAt, other.expiresAt)) {
            return false;
        }
        if (!i_2.a(this.daysRemaining, other.daysRemaining)) {
            return false;
        }
        if (this.isExpiringSoon != other.isExpiringSoon) {
            return false;
        }
        if (this.hasEverBeenMember != other.hasEverBeenMember) {
            return false;
        }
        if (!i_2.a(this.permissions, other.permissions)) {
            return false;
        }
        if (!i_2.a(this.limits, other.limits)) {
            return false;
        }
        if (!i_2.a(this.memberId, other.memberId)) {
            return false;
        }
        if (!i_2.a(this.freeAllowance, other.freeAllowance)) {
            return false;
        }
        if (!i_2.a(this.subscription, other.subscription)) {
            return false;
        }
        return i_2.a(this.expiredFromTier, other.expiredFromTier);
    }

    @Override
    public final int hashCode() {
        // tier and limits are dereferenced directly, so hashCode needs both non-null; expiresAt,
        // daysRemaining, memberId, freeAllowance, subscription and expiredFromTier each add 0 when
        // null.
        int hashCode = this.tier.hashCode() * 31;
        int combine = JsonBuilder.combine(this.tierDisplayName, hashCode, 31);
        int combine2 = IntHash.combine(this.tierLevel, combine, 31);
        int hashList = ComposeNodeHelper.hashList(this.features, combine2, 31);
        String expiresAt = this.expiresAt;
        int hashCode3 = (hashList + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        Integer daysRemaining = this.daysRemaining;
        // Both booleans are mixed in through ComposeNodeHelper.hashBoolean, isExpiringSoon first,
        // after daysRemaining's step has been multiplied by 31.
        int hashBoolean = ComposeNodeHelper.hashBoolean(ComposeNodeHelper.hashBoolean((hashCode3 + (daysRemaining == null ? 0 : daysRemaining.hashCode())) * 31, 31, this.isExpiringSoon), 31, this.hasEverBeenMember);
        // The permissions list is folded in before limits.hashCode() is added, and that sum is
        // multiplied by 31 before memberId joins.
        int hashCode4 = (this.limits.hashCode() + ComposeNodeHelper.hashList(this.permissions, hashBoolean, 31)) * 31;
        String memberId = this.memberId;
        int hashCode5 = (hashCode4 + (memberId == null ? 0 : memberId.hashCode())) * 31;
        FreeAllowancePolicy freeAllowancePolicy = this.freeAllowance;
        int hashCode6 = (hashCode5 + (freeAllowancePolicy == null ? 0 : freeAllowancePolicy.hashCode())) * 31;
        MembershipSubscription membershipSubscription = this.subscription;
        int hashCode7 = (hashCode6 + (membershipSubscription == null ? 0 : membershipSubscription.hashCode())) * 31;
        String expiredFromTier = this.expiredFromTier;
        // expiredFromTier is added last without scaling; a null value adds 0.
        return hashCode7 + (expiredFromTier != null ? expiredFromTier.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MembershipSnapshot(tier=");
        sb.append(this.tier);
        sb.append(", tierDisplayName=");
        sb.append(this.tierDisplayName);
        sb.append(", tierLevel=");
        sb.append(this.tierLevel);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", daysRemaining=");
        sb.append(this.daysRemaining);
        sb.append(", isExpiringSoon=");
        sb.append(this.isExpiringSoon);
        sb.append(", hasEverBeenMember=");
        sb.append(this.hasEverBeenMember);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", limits=");
        sb.append(this.limits);
        sb.append(", memberId=");
        sb.append(this.memberId);
        sb.append(", freeAllowance=");
        sb.append(this.freeAllowance);
        sb.append(", subscription=");
        sb.append(this.subscription);
        sb.append(", expiredFromTier=");
        return ComposeNodeHelper.finish(sb, this.expiredFromTier, ")");
    }
}
