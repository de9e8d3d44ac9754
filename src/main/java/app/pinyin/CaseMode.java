/*
 * Maps a letter to its display case: Lowercase lowercases it, while OneShot and CapsLock both
 * uppercase it, using the root locale.
 */
package app.pinyin;

import java.util.Locale;

public enum CaseMode {
	Lowercase,
	OneShot,
	CapsLock;

	public final String applyCase(String str) {
		O2.i_2.e("letter", str);
		if (this == Lowercase) {
			String lowerCase = str.toLowerCase(Locale.ROOT);
			O2.i_2.d("toLowerCase(...)", lowerCase);
			return lowerCase;
		}
		String upperCase = str.toUpperCase(Locale.ROOT);
		O2.i_2.d("toUpperCase(...)", upperCase);
		return upperCase;
	}
}
