package app.privacy;

/**
 * Storage handed to PrivacyConfig when the application first reads its privacy configuration.
 */
public final class PrivacyStorage {
}
