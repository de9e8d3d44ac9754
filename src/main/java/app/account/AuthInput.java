package app.account;

/**
 * The result of a WeChat sign-in callback: Success (code, state) or Failure (message, errCode).
 */
public abstract class AuthInput {
}
