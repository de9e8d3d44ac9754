/*
 * Mutable pair of boolean flags. The no-argument constructor leaves both flags false.
 */
package app.pinyin;

public final class FlagPair {
    public boolean primary;
    public boolean secondary;

    public FlagPair(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public FlagPair() {
    }
}
