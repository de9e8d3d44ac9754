package app.pinyin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.assistant.ChatSessionStore;
import app.floatingball.QuickActionSettings;
import app.memory.OrganizeLevel;
import cn.britetix.android.input.BritetixInputMethodService;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice plane of the keyboard: logo and menu at the top with the status line, the mic ball with
 * the timer in the middle, the typing and assistant shortcuts at the side, and the return and
 * delete keys at the bottom. Every key sends its action to controller.
 */
public final class VoiceRecordPanel extends FrameLayout {
    /** Scrim behind coach marks and dialogs drawn over the keyboard. */
    public static final int SCRIM_COLOR = 0x73000000;

    public final BritetixInputMethodService keyboardController;
    public final N2.c_2 controller;
    public final ChatSessionStore feedback;
    public final boolean darkMode;
    public RecordingHeightGeometry geometry = KeyboardSizing.buildLayout(210);
    public QuickActionSettings settings = new QuickActionSettings();
    public OrganizeLevel organizeLevel = OrganizeLevel.Raw;
    public boolean bottomRowHidden;
    public long hintUntil;
    public long timerHideUntil;
    public final LinearLayout brandSignature;
    public final TextView menuPill;
    public final TextView statusBar;
    public final TextView timerLabel;
    public final TextView cancelLabel;
    public final RecordButton micBlob;
    public final LinearLayout shortcutRail;
    public final ImageView shortcutTyping;
    public final ImageView shortcutAssistant;
    public final KeyboardPanelLayout bottomRow;
    public final TextView returnAction;
    public final LinearLayout compactRightKeys;
    public final FrameLayout micArea;

    public VoiceRecordPanel(BritetixInputMethodService service, N2.c_2 controller) {
        super(service);
        this.keyboardController = service;
        this.controller = controller;
        this.feedback = new ChatSessionStore(service);
        this.darkMode = (getResources().getConfiguration().uiMode & 0x30) == 0x20;
        int textColor = darkMode ? 0xFFF2EDE4 : 0xFF111827;
        LinearLayout column = new LinearLayout(service);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new FrameLayout.LayoutParams(-1, -1));

        KeyboardPanelLayout topBar = new KeyboardPanelLayout(this, service, 1);
        brandSignature = new LinearLayout(service);
        brandSignature.setOrientation(LinearLayout.HORIZONTAL);
        brandSignature.setGravity(Gravity.CENTER_VERTICAL);
        brandSignature.addView(createMenuButton(textColor, view -> {
            showMenu(brandSignature);
            return A2.o_2.a;
        }), new LinearLayout.LayoutParams(dp(28), dp(28)));
        topBar.addView(brandSignature, new FrameLayout.LayoutParams(-2, -2, Gravity.START | Gravity.CENTER_VERTICAL));
        menuPill = new TextView(service);
        menuPill.setTextSize(2, 12.0f);
        menuPill.setTextColor(textColor);
        menuPill.setOnClickListener(view -> openMenu(view));
        topBar.addView(menuPill, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
        statusBar = new TextView(service);
        statusBar.setTextSize(2, 13.0f);
        statusBar.setTextColor(textColor);
        statusBar.setGravity(Gravity.CENTER);
        statusBar.setSingleLine(true);
        statusBar.setText(KeyboardHelper.describeActions(settings));
        topBar.addView(statusBar, new FrameLayout.LayoutParams(-2, dp(21), Gravity.CENTER));
        column.addView(topBar, new LinearLayout.LayoutParams(-1, dp(36)));

        micArea = new FrameLayout(service);
        micBlob = new RecordButton(service);
        micBlob.onGesture = new ViewClickHandler(this, 1);
        micArea.addView(micBlob, new FrameLayout.LayoutParams(-1, -1));
        timerLabel = new TextView(service);
        timerLabel.setTextColor(textColor);
        timerLabel.setVisibility(View.INVISIBLE);
        micArea.addView(timerLabel, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        cancelLabel = new TextView(service);
        cancelLabel.setText("\u53d6\u6d88");
        cancelLabel.setTextColor(textColor);
        cancelLabel.setVisibility(View.GONE);
        cancelLabel.setOnClickListener(new KeyClickListener(this, 2));
        micArea.addView(cancelLabel, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START));
        shortcutRail = new LinearLayout(service);
        shortcutRail.setOrientation(LinearLayout.VERTICAL);
        shortcutTyping = new ImageView(service);
        shortcutTyping.setContentDescription("\u53bb\u6253\u5b57");
        shortcutTyping.setOnTouchListener(new TouchDownListener(this, SwitchToTypingAction.INSTANCE));
        shortcutTyping.setOnClickListener(new KeyClickListener2(this, SwitchToTypingAction.INSTANCE, 0));
        shortcutRail.addView(shortcutTyping, new LinearLayout.LayoutParams(dp(36), dp(36)));
        shortcutAssistant = new ImageView(service);
        shortcutAssistant.setContentDescription("\u52a9\u7406");
        shortcutAssistant.setOnTouchListener(new TouchDownListener(this, OpenAssistantAction.INSTANCE));
        shortcutAssistant.setOnClickListener(new KeyClickListener2(this, OpenAssistantAction.INSTANCE, 1));
        LinearLayout.LayoutParams assistantParams = new LinearLayout.LayoutParams(dp(36), dp(36));
        assistantParams.topMargin = dp(geometry.shortcutGapDp);
        shortcutRail.addView(shortcutAssistant, assistantParams);
        micArea.addView(shortcutRail, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
        column.addView(micArea, new LinearLayout.LayoutParams(-1, 0, 1.0f));

        bottomRow = new KeyboardPanelLayout(this, service, 0);
        returnAction = new TextView(service);
        returnAction.setGravity(Gravity.CENTER);
        returnAction.setTextColor(textColor);
        returnAction.setText("\u6362\u884c");
        returnAction.setBackground(createPressableBackground(dp(40)));
        returnAction.setOnTouchListener(new KeyTouchListener(this, 0));
        returnAction.setOnClickListener(new KeyClickListener(this, 0));
        bottomRow.addView(returnAction, new FrameLayout.LayoutParams(dp(72), -1, Gravity.END));
        compactRightKeys = new LinearLayout(service);
        compactRightKeys.setOrientation(LinearLayout.HORIZONTAL);
        TextView deleteKey = new TextView(service);
        deleteKey.setText("\u232b");
        deleteKey.setGravity(Gravity.CENTER);
        deleteKey.setTextColor(textColor);
        deleteKey.setOnTouchListener(new KeyTouchListener(this, 1));
        deleteKey.setOnClickListener(new KeyClickListener(this, 1));
        compactRightKeys.addView(deleteKey, new LinearLayout.LayoutParams(dp(38), -1));
        TextView spaceKey = new TextView(service);
        spaceKey.setText("\u2423");
        spaceKey.setGravity(Gravity.CENTER);
        spaceKey.setTextColor(textColor);
        spaceKey.setOnClickListener(new KeyClickListener2(this, SpaceAction.INSTANCE, 0));
        compactRightKeys.addView(spaceKey, new LinearLayout.LayoutParams(dp(38), -1));
        bottomRow.addView(compactRightKeys, new FrameLayout.LayoutParams(-2, -1, Gravity.START));
        column.addView(bottomRow, new LinearLayout.LayoutParams(-1, dp(44)));
    }

    public static GradientDrawable roundedBackground(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /** A text button for dialogs over the keyboard; a click runs action. */
    public static TextView createButton(LinearLayout parent, String text, boolean bold, int color, N2.a_2 action) {
        TextView button = new TextView(parent.getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(2, 15.0f);
        button.setGravity(Gravity.CENTER);
        if (bold) {
            button.setTypeface(button.getTypeface(), 1);
        }
        button.setOnClickListener(view -> action.a());
        return button;
    }

    public final int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public final Drawable createPressableBackground(int size) {
        return roundedBackground(size / 2, darkMode ? 0x33FFFFFF : 0x14000000);
    }

    public final Drawable itemBackground(boolean checked) {
        return roundedBackground(dp(8), checked ? (darkMode ? 0x33FFFFFF : 0x1F000000) : 0);
    }

    /** The logo: a small rounded mark; a click runs onClick with the logo view. */
    public final View createMenuButton(int color, kotlin.jvm.functions.Function1<View, Object> onClick) {
        TextView logo = new TextView(getContext());
        logo.setText("\u26a1");
        logo.setTextColor(color);
        logo.setGravity(Gravity.CENTER);
        logo.setOnClickListener(onClick::invoke);
        return logo;
    }

    /**
     * The primary (return) key shows the editor action's label. With no explicit action it is
     * cleared and disabled.
     */
    public final void setPrimaryAction(String label, boolean enabled) {
        returnAction.setText(label == null ? "" : label);
        returnAction.setEnabled(label != null && enabled);
        returnAction.setAlpha(label != null && enabled ? 1.0f : 0.4f);
        bottomRow.requestLayout();
    }

    public final void setQuickActions(QuickActionSettings quickActionSettings) {
        settings = quickActionSettings;
        micBlob.setContentDescription(KeyboardHelper.describeActions(quickActionSettings));
    }

    public final void setOrganizeLevel(OrganizeLevel level) {
        organizeLevel = level;
        menuPill.setText(PolishLevelNames.labelOf(level));
    }

    public final void setStatus(String text) {
        statusBar.animate().cancel();
        statusBar.setAlpha(1.0f);
        statusBar.setText(text);
        statusBar.setVisibility(View.VISIBLE);
    }

    /** Shows the recording time as m:ss; null hides it. */
    public final void setTimer(Integer seconds) {
        if (seconds == null) {
            timerLabel.setVisibility(View.INVISIBLE);
            return;
        }
        int value = seconds;
        timerLabel.setText(value / 60 + ":" + (value % 60 < 10 ? "0" : "") + value % 60);
        timerLabel.setVisibility(View.VISIBLE);
        timerHideUntil = SystemClock.uptimeMillis() + 1000L;
    }

    public final void setCancelVisible(boolean visible) {
        cancelLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setAmplitude(float level) {
        micBlob.level = level;
        micBlob.invalidate();
    }

    public final void setRecordingContentHeight(int heightDp) {
        geometry = KeyboardSizing.buildLayout(heightDp);
        relayoutShortcuts();
    }

    public final void setRecordingBottomRowHidden(boolean hidden) {
        bottomRowHidden = hidden;
        requestLayout();
    }

    public final void relayoutShortcuts() {
        shortcutRail.requestLayout();
        bottomRow.requestLayout();
    }

    /** Closes an open menu. */
    public final void cancelPanel() {
        ViewParent parent = getParent();
        FrameLayout host = parent instanceof FrameLayout ? (FrameLayout) parent : this;
        View menu = host.findViewWithTag("keyboard-menu");
        if (menu != null) {
            host.removeView(menu);
        }
    }

    /** The organize level menu. */
    public final void openMenu(View view) {
        new ClickHandler(1, this, brandSignature).onClick(view);
    }

    /** The logo menu: floating ball switches, the accessibility guide and the app. */
    public final void showMenu(LinearLayout anchor) {
        ArrayList entries = new ArrayList();
        entries.add(logoEntry("\u663e\u793a\u60ac\u6d6e\u7403", FloatingBallVisibilityToggle.INSTANCE));
        entries.add(logoEntry("\u60ac\u6d6e\u7403\u5e38\u9a7b", FloatingBallPinToggle.INSTANCE));
        entries.add(logoEntry("\u65e0\u969c\u788d\u6062\u590d\u5f15\u5bfc", LogoMenuGuide.INSTANCE));
        entries.add(logoEntry("\u6253\u5f00 App", new OpenAppPage("home")));
        showPopupMenu(anchor, true, entries, 15.0f);
    }

    public final MenuEntry logoEntry(String title, PageTarget item) {
        // The floating ball switches show their stored state, and restyle after a click.
        boolean ballSwitch = item instanceof FloatingBallVisibilityToggle || item instanceof FloatingBallPinToggle;
        N2.a_2 state = () -> {
            app.floatingball.FloatingBallSettings settings = new app.floatingball.FloatingBallSettingsStore(getContext()).loadSettings();
            return item instanceof FloatingBallPinToggle ? settings.residentFloatingBallEnabled : settings.floatingBallVisible;
        };
        return new MenuEntry(title, ballSwitch && (Boolean) state.a(), ballSwitch ? state : null,
                () -> controller.i(new OpenLogoMenuAction(item)), 0);
    }

    /** A menu under anchor, tagged "keyboard-menu"; a tap outside closes it. */
    public final void showPopupMenu(LinearLayout anchor, boolean logoMenu, List entries, float textSp) {
        cancelPanel();
        ViewParent parent = getParent();
        FrameLayout host = parent instanceof FrameLayout ? (FrameLayout) parent : this;
        FrameLayout overlay = new FrameLayout(getContext());
        overlay.setTag("keyboard-menu");
        overlay.setClickable(true);
        overlay.setOnClickListener(view -> cancelPanel());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackground(roundedBackground(dp(12), darkMode ? 0xFF2B2925 : 0xFFFFFFFF));
        for (Object item : entries) {
            MenuEntry entry = (MenuEntry) item;
            TextView itemView = new TextView(getContext());
            itemView.setText(entry.title);
            itemView.setTextSize(2, textSp);
            itemView.setTextColor(darkMode ? 0xFFF2EDE4 : 0xFF111827);
            itemView.setPadding(dp(14), dp(10), dp(14), dp(10));
            itemView.setBackground(itemBackground(entry.checked));
            itemView.setOnClickListener(new MenuClickListener(entry, entry.switchProvider != null ? itemView : null, host, this));
            list.addView(itemView, new LinearLayout.LayoutParams(-1, -2));
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(logoMenu ? 200 : 140), -2);
        params.topMargin = anchor.getBottom();
        params.setMarginStart(anchor.getLeft());
        overlay.addView(list, params);
        host.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
    }
}
