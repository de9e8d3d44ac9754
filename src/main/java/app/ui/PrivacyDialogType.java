/*
 * Names which privacy dialog to show: initial consent or login method.
 */
package app.ui;

public enum PrivacyDialogType {
	ShowInitialPrivacyConsentDialog,
	ShowLoginMethodDialog
}
