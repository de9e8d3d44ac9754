/*
 * A value describing one keyboard render: the plane, language, whether a send key shows and its
 * title, the composing state, shift, the Chinese layout, and whether the symbols came from voice.
 * equals compares all eight fields, so any change makes a new request unequal to the last.
 * hashCode and toString also fold in the globe flag as a constant.
 */
package app.pinyin;

import kotlin.jvm.internal.Intrinsics;
import compose.ComposeNodeHelper;
import json.JsonBuilder;

public final class RenderRequest {

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RenderRequest)) {
			return false;
		}
		RenderRequest request = (RenderRequest) other;
		// sendTitle must be non-null because its equals is called directly, though the constructor
		// checks only language and chineseLayout.
		return this.plane == request.plane && this.language == request.language && this.showsSend == request.showsSend && this.sendTitle.equals(request.sendTitle) && this.isComposing == request.isComposing && this.shift == request.shift && this.chineseLayout == request.chineseLayout && this.symbolsCameFromVoice == request.symbolsCameFromVoice;
	}

	public final int hashCode() {
		// A globe key is always needed, so its flag hashes as the constant true.
		int m = ComposeNodeHelper.hashBoolean(ComposeNodeHelper.hashBoolean((this.language.hashCode() + (this.plane.hashCode() * 31)) * 31, 31, true), 31, this.showsSend);
		int composing = ComposeNodeHelper.hashBoolean(JsonBuilder.hashString(this.sendTitle, m, 31), 31, this.isComposing);
		// Field order here matches the constructor: plane, language, globe, showsSend, sendTitle,
		// isComposing, shift, chineseLayout, then symbolsCameFromVoice. plane and shift must be
		// non-null for their hashCode calls.
		return Boolean.hashCode(this.symbolsCameFromVoice) + ((this.chineseLayout.hashCode() + ((this.shift.hashCode() + composing) * 31)) * 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("RenderRequest(plane=");
		sb.append(this.plane);
		sb.append(", language=");
		sb.append(this.language);
		sb.append(", needsGlobe=true, showsSend=");
		sb.append(this.showsSend);
		sb.append(", sendTitle=");
		sb.append(this.sendTitle);
		sb.append(", isComposing=");
		sb.append(this.isComposing);
		sb.append(", shift=");
		sb.append(this.shift);
		sb.append(", chineseLayout=");
		sb.append(this.chineseLayout);
		sb.append(", symbolsCameFromVoice=");
		return ComposeNodeHelper.appendBooleanAndClose(sb, this.symbolsCameFromVoice, ")");
	}

	public RenderRequest(KeyboardLayout2 plane, Language language, boolean showsSend, String sendTitle, boolean isComposing, CaseMode shift, KeyboardLayout chineseLayout, boolean symbolsCameFromVoice) {
		Intrinsics.checkNotNullParameter(language, "language");
		Intrinsics.checkNotNullParameter(chineseLayout, "chineseLayout");
		this.plane = plane;
		this.language = language;
		this.showsSend = showsSend;
		this.sendTitle = sendTitle;
		this.isComposing = isComposing;
		this.shift = shift;
		this.chineseLayout = chineseLayout;
		this.symbolsCameFromVoice = symbolsCameFromVoice;
	}

	public final KeyboardLayout2 plane;
	public final boolean showsSend;
	public final String sendTitle;
	public final boolean isComposing;
	public final CaseMode shift;
	public final KeyboardLayout chineseLayout;
	public final boolean symbolsCameFromVoice;
	public final Language language;
}
