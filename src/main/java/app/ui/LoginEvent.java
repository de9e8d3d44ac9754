/*
 * Names the login flow events, from the method dialog and WeChat or QR login to completion.
 */
package app.ui;

public enum LoginEvent {
    LoginMethodDialogShown,
    LoginMethodDialogDismissed,
    WechatAuthStarted,
    WechatCodeExchangeStarted,
    WechatAuthFailed,
    WechatCallbackTimedOut,
    QrLoginStarted,
    QrLoginDismissed,
    LoginCompleted
}
