package app.ui;

/**
 * The value AppActions.resolveLoginState takes in PlaybackTask mode 1 (demo login). Only that case
 * names it, and nothing in the first commit creates mode 1, so no member of it is used.
 */
public final class PanelType {
}
