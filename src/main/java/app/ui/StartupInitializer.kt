package app.ui

import app.account.SessionManager
import cn.britetix.android.BritetixApplication

/** Requests a session token at application startup. */
suspend fun StartupInitializer(
    application: BritetixApplication,
    startupName: String
) {
    // A new SessionManager is built on every call, always with the fixed "android_startup" tag.
    SessionManager(application).requestToken(startupName, "android_startup")
}
