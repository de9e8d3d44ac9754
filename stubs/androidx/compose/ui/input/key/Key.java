// Stand-in for androidx.compose.ui.input.key.Key: a key by its Android key code.
package androidx.compose.ui.input.key;

public final class Key {
    public final int keyCode;

    public Key(int keyCode) {
        this.keyCode = keyCode;
    }
}
