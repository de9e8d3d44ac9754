/*
 * Fills the panel's popup row with one tab per alternate of a punctuation spec. It then highlights
 * the first tab, shows the row and fires a tick haptic on the pressed view. Tab views are kept in
 * panel.tabViews and are rebuilt only when their count changes. Placement is posted to the pressed
 * view as a mode-0 PositionIndicatorTask.
 */
package app.pinyin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.runtime.ResourceWriter;

import java.util.List;

public final class CandidateListUpdater implements Runnable {
    public final KeyboardPunctuationSpec punctuation;
    public final ResourceWriter resourceWriter;
    public final ZhKeyboardView panel;
    public final TextView view;

    public CandidateListUpdater(ResourceWriter resourceWriter, ZhKeyboardView panel, TextView view, KeyboardPunctuationSpec punctuation) {
        this.resourceWriter = resourceWriter;
        this.panel = panel;
        this.view = view;
        this.punctuation = punctuation;
    }

    @Override
    public final void run() {
        this.resourceWriter.value = true;
        ZhKeyboardView panel = this.panel;
        List oldTabs = panel.tabViews;
        List alternates = this.punctuation.alternates;
        LinearLayout container = panel.popupRow;
        if (oldTabs.size() != alternates.size()) {
            // Rebuild the row when the number of alternates changed
            container.removeAllViews();
            oldTabs.clear();
            for (String alternate : (List<String>) alternates) {
                TextView tabView = new TextView(panel.getContext());
                tabView.setText(alternate);
                tabView.setGravity(17);
                tabView.setTextSize(2, 27.0f);
                oldTabs.add(tabView);
                // Every tab is a fixed 44 dp wide and as tall as the row; PositionIndicatorTask
                // subtracts half of that width so the first tab centers on the key.
                int w = panel.dp(44);
                container.addView(tabView, new LinearLayout.LayoutParams(w, -1));
            }
        } else {
            // The counts match, so tab i just takes alternate i and get(index) stays in range.
            int index = 0;
            for (Object t : alternates) {
                ((TextView) oldTabs.get(index)).setText((String) t);
                index++;
            }
        }
        panel.highlightTab(0);
        container.setVisibility(View.VISIBLE);
        View view = this.view;
        view.post(new PositionIndicatorTask(view, panel, 0));
        panel.gestureDetector.performKeyHaptic(view, HapticType.Tick);
    }
}
