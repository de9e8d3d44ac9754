/*
 * On a click, removes the given child FrameLayout from its container; the two kind branches
 * perform the same removal.
 */
package app.pinyin;

import android.view.View;
import android.widget.FrameLayout;

public final class RemoveViewListener implements View.OnClickListener {

    public final int kind;

    public final FrameLayout container;

    public final FrameLayout child;

    public RemoveViewListener(FrameLayout frameLayout, FrameLayout frameLayout2, int i) {
        this.kind = i;
        this.container = frameLayout;
        this.child = frameLayout2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.container.removeView(this.child);
                return;
            default:
                this.container.removeView(this.child);
                return;
        }
    }
}
