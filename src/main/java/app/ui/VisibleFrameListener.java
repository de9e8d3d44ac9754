package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tracks the window's visible frame for a composable (UiEffectLambda kind 3; DisposeHandler kind 8
 * removes it). Guess: the state holds the height in px hidden below the visible frame (the soft
 * keyboard), written only when it changes.
 */
public final class VisibleFrameListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Rect rect;
    public final J.b0_2 state;

    public VisibleFrameListener(View view, Rect rect, J.b0_2 state) {
        this.view = view;
        this.rect = rect;
        this.state = state;
    }

    @Override
    public final void onGlobalLayout() {
        view.getWindowVisibleDisplayFrame(rect);
        Integer hidden = Integer.valueOf(Math.max(0, view.getRootView().getHeight() - rect.bottom));
        if (!hidden.equals(state.getValue())) {
            state.setValue(hidden);
        }
    }
}
