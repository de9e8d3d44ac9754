package app.pinyin;

/**
 * Enumerates four key kinds, whose ordinals run 0 to 3 in declared order.
 */
public enum KeyKind {
	Standard,
	Spacebar,
	Delete,
	Return
}
