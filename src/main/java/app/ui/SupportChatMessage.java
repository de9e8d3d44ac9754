/*
 * An immutable chat entry holding who sent it, the text, a creation time, card and diagnostic
 * lists, and a pending flag. equals and hashCode cover all six fields. Defaults are applied in the
 * constructor from bits of a mask, not through separate overloads.
 */
package app.ui;

import common.SharedOutlines;
import helpers.CodeOutlines;

import java.util.List;

public final class SupportChatMessage {

	public final boolean fromUser;
	public final String text;
	public final long createdAtMs;
	public final List cards;
	public final List diagnostics;
	public final boolean pending;

	// Bits of mask mark which arguments take their default values.
	public SupportChatMessage(final boolean fromUser, final String text, long createdAtMs, List cards, List diagnostics, final int mask) {
		// Bit 0x4 replaces createdAtMs with the current time, and bits 0x8 and 0x10 replace cards
		// and diagnostics with B2.x_2.a. The passed values are ignored for those bits.
		if ((mask & 0x4) != 0x0) {
			createdAtMs = System.currentTimeMillis();
		}
		final B2.x_2 emptyList = B2.x_2.a;
		if ((mask & 0x8) != 0x0) {
			cards = emptyList;
		}
		if ((mask & 0x10) != 0x0) {
			diagnostics = emptyList;
		}
		O2.i_2.e("text", text);
		O2.i_2.e("cards", cards);
		O2.i_2.e("diagnostics", diagnostics);
		// pending is true unless bit 0x20 is set. With mask 0x3C the time is now, both lists take
		// their default and pending is false; with mask 0 every argument is kept and pending is
		// true.
		final boolean pending = (mask & 0x20) == 0x0;
		this.fromUser = fromUser;
		this.text = text;
		this.createdAtMs = createdAtMs;
		this.cards = cards;
		this.diagnostics = diagnostics;
		this.pending = pending;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SupportChatMessage)) {
			return false;
		}
		final SupportChatMessage supportChatMessage = (SupportChatMessage) o;
		return this.fromUser == supportChatMessage.fromUser && O2.i_2.a(this.text, supportChatMessage.text) && this.createdAtMs == supportChatMessage.createdAtMs && O2.i_2.a(this.cards, supportChatMessage.cards) && O2.i_2.a(this.diagnostics, supportChatMessage.diagnostics) && this.pending == supportChatMessage.pending;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.pending) + CodeOutlines.hashList(this.diagnostics, CodeOutlines.hashList(this.cards, CodeOutlines.hashLong(SharedOutlines.hashString(this.text, Boolean.hashCode(this.fromUser) * 31, 31), 31, this.createdAtMs), 31), 31);
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("SupportAgentChatMessage(fromUser=");
		sb.append(this.fromUser);
		sb.append(", text=");
		sb.append(this.text);
		sb.append(", createdAtMs=");
		sb.append(this.createdAtMs);
		sb.append(", cards=");
		sb.append(this.cards);
		sb.append(", diagnostics=");
		sb.append(this.diagnostics);
		sb.append(", pending=");
		sb.append(this.pending);
		sb.append(")");
		return sb.toString();
	}
}
