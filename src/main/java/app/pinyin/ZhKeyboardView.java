package app.pinyin;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.assistant.ChatSessionStore;
import app.ui.DispatchAction2;
import cn.britetix.android.input.BritetixInputMethodService;

import java.util.ArrayList;
import java.util.List;

/**
 * Typing plane of the keyboard: the pinyin label and candidate bar (or the toolbar when nothing is
 * composed), the T9 strip, and the key rows of KeyboardLayouts for the mode in the last
 * RenderRequest, which the expanded candidate panel (CandidateBar) replaces. Keys send their action to keyActionListener; a candidate sends its index to
 * onKeyListener, a punctuation alternate its text to onCandidateListener and a strip item itself
 * to onStripItemClick.
 */
public final class ZhKeyboardView extends FrameLayout {
    /** While depth is above 0, render requests and candidates are kept pending instead of drawn. */
    public static final class Batch {
        public int depth;
    }

    public final N2.c_2 keyActionListener;
    public final N2.c_2 onKeyListener;
    public final N2.c_2 onCandidateListener;
    public final N2.c_2 onStripItemClick;
    public final ChatSessionStore gestureDetector;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Batch batch = new Batch();
    public RenderRequest pendingRender;
    public A2.Triple pendingCandidates;
    public RenderRequest lastRequest;
    public boolean candidatePanelExpanded;
    public boolean primaryActionEnabled = true;
    public int scrollOffset;
    public long lastDrawNanos;
    public Integer widthBudget;
    public final List tabViews = new ArrayList();
    public final LinearLayout rootLayout;
    public final TextView pinyinLabel;
    public final LinearLayout toolbar;
    public final HorizontalScrollView keyScroller;
    public final LinearLayout candidateBar;
    public final LinearLayout stripColumn;
    public final LinearLayout keyRows;
    public final CandidateBar candidatePanel;
    public final LinearLayout popupRow;
    public final TextView popupPreview;
    public TextView sendKeyView;

    public ZhKeyboardView(BritetixInputMethodService service, N2.c_2 keyActionListener, N2.c_2 onKeyListener,
            N2.c_2 onCandidateListener, N2.c_2 onStripItemClick) {
        super(service);
        this.keyActionListener = keyActionListener;
        this.onKeyListener = onKeyListener;
        this.onCandidateListener = onCandidateListener;
        this.onStripItemClick = onStripItemClick;
        this.gestureDetector = new ChatSessionStore(service);
        int textColor = isDark(this) ? 0xFFF2EDE4 : 0xFF111827;
        rootLayout = new LinearLayout(service);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        addView(rootLayout, new FrameLayout.LayoutParams(-1, -1));
        pinyinLabel = new TextView(service);
        pinyinLabel.setTextSize(2, 12.0f);
        pinyinLabel.setTextColor(textColor);
        rootLayout.addView(pinyinLabel, new LinearLayout.LayoutParams(-1, -2));

        FrameLayout barArea = new FrameLayout(service);
        toolbar = new LinearLayout(service);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.addView(toolButton("\u8bed\u97f3", 2), new LinearLayout.LayoutParams(0, -1, 1.0f));
        toolbar.addView(toolButton("\u4e2d/\u82f1", 1), new LinearLayout.LayoutParams(0, -1, 1.0f));
        toolbar.addView(toolButton("\uff0c\u3002", 3), new LinearLayout.LayoutParams(0, -1, 1.0f));
        barArea.addView(toolbar, new FrameLayout.LayoutParams(-1, -1));
        keyScroller = new HorizontalScrollView(service);
        keyScroller.setHorizontalScrollBarEnabled(false);
        candidateBar = new LinearLayout(service);
        candidateBar.setOrientation(LinearLayout.HORIZONTAL);
        keyScroller.addView(candidateBar, new FrameLayout.LayoutParams(-2, -1));
        keyScroller.setVisibility(View.GONE);
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(-1, -1);
        barParams.rightMargin = dp(40);
        barArea.addView(keyScroller, barParams);
        TextView expand = toolButton("\u2304", 4);
        barArea.addView(expand, new FrameLayout.LayoutParams(dp(40), -1, Gravity.END));
        rootLayout.addView(barArea, new LinearLayout.LayoutParams(-1, dp(40)));

        LinearLayout body = new LinearLayout(service);
        body.setOrientation(LinearLayout.HORIZONTAL);
        stripColumn = new LinearLayout(service);
        stripColumn.setOrientation(LinearLayout.VERTICAL);
        stripColumn.setVisibility(View.GONE);
        body.addView(stripColumn, new LinearLayout.LayoutParams(dp(56), -1));
        keyRows = new LinearLayout(service);
        keyRows.setOrientation(LinearLayout.VERTICAL);
        body.addView(keyRows, new LinearLayout.LayoutParams(0, -1, 1.0f));
        candidatePanel = new CandidateBar(service, new DispatchAction2(11, this));
        body.addView(candidatePanel, new LinearLayout.LayoutParams(0, -1, 1.0f));
        rootLayout.addView(body, new LinearLayout.LayoutParams(-1, 0, 1.0f));

        popupRow = new LinearLayout(service);
        popupRow.setOrientation(LinearLayout.HORIZONTAL);
        popupRow.setBackground(VoiceRecordPanel.roundedBackground(dp(8), isDark(this) ? 0xFF3A3732 : 0xFFFFFFFF));
        popupRow.setVisibility(View.GONE);
        addView(popupRow, new FrameLayout.LayoutParams(-2, dp(52)));
        popupPreview = new TextView(service);
        popupPreview.setGravity(Gravity.CENTER);
        popupPreview.setTextSize(2, 22.0f);
        popupPreview.setTextColor(textColor);
        popupPreview.setBackground(VoiceRecordPanel.roundedBackground(dp(8), isDark(this) ? 0xFF3A3732 : 0xFFFFFFFF));
        popupPreview.setVisibility(View.GONE);
        addView(popupPreview, new FrameLayout.LayoutParams(dp(44), dp(52)));
    }

    public static boolean isDark(ZhKeyboardView view) {
        return (view.getResources().getConfiguration().uiMode & 0x30) == 0x20;
    }

    public final int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public final TextView toolButton(String label, int kind) {
        TextView button = new TextView(getContext());
        button.setText(label);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(isDark(this) ? 0xFFF2EDE4 : 0xFF111827);
        button.setOnClickListener(new ToolbarClickListener(this, kind));
        return button;
    }

    /** Marks alternate index of the open punctuation popup. */
    public final void highlightTab(int index) {
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tab = (TextView) tabViews.get(i);
            tab.setBackground(i == index ? VoiceRecordPanel.roundedBackground(dp(6), 0x33FF8D1A) : null);
        }
    }

    /** Rebuilds the key rows for the request's plane, shift state and enter label. */
    public final void render(RenderRequest request) {
        lastRequest = request;
        pendingRender = null;
        keyRows.removeAllViews();
        List rows;
        boolean chinese = request.language == Language.Chinese;
        switch (request.plane) {
            case Zh26:
                rows = KeyboardLayouts.zhLetterRows;
                break;
            case En26:
                rows = KeyboardLayouts.enLetterRows;
                break;
            case Symbols:
                rows = chinese ? KeyboardLayouts.zhSymbolRows : KeyboardLayouts.symbolRows;
                break;
            case SymbolsExtra:
                rows = chinese ? KeyboardLayouts.zhSymbolXRows : KeyboardLayouts.symbolXRows;
                break;
            case Zh9Number:
                rows = numberRows();
                break;
            default:
                rows = t9Rows();
                break;
        }
        boolean t9 = request.plane == KeyboardLayout2.Zh9 || request.plane == KeyboardLayout2.Zh9Number;
        stripColumn.setVisibility(t9 ? View.VISIBLE : View.GONE);
        for (Object row : rows) {
            addRow((List) row, request);
        }
        addRow(bottomRow(request), request);
        toolbar.setVisibility(request.isComposing ? View.GONE : View.VISIBLE);
        keyScroller.setVisibility(request.isComposing ? View.VISIBLE : View.GONE);
    }

    public final ArrayList t9Rows() {
        ArrayList rows = new ArrayList();
        String[] labels = {"\u5206\u8bcd", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ"};
        for (int row = 0; row < 3; row++) {
            ArrayList keys = new ArrayList();
            for (int column = 0; column < 3; column++) {
                int digit = row * 3 + column + 1;
                String token = digit == 1 ? "'" : String.valueOf(digit);
                keys.add(new KeyDef("zh9-r" + row + "-" + digit, labels[digit - 1], new ComposeAction(token), 0.0f, null, null, 248));
            }
            rows.add(keys);
        }
        return rows;
    }

    public final ArrayList numberRows() {
        ArrayList rows = new ArrayList();
        for (int row = 0; row < 3; row++) {
            ArrayList keys = new ArrayList();
            for (int column = 1; column <= 3; column++) {
                keys.add(KeyboardLayouts.zhDigitKey(row, row * 3 + column));
            }
            rows.add(keys);
        }
        ArrayList last = new ArrayList();
        last.add(KeyboardLayouts.zhDigitKey(3, 0));
        rows.add(last);
        return rows;
    }

    /** Symbols or letters, layout switch, language, space and the send (or confirm) key. */
    public final ArrayList bottomRow(RenderRequest request) {
        ArrayList keys = new ArrayList();
        KeyboardLayout2 plane = request.plane;
        boolean symbols = plane == KeyboardLayout2.Symbols || plane == KeyboardLayout2.SymbolsExtra
                || plane == KeyboardLayout2.Zh9Number;
        if (symbols) {
            keys.add(KeyboardLayouts.key(KeyboardLayouts.INSTANCE, "bottom-back", "\u8fd4\u56de", 1.4f, BackToLettersAction.INSTANCE));
        } else {
            keys.add(KeyboardLayouts.key(KeyboardLayouts.INSTANCE, "bottom-symbols", "\u7b26", 1.2f, ShowSymbolPanelAction.INSTANCE));
            if (plane == KeyboardLayout2.Zh9) {
                keys.add(KeyboardLayouts.key(KeyboardLayouts.INSTANCE, "bottom-numbers", "123", 1.2f, ShowNumberPadAction.INSTANCE));
            }
        }
        // The globe key (RenderRequest's needsGlobe, always true) opens the system's input method picker.
        keys.add(KeyboardLayouts.key(KeyboardLayouts.INSTANCE, "bottom-globe", "\ud83c\udf10", 1.0f, ShowInputMethodPickerAction.INSTANCE));
        if (request.language == Language.Chinese && !symbols) {
            keys.add(KeyboardLayouts.key(KeyboardLayouts.INSTANCE, "bottom-layout",
                    request.chineseLayout == KeyboardLayout.T9 ? "\u5168\u952e" : "\u4e5d\u952e", 1.2f, ToggleLayoutAction.INSTANCE));
        }
        keys.add(KeyboardLayouts.key(KeyboardLayouts.INSTANCE, "bottom-space", "\u7a7a\u683c", 3.0f, SpaceAction.INSTANCE));
        if (plane == KeyboardLayout2.Zh9 || plane == KeyboardLayout2.Zh9Number) {
            keys.add(KeyboardLayouts.key(KeyboardLayouts.INSTANCE, "bottom-delete", "\u232b", 1.2f, DeleteAction.INSTANCE));
        }
        KeyDef send = KeyboardLayouts.INSTANCE.sendKey("bottom", request.sendTitle);
        keys.add(request.isComposing && send.composingAlternate != null ? send.composingAlternate : send);
        return keys;
    }

    public final void addRow(List row, RenderRequest request) {
        LinearLayout rowView = new LinearLayout(getContext());
        rowView.setOrientation(LinearLayout.HORIZONTAL);
        for (Object item : row) {
            KeyDef key = (KeyDef) item;
            TextView keyView = new TextView(getContext());
            String label = key.label;
            if (key.action instanceof ShiftAction) {
                label = request.shift == CaseMode.Lowercase ? "\u21e7" : request.shift == CaseMode.CapsLock ? "\u21ea" : "\u2b06";
            } else if (label.length() == 1 && Character.isLetter(label.charAt(0)) && label.charAt(0) < '\u0080') {
                label = request.shift.applyCase(label);
            }
            keyView.setText(label);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(2, 18.0f);
            keyView.setTextColor(isDark(this) ? 0xFFF2EDE4 : 0xFF111827);
            keyView.setContentDescription(key.accessibilityLabel != null ? key.accessibilityLabel : key.label);
            keyView.setTag(key.id);
            if (key.action instanceof EnterAction) {
                sendKeyView = keyView;
                keyView.setEnabled(primaryActionEnabled || !request.showsSend);
            }
            if (key.action instanceof DeleteAction) {
                // The delete key repeats while held and clears all on a release after sliding up.
                rowView.addView(new DeleteKeyView(getContext(), keyActionListener, keyView, gestureDetector, 0.97f),
                        new LinearLayout.LayoutParams(0, -1, key.widthWeight));
                continue;
            }
            if (key.longPressAction != null) {
                boolean[] handled = new boolean[1];
                keyView.setOnTouchListener(new PressFeedbackListener(handled,
                        new app.ui.ResumeTask(handled, this, key.longPressAction, 2), this, key.action, false, key.hintLabel));
                keyView.setOnClickListener(new SuppressibleClickListener(handled, this, key.action));
                rowView.addView(keyView, new LinearLayout.LayoutParams(0, -1, key.widthWeight));
                continue;
            }
            keyView.setOnTouchListener(new PressFeedbackListener(null, null, this, key.action, false, null));
            keyView.setOnClickListener(new ActionClickListener(this, key, 0));
            rowView.addView(keyView, new LinearLayout.LayoutParams(0, -1, key.widthWeight));
        }
        keyRows.addView(rowView, new LinearLayout.LayoutParams(-1, 0, 1.0f));
    }

    /**
     * Fills the candidate bar. Each item's view is tagged with its candidate index, which a tap
     * hands to onKeyListener.
     */
    public final void setCandidates(List items, boolean chineseBar) {
        pendingCandidates = null;
        candidatePanel.setCandidates(items);
        candidateBar.removeAllViews();
        for (Object item : items) {
            candidateBar.addView(candidateView((ChineseCandidateBarItem) item, chineseBar), new LinearLayout.LayoutParams(-2, -1));
        }
        boolean show = !items.isEmpty();
        keyScroller.setVisibility(show ? View.VISIBLE : View.GONE);
        toolbar.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public final TextView candidateView(ChineseCandidateBarItem candidate, boolean chineseBar) {
        TextView view = new TextView(getContext());
        view.setText(candidate.text);
        view.setTag(candidate.candidateIndex);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(2, chineseBar ? 18.0f : 16.0f);
        view.setTextColor(candidate.isPrimary ? 0xFFFF8D1A : isDark(this) ? 0xFFF2EDE4 : 0xFF111827);
        view.setPadding(dp(10), 0, dp(10), 0);
        view.setOnClickListener(new ToolbarClickListener(this, 0));
        return view;
    }

    /** Fills the T9 strip; a tap hands the item to onStripItemClick. */
    public final void setStripItems(List items) {
        stripColumn.removeAllViews();
        for (Object item : items) {
            T9StripItem stripItem = (T9StripItem) item;
            TextView view = new TextView(getContext());
            view.setText(stripItem.label);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(isDark(this) ? 0xFFF2EDE4 : 0xFF111827);
            view.setOnClickListener(new ClickHandler(0, this, stripItem));
            stripColumn.addView(view, new LinearLayout.LayoutParams(-1, dp(36)));
        }
    }

    public final void setCandidatePanelExpanded(boolean expanded) {
        candidatePanelExpanded = expanded;
        keyRows.setVisibility(expanded ? View.GONE : View.VISIBLE);
        candidatePanel.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    public final void setPrimaryActionEnabled(boolean enabled) {
        primaryActionEnabled = enabled;
        if (sendKeyView != null) {
            sendKeyView.setEnabled(enabled || lastRequest != null && !lastRequest.showsSend);
        }
    }

    /** In a wide single pane the keys fit the given width in pixels; null lifts the limit. */
    public final void setLayoutWidthBudget(Integer width) {
        widthBudget = width;
        requestLayout();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (scrollOffset > 0) {
            keyScroller.scrollTo(scrollOffset, 0);
            scrollOffset = 0;
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        long start = SystemClock.elapsedRealtimeNanos();
        super.dispatchDraw(canvas);
        lastDrawNanos = SystemClock.elapsedRealtimeNanos() - start;
    }
}
