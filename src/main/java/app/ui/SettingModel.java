package app.ui;

/**
 * The item AppActions.SettingRow (ActionHandler3 kind 1) shows. Only that restart lambda names it, and nothing in the first commit creates
 * that kind, so no member of it is used.
 */
public final class SettingModel {
}
