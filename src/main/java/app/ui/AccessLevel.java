/*
 * Access level enum; RESTRICTED is its only constant.
 */
package app.ui;

public enum AccessLevel {
    RESTRICTED
}
