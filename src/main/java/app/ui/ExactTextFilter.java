/*
 * Compares a text span with one stored string and flags a match in a shared state object; in mode
 * 1, toString shows the string in angle brackets.
 */
package app.ui;

import android.text.TextUtils;

/**
 * 精确匹配文本。
 */
public final class ExactTextFilter implements i1.n_2 {
    public final int mode;
    public String text;

    public ExactTextFilter() {
        this.mode = 0;
    }

    @Override
    public Object b() {
        return this;
    }

    @Override
    public boolean d(CharSequence text, int start, int end, i1.s_2 state) {
        if (TextUtils.equals(text.subSequence(start, end), this.text)) {
            // Flag the match and stop scanning.
            state.c = (state.c & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                return "<" + this.text + ">";
            default:
                return super.toString();
        }
    }

    public ExactTextFilter(int mode, String text) {
        this.mode = mode;
        this.text = text;
    }
}
