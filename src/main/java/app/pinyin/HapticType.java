package app.pinyin;

/**
 * Enumerates three haptic kinds, Tap, Tick and Heavy, with no attached behavior.
 */
public enum HapticType {
	Tap,
	Tick,
	Heavy
}
