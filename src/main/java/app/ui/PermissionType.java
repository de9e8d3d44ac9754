/*
 * Three permission kinds; ContentSection's default branch passes one of them to
 * ComposeBlockRenderer.
 */
package app.ui;

public enum PermissionType {
    RESTRICTED,
    OVERLAY,
    POWER
}
