package app.options;

/**
 * The item AppActions.ModeOptionRow (ActionHandler3 kind 2) shows. Only that restart lambda names it, and nothing in the first commit creates
 * that kind, so no member of it is used.
 */
public final class ModeOption {
}
