package app.pinyin;

/**
 * Outcome of releasing the delete key.
 */
public enum ClearMode {
	ClearAll,
	Nothing;
}
