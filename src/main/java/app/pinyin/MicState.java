package app.pinyin;

/**
 * States of the mic.
 */
public enum MicState {
	/**
	 * Four states; a switch over them must handle each one.
	 */
	Idle,
	Recording,
	CancelArmed,
	Thinking;
}
