/*
 * Runs one of three tasks on a VoiceRecordPanel, chosen by kind. Kind 0 hides the status bar. Kind
 * 1 lays a dimming coach overlay over the panel's FrameLayout parent; the overlay rings the brand
 * logo and shows a caption. Any other kind fades the status bar once the panel's hint deadline has
 * passed, and that fade runs a kind 0 instance as its end action, so the bar becomes invisible
 * after its alpha reaches zero.
 */
package app.pinyin;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ui.DispatchFunction;
import app.ui.OverlayClickListener;

public final class LogoCoachTask implements Runnable {

    public final int kind;

    public final VoiceRecordPanel panel;

    public LogoCoachTask(VoiceRecordPanel voiceRecordPanel, int i) {
        this.kind = i;
        this.panel = voiceRecordPanel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Visibility 4 is View.INVISIBLE, so the bar keeps its layout space while hidden.
                this.panel.statusBar.setVisibility(4);
                return;
            case 1: {
                VoiceRecordPanel voiceRecordPanel = this.panel;
                ViewParent parent = voiceRecordPanel.getParent();
                // Without a FrameLayout parent nothing is added, because the overlay depends on
                // that parent's stacking and margins.
                FrameLayout frameLayout = parent instanceof FrameLayout ? (FrameLayout) parent : null;
                if (frameLayout != null) {
                    // Any earlier overlay with the same tag is removed first, so repeated runs
                    // leave only one overlay.
                    View findViewWithTag = frameLayout.findViewWithTag("keyboard-logo-coach");
                    if (findViewWithTag != null) {
                        frameLayout.removeView(findViewWithTag);
                    }
                    ThemeDrawableProvider provider = new ThemeDrawableProvider(voiceRecordPanel, 0);
                    FrameLayout frameLayout2 = new FrameLayout(voiceRecordPanel.getContext());
                    frameLayout2.setTag("keyboard-logo-coach");
                    // The clickable full-size scrim takes all touches over the panel; a tap on it
                    // goes to OverlayClickListener with the same provider the logo button uses.
                    frameLayout2.setClickable(true);
                    frameLayout2.setBackgroundColor(VoiceRecordPanel.SCRIM_COLOR);
                    frameLayout2.setOnClickListener(new OverlayClickListener(3, provider));
                    int padding = voiceRecordPanel.dp(6);
                    View logoFrame = voiceRecordPanel.createMenuButton(-1, new DispatchFunction(16, provider));
                    // This padding lets the ring sit outside the logo; the start and top margins
                    // below subtract it again, so the logo itself stays in place.
                    logoFrame.setPadding(padding, padding, padding, padding);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // The transparent fill with a 2dp white stroke and 9dp corners draws a ring
                    // rather than a filled box.
                    gradientDrawable.setColor(0);
                    gradientDrawable.setCornerRadius((float) voiceRecordPanel.dp(9));
                    gradientDrawable.setStroke(voiceRecordPanel.dp(2), -1);
                    logoFrame.setBackground(gradientDrawable);
                    LinearLayout linearLayout = new LinearLayout(voiceRecordPanel.getContext());
                    // Orientation 0 is horizontal, and gravity 16 centres the spinner and caption
                    // vertically.
                    linearLayout.setOrientation(0);
                    linearLayout.setGravity(16);
                    Context context = linearLayout.getContext();
                    linearLayout.addView(new SpinnerIconView(context), new LinearLayout.LayoutParams(voiceRecordPanel.dp(18), voiceRecordPanel.dp(18)));
                    Context context2 = linearLayout.getContext();
                    TextView textView = new TextView(context2);
                    textView.setText("点 logo 打开菜单");
                    textView.setTextColor(-1);
                    // Unit 2 is scaled pixels, and style 1 is bold.
                    textView.setTextSize(2, 16.0f);
                    textView.setTypeface(textView.getTypeface(), 1);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams.setMarginStart(voiceRecordPanel.dp(6));
                    linearLayout.addView(textView, layoutParams);
                    // The signature's top is moved into container coordinates by adding the top of
                    // its direct parent and, when applicable, the panel's own top; i3 then lies
                    // 6dp below that point and anchors both the ring and the caption.
                    int top = voiceRecordPanel.brandSignature.getTop();
                    ViewParent parent2 = voiceRecordPanel.brandSignature.getParent();
                    View view = parent2 instanceof View ? (View) parent2 : null;
                    Integer num = view != null ? Integer.valueOf(view.getTop()) : null;
                    // The panel only carries its own offset when it is narrower than its container.
                    int top2 = top + (num != null ? num.intValue() : 0) + (voiceRecordPanel.getWidth() < frameLayout.getWidth() ? voiceRecordPanel.getTop() : 0);
                    int i3 = voiceRecordPanel.dp(6) + top2;
                    int width2;
                    // A horizontal offset is needed only when the panel is narrower than the
                    // container. In right-to-left layout (direction 1) the start margin counts
                    // from the right edge, so a 1080-pixel container with a panel ending at 1000
                    // gives 80; left-to-right uses the panel's left.
                    if (voiceRecordPanel.getWidth() < frameLayout.getWidth()) {
                        width2 = voiceRecordPanel.getLayoutDirection() == 1 ? frameLayout.getWidth() - voiceRecordPanel.getRight() : voiceRecordPanel.getLeft();
                    } else {
                        width2 = 0;
                    }
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams2.setMarginStart(voiceRecordPanel.getPaddingLeft() + (voiceRecordPanel.dp(4) + width2 - padding));
                    int i4 = i3 - padding;
                    // A negative top margin is clamped to 0, so the ring never starts above the
                    // container.
                    layoutParams2.topMargin = i4 < 0 ? 0 : i4;
                    frameLayout2.addView(logoFrame, layoutParams2);
                    FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams3.setMarginStart(voiceRecordPanel.dp(4) + width2);
                    // The caption goes 16dp below the signature's bottom and never sits closer
                    // than 28dp to the top. For example, if dp(16) is 16 and i3 plus the signature
                    // height is 50, the caption's top is 66; any sum below dp(28) is raised to
                    // dp(28).
                    int height = voiceRecordPanel.dp(16) + (voiceRecordPanel.brandSignature.getHeight() + i3);
                    int minTop = voiceRecordPanel.dp(28);
                    layoutParams3.topMargin = height < minTop ? minTop : height;
                    frameLayout2.addView(linearLayout, layoutParams3);
                    // The overlay fills the container and is added last, so it draws above the
                    // panel.
                    frameLayout.addView(frameLayout2, new FrameLayout.LayoutParams(-1, -1));
                }
                return;
            }
            default:
                VoiceRecordPanel voiceRecordPanel2 = this.panel;
                // It acts only once hintUntil has passed, and it resets hintUntil to 0 so the fade
                // is not triggered again.
                if (SystemClock.uptimeMillis() >= voiceRecordPanel2.hintUntil) {
                    voiceRecordPanel2.hintUntil = 0;
                    View view2 = voiceRecordPanel2.statusBar;
                    // Only a visible bar (visibility 0) is faded; the 500 ms alpha animation ends
                    // by running kind 0.
                    if (view2.getVisibility() == 0) {
                        view2.animate().alpha(0.0f).setDuration(500).withEndAction(new LogoCoachTask(voiceRecordPanel2, 0)).start();
                    }
                }
                return;
        }
    }
}
