/*
 * Three named states; only their names and declaration order are defined here.
 */
package app.ui;

public enum DrawState {
   Idle,
   WaitingForNoticeDraw,
   AwaitingSystemResult;
}
