package app.pinyin;

/**
 * A plain mutable holder whose fields start at false.
 */
public final class MutableState {
    public boolean value;
    public boolean enabled;

    public MutableState() {
    }
}
