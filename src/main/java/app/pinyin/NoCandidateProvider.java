package app.pinyin;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import app.regex.StringUtils;
import app.collections.EmptyList;

/**
 * Candidate provider that never returns candidates.
 */
public final class NoCandidateProvider implements CandidateProvider {

	public static final NoCandidateProvider INSTANCE = new NoCandidateProvider();

	// Only "off" (trimmed, any case) turns the mode off; anything else, null too, means auto.
	public static InputMode parseMode(String value) {
		String trimmed;
		String normalized;
		if (value != null && (trimmed = StringUtils.trim(value).toString()) != null) {
			normalized = trimmed.toLowerCase(Locale.ROOT);
			Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
		} else {
			normalized = null;
		}
		if (Intrinsics.areEqual(normalized, "off")) {
			return InputMode.Off;
		}
		return InputMode.Auto;
	}

	/**
	 * Ignores the query, layout and limit beyond checking query and layout on entry; always
	 * returns the shared empty list.
	 */
	public List candidates(String query, KeyboardLayout layout, int limit) {
		Intrinsics.checkNotNullParameter(query, "query");
		Intrinsics.checkNotNullParameter(layout, "layout");
		return EmptyList.INSTANCE;
	}
}
