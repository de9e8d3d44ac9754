/*
 * Single callback whose i method runs one of 21 unrelated branches picked by kind. Each branch
 * reads first and second as types fixed by that kind. Several branches build Compose disposable
 * effects that register a listener or callback and return the handler object that holds it. Other
 * branches set up a login WebView, fill a lazy column, pass gain-processed audio chunks on, clear
 * a job reference when its job completes, persist a pending dangerous action, or forward input
 * events. The two-argument constructor always selects kind 5.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import app.assistant2.ActiveTurn;
import app.assistant2.AssistantChatSession;
import app.assistant2.AssistantTurnManager;
import app.assistant2.InputActionHandler;
import app.assistant2.PendingDangerousAction;
import app.bluetooth.DeviceTransferManager;
import app.bluetooth.TransferErrorCode;
import app.memory.MemoryBridgeUtils;
import app.memory.VoiceInputSkillSettings;
import app.pinyin.VoiceState;
import app.pinyin.WidePanelLayout;
import app.pinyin.T9StripItem;
import app.session.AudioGainConfig;
import app.session.GainAccumulator;
import app.session.GainProcessor;
import cn.britetix.android.BritetixAccessibilityService;
import cn.britetix.android.input.BritetixInputMethodService;

import java.util.List;

public final class UiEffectLambda implements N2.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public UiEffectLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kind 5 stores the state in first and the lifecycle owner in second, the reverse of the
     * argument order.
     */
    public UiEffectLambda(androidx.lifecycle.s_2 lifecycleOwner, J.b0_2 state) {
        this.kind = 5;
        this.second = lifecycleOwner;
        this.first = state;
    }

    @Override
    public final Object i(Object obj) {
        Integer previousMode = null;
        Object result = null;
        Object disposeHandler;
        switch (this.kind) {
            case 0:
                O2.i_2.e("$this$DisposableEffect", (J.H_2) obj);
                // A null activity leaves window null, so the soft input mode is neither read nor
                // changed, but the lifecycle callback is still registered.
                Activity activity = (Activity) this.first;
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    previousMode = attributes != null ? Integer.valueOf(attributes.softInputMode) : null;
                }
                if (window != null) {
                    // The previous mode is captured before this change so it can be handed to
                    // SoftInputModeRestorer.
                    window.setSoftInputMode(16);
                }
                LifecycleCallback lifecycleCallback = new LifecycleCallback(1, window);
                androidx.lifecycle.s_2 lifecycleOwner = (androidx.lifecycle.s_2) this.second;
                lifecycleOwner.c().a(lifecycleCallback);
                // The handler gets the owner, callback, previous mode and window, which is
                // everything the setup above touched.
                disposeHandler = new SoftInputModeRestorer(lifecycleOwner, lifecycleCallback, previousMode, window);
                return disposeHandler;
            case 1:
                O2.i_2.e("$this$DisposableEffect", (J.H_2) obj);
                J.b0_2 mutableState = (J.b0_2) this.second;
                // No listener is registered here; the controller and state only go into a kind 7
                // handler.
                return new DisposeHandler(7, (OwnAppVoiceController) this.first, mutableState);
            case 2:
                Context context = (Context) obj;
                O2.i_2.e("webViewContext", context);
                WebView webView = new WebView(context);
                ((WebView[]) this.first)[0] = webView;
                webView.setWebViewClient(new LoginPageClient());
                // JavaScript and DOM storage are turned on, zoom controls are turned off, and wide
                // viewport with overview mode is enabled before loading.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setBuiltInZoomControls(false);
                webView.getSettings().setDisplayZoomControls(false);
                webView.setBackgroundColor(c0.N_2.x(c0.w_2.c));
                String url = (String) this.second;
                // The URL is also kept as the view's tag before the page is loaded.
                webView.setTag(url);
                webView.loadUrl(url);
                return webView;
            case 3:
                O2.i_2.e("$this$DisposableEffect", (J.H_2) obj);
                Rect rect = new Rect();
                J.b0_2 mutableState2 = (J.b0_2) this.second;
                View view = (View) this.first;
                VisibleFrameListener listener = new VisibleFrameListener(view, rect, mutableState2);
                view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                // Called once right away so the state holds the visible frame before any layout
                // pass fires the listener.
                listener.onGlobalLayout();
                disposeHandler = new DisposeHandler(8, view, listener);
                return disposeHandler;
            case 4:
                t.f_2 lazyListScope = (t.f_2) obj;
                O2.i_2.e("$this$LazyColumn", lazyListScope);
                LegalDocument legalDocument = (LegalDocument) this.first;
                ContentSectionLambda header = new ContentSectionLambda(6, legalDocument);
                // The column gets a header item first, then one item per section, then the
                // optional footer.
                t.f_2.a(lazyListScope, null, new R.a_2(1857336909, header, true), 3);
                List sections = legalDocument.sections;
                int size = sections.size();
                ListItemAccessor listItemAccessor = new ListItemAccessor(3, sections);
                LazyItemContent3 lazyItemContent3 = new LazyItemContent3(1, sections);
                lazyListScope.b(size, null, listItemAccessor, new R.a_2(-632812321, lazyItemContent3, true));
                N2.a_2 onAction = (N2.a_2) this.second;
                // The trailing item is only shown when an action was supplied
                if (onAction != null) {
                    SettingsContentLambda footer = new SettingsContentLambda(onAction, 7);
                    t.f_2.a(lazyListScope, null, new R.a_2(1731586536, footer, true), 3);
                }
                return A2.o_2.a;
            case 5:
                O2.i_2.e("$this$DisposableEffect", (J.H_2) obj);
                J.b0_2 mutableState3 = (J.b0_2) this.first;
                LifecycleCallback lifecycleCallback2 = new LifecycleCallback(0, mutableState3);
                androidx.lifecycle.s_2 lifecycleOwner2 = (androidx.lifecycle.s_2) this.second;
                lifecycleOwner2.c().a(lifecycleCallback2);
                // Same pattern as kind 0 but with no window handling: register a callback over the
                // state and return a kind 5 handler holding the owner and callback.
                return new DisposeHandler(5, lifecycleOwner2, lifecycleCallback2);
            case 6:
                boolean enabled = (Boolean) obj;
                // Mask 11 is binary 1011, so arguments 0, 1 and 3 keep their current values and
                // only the third, enabled, is applied.
                VoiceInputSkillSettings updatedSettings = VoiceInputSkillSettings.copy$default((VoiceInputSkillSettings) this.second, false, false, enabled, null, 11);
                ((N2.c_2) this.first).i(updatedSettings);
                return A2.o_2.a;
            case 7:
                String nextValue = (String) obj;
                O2.i_2.e("nextValue", nextValue);
                ((String[]) this.first)[0] = nextValue;
                boolean notBlank = !W2.h_2.y0(nextValue);
                float spacing = AppActions.spacing;
                J.b0_2 mutableState4 = (J.b0_2) this.second;
                // The state is written only on change: typing into an empty field flips it from
                // false to true once, and later keystrokes leave it alone.
                if (((Boolean) mutableState4.getValue()).booleanValue() != notBlank) {
                    mutableState4.setValue(Boolean.valueOf(notBlank));
                }
                return A2.o_2.a;
            case 8:
                short[] samples = (short[]) obj;
                GainProcessor gainProcessor = (GainProcessor) this.first;
                O2.i_2.e("samples", samples);
                AudioGainConfig audioGainConfig = gainProcessor.config;
                // A fresh accumulator is made for each chunk, so summarize covers only this
                // chunk's samples.
                GainAccumulator gainAccumulator = new GainAccumulator(audioGainConfig);
                short[] processed = gainProcessor.process(samples, gainAccumulator);
                gainAccumulator.summarize();
                ActiveAsrStream activeAsrStream = (ActiveAsrStream) this.second;
                // With no active stream, the processed chunk is dropped.
                if (activeAsrStream != null) {
                    activeAsrStream.audioChunks.m(processed);
                }
                return A2.o_2.a;
            case 9:
                Throwable th = (Throwable) obj;
                GcmCipher gcmCipher = (GcmCipher) this.first;
                // secondKey is cleared only if it still refers to this completed job, so a newer
                // job stored meanwhile is kept.
                if (gcmCipher.secondKey == ((X2.p0_2) this.second)) {
                    gcmCipher.secondKey = null;
                }
                return A2.o_2.a;
            case 10:
                Throwable th2 = (Throwable) obj;
                BritetixAccessibilityService accessibilityService = (BritetixAccessibilityService) this.first;
                // activeJob is cleared only when it is still the job that just completed.
                if (accessibilityService.activeJob == ((X2.p0_2) this.second)) {
                    accessibilityService.activeJob = null;
                }
                return A2.o_2.a;
            case 11:
                short[] chunk = (short[]) obj;
                KeepAliveManager keepAliveManager = BritetixAccessibilityService.keepAliveManager;
                O2.i_2.e("chunk", chunk);
                GainProcessor gainProcessor2 = (GainProcessor) this.first;
                AudioGainConfig audioGainConfig2 = gainProcessor2.config;
                GainAccumulator gainAccumulator2 = new GainAccumulator(audioGainConfig2);
                short[] processed2 = gainProcessor2.process(chunk, gainAccumulator2);
                gainAccumulator2.summarize();
                Z2.v_2 audioChannel = ((BritetixAccessibilityService) this.second).audioChannel;
                // Same gain path as kind 8, but the output goes to the service's audioChannel and
                // is skipped when that channel is null.
                if (audioChannel != null) {
                    audioChannel.m(processed2);
                }
                return A2.o_2.a;
            case 12:
                O2.t_2 ref = (O2.t_2) this.first;
                AssistantTurnManager assistantTurnManager = (AssistantTurnManager) this.second;
                PendingDangerousAction pendingDangerousAction = (PendingDangerousAction) obj;
                O2.i_2.e("pending", pendingDangerousAction);
                ActiveTurn activeTurn = (ActiveTurn) ref.a;
                // The turn is read from ref when the action arrives, so a turn cleared earlier
                // means nothing is saved.
                if (activeTurn != null) {
                    Object lock = assistantTurnManager.lock;
                    synchronized (lock) {
                        // Only persist when the turn is still current and belongs to the same session
                        if (assistantTurnManager.activeTurn == activeTurn) {
                            AssistantChatSession orCreateSession = assistantTurnManager.getOrCreateSession();
                            if (O2.i_2.a(orCreateSession.sessionId, activeTurn.requestSession.sessionId)) {
                                // The update time comes from the manager's clock function rather
                                // than being read directly.
                                long now = ((Number) assistantTurnManager.clock.a()).longValue();
                                AssistantChatSession updatedSession = AssistantChatSession.copy$default(orCreateSession, now, null, pendingDangerousAction, 11);
                                // The in-memory session is replaced before it is saved, and both
                                // happen under the manager's lock.
                                assistantTurnManager.currentSession = updatedSession;
                                assistantTurnManager.store.save(updatedSession);
                                String turnId = activeTurn.turnId;
                                String toolName = pendingDangerousAction.toolName;
                                O2.i_2.e("turnId", turnId);
                                O2.i_2.e("toolName", toolName);
                                String message = "pending_persisted turn=" + W2.h_2.U0(6, turnId) + " tool=" + toolName;
                                // A logging failure is caught so it cannot throw out of the lock
                                // after the save has already happened.
                                try {
                                    Log.println(4, "SdsAssistant", message);
                                } catch (Throwable logError) {
                                    B2.q_2.n(logError);
                                }
                            }
                        }
                    }
                }
                return A2.o_2.a;
            case 13:
                Integer index = (Integer) obj;
                index.getClass();
                WidePanelLayout widePanelLayout = (WidePanelLayout) this.first;
                // Input reaches the handler when there are no wide panes; with wide panes it goes
                // through only if prefsSource returns false and the session is Idle.
                if (!widePanelLayout.getHasWidePanes() || (!((Boolean) widePanelLayout.prefsSource.invoke()).booleanValue() && widePanelLayout.session == VoiceState.Idle)) {
                    ((InputActionHandler) this.second).i(index);
                }
                return A2.o_2.a;
            case 14:
                String text = (String) obj;
                O2.i_2.e("it", text);
                WidePanelLayout widePanelLayout2 = (WidePanelLayout) this.first;
                // Same gate as kind 13, applied here to a text value.
                if (!widePanelLayout2.getHasWidePanes() || (!((Boolean) widePanelLayout2.prefsSource.invoke()).booleanValue() && widePanelLayout2.session == VoiceState.Idle)) {
                    ((InputActionHandler) this.second).i(text);
                }
                return A2.o_2.a;
            case 15:
                T9StripItem t9StripItem = (T9StripItem) obj;
                O2.i_2.e("it", t9StripItem);
                WidePanelLayout widePanelLayout3 = (WidePanelLayout) this.first;
                // Same gate as kind 13, applied here to a T9 strip item.
                if (!widePanelLayout3.getHasWidePanes() || (!((Boolean) widePanelLayout3.prefsSource.invoke()).booleanValue() && widePanelLayout3.session == VoiceState.Idle)) {
                    ((InputActionHandler) this.second).i(t9StripItem);
                }
                return A2.o_2.a;
            case 16:
                String syllable = (String) obj;
                O2.i_2.e("syllable", syllable);
                W2.f_2 regex = (W2.f_2) this.first;
                // Yields null when the syllable does not match
                if (regex.a(syllable)) {
                    String replacement = (String) this.second;
                    // Every match of the pattern is replaced by the captured replacement string,
                    // and Matcher.replaceAll expands group references such as $1 in it.
                    result = regex.a.matcher(syllable).replaceAll(replacement);
                    O2.i_2.d("replaceAll(...)", result);
                }
                return result;
            case 17:
                String instruction = (String) obj;
                int zero = BritetixInputMethodService.ZERO;
                O2.i_2.e("instruction", instruction);
                ((BritetixInputMethodService) this.first).runAssistant(instruction, (String) this.second);
                // Returns TRUE after starting the assistant with the instruction and the captured
                // second string.
                return Boolean.TRUE;
            case 18:
                e.b_2 activityResult = (e.b_2) obj;
                O2.i_2.e("result", activityResult);
                ((J.b0_2) this.second).setValue(null);
                // Only a result code of -1 starts the import; any other code logs the
                // Bluetooth-disabled error message.
                if (activityResult.a == -1) {
                    DeviceTransferManager deviceTransferManager = (DeviceTransferManager) this.first;
                    deviceTransferManager.startImport();
                } else {
                    a3.w_2 messages = AppLog.messageChannel;
                    AppLog.log(MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.BluetoothDisabled));
                }
                return A2.o_2.a;
            case 19:
                Throwable th3 = (Throwable) obj;
                ((Y2.d_2) this.first).c.removeCallbacks((MultiDispatchRunnable) this.second);
                return A2.o_2.a;
            default:
                Throwable th4 = (Throwable) obj;
                ((g3.c_2) this.second).getClass();
                ((g3.d_2) this.first).e(null);
                return A2.o_2.a;
        }
    }
}
