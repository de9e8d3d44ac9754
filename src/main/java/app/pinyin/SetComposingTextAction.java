/*
 * An action holding the text to set as composing text. The text is checked non-null, and equality
 * and hashing use only the text, so two actions with the same text are equal.
 */
package app.pinyin;

import kotlin.jvm.internal.Intrinsics;
import compose.ComposeNodeHelper;

/**
 * Action that sets the composing text.
 */
public final class SetComposingTextAction implements TextAction {

	public final String text;

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SetComposingTextAction)) {
			return false;
		}
		SetComposingTextAction candidate = (SetComposingTextAction) other;
		return Intrinsics.areEqual(this.text, candidate.text);
	}

	public final int hashCode() {
		return this.text.hashCode();
	}

	public final String toString() {
		// The printed name is SetComposingText, without the class's Action suffix.
		return ComposeNodeHelper.appendStringAndClose(new StringBuilder("SetComposingText(text="), this.text, ")");
	}

	public SetComposingTextAction(String str) {
		Intrinsics.checkNotNullParameter(str, "text");
		this.text = str;
	}
}
