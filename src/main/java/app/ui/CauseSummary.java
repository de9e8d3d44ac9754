/*
 * Holds four strings as a value: an error type, a message, a prefix of the message's SHA-256 and a
 * top frame. equals, hashCode and toString all cover the same four fields in the same order, so
 * two summaries with equal fields behave as one in sets and as map keys.
 */
package app.ui;

import helpers.CodeOutlines;

public final class CauseSummary {

	public final String errorType;
	public final String message;
	public final String messageSha256Prefix;
	public final String topFrame;

	public CauseSummary(final String errorType, final String message, final String messageSha256Prefix, final String topFrame) {
		this.errorType = errorType;
		this.message = message;
		this.messageSha256Prefix = messageSha256Prefix;
		this.topFrame = topFrame;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CauseSummary)) {
			return false;
		}
		final CauseSummary causeSummary = (CauseSummary) o;
		return O2.i_2.a(this.errorType, causeSummary.errorType) && O2.i_2.a(this.message, causeSummary.message) && O2.i_2.a(this.messageSha256Prefix, causeSummary.messageSha256Prefix) && O2.i_2.a(this.topFrame, causeSummary.topFrame);
	}

	@Override
	public final int hashCode() {
		// errorType is hashed directly, so it must be non-null before hashCode is called; each
		// other field that is null contributes 0.
		final int hashCode = this.errorType.hashCode();
		final String message = this.message;
		int hashCode2 = 0;
		int hashCode3;
		if (message == null) {
			hashCode3 = 0;
		}
		else {
			hashCode3 = message.hashCode();
		}
		final String messageSha256Prefix = this.messageSha256Prefix;
		int hashCode4;
		if (messageSha256Prefix == null) {
			hashCode4 = 0;
		}
		else {
			hashCode4 = messageSha256Prefix.hashCode();
		}
		final String topFrame = this.topFrame;
		if (topFrame != null) {
			hashCode2 = topFrame.hashCode();
		}
		// This is a fold with multiplier 31: if the four fields hash to 1, 2, 3 and 4 in order,
		// the result is ((1*31+2)*31+3)*31+4 = 31810.
		return ((hashCode * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode2;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("CauseSummary(errorType=");
		sb.append(this.errorType);
		sb.append(", message=");
		sb.append(this.message);
		sb.append(", messageSha256Prefix=");
		sb.append(this.messageSha256Prefix);
		sb.append(", topFrame=");
		return CodeOutlines.appendTail(sb, this.topFrame, ")");
	}
}
