/*
 * Runnable that places one of the panel's popups over a key view: centerX 0 moves popupRow and any
 * other value moves popupPreview, so the field picks the target rather than giving an x. It
 * centers horizontally on the key, passes the bounds 0 and maxX to R0.a_2.s, and lifts the popup
 * 57 dp above the key's top.
 */
package app.pinyin;

import android.view.View;
import android.view.ViewParent;


public final class PositionIndicatorTask implements Runnable {
    public final int centerX;
    public final View view;
    public final ZhKeyboardView panel;

    public PositionIndicatorTask(View view, ZhKeyboardView panel, int centerX) {
        this.centerX = centerX;
        this.view = view;
        this.panel = panel;
    }

    // Places the popup above the pressed key, kept inside the panel's width.
    @Override
    public final void run() {
        float indicatorX;
        View view = this.view;
        ZhKeyboardView panel;
        int y;
        ViewParent parent;
        View parentView;
        switch (this.centerX) {
            case 0:
                // Key center in panel terms; e.g. key left 100, rootLayout left 8 and width 40
                // with padding 4 on each side give 108 + 20 = 128.
                indicatorX = ((float) (view.getLeft() + this.panel.rootLayout.getLeft())) + (((float) ((view.getPaddingLeft() + view.getWidth()) - view.getPaddingRight())) / 2.0f);
                panel = this.panel;
                // Subtracts half the fixed 44 dp tab width, not the row's measured width, so the
                // first tab, not the whole row, centers on the key.
                indicatorX -= ((float) panel.dp(44)) / 2.0f;
                // Largest x that keeps the row's right edge inside the panel, floored at 0.
                float maxX = (float) (panel.getWidth() - panel.popupRow.getWidth());
                if (maxX < 0.0f) {
                    maxX = 0.0f;
                }
                panel.popupRow.setTranslationX(R0.a_2.s(indicatorX, 0.0f, maxX));
                y = view.getTop();
                parent = view.getParent();
                // Stops at the panel or at a parent that is not a View, giving the key's top
                // relative to the panel.
                while (parent instanceof View && parent != panel) {
                    parentView = (View) parent;
                    y += parentView.getTop();
                    parent = parentView.getParent();
                }
                panel.popupRow.setTranslationY((float) (y - panel.dp(57)));
                return;
            default:
                indicatorX = ((float) (view.getLeft() + this.panel.rootLayout.getLeft())) + (((float) ((view.getPaddingLeft() + view.getWidth()) - view.getPaddingRight())) / 2.0f);
                panel = this.panel;
                maxX = (float) (panel.getWidth() - panel.popupPreview.getWidth());
                if (maxX < 0.0f) {
                    maxX = 0.0f;
                }
                indicatorX -= ((float) panel.popupPreview.getWidth()) / 2.0f;
                panel.popupPreview.setTranslationX(R0.a_2.s(indicatorX, 0.0f, maxX));
                y = view.getTop();
                parent = view.getParent();
                while (parent instanceof View && parent != panel) {
                    parentView = (View) parent;
                    y += parentView.getTop();
                    parent = parentView.getParent();
                }
                panel.popupPreview.setTranslationY((float) (y - panel.dp(57)));
                return;
        }
    }
}
