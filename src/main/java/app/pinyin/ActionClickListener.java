/*
 * Turns a click on a key view into a call of the panel's keyActionListener with the key's action.
 */
package app.pinyin;

import android.view.View;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final ZhKeyboardView panel;
    public final KeyDef key;
    public final int keyHeight;

    public ActionClickListener(ZhKeyboardView panel, KeyDef key, int keyHeight) {
        this.keyHeight = keyHeight;
        this.panel = panel;
        this.key = key;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so every keyHeight value sends key.action unchanged.
        switch (this.keyHeight) {
            case 0:
                this.panel.keyActionListener.invoke(this.key.action);
                return;
            default:
                this.panel.keyActionListener.invoke(this.key.action);
                return;
        }
    }
}
