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
    /** Bumped with every reg_id removal, under lock (SettingsActionRunner id 16). */
    public long generation;
    /** The prefs holding the push reg_id, opened from the pool's application context (name guessed). */
    public final kotlin.Lazy prefsHolder;

    public PrivacyConfig(PrivacyStorage storage, ConnectionPool pool) {
        this.storage = storage;
        this.pool = pool;
        this.prefsHolder = kotlin.LazyKt.lazy(() -> ((android.content.Context) this.pool.value).getSharedPreferences("push_registration", 0));
    }
}
