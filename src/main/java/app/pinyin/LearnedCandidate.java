/*
 * A value type that ties committed text to the key it was learned under, plus a composed flag.
 * equals and hashCode use all three fields, so an entry that differs only in composed is a
 * distinct entry. Only key is null-checked.
 */
package app.pinyin;

import json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import compose.ComposeNodeHelper;

/**
 * A candidate learned from the user's commits under one key.
 */
public final class LearnedCandidate {

	public final String key;
	public final String text;
	public final boolean composed;

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof LearnedCandidate)) {
			return false;
		}
		LearnedCandidate candidate = (LearnedCandidate) other;
		return Intrinsics.areEqual(this.key, candidate.key) && Intrinsics.areEqual(this.text, candidate.text) && this.composed == candidate.composed;
	}

	public final int hashCode() {
		// Folds key, then text, then composed, the same fields equals compares, so equal
		// candidates hash alike.
		int hashCode = JsonBuilder.hashString(this.text, this.key.hashCode() * 31, 31);
		return Boolean.hashCode(this.composed) + hashCode;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("LearnedCandidate(key=");
		sb.append(this.key);
		sb.append(", text=");
		sb.append(this.text);
		sb.append(", composed=");
		return ComposeNodeHelper.appendBooleanAndClose(sb, this.composed, ")");
	}

	public LearnedCandidate(String str, String str2, boolean z) {
		Intrinsics.checkNotNullParameter(str, "key");
		this.key = str;
		this.text = str2;
		this.composed = z;
	}
}
