/*
 * Lists the push vendors, with DEFAULT first at ordinal zero.
 */
package app.ui;

public enum PushVendor {
    DEFAULT,
    OPPO,
    XIAOMI,
    HONOR,
    VIVO,
    HUAWEI,
    SAMSUNG;

    PushVendor() {}
}
