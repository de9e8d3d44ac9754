/*
 * Four service states: enabled, disabled, unknown or not applicable.
 */
package app.ui;

public enum ServiceStatus {
	Enabled,
	Disabled,
	Unknown,
	NotApplicable
}
