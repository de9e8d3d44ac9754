/*
 * Routes a view click by kind. Kind 0 forwards a T9 strip item to the keyboard view's strip
 * callback, kind 1 opens a polish-level menu for a voice panel, and any other kind passes the
 * layout in extra to a callback. payload and extra must have the types that kind expects, or the
 * casts throw.
 */
package app.pinyin;

import android.view.View;
import android.widget.LinearLayout;

import app.memory.OrganizeLevel;
import app.ui.DispatchAction3;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object payload;
    public final Object extra;
    public ClickHandler(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.payload = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ZhKeyboardView) this.payload).onStripItemClick.i((T9StripItem) this.extra);
                return;
            case 1:
                // Builds one menu entry per level, with the second argument true only for the
                // panel's current level, and anchors the menu at the layout in extra.
                VoiceRecordPanel voiceRecordPanel = (VoiceRecordPanel) this.payload;
                voiceRecordPanel.getClass();
                Iterable<OrganizeLevel> iterable = PolishLevelNames.levels;
                ArrayList arrayList = new ArrayList(B2.r_2.g0(iterable, 10));
                for (OrganizeLevel organizeLevel : iterable) {
                    arrayList.add(new MenuEntry(PolishLevelNames.labelOf(organizeLevel), organizeLevel == voiceRecordPanel.organizeLevel, null, new DispatchAction3(14, voiceRecordPanel, organizeLevel), 4));
                }
                voiceRecordPanel.showPopupMenu((LinearLayout) this.extra, false, arrayList, 14.0f);
                return;
            default:
                ((N2.c_2) this.payload).i((LinearLayout) this.extra);
                return;
        }
    }
}
