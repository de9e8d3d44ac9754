/*
 * A value holder for the mic blob's colors: three core colors, a petal list, a ripple color and a
 * glow color, taken by the constructor in declaration order. equals compares all six. hashCode
 * folds them in the same order, starting from core1, so equal palettes hash alike.
 */
package app.pinyin;

import java.util.List;
import hash.IntHash;
import json.JsonBuilder;
import compose.ComposeNodeHelper;

/**
 * Colors of the mic blob.
 */
public final class MicBlobPalette {

	public final int core1;
	public final int core2;
	public final int core3;
	public final List petals;
	public final int ripple;
	public final int glow;

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MicBlobPalette)) {
			return false;
		}
		MicBlobPalette palette = (MicBlobPalette) other;
		// petals must not be null, since equals calls its equals method directly.
		return this.core1 == palette.core1 && this.core2 == palette.core2 && this.core3 == palette.core3 && this.petals.equals(palette.petals) && this.ripple == palette.ripple && this.glow == palette.glow;
	}

	public final int hashCode() {
		return Integer.hashCode(this.glow) + IntHash.hashInt(this.ripple, ComposeNodeHelper.hashList(this.petals, IntHash.hashInt(this.core3, IntHash.hashInt(this.core2, Integer.hashCode(this.core1) * 31, 31), 31), 31), 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("MicBlobPalette(core1=");
		sb.append(this.core1);
		sb.append(", core2=");
		sb.append(this.core2);
		sb.append(", core3=");
		sb.append(this.core3);
		sb.append(", petals=");
		sb.append(this.petals);
		sb.append(", ripple=");
		sb.append(this.ripple);
		sb.append(", glow=");
		return JsonBuilder.appendIntAndClose(sb, this.glow, ")");
	}

	public MicBlobPalette(int i, int i2, int i3, List list, int i4, int i5) {
		this.core1 = i;
		this.core2 = i2;
		this.core3 = i3;
		this.petals = list;
		this.ripple = i4;
		this.glow = i5;
	}
}
