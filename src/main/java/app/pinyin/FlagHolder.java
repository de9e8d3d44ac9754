/*
 * Mutable holder for a single boolean flag, which starts out false.
 */
package app.pinyin;

public final class FlagHolder {
    public boolean value;
}
