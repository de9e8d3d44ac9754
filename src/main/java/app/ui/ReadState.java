/*
 * Three reading states, declared as Idle, Reading, then Read.
 */
package app.ui;

public enum ReadState {
   Idle,
   Reading,
   Read;
}
