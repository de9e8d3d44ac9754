/*
 * Describes one petal: its radius multipliers, a scale, a rotation in degrees and a blur.
 * Instances are compared and hashed as values over all four fields.
 */
package app.pinyin;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import compose.ComposeNodeHelper;

public final class PetalSpec {

	public final List radii;
	public final float scale;
	public final float rotationDegrees;
	public final float blur;

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PetalSpec)) {
			return false;
		}
		PetalSpec spec = (PetalSpec) other;
		// Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
		// Float.hashCode, so equal specs always hash alike.
		return Intrinsics.areEqual(this.radii, spec.radii) && Float.compare(this.scale, spec.scale) == 0 && Float.compare(this.rotationDegrees, spec.rotationDegrees) == 0 && Float.compare(this.blur, spec.blur) == 0;
	}

	public final int hashCode() {
		return Float.hashCode(this.blur) + ComposeNodeHelper.hashFloat(this.rotationDegrees, ComposeNodeHelper.hashFloat(this.scale, this.radii.hashCode() * 31, 31), 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("PetalSpec(radii=");
		sb.append(this.radii);
		sb.append(", scale=");
		sb.append(this.scale);
		sb.append(", rotationDegrees=");
		sb.append(this.rotationDegrees);
		sb.append(", blur=");
		sb.append(this.blur);
		sb.append(")");
		return sb.toString();
	}

	public PetalSpec(List list, float f, float f2, float f3) {
		this.radii = list;
		this.scale = f;
		this.rotationDegrees = f2;
		this.blur = f3;
	}
}
