/*
 * Holds immutable Chinese typing state: the raw composition, its candidates, and the T9 locks,
 * which are spellings picked for leading digits. The locks cover as many leading composition
 * characters as they have letters. displayText swaps those characters for the joined locks, and
 * digits strips apostrophes from that result. Callers change state only by building new instances,
 * through copy or the constructors.
 */
package app.pinyin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.regex.StringUtils;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import json.JsonBuilder;
import compose.ComposeNodeHelper;

/**
 * Chinese typing state: composition, candidates and T9 locks.
 */
public final class ChineseTypingModel {

	public final String composition;
	public final List candidates;
	public final List t9Locks;

	/**
	 * Bit 1 keeps the old composition and bit 4 keeps the old locks. Candidates are always the
	 * passed list, since no bit restores the old ones.
	 */
	public static ChineseTypingModel copy(ChineseTypingModel model, String str, List list, List list2, int i) {
		if ((i & 1) != 0) {
			str = model.composition;
		}
		if ((i & 4) != 0) {
			list2 = model.t9Locks;
		}
		model.getClass();
		Intrinsics.checkNotNullParameter(str, "composition");
		Intrinsics.checkNotNullParameter(list2, "t9Locks");
		return new ChineseTypingModel(str, list, list2);
	}

	public ChineseTypingModel(String composition, List list, List t9Locks) {
		Intrinsics.checkNotNullParameter(composition, "composition");
		Intrinsics.checkNotNullParameter(t9Locks, "t9Locks");
		this.composition = composition;
		this.candidates = list;
		this.t9Locks = t9Locks;
	}

	/**
	 * Counts characters, not locks: ["zi", "ta"] gives 4. This is how many leading composition
	 * characters displayText replaces.
	 */
	public final int lockedLength() {
		Iterator iterator = this.t9Locks.iterator();
		int length = 0;
		while (iterator.hasNext()) {
			length += ((String) iterator.next()).length();
		}
		return length;
	}

	/**
	 * The engine query and learning key on T9: the picked spellings, then the digits after them,
	 * without separators. For example, "64'426" gives "64426", and the lock "zi" on "94" gives "zi".
	 */
	public final String digits() {
		return displayText().replace("'", "");
	}

	public final boolean isEmpty() {
		return this.composition.length() == 0;
	}

	/**
	 * Returns what remains after the candidate's consumedLength, with trailing apostrophes
	 * trimmed. For "ni'hao'" with 3 consumed this is "hao". A consumed length of 0, or one
	 * reaching the full length, gives "".
	 */
	public final String textAfterCursor(PinyinCandidate candidate) {
		String str = this.composition;
		int length = str.length();
		int i = candidate.consumedLength;
		if (1 <= i && i < length) {
			String substring = str.substring(i);
			Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
			return StringUtils.trimEnd(substring, '\'');
		}
		return "";
	}

	public final String displayText() {
		String commited = CollectionUtils.joinToString(this.t9Locks, "", null, null, null, 62);
		// The composition must be at least lockedLength() long, or substring throws. For locks
		// ["zi"] on "9464", rest is "64" and the result is "zizi64"… rather, "zi" plus "64" gives
		// "zi64".
		String rest = this.composition.substring(lockedLength());
		Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
		return JsonBuilder.concat(commited, rest);
	}

	// Bit 1 set: empty composition; bit 4 set: empty locks. Candidates always start empty.
	public ChineseTypingModel(String composition, ArrayList arrayList, int i) {
		this((i & 1) != 0 ? "" : composition, EmptyList.INSTANCE, (i & 4) != 0 ? EmptyList.INSTANCE : arrayList);
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ChineseTypingModel)) {
			return false;
		}
		ChineseTypingModel model = (ChineseTypingModel) other;
		return Intrinsics.areEqual(this.composition, model.composition) && Intrinsics.areEqual(this.candidates, model.candidates) && Intrinsics.areEqual(this.t9Locks, model.t9Locks);
	}

	public final int hashCode() {
		return this.t9Locks.hashCode() + ComposeNodeHelper.hashList(this.candidates, this.composition.hashCode() * 31, 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("ChineseTypingModel(composition=");
		sb.append(this.composition);
		sb.append(", candidates=");
		sb.append(this.candidates);
		sb.append(", t9Locks=");
		sb.append(this.t9Locks);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Flags 7 set bits 1 and 4, so both strings and lists start empty and the null arguments are
	 * never read.
	 */
	public static ChineseTypingModel empty() {
		return new ChineseTypingModel(null, null, 7);
	}
}
