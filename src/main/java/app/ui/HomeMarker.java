package app.ui;

/**
 * What the WeChat QR sign-in shows while it waits: a GeneratedQrCode or an OfficialAuthorizePage.
 */
public interface HomeMarker {
}
