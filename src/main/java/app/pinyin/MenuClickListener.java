/*
 * Handles a tap on a menu entry. The entry's onSelect action always runs first. With no item view,
 * the view tagged "keyboard-menu" is then removed from the container. Otherwise the item's
 * background is redrawn from the entry's switchProvider, which is read after the action, so the
 * background reflects the state that the action left.
 */
package app.pinyin;

import android.view.View;
import android.widget.FrameLayout;

public final class MenuClickListener implements View.OnClickListener {

    public final MenuEntry entry;

    public final View itemView;

    public final FrameLayout container;

    public final VoiceRecordPanel panel;

    public MenuClickListener(MenuEntry menuEntry, View view, FrameLayout frameLayout, VoiceRecordPanel voiceRecordPanel) {
        this.entry = menuEntry;
        this.itemView = view;
        this.container = frameLayout;
        this.panel = voiceRecordPanel;
    }

    @Override
    public final void onClick(View view) {
        this.entry.onSelect.a();
        View view2 = this.itemView;
        if (view2 == null) {
            FrameLayout frameLayout = this.container;
            View findViewWithTag = frameLayout.findViewWithTag("keyboard-menu");
            if (findViewWithTag != null) {
                frameLayout.removeView(findViewWithTag);
            }
            return;
        }
        view2.setBackground(this.panel.itemBackground(((Boolean) this.entry.switchProvider.a()).booleanValue()));
    }
}
