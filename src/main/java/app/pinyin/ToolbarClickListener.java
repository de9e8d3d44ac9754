/*
 * Click listener whose clickedTab picks the behavior. 0 sends the Integer in the view's tag to
 * onKeyListener, and 1, 2 and 3 send ToggleLanguageAction, SwitchToVoiceAction and
 * ShowPunctuationAction to keyActionListener. Any other value asks for the opposite candidate
 * panel expansion.
 */
package app.pinyin;

import android.view.View;

public final class ToolbarClickListener implements android.view.View.OnClickListener {
    public final int clickedTab;
    public final ZhKeyboardView panel;

    public ToolbarClickListener(ZhKeyboardView panel, int clickedTab) {
        this.clickedTab = clickedTab;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        Integer index;
        ZhKeyboardView panel;
        switch (this.clickedTab) {
            case 0:
                index = null;
                Object tag = view.getTag();
                if (tag instanceof Integer) {
                    index = (Integer) tag;
                }
                // A missing or non-Integer tag drops the click without a haptic.
                if (index != null) {
                    panel = this.panel;
                    panel.gestureDetector.performKeyHaptic(view, HapticType.Tick);
                    panel.onKeyListener.invoke(index);
                    return;
                }
                return;
            case 1:
                // Cases 1 and 2 fire no haptic, unlike case 0, case 3 and the default.
                this.panel.keyActionListener.invoke(ToggleLanguageAction.INSTANCE);
                return;
            case 2:
                this.panel.keyActionListener.invoke(SwitchToVoiceAction.INSTANCE);
                return;
            case 3:
                panel = this.panel;
                panel.gestureDetector.performKeyHaptic(view, HapticType.Tick);
                panel.keyActionListener.invoke(ShowPunctuationAction.INSTANCE);
                return;
            default:
                panel = this.panel;
                panel.gestureDetector.performKeyHaptic(view, HapticType.Tick);
                // Reads the current expansion and requests the opposite; e.g. false yields
                // SetCandidatePanelExpandedAction(true).
                panel.keyActionListener.invoke(new SetCandidatePanelExpandedAction(!panel.candidatePanelExpanded));
                return;
        }
    }
}
