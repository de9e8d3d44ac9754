/*
 * Seven recording gestures, from priming and starting to stopping, cancelling, or none.
 */
package app.pinyin;

/**
 * Recording gestures.
 */
public enum MicGesture2 {
	StartLongPress,
	StartShortPress,
	StopRecording,
	CancelRecording,
	PrimeRecording,
	DiscardPrime,
	None;
}
