package app.ui;

/** The outcome of an app update check (AppUpdater.checkForUpdate): NoUpdate or UpdateAvailable. */
public abstract class LicenseResult {
}
