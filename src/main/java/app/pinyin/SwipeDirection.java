package app.pinyin;

/**
 * Two swipe directions; SwipeArrowView relies on Up being ordinal 0 and Down ordinal 1.
 */
public enum SwipeDirection {
	Up,
	Down
}
