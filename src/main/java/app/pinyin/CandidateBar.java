/*
 * Shows Chinese input candidates as rows of tappable text cells inside a vertical scroll view.
 * setCandidates reuses a pool of TextViews that grows as needed and measures each candidate's text
 * to size its cell in units. It packs the cells greedily into rows five units wide and pads short
 * rows with an empty spacer. The width and dark-mode state seen at the last build are kept in
 * fields, so a theme change rebuilds the pool and a later width change posts work from
 * onSizeChanged. Touches also mark the nearest WidePanelLayout ancestor as having a key held.
 */
package app.pinyin;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.DispatchAction2;
import app.ui.DispatchRunnable;
import app.ui.OverlayClickListener;

import cn.britetix.android.input.BritetixInputMethodService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CandidateBar extends ScrollView {

    public final DispatchAction2 callback;
    /**
     * Vertical column holding one horizontal LinearLayout per row; it is emptied and refilled on
     * every setCandidates call.
     */
    public final LinearLayout container;
    /**
     * Pool of candidate TextViews indexed by position. It only grows between theme changes, so
     * cells past the current list stay allocated but are not placed in any row.
     */
    public final ArrayList views;
    public List candidates;
    /**
     * Holds getWidth() at the last build, which may be 0 if the view had not been measured yet;
     * onSizeChanged compares the new width against it.
     */
    public int lastWidth;
    /**
     * Night-mode flag at the last pool build; it starts null.
     */
    public Boolean lastDark;

    /**
     * Starts hidden (GONE) with an empty candidate list. The content column fills the width and
     * wraps its height, and the outline clips children to the bar's bounds.
     */
    public CandidateBar(BritetixInputMethodService context, DispatchAction2 function1) {
        super(context);
        this.callback = function1;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        this.container = linearLayout;
        this.views = new ArrayList();
        this.candidates = B2.x_2.a;
        setVerticalScrollBarEnabled(false);
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        setClipToOutline(true);
        addView((View) linearLayout, new FrameLayout.LayoutParams(-1, -2));
        setVisibility(View.GONE);
    }

    /**
     * True when the current configuration is in night mode; it is read fresh on each call.
     */
    private final boolean getDark() {
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Rebuilds the whole grid for a list of ChineseCandidateBarItem. Width and theme are re-read
     * on each call, so it can be called again after either changes.
     */
    public final void setCandidates(List next) {
        O2.i_2.e("next", next);
        this.candidates = next;
        // Cell backgrounds bake in a light or dark pressed colour when they are created, so the
        // pool is dropped on a theme change and rebuilt below with the new colours.
        if (!O2.i_2.a(this.lastDark, getDark())) {
            this.views.clear();
            this.lastDark = getDark();
        }
        // Old rows are discarded and the scroll is reset before anything else, so an empty list
        // leaves a blank bar.
        this.container.removeAllViews();
        scrollTo(0, 0);
        if (next.isEmpty()) {
            return;
        }
        // Before the first measure, getWidth() is 0, so the screen width stands in to give cells
        // usable units.
        int width = getWidth();
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int paddingLeft = (width - getPaddingLeft()) - getPaddingRight();
        // The real view width is recorded here, not the fallback, so a later onSizeChanged with a
        // positive width sees a difference.
        this.lastWidth = getWidth();
        // Each row is five units wide; a candidate takes one to five units by its text width.
        int i2 = paddingLeft / 5;
        // Creates cells only until the pool covers the list; existing cells keep their listener
        // and background.
        while (this.views.size() < next.size()) {
            TextView textView = new TextView(getContext());
            // Text is 20sp (unit 2 is SP), centred (gravity 17) and single-line, with 10dp side
            // padding. The pressed state draws a rounded 8dp fill, and the default state is
            // transparent.
            textView.setTextSize(2, 20);
            textView.setGravity(17);
            textView.setMaxLines(1);
            textView.setPadding(toPixels(10), 0, toPixels(10), 0);
            textView.setClickable(true);
            StateListDrawable stateListDrawable = new StateListDrawable();
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(getDark() ? 0xFF494540 : 0xFFFFFDF8);
            gradientDrawable.setCornerRadius(toPixels(8));
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
            stateListDrawable.addState(new int[0], new ColorDrawable(0));
            textView.setBackground(stateListDrawable);
            textView.setOnClickListener(new OverlayClickListener(2, this));
            this.views.add(textView);
        }
        // Unit width per candidate. Example: 1000 px of content gives a 200 px unit. A 330 px text
        // plus 20 px padding on each side is 370 px, and the ceiling division (370 + 199) / 200
        // gives 2.
        ArrayList arrayList = new ArrayList(B2.r_2.g0(next, 10));
        Iterator it = next.iterator();
        int i3 = 0;
        while (it.hasNext()) {
            Object next2 = it.next();
            int i4 = i3 + 1;
            if (i3 < 0) {
                B2.q_2.W();
                throw null;
            }
            ChineseCandidateBarItem chineseCandidateBarItem = (ChineseCandidateBarItem) next2;
            TextView textView2 = (TextView) this.views.get(i3);
            textView2.setText(chineseCandidateBarItem.text);
            // The tag carries the candidate's own index, which can differ from its position in
            // this list.
            textView2.setTag(Integer.valueOf(chineseCandidateBarItem.candidateIndex));
            textView2.setVisibility(0);
            boolean z = chineseCandidateBarItem.isPrimary;
            // Primary candidates get an accent colour and bold style (typeface style 1), and the
            // others get a plain colour; each has a light and a dark variant.
            textView2.setTextColor(!z ? getDark() ? 0xFFF6F1E8 : 0xFF2A251D : getDark() ? 0xFFDEB56B : 0xFF7A4F00);
            textView2.setTypeface(null, z ? 1 : 0);
            int paddingRight = textView2.getPaddingRight() + textView2.getPaddingLeft() + ((int) textView2.getPaint().measureText(chineseCandidateBarItem.text));
            // With a non-positive unit, from content narrower than five pixels, each cell gets one
            // unit.
            arrayList.add(Integer.valueOf(i2 <= 0 ? 1 : R0.a_2.t(((paddingRight + i2) - 1) / i2, 1, 5)));
            i3 = i4;
        }
        // Greedy packing: a candidate starts a new row when adding it would push the row past five
        // units, unless the row is still empty. Example: units 2, 2, 3, 1 give rows [0, 1] and [2,
        // 3], each 4 units.
        ArrayList arrayList2 = new ArrayList();
        List mutableList = new ArrayList();
        int i5 = 0;
        int i6 = 0;
        for (Object next3 : arrayList) {
            int i7 = i5 + 1;
            if (i5 < 0) {
                B2.q_2.W();
                throw null;
            }
            int coerceInt = R0.a_2.t(((Number) next3).intValue(), 1, 5);
            if (i6 + coerceInt > 5 && !mutableList.isEmpty()) {
                arrayList2.add(mutableList);
                mutableList = new ArrayList();
                i6 = 0;
            }
            mutableList.add(i5);
            i6 += coerceInt;
            i5 = i7;
        }
        // Flushes the final partial row; without this the last candidates would not be shown.
        if (!mutableList.isEmpty()) {
            arrayList2.add(mutableList);
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Iterator it3 = ((List) it2.next()).iterator();
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int i8 = 0;
            while (it3.hasNext()) {
                int intValue = ((Number) it3.next()).intValue();
                View view = (TextView) this.views.get(intValue);
                // A reused cell may still sit in a row from the previous call. It must be detached
                // first, because a view that already has a parent cannot be added to another.
                ViewParent parent = view.getParent();
                LinearLayout linearLayout2 = parent instanceof LinearLayout ? (LinearLayout) parent : null;
                if (linearLayout2 != null) {
                    linearLayout2.removeView(view);
                }
                // Width 0 with the unit count as weight, so cells share the row in proportion to
                // their units.
                linearLayout.addView(view, new LinearLayout.LayoutParams(0, -1, ((Number) arrayList.get(intValue)).intValue()));
                i8 += ((Number) arrayList.get(intValue)).intValue();
            }
            // A blank view takes the unused weight, so a short row keeps the same unit size as a
            // full row. For example, a 4-unit row gets a spacer of weight 1.
            if (i8 < 5) {
                View view2 = new View(getContext());
                linearLayout.addView(view2, new LinearLayout.LayoutParams(0, -1, 5 - i8));
            }
            // Each row spans the full width and is 52dp tall.
            this.container.addView(linearLayout, new LinearLayout.LayoutParams(-1, toPixels(52)));
        }
    }

    /**
     * Converts dp to pixels by multiplying by the display density and truncating, with a floor of
     * 1 px. For example, 8 dp at density 2.75 gives 22, and 0 dp gives 1.
     */
    public final int toPixels(int i2) {
        Resources resources = getResources();
        int i3 = (int) (i2 * resources.getDisplayMetrics().density);
        return i3 < 1 ? 1 : i3;
    }

    /**
     * ACTION_DOWN (0) marks the nearest WidePanelLayout ancestor as having an exclusive key held,
     * and ACTION_UP (1) or ACTION_CANCEL (3) clears it; other actions pass straight through. If
     * the parent walk hits a non-View parent, nothing is marked, and the event is still dispatched
     * to the scroll view.
     */
    @Override // android.view.ViewGroup
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        O2.i_2.e("ev", motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked != 1 && actionMasked != 3) {
                return super.dispatchTouchEvent(motionEvent);
            }
            View view = this;
            while (true) {
                if (view == null) {
                    view = null;
                    break;
                }
                if (view instanceof WidePanelLayout) {
                    break;
                }
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            WidePanelLayout widePanelLayoutMaybeEdgeSwipe = (WidePanelLayout) view;
            if (widePanelLayoutMaybeEdgeSwipe != null) {
                widePanelLayoutMaybeEdgeSwipe.setExclusiveKeyHeld(false);
            }
            return super.dispatchTouchEvent(motionEvent);
        }
        View view2 = this;
        while (true) {
            if (view2 == null) {
                view2 = null;
                break;
            }
            if (view2 instanceof WidePanelLayout) {
                break;
            }
            ViewParent parent2 = view2.getParent();
            view2 = parent2 instanceof View ? (View) parent2 : null;
        }
        WidePanelLayout widePanelLayoutMaybeEdgeSwipe2 = (WidePanelLayout) view2;
        if (widePanelLayoutMaybeEdgeSwipe2 != null) {
            widePanelLayoutMaybeEdgeSwipe2.setExclusiveKeyHeld(true);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Posts work only when the new width is positive, differs from the width recorded at the last
     * setCandidates, and candidates are present. The work runs later from the view's message queue
     * rather than inside this callback.
     */
    @Override // android.widget.ScrollView, android.view.View
    public final void onSizeChanged(int i2, int i3, int i4, int i5) {
        super.onSizeChanged(i2, i3, i4, i5);
        if (i2 <= 0 || i2 == this.lastWidth || this.candidates.isEmpty()) {
            return;
        }
        post(new DispatchRunnable(6, this));
    }
}
