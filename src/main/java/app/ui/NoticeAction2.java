/*
 * Three notice outcomes: None, ShowNotice and LaunchSystemPermission, with no data.
 */
package app.ui;

public enum NoticeAction2 {
    None,
    ShowNotice,
    LaunchSystemPermission,
}
