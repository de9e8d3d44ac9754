// Stands in for androidx.emoji2 UnprecomputeTextOnModificationSpannable (readable alias): hands on to the Spannable.
package app.text.span;

import android.text.Spannable;

public class SpannableContent {
    public final Spannable spannable;

    public SpannableContent(Spannable spannable) {
        this.spannable = spannable;
    }

    public final void setSpan(Object what, int start, int end, int flags) {
        spannable.setSpan(what, start, end, flags);
    }

    @Override
    public String toString() {
        return spannable.toString();
    }
}
