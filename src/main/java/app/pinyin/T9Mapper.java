/*
 * Converts letters to phone keypad digits. A static block fills KEYPAD_MAP with one entry per
 * letter a–z, each pointing to its digit 2–9. toKeypadDigits lowercases the input, looks up each
 * character and keeps only those that map.
 */
package app.pinyin;

import java.util.ArrayList;
import java.util.Locale;

public abstract class T9Mapper {
	public static final C2.h_2 KEYPAD_MAP;
	/**
	 * Holds the same eight digit-to-letters groups in the opposite direction, digit to letter
	 * string.
	 */
	public static final Object KEYPAD_GROUPS = B2.E.d0(new A2.h_2[]{
		new A2.h_2('2', "abc"),
		new A2.h_2('3', "def"),
		new A2.h_2('4', "ghi"),
		new A2.h_2('5', "jkl"),
		new A2.h_2('6', "mno"),
		new A2.h_2('7', "pqrs"),
		new A2.h_2('8', "tuv"),
		new A2.h_2('9', "wxyz")
	});

	static {
		C2.h_2 mapBuilder = new C2.h_2();
		for (int i = 0; i < 3; i++) {
			mapBuilder.put("abc".charAt(i), '2');
		}
		for (int i2 = 0; i2 < 3; i2++) {
			mapBuilder.put("def".charAt(i2), '3');
		}
		for (int i3 = 0; i3 < 3; i3++) {
			mapBuilder.put("ghi".charAt(i3), '4');
		}
		for (int i4 = 0; i4 < 3; i4++) {
			mapBuilder.put("jkl".charAt(i4), '5');
		}
		for (int i5 = 0; i5 < 3; i5++) {
			mapBuilder.put("mno".charAt(i5), '6');
		}
		// The keys 7 and 9 take four letters each, so these loops run 4 times.
		for (int i6 = 0; i6 < 4; i6++) {
			mapBuilder.put("pqrs".charAt(i6), '7');
		}
		for (int i7 = 0; i7 < 3; i7++) {
			mapBuilder.put("tuv".charAt(i7), '8');
		}
		for (int i8 = 0; i8 < 4; i8++) {
			mapBuilder.put("wxyz".charAt(i8), '9');
		}
		KEYPAD_MAP = mapBuilder.b();
	}

	public static String toKeypadDigits(String str) {
		O2.i_2.e("value", str);
		// Lowercasing first lets uppercase letters map too, since the map keys are lowercase.
		String lowerCase = str.toLowerCase(Locale.ROOT);
		O2.i_2.d("toLowerCase(...)", lowerCase);
		ArrayList arrayList = new ArrayList();
		for (int i = 0; i < lowerCase.length(); i++) {
			Character ch = (Character) KEYPAD_MAP.get(Character.valueOf(lowerCase.charAt(i)));
			// Characters with no entry, such as spaces, digits or non-Latin text, are dropped; "Ni
			// Hao" yields "64426".
			if (ch != null) {
				arrayList.add(ch);
			}
		}
		return B2.p_2.z0(arrayList, "", null, null, null, 62);
	}
}
