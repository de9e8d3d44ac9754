/*
 * Three access tiers, declared in the order Free, Pro, Max.
 */
package app.ui;

public enum AccessTier {
    Free, Pro, Max;

    private AccessTier() {
    }
}
