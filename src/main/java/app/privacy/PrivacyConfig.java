package app.privacy;

import app.assistant.ConnectionPool;

/**
 * The application's privacy configuration, made once by BritetixApplication.privacyConfig after
 * consent. Push registration ids are handled under lock.
 */
public final class PrivacyConfig {
    public final Object lock = new Object();
    public final PrivacyStorage storage;
    public final ConnectionPool pool;

    public PrivacyConfig(PrivacyStorage storage, ConnectionPool pool) {
        this.storage = storage;
        this.pool = pool;
    }
}
