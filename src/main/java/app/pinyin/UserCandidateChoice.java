/*
 * Records one user choice under a key: its text, how many times it was used, when it was last used
 * in milliseconds, and a composed flag. equals compares all five fields, so two choices that
 * differ only in count or time are unequal. hashCode folds the same fields in declaration order.
 */
package app.pinyin;

import kotlin.jvm.internal.Intrinsics;
import json.JsonBuilder;
import hash.IntHash;
import compose.ComposeNodeHelper;

public final class UserCandidateChoice {

	public final String key;
	public final String text;
	public final int count;
	public final long lastUsedAtMs;
	public final boolean composed;

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof UserCandidateChoice)) {
			return false;
		}
		UserCandidateChoice choice = (UserCandidateChoice) other;
		return Intrinsics.areEqual(this.key, choice.key) && Intrinsics.areEqual(this.text, choice.text) && this.count == choice.count && this.lastUsedAtMs == choice.lastUsedAtMs && this.composed == choice.composed;
	}

	public final int hashCode() {
		int m = IntHash.hashInt(this.count, JsonBuilder.hashString(this.text, this.key.hashCode() * 31, 31), 31);
		// lastUsedAtMs is a long and is folded in through hashLong, after key, text and count,
		// before composed is added.
		int hash = ComposeNodeHelper.hashLong(m, 31, this.lastUsedAtMs);
		return Boolean.hashCode(this.composed) + hash;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("UserCandidateChoice(key=");
		sb.append(this.key);
		sb.append(", text=");
		sb.append(this.text);
		sb.append(", count=");
		sb.append(this.count);
		sb.append(", lastUsedAtMs=");
		sb.append(this.lastUsedAtMs);
		sb.append(", composed=");
		return ComposeNodeHelper.appendBooleanAndClose(sb, this.composed, ")");
	}

	public UserCandidateChoice(String str, String str2, int i, long j, boolean z) {
		// Only key is null-checked. Text, count and time are stored as given.
		Intrinsics.checkNotNullParameter(str, "key");
		this.key = str;
		this.text = str2;
		this.count = i;
		this.lastUsedAtMs = j;
		this.composed = z;
	}
}
