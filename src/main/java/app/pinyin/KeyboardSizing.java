/*
 * Converts a keyboard height in dp into a slider level and into a RecordingHeightGeometry of
 * derived sizes. buildLayout passes the height through R0.a_2.t with bounds 190 and 230. It then
 * forms a progress factor and derives most sizes as scale(progress, base), with floors on several
 * of them. nearestHeightIndex picks the HEIGHT_VALUES entry closest to a height, and fromDp
 * returns that index as the slider's value.
 */
package app.pinyin;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class KeyboardSizing {
	public static final List<String> LEVEL_LABELS = B2.q_2.H(new String[]{"最低", "较低", "适中", "较高", "最高"});
	/**
	 * Five ascending heights in steps of 10, matching the five labels above in count.
	 */
	public static final List<Integer> HEIGHT_VALUES = B2.q_2.H(new Integer[]{190, 200, 210, 220, 230});
	/** HEIGHT_VALUES under the name the height slider (PreferenceWriter kind 0) reads. */
	public static final List<Integer> RECORDING_HEIGHTS_DP = HEIGHT_VALUES;

	/** The slider position for a stored height: its level index, as the slider's Float value. */
	public static Float fromDp(int heightDp) {
		return (float) nearestHeightIndex(heightDp);
	}

	public static RecordingHeightGeometry buildLayout(int heightDp) {
		int coercedHeight = R0.a_2.t(heightDp, 190, 230);
		float hitHeightDelta = coercedHeight - 80;
		// For a coerced height of 210, hitHeightDelta is 130 and progress is 130/180, about 0.722,
		// so each scaled size starts from about 72% of its base.
		float progress = hitHeightDelta / 180.0F;

		int buttonHeight = scale(progress, 72);
		if (buttonHeight < 48) {
			buttonHeight = 48;
		}

		int voicePanelTopPadding = scale(progress, 12);

		// candidateHeight is kept at least the ceiling of this expression, so it grows when the
		// button or top padding grows relative to half of hitHeightDelta.
		float gap235 = (float) Math.ceil((buttonHeight / 2.0F) + 34 + voicePanelTopPadding + 8 - (hitHeightDelta / 2.0F));
		int candidateHeight = Math.max(scale(progress, 10), (int) gap235);
		int historyRowHeight = scale(progress, 10);

		int marginHeight;
		// This tests the raw heightDp rather than the coerced value; below 210 the margin comes
		// from the formula and is held between 21 and 28.
		if (heightDp < 210) {
			marginHeight = Math.max(21, (int) Math.ceil(25 - ((hitHeightDelta / 2.0F) - candidateHeight - (0.85F * buttonHeight))));
			if (marginHeight > 28) {
				marginHeight = 28;
			}
		} else {
			marginHeight = scale(progress, 14);
		}

		// The utility button is capped by half of the height left after 160 dp and the history
		// row, and it never exceeds candidateHeight.
		int utilityButtonSize = Math.min(candidateHeight, (coercedHeight - 160 - historyRowHeight) / 2);
		int utilityActionSize = scale(progress, 40);
		if (utilityActionSize < 32) {
			utilityActionSize = 32;
		}

		int utilityGlyphSize = scale(progress, 20);
		if (utilityGlyphSize < 16) {
			utilityGlyphSize = 16;
		}

		int voiceBottomPadding = scale(progress, 10);

		int actionCornerRadius = scale(progress, 34);
		if (actionCornerRadius < 28) {
			actionCornerRadius = 28;
		}

		// The orb is the ceiling of buttonHeight times 1.87; a 52 dp button gives 97.24, which
		// becomes 98.
		int recordingOrbSize = (int) (float) Math.ceil(buttonHeight * 1.7F * 1.1F);
		int shortcutHeight = scale(progress, 28);

		float statusTextSize = 15.0F * progress;
		// At progress 0.722, 15 × 0.722 is about 10.8, so the 13 floor applies.
		if (statusTextSize < 13.0F) {
			statusTextSize = 13.0F;
		}

		int quickActionHorizontalPadding = scale(progress, 8);
		int shortcutVerticalPadding = scale(progress, 5);

		return new RecordingHeightGeometry(
			buttonHeight,
			candidateHeight,
			utilityButtonSize,
			utilityActionSize,
			utilityGlyphSize,
			historyRowHeight,
			voiceBottomPadding,
			actionCornerRadius,
			recordingOrbSize,
			voicePanelTopPadding,
			shortcutHeight,
			statusTextSize,
			marginHeight,
			quickActionHorizontalPadding,
			shortcutVerticalPadding
		);
	}

	public static final int scale(float value, int base) {
		return Q2.a_2.f0(base * value);
	}

	public static int nearestHeightIndex(int heightDp) {
		List<Integer> values = HEIGHT_VALUES;
		T2.c_2 iterator = (T2.c_2) B2.q_2.v(values).iterator();
		if (!iterator.c) {
			throw new NoSuchElementException();
		}
		// The first index becomes the starting best, and a list with a single entry returns it
		// straight away.
		int bestIndex = iterator.a();
		if (!iterator.c) {
			return bestIndex;
		}
		int bestDistance = Math.abs(values.get(bestIndex) - R0.a_2.t(heightDp, 190, 230));
		do {
			int index = iterator.a();
			int candidateDistance = Math.abs(values.get(index) - R0.a_2.t(heightDp, 190, 230));
			// Because the comparison is strict, ties keep the earlier index: for a coerced 205,
			// both 200 and 210 are 5 away, so index 1 wins.
			if (bestDistance > candidateDistance) {
				bestIndex = index;
				bestDistance = candidateDistance;
			}
		} while (iterator.c);
		return bestIndex;
	}
}
