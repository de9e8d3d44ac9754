package app.account;

/**
 * What a WeChat QR login shows: the official authorize page itself, or content drawn as a QR code.
 */
public interface LoginUrl {
}
