/*
 * Scroll view that, before normal scrolling, looks up its ancestor chain for the nearest
 * WidePanelLayout. It switches that layout's exclusive-key flag on when a gesture starts and off
 * when the gesture ends or is cancelled.
 */
package app.pinyin;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

public final class ExclusiveKeyScrollView extends ScrollView {
    // Marks the enclosing WidePanelLayout as held while a touch is in progress here.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int actionMasked = ev.getActionMasked();
        WidePanelLayout widePanelLayout;
        View view;
        ViewParent parent;
        // Mask 0 is ACTION_DOWN; the search starts at this view itself and stops at the first
        // WidePanelLayout or at a parent that is not a View.
        if (actionMasked == 0) {
            widePanelLayout = null;
            for (View view2 = this; view2 != null; view2 = parent instanceof View ? (View) parent : null) {
                if (view2 instanceof WidePanelLayout) {
                    widePanelLayout = (WidePanelLayout) view2;
                    break;
                } else {
                    parent = view2.getParent();
                }
            }
            if (widePanelLayout != null) {
                widePanelLayout.setExclusiveKeyHeld(true);
            }
        } else if (actionMasked == 1 || actionMasked == 3) {
            // Masks 1 and 3 are ACTION_UP and ACTION_CANCEL, so a cancelled gesture also clears
            // the flag; moves leave it untouched.
            widePanelLayout = null;
            view = this;
            while (view != null) {
                if (view instanceof WidePanelLayout) {
                    widePanelLayout = (WidePanelLayout) view;
                    break;
                }
                parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
            if (widePanelLayout != null) {
                widePanelLayout.setExclusiveKeyHeld(false);
            }
        }
        // The event always reaches ScrollView afterwards, even when no WidePanelLayout was found.
        return super.dispatchTouchEvent(ev);
    }

    public ExclusiveKeyScrollView(Context context) {
        super(context);
    }
}
