/*
 * Stages of a login flow: idle, waiting on a WeChat callback, exchanging its code, or waiting on a
 * QR login.
 */
package app.ui;

public enum LoginState {
    Idle,
    AwaitingWechatCallback,
    ExchangingWechatCode,
    AwaitingQrLogin;
}
