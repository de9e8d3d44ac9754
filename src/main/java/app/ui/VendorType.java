/*
 * Three constants whose ordinals follow declaration order, from 0 for DEFAULT to 2 for
 * KNOWN_NON_DEFAULT.
 */
package app.ui;

public enum VendorType {
    DEFAULT,
    HUAWEI,
    KNOWN_NON_DEFAULT
}
