/*
 * Enumerates six vendor values, with NONE first so its ordinal is 0.
 */
package app.ui;

public enum RomVendor {
    NONE,
    OPPO,
    XIAOMI,
    HONOR,
    VIVO,
    SAMSUNG
}
