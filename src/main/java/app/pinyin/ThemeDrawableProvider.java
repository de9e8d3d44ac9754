/*
 * Zero-argument callback bound to a VoiceRecordPanel, whose a() result depends on the kind fixed
 * at construction. Kind 0 first removes the view tagged keyboard-logo-coach from its FrameLayout
 * parent, but only when the panel sits in a FrameLayout and that view exists. It then opens the
 * panel menu on brandSignature and returns o_2.a. Kind 1 builds a top-to-bottom gradient with 17
 * dp corners, and any other kind a rounded background; both pick their colors by darkMode.
 */
package app.pinyin;

import A2.o_2;
import N2.a_2;
import O2.i_2;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ThemeDrawableProvider implements a_2 {
    public final int kind;
    public final VoiceRecordPanel host;

    public ThemeDrawableProvider(VoiceRecordPanel voiceRecordPanel, int kind) {
        this.kind = kind;
        this.host = voiceRecordPanel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                VoiceRecordPanel voiceRecordPanel = this.host;
                ViewParent parent = voiceRecordPanel.getParent();
                View view = null;
                if (parent instanceof FrameLayout) {
                    view = (FrameLayout) parent;
                }
                if (view != null) {
                    // The search covers the whole subtree of the panel's FrameLayout parent, not
                    // only the panel.
                    View findViewWithTag = view.findViewWithTag("keyboard-logo-coach");
                    if (findViewWithTag != null) {
                        ViewParent parent2 = findViewWithTag.getParent();
                        ViewGroup viewGroup = null;
                        if (parent2 instanceof FrameLayout) {
                            viewGroup = (FrameLayout) parent2;
                        }
                        if (viewGroup != null) {
                            viewGroup.removeView(findViewWithTag);
                        }
                    }
                }
                LinearLayout linearLayout = voiceRecordPanel.brandSignature;
                // When brandSignature is unset, i_2.i receives the field name and the method
                // throws, after the coach view has already been removed.
                if (linearLayout != null) {
                    voiceRecordPanel.showMenu(linearLayout);
                    return o_2.a;
                }
                i_2.i("brandSignature");
                throw null;
            case 1:
                VoiceRecordPanel voiceRecordPanel2 = this.host;
                // Colors are packed ARGB ints, one pair for dark mode and one for light; the first
                // of each pair is the top color.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{voiceRecordPanel2.darkMode ? -2181781 : -865150, voiceRecordPanel2.darkMode ? -3696051 : -1856172});
                gradientDrawable.setCornerRadius(voiceRecordPanel2.dp(17));
                return gradientDrawable;
            default:
                VoiceRecordPanel voiceRecordPanel3 = this.host;
                // Uses the same 17 dp radius as kind 1, so both shapes have matching corners.
                return VoiceRecordPanel.roundedBackground(voiceRecordPanel3.dp(17), voiceRecordPanel3.darkMode ? 1551399040 : 863533184);
        }
    }
}
