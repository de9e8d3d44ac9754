/*
 * Holds one selectable model of a provider: its id, its display name, an optional description, an
 * optional member role, and the recommended and isCustom flags. The mask constructor fills
 * defaults and forwards to the full constructor, which rejects a null id or displayName. equals,
 * hashCode and toString all cover the same six fields, so two models built from equal values
 * compare equal.
 */
package provider;

import B.p_2;

import kotlin.jvm.internal.Intrinsics;

import U0.a_2;

public final class ProviderModel {
    public final String id;
    public final String displayName;
    public final String description;
    public final boolean recommended;
    public final String memberRole;
    public final boolean isCustom;

    /**
     * Bits set in mask select defaults: 2 uses id as displayName, 4 drops description,
     * 8 makes recommended false, 0x10 drops memberRole, 0x20 makes isCustom false.
     */
    public ProviderModel(int mask, String id, String displayName, String description, String memberRole, boolean recommended) {
        // Example: mask 54 (0x20|0x10|4|2) copies id into displayName, nulls description and
        // memberRole, keeps the passed recommended, and gives isCustom false. Mask 62 adds bit 8,
        // so recommended becomes false too. Mask 48 only nulls memberRole and clears isCustom.
        // With bit 2 clear, a null displayName reaches the full constructor and fails its check.
        this(id, (mask & 2) != 0 ? id : displayName, (mask & 4) != 0 ? null : description, (mask & 0x10) != 0 ? null : memberRole, (mask & 8) != 0 ? false : recommended,
                (mask & 0x20) == 0);
    }

    /**
     * Only id and displayName must be non-null. A null for either throws here, before any field is
     * set. description and memberRole may stay null.
     */
    public ProviderModel(String id, String displayName, String description, String memberRole, boolean recommended, boolean isCustom) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.id = id;
        this.displayName = displayName;
        this.description = description;
        this.recommended = recommended;
        this.memberRole = memberRole;
        this.isCustom = isCustom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderModel)) {
            return false;
        }
        ProviderModel otherModel = (ProviderModel) other;
        String otherId = otherModel.id;
        // areEqual treats two nulls as equal, so models with no description or role can still
        // match.
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, otherModel.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, otherModel.description)) {
            return false;
        }
        if (this.recommended != otherModel.recommended) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberRole, otherModel.memberRole)) {
            return false;
        }
        return this.isCustom == otherModel.isCustom;
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        int displayHash = p_2.a(this.displayName, hash, 31);
        String desc = this.description;
        // A null description or memberRole adds 0, so nulls hash consistently with equals treating
        // them as equal.
        int descHash = displayHash + (desc == null ? 0 : desc.hashCode());
        int recommendedHash = a_2.c(descHash * 31, 31, this.recommended);
        String role = this.memberRole;
        int roleHash = recommendedHash + (role != null ? role.hashCode() : 0);
        return roleHash * 31 + Boolean.hashCode(this.isCustom);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProviderModel(id=");
        sb.append(this.id);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", recommended=");
        sb.append(this.recommended);
        sb.append(", memberRole=");
        sb.append(this.memberRole);
        sb.append(", isCustom=");
        return a_2.m(sb, this.isCustom, ")");
    }
}
