/*
 * Two login choices, WechatLogin and SkipLogin, carrying no data.
 */
package app.ui;

public enum LoginMethod {
    WechatLogin,
    SkipLogin,
}
