/*
 * A three-valued level: supported, unsupported or unknown.
 */
package provider;

public enum SupportLevel {
    Supported,
    Unsupported,
    Unknown;

    SupportLevel() {
    }
}
