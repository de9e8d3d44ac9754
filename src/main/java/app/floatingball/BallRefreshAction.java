/*
 * Two refresh actions: ForceHide and Refresh, with no attached data.
 */
package app.floatingball;

public enum BallRefreshAction {
    ForceHide,
    Refresh
}
