/*
 * A value identifying a set of typing key rows by key list, shift, language and plane. equals and
 * hashCode cover all four, so a change in any of them makes a new signature unequal to the last.
 */
package app.pinyin;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Signature of the typing keyboard's key rows.
 */
public final class TypingRowSignature {

	public final List keys;
	public final CaseMode shift;
	public final Language language;
	public final KeyboardLayout2 plane;

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TypingRowSignature)) {
			return false;
		}
		TypingRowSignature signature = (TypingRowSignature) other;
		return Intrinsics.areEqual(this.keys, signature.keys) && this.shift == signature.shift && this.language == signature.language && this.plane == signature.plane;
	}

	public final int hashCode() {
		// Folds keys, shift, language, then plane. shift and plane must be non-null here, though
		// the constructor checks only keys and language.
		return this.plane.hashCode() + ((this.language.hashCode() + ((this.shift.hashCode() + (this.keys.hashCode() * 31)) * 31)) * 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("TypingRowSignature(keys=");
		sb.append(this.keys);
		sb.append(", shift=");
		sb.append(this.shift);
		sb.append(", language=");
		sb.append(this.language);
		sb.append(", plane=");
		sb.append(this.plane);
		sb.append(")");
		return sb.toString();
	}

	public TypingRowSignature(List list, CaseMode shift, Language language, KeyboardLayout2 plane) {
		Intrinsics.checkNotNullParameter(list, "keys");
		Intrinsics.checkNotNullParameter(language, "language");
		this.keys = list;
		this.shift = shift;
		this.language = language;
		this.plane = plane;
	}
}
