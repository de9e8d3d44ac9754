package app.pinyin;

/**
 * A plain mutable holder whose fields start at 0 and false.
 */
public final class MutableState {
    public int value;
    public boolean enabled;

    public MutableState() {
    }
}
