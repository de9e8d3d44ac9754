/*
 * Two session states: Buffering and Ready.
 */
package app.asr;

public enum SessionState {
   Buffering,
   Ready;
}
