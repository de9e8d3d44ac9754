/*
 * Runs an Android soft keyboard with a voice panel and a typing panel. On the voice panel, tap and
 * hold gestures start dictation or an assistant request. The typing panel offers Chinese pinyin
 * (26-key or T9), English and symbol layouts. Every UI event from WidePanelLayout arrives in
 * handleAction as a UiAction, which changes the shared fields (composition, layoutState, the two
 * shift states, recordingState) and then calls refreshPanels to redraw keys, candidate bar, T9
 * strip and pinyin label from those fields. Typed Chinese flows into composition, then through
 * updateCandidates, then out to the editor through commitParts. Voice requests go through
 * startListening into the dictation controller, with transitionState keeping recordingState, the
 * view and the tick timers in step. Lifecycle callbacks reset or restore all of this state, and
 * cancelPending bumps generation before each new layout pass.
 */
package cn.britetix.android.input;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import A2.Pair;
import A2.ResultFailure;
import A2.Triple;
import kotlin.Unit;

import B.StringHelpers;

import app.ui.AccessibilityGuideKt;
import app.ui.DispatchRunnable;
import app.ui.DeferredActionRunner;
import app.ui.IdleState;
import app.ui.DeferredAction;
import app.ui.DispatchAction3;
import app.ui.OverlayBase;
import app.ui.OwnAppVoiceController;
import app.ui.OwnAppVoiceInputTarget;
import app.ui.PendingState;
import app.ui.ProcessingState;
import app.ui.DeferredAction;
import app.ui.SortComparator;
import app.ui.UiEffectLambda;
import app.ui.VoicePrimeJob;

import B2.CollectionExtensions;
import B2.EmptyList;
import B2.EmptyMap;
import B2.IterableSequence;
import B2.IterableSizes;
import B2.MapFactories;
import B2.StdlibHelpers;

import app.cache.CompositionBuffer;

import app.assistant2.InputActionHandler;

import app.config.TextModelConfig;
import app.config.ModelProviders;

import app.diagnostics.AccessibilityLog;
import app.diagnostics.MaintenanceTask;

import app.feedback.ProcessingFunction;

import app.pinyin.PinyinSearcher;
import app.pinyin.AssistantPrepareCoroutine;
import app.pinyin.AssistantReplyCoroutine;
import app.pinyin.AssistantServiceCoroutine;
import app.pinyin.BackToLettersAction;
import app.pinyin.Blocked;
import app.pinyin.CancelCompositionAction;
import app.pinyin.CandidatePreferenceStore;
import app.pinyin.CandidateProvider;
import app.pinyin.CaretAtStart;
import app.pinyin.CaseMode;
import app.pinyin.Chinese26LetterPlan;
import app.pinyin.ChineseCandidateBarItem;
import app.pinyin.ChineseTypingModel;
import app.pinyin.ClearAllAction;
import app.pinyin.CoachState;
import app.pinyin.CommitNewline;
import app.pinyin.CommitPinyinAction;
import app.pinyin.CommitTextAction;
import app.pinyin.ComposeAction;
import app.pinyin.ComposeToken;
import app.pinyin.DeleteAction;
import app.pinyin.Blocked2;
import app.pinyin.DictationNeedsMic;
import app.pinyin.DictationReady;
import app.pinyin.DictationStop;
import app.pinyin.EditAction;
import app.pinyin.ResultSummaries;
import app.pinyin.KeyUtils;
import app.pinyin.StartupGuard;
import app.pinyin.EnterAction;
import app.pinyin.FinishComposingAction;
import app.pinyin.FlagHolder;
import app.pinyin.FloatingBallPinToggle;
import app.pinyin.FloatingBallVisibilityToggle;
import app.pinyin.PendingAction;
import app.pinyin.IgnoredAction;
import app.pinyin.InputMode2;
import app.pinyin.InsertAction;
import app.pinyin.InsertDirectAction;
import app.pinyin.InsertPair;
import app.pinyin.KeyboardHelper;
import app.pinyin.UiAction;
import app.pinyin.KeyboardLayout;
import app.pinyin.KeyboardLayout2;
import app.pinyin.KeyboardState;
import app.pinyin.WidePanelLayout;
import app.pinyin.Language;
import app.pinyin.LayoutCoroutine;
import app.pinyin.LogoCoachTask;
import app.pinyin.LogoMenuGuide;
import app.pinyin.PageTarget;
import app.pinyin.MicGesture;
import app.pinyin.MicGesture2;
import app.pinyin.MultiComparator;
import app.pinyin.NeedAccessibility;
import app.pinyin.NeedMicPermission;
import app.pinyin.NewlineAction;
import app.pinyin.NoCandidateProvider;
import app.pinyin.SymbolTables;
import app.pinyin.OpenAppPage;
import app.pinyin.OpenAssistantAction;
import app.pinyin.OpenLogoMenuAction;
import app.pinyin.OpenTypingAction;
import app.pinyin.PolishLevelNames;
import app.pinyin.RemoveViewListener;
import app.pinyin.PerfLogger;
import app.pinyin.PerformEditorAction;
import app.pinyin.PinyinCandidate;
import app.pinyin.PinyinEngineOpener;
import app.pinyin.PinyinSyllables;
import app.pinyin.PressKind;
import app.pinyin.PunctuationAction;
import app.pinyin.ExtraSymbols;
import app.pinyin.ReadyToStart;
import app.pinyin.RecordingHeightGeometry;
import app.pinyin.RecordingTickTask;
import app.pinyin.RenderRequest;
import app.pinyin.SelectOrganizeLevelAction;
import app.pinyin.SelectionRange;
import app.pinyin.SelectionUnknown;
import app.pinyin.ServiceDeferredAction;
import app.pinyin.ServiceTextCallback;
import app.pinyin.ServiceTimeoutTask;
import app.pinyin.ServiceEventCallback;
import app.pinyin.SetCandidatePanelExpandedAction;
import app.pinyin.SetComposingTextAction;
import app.pinyin.ShiftAction;
import app.pinyin.ShiftStateResolver;
import app.pinyin.ShowInputMethodPickerAction;
import app.pinyin.ShowMoreSymbolsAction;
import app.pinyin.ShowNumberPadAction;
import app.pinyin.ShowPunctuationAction;
import app.pinyin.ShowSymbolPanelAction;
import app.pinyin.SpaceAction;
import app.pinyin.StallPrinter;
import app.pinyin.SwipeDirection;
import app.pinyin.SwitchToTypingAction;
import app.pinyin.SwitchToVoiceAction;
import app.pinyin.T9Mapper;
import app.pinyin.DeferredTables;
import app.pinyin.PinyinInitials;
import app.pinyin.T9StripItem;
import app.pinyin.TextAction;
import app.pinyin.TipView;
import app.pinyin.ToggleLanguageAction;
import app.pinyin.ToggleLayoutAction;
import app.pinyin.TokenFilter;
import app.pinyin.UserCandidatePreferences;
import app.pinyin.VoiceRecordPanel;
import app.pinyin.VoiceState;
import app.pinyin.LexiconIndex;
import app.pinyin.ZhKeyboardView;

import app.assistant3.AppCategory;
import app.assistant3.AppClassifier;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.TimestampSlot;
import app.runtime.ListenerSlot;
import O2.ObjectRef;

import kotlin.text.CharsKt;
import app.memory.OrganizeLevel;
import Q1.P_2;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;
import app.memory.VoiceInputSkillSettings;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import app.floatingball.QuickAction;
import app.floatingball.QuickActionSettings;
import app.floatingball.EnumParser;

import haptics.HapticEvent;
import haptics.HapticPlayer;

import U0.StringConcat;

import V2.FilteringSequence;
import V2.SequenceExtensions;

import W2.StringComparisons;
import W2.StringExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import X2.CoroutineBuilders;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import voice.support.VoiceHelpersKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c3.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import e3.DefaultIoScheduler;



import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Input method service for voice dictation, the assistant and typing (Chinese 26-key, T9 and
 * English). State lives in fields, and refreshPanels pushes it to WidePanelLayout.
 */
public final class BritetixInputMethodService extends InputMethodService {
    public static final int ZERO;
    public Pair primaryPair;
    public Pair secondaryPair;
    /**
     * Set by transitionState to SystemClock.uptimeMillis() each time the state becomes Thinking,
     * just before the thinking tick task is posted.
     */
    public long thinkingStartedAt;
    /**
     * Set when a confirm gesture arrives while an assistant session is active but dictation is
     * still idle. Cleared by the cancel gesture and whenever startListening begins a new assistant
     * session.
     */
    public boolean pendingConfirm;
    /**
     * Raised by runAssistant and lowered again when the model config is not ready. While it is
     * true, onStartInputView shows the Thinking state instead of recordingState.
     */
    public boolean assistantThinking;
    /**
     * Package name of the editor that was focused when the assistant session started, or null when
     * there was no editor info.
     */
    public String assistantHostPackage;
    /**
     * Uptime in milliseconds at which HoldRecording or TapRecording was entered, written by
     * transitionState right before the recording tick task is posted.
     */
    public long recordingStartedAt;
    /**
     * True between onStartInputView and onFinishInputView. onConfigurationChanged reads it to
     * decide whether the keyboard width can change and whether to re-run updateLayoutForScreen.
     */
    public boolean windowShown;
    public boolean inputStarted;
    /**
     * Kind of press that started the current listening attempt. Cleared by the cancel gesture and
     * when the assistant is blocked by accessibility.
     */
    public PressKind pressKind;
    /**
     * Triple of (text, host package, uptime when saved) that onStartInput tries to commit again
     * into the same app. Any value that is read gets dropped unless the package matches and it is
     * still fresh.
     */
    public Triple dictationReplay;
    public A2.h_2 pendingSamples;
    public A2.h_2 pendingReplaySamples;
    /**
     * Created in onCreateInputView and set to null in onDestroy. Every use checks for null,
     * because callbacks can arrive before the view exists or after it is gone.
     */
    public WidePanelLayout keyboardView;
    /**
     * Job of the most recent layout coroutine started by updateLayoutForScreen. cancelPending
     * cancels it and sets this field back to null.
     */
    public Job pendingTask;
    /**
     * Counter that cancelPending increases by one. updateLayoutForScreen passes its current value
     * to LayoutCoroutine as a token.
     */
    public long generation;
    /**
     * True only while super.onConfigurationChanged runs and the computed keyboard width differs
     * from the screen width. onStartInputView reads it to keep layout, composition and scroll
     * position instead of resetting them.
     */
    public boolean configChanging;
    /**
     * Horizontal scroll of the key scroller, saved before a configuration change. onStartInputView
     * restores it (clamped at 0) while configChanging is set.
     */
    public int scrollOffset;
    /**
     * Uptime of the last accepted mode switch. switchMode ignores requests within 250 ms of it.
     */
    public long lastModeSwitchAt;
    /**
     * Volatile because another thread may fill it. While it is null, updateCandidates skips
     * inserting English word completions.
     */
    public volatile LexiconIndex dictionary;
    /**
     * Uptime of the last English shift tap. 0 means there is no previous tap, so the next tap
     * cannot count as a double tap.
     */
    public long lastShiftTapAt;
    /**
     * Uptime of the last Chinese 26-key shift tap. It is reset to 0 when caps lock is left, so the
     * tap after caps lock never counts as a double tap.
     */
    public long lastCapsTapAt;
    /**
     * True while the punctuation bar is open. handleAction clears it for every action except
     * ShowPunctuationAction, and refreshPanels shows the ExtraSymbols bar while it is set and
     * nothing is being composed.
     */
    public boolean pendingRevert;
    /**
     * Raises the candidate limit in updateCandidates from 30 to 90. refreshPanels forces it back
     * to false when the expanded panel cannot be shown.
     */
    public boolean floatingCandidatesExpanded;
    /**
     * Set when typing was opened from the voice panel through OpenTypingAction.
     * BackToLettersAction then returns to voice mode instead of leaving the symbol panel, and
     * switchMode clears it.
     */
    public boolean returnToVoice;
    /**
     * Deferred result of the assistant prepare coroutine. The cancel gesture cancels it, and
     * runAssistant takes it over and sets the field to null.
     */
    public Deferred assistantJob;
    /**
     * True from the start of an assistant session until it is cancelled or runAssistant takes
     * over. A confirm that arrives while this is set and dictation is idle is stored in
     * pendingConfirm instead of finishing.
     */
    public boolean assistantActive;
    /** Read by onVoiceStateChanged: a pending warm-up of the speech client, run once when recording starts. */
    public boolean warmUpPending;
    /** Read by onVoiceStateChanged: while a recording is being discarded, Idle only stops the recording service. */
    public boolean discardingRecording;
    /**
     * Dictation overlay state. Anything other than IdleState blocks mode switches and new
     * assistant sessions, and PendingState or ProcessingState steer the dictation path in
     * startListening.
     */
    public OverlayBase dictationState = IdleState.INSTANCE;
    public InputMode2 inputMode = InputMode2.Voice;
    /**
     * Gate that lets onStartInputView show coach marks once per time the window is shown.
     * onWindowHidden clears it.
     */
    public final FlagHolder coachShown = new FlagHolder();
    /**
     * Current keyboard layout state: language, Chinese layout and panel flags. applyLayoutState
     * replaces it and also persists the Chinese layout.
     */
    public KeyboardState layoutState = new KeyboardState(null, 31);
    /**
     * Case mode for the English layouts. insertText, Space and Shift update it, and
     * onStartInputView derives it from the field's text on a fresh start.
     */
    public CaseMode shiftState = CaseMode.Lowercase;
    /**
     * Case mode used only when resolveMode() is Zh26. It decides whether letter keys compose
     * pinyin or insert letters directly.
     */
    public CaseMode chineseShiftState = KeyboardHelper.defaultShift;
    /**
     * Current pinyin or T9 composition with its candidates and T9 locks. Each change is pushed to
     * the editor through commitParts and to the panels through refreshPanels.
     */
    public ChineseTypingModel composition = new ChineseTypingModel(null, null, 7);
    /**
     * Buffer that is cleared (source, committed text and commit count) whenever a composition is
     * committed or cancelled.
     */
    public final CompositionBuffer pinyinBuffer = new CompositionBuffer(1);
    /**
     * Candidate source used by updateCandidates. It starts as NoCandidateProvider, and onDestroy
     * closes the native engine and sets it back to NoCandidateProvider.
     */
    public CandidateProvider engineState = NoCandidateProvider.INSTANCE;
    /**
     * Voice session state shown on the panel. It is written through transitionState, except in
     * onFinishInputView, which resets it to Idle directly.
     */
    public VoiceState recordingState = VoiceState.Idle;
    /**
     * Posted by transitionState when Thinking starts, and removed on every state change.
     */
    public final RecordingTickTask thinkingTimeoutTask = new RecordingTickTask(this, 1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted by runAssistant with a 45 second delay after the Thinking state is entered.
     */
    public final ServiceTimeoutTask assistantTimeoutTask = new ServiceTimeoutTask(this, 0);
    /**
     * Posted by transitionState when a recording state starts, and removed on every state change.
     */
    public final RecordingTickTask recordingTickTask = new RecordingTickTask(this, 0);
    /**
     * Coroutine scope on the main dispatcher. onDestroy cancels it, which also stops every
     * coroutine launched through it.
     */
    public final ContextScope scope;
    public final Lazy prefs;
    /**
     * Short-press and long-press quick actions. onStartInputView reloads them from the
     * "quick_action_settings" preferences each time the keyboard is shown.
     */
    public QuickActionSettings quickActionSettings;
    /**
     * Lazy value that handleAction casts to HapticPlayer to play feedback for mic gestures.
     */
    public final Lazy actionHandler;
    /**
     * Lazy OwnAppVoiceController that handles both dictation and assistant recordings. It is read
     * through getDictationController.
     */
    public final Lazy dictationController;

    static {
        ZERO = 0;
    }

    /**
     * Builds the scope on a fresh job with the main dispatcher, so coroutines run on the main
     * thread unless a launch passes another dispatcher. The three lazy values put off creating the
     * preferences, the haptic handler and the dictation controller until first use.
     */
    public BritetixInputMethodService() {
        CompletableJob job = CoroutineBuilders.newJob();
        scope = CoroutineBuilders.createScope(job.plus(MainDispatcherLoader.INSTANCE.dispatcher));
        prefs = VoiceHelpersKt.lazy(new ServiceDeferredAction(this, 5));
        quickActionSettings = new QuickActionSettings();
        actionHandler = VoiceHelpersKt.lazy(new ServiceDeferredAction(this, 6));
        dictationController = VoiceHelpersKt.lazy(new ServiceDeferredAction(this, 7));
    }

    /**
     * All voice state changes go through this method. It stores the state, resets the view's
     * session label to an empty string, and removes both tick tasks before posting at most one
     * again. For example, going from HoldRecording to Thinking removes the recording tick and
     * posts the thinking tick with a new start time, while going to Idle leaves neither task
     * queued.
     */
    public static void transitionState(BritetixInputMethodService service, VoiceState voiceState) {
        service.recordingState = voiceState;
        WidePanelLayout keyboardView = service.keyboardView;
        if (keyboardView != null) {
            keyboardView.setSession(voiceState, "");
        }
        Handler handler = service.mainHandler;
        RecordingTickTask thinkingTask = service.thinkingTimeoutTask;
        handler.removeCallbacks(thinkingTask);
        RecordingTickTask recordingTask = service.recordingTickTask;
        handler.removeCallbacks(recordingTask);
        if (voiceState == VoiceState.HoldRecording || voiceState == VoiceState.TapRecording) {
            service.recordingStartedAt = SystemClock.uptimeMillis();
            handler.post(recordingTask);
        }
        if (voiceState == VoiceState.Thinking) {
            service.thinkingStartedAt = SystemClock.uptimeMillis();
            handler.post(thinkingTask);
        }
    }

    /**
     * Applies the list of TextAction steps to the editor in order: set composing text, finish
     * composing, or commit text, each with the cursor placed after the text. Without an input
     * connection the whole list is dropped, not queued.
     */
    public final void commitParts(List list) {
        InputConnection currentInputConnection = getCurrentInputConnection();
        if (currentInputConnection != null) {
            for (TextAction part : (List<TextAction>) list) {
                if (part instanceof SetComposingTextAction) {
                    currentInputConnection.setComposingText(((SetComposingTextAction) part).text, 1);
                    continue;
                }
                if (part instanceof FinishComposingAction) {
                    currentInputConnection.finishComposingText();
                    continue;
                }
                // Any TextAction subtype other than the three handled above makes the method throw
                // instead of skipping the part.
                if (!(part instanceof CommitTextAction)) {
                    throw new NoWhenBranchMatchedException();
                }
                currentInputConnection.commitText(((CommitTextAction) part).text, 1);
            }
        }
    }

    /**
     * Commits whatever the current composition would turn into and leaves an empty model behind.
     * With a top candidate "X" that covers "nihao" in "nihaoma", Full26 commits "X" plus the
     * remainder "ma", while T9 commits only "X". With no candidates, Full26 commits the raw pinyin
     * and T9 commits nothing. An empty composition returns before anything is touched.
     */
    public final void refreshComposition() {
        if (this.composition.isEmpty()) {
            return;
        }
        // The buffer is cleared before committing, so committed text from this composition does
        // not carry over into the next one.
        CompositionBuffer buffer = pinyinBuffer;
        buffer.source = null;
        ((StringBuilder) buffer.committed).setLength(0);
        buffer.commitCount = 0;
        KeyboardLayout full26 = KeyboardLayout.Full26;
        // Only Full26 keeps raw input. In T9 the composition holds keypad digits (see
        // updateCandidates), so neither the remainder nor the raw input is worth committing.
        boolean keepPinyin = layoutState.chineseLayout == full26;
        ChineseTypingModel model = this.composition;
        String pinyin = model.composition;
        Pair result;
        // Empty pinyin with a non-empty model, such as one holding only T9 locks, keeps the model
        // unchanged and commits nothing.
        if (pinyin.length() == 0) {
            result = new Pair(null, model);
        } else {
            PinyinCandidate top = (PinyinCandidate) CollectionExtensions.firstOrNull(model.candidates);
            if (top == null) {
                String committed = keepPinyin ? pinyin : null;
                result = new Pair(committed, ChineseTypingModel.empty());
            } else {
                String remainder = model.textAfterCursor(top);
                String text = top.text;
                String committed = remainder.length() > 0 && keepPinyin ? StringHelpers.concat(text, remainder) : text;
                result = new Pair(committed, ChineseTypingModel.empty());
            }
        }
        String committed = (String) result.first;
        this.composition = (ChineseTypingModel) result.second;
        List parts;
        if (committed != null && committed.length() != 0) {
            // KeyboardHelper.buildSegments turns the committed text into TextAction parts for the
            // current Chinese layout.
            parts = KeyboardHelper.buildSegments(committed, layoutState.chineseLayout);
        } else {
            // When nothing is committed, Full26 still clears its inline composing text and
            // finishes composing. T9 shows no inline text, so no parts are sent.
            KeyboardLayout layout = layoutState.chineseLayout;
            parts = layout != full26 ? EmptyList.INSTANCE
                    : StdlibHelpers.listOf(new TextAction[]{new SetComposingTextAction(""), FinishComposingAction.INSTANCE});
        }
        commitParts(parts);
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) prefs.getValue();
    }

    public final OwnAppVoiceController getDictationController() {
        return (OwnAppVoiceController) dictationController.getValue();
    }

    /**
     * Handles every UiAction the view raises. Each branch changes fields or the editor, and most
     * end in refreshPanels or applyLayoutState. Branches that insert text first call
     * refreshComposition, so pending pinyin lands before the new text. An action type not handled
     * here reaches the final check and throws NoWhenBranchMatchedException.
     */
    public final void handleAction(UiAction action) {
        boolean opensPunctuation = action instanceof ShowPunctuationAction;
        // The open state of the punctuation bar is saved before it is cleared. This lets
        // CancelCompositionAction close only the bar while keeping the composition.
        boolean punctuationWasOpen = pendingRevert;
        if (!opensPunctuation && pendingRevert) {
            pendingRevert = false;
        }
        if (action instanceof InsertAction) {
            refreshComposition();
            insertText(((InsertAction) action).text);
            return;
        }
        // The left half is committed with the cursor after it and the right half with
        // newCursorPosition 0, which leaves the cursor before it. A pair like "(" and ")"
        // therefore ends with the cursor inside. The batch edit makes the editor see one change.
        if (action instanceof InsertPair) {
            refreshComposition();
            InsertPair insertPair = (InsertPair) action;
            String before = insertPair.left;
            String after = insertPair.right;
            InputConnection currentInputConnection = getCurrentInputConnection();
            if (currentInputConnection != null) {
                currentInputConnection.beginBatchEdit();
                currentInputConnection.commitText(before, 1);
                currentInputConnection.commitText(after, 0);
                currentInputConnection.endBatchEdit();
            }
            return;
        }
        if (action instanceof PunctuationAction) {
            refreshComposition();
            insertText(((PunctuationAction) action).spec.primary);
            return;
        }
        List parts = EmptyList.INSTANCE;
        KeyboardLayout2 zh26 = KeyboardLayout2.Zh26;
        KeyboardLayout t9 = KeyboardLayout.T9;
        CaseMode oneShot = CaseMode.OneShot;
        CaseMode lowercase = CaseMode.Lowercase;
        KeyboardLayout full26 = KeyboardLayout.Full26;
        if (action instanceof ComposeAction) {
            String token = ((ComposeAction) action).token;
            // On the Chinese 26-key layout, a shift state other than Lowercase stops the letter
            // from being composed. Ordinals 1 and 2 insert the uppercase letter directly, and
            // OneShot drops back to Lowercase after that one letter.
            if (layoutState.resolveMode() == zh26) {
                CaseMode shift = this.chineseShiftState;
                if (shift != lowercase) {
                    int ordinal = shift.ordinal();
                    Chinese26LetterPlan plan;
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String upper = token.toUpperCase(Locale.ROOT);
                        InsertDirectAction insert = new InsertDirectAction(upper);
                        CaseMode nextShift = shift != oneShot ? shift : lowercase;
                        plan = new Chinese26LetterPlan(insert, nextShift);
                    } else {
                        String lower = token.toLowerCase(Locale.ROOT);
                        ComposeToken composeToken = new ComposeToken(lower);
                        plan = new Chinese26LetterPlan(composeToken, lowercase);
                    }
                    EditAction edit = plan.action;
                    InsertDirectAction direct;
                    if (edit instanceof InsertDirectAction) {
                        direct = (InsertDirectAction) edit;
                    } else {
                        direct = null;
                    }
                    // Only an InsertDirectAction plan writes text here. The plan's nextState is
                    // stored in every case, and the method returns without touching the
                    // composition.
                    if (direct != null) {
                        insertText(direct.text);
                    }
                    this.chineseShiftState = plan.nextState;
                    refreshPanels();
                    return;
                }
            }
            // Timing for the perf log. The plane's last draw time is read and reset to 0, so the
            // next compose measures only its own draw.
            long startNanos = SystemClock.elapsedRealtimeNanos();
            WidePanelLayout view = this.keyboardView;
            ZhKeyboardView typingPlane;
            long drawNanos;
            if (view != null && (typingPlane = view.getTypingPlane()) != null) {
                drawNanos = typingPlane.lastDrawNanos;
                typingPlane.lastDrawNanos = 0L;
            } else {
                drawNanos = 0L;
            }
            ChineseTypingModel model = this.composition;
            String lowerToken = token.toLowerCase(Locale.ROOT);
            boolean apostrophe = lowerToken.equals("'");
            String pinyin = model.composition;
            // A separator is only accepted after a letter, never twice in a row
            this.composition = !apostrophe || pinyin.length() != 0 && StringExtensions.last(pinyin) != '\''
                    ? ChineseTypingModel.copy(model, StringHelpers.concat(pinyin, lowerToken), parts, null, 4) : model;
            updateCandidates();
            long candidatesNanos = SystemClock.elapsedRealtimeNanos();
            String composed = this.composition.composition;
            KeyboardLayout layout = layoutState.chineseLayout;
            // Full26 shows the pinyin inline as composing text. T9 sends an empty list, because
            // its composition is shown only in the panel.
            commitParts(layout == full26 ? StdlibHelpers.listOf(new SetComposingTextAction(composed)) : parts);
            long commitNanos = SystemClock.elapsedRealtimeNanos();
            refreshPanels();
            long panelNanos = SystemClock.elapsedRealtimeNanos();
            int length = this.composition.composition.length();
            int size = this.composition.candidates.size();
            KeyboardLayout currentLayout = layoutState.chineseLayout;
            // Logs start, candidates, commit, panel and draw times together with composition
            // length, candidate count and layout name.
            PerfLogger.logTiming("compose", startNanos, candidatesNanos, commitNanos, panelNanos, drawNanos,
                    "len=" + length + " cand=" + size + " layout=" + (currentLayout == t9 ? "t9" : "full26"));
            return;
        }
        // Shift cycle: from caps lock, a tap goes to Lowercase. A second tap within 350 ms goes to
        // caps lock. Otherwise a tap from Lowercase gives OneShot and a tap from any other state
        // gives Lowercase. For example, taps at uptime 1000 and 1200 are 200 ms apart, which
        // counts as a double tap and locks caps.
        if (action instanceof ShiftAction) {
            int doubleTap = 1;
            long now = SystemClock.uptimeMillis();
            KeyboardLayout2 mode = layoutState.resolveMode();
            CaseMode capsLock = CaseMode.CapsLock;
            CaseMode nextShift = oneShot;
            if (mode == zh26) {
                CaseMode shift = this.chineseShiftState;
                long lastTap;
                // In Chinese mode, a tap while caps lock is on never counts as a double tap.
                // Without that, leaving caps lock could turn it straight back on.
                if (shift == capsLock || (lastTap = this.lastCapsTapAt) == 0L || now - lastTap > 350L) {
                    doubleTap = 0;
                }
                boolean empty = this.composition.isEmpty();
                if (shift != capsLock) {
                    if (doubleTap != 0) {
                        nextShift = capsLock;
                    } else if (shift != lowercase) {
                        nextShift = lowercase;
                    }
                } else {
                    nextShift = lowercase;
                }
                // A pending composition is committed before the case changes, so later letters do
                // not mix into the old pinyin.
                if (!empty) {
                    refreshComposition();
                }
                this.chineseShiftState = nextShift;
                this.lastCapsTapAt = shift == capsLock ? 0L : now;
            } else {
                long lastTap = lastShiftTapAt;
                if (lastTap == 0L || now - lastTap > 350L) {
                    doubleTap = 0;
                }
                CaseMode shift = shiftState;
                if (shift != capsLock) {
                    if (doubleTap != 0) {
                        nextShift = capsLock;
                    } else if (shift != lowercase) {
                        nextShift = lowercase;
                    }
                } else {
                    nextShift = lowercase;
                }
                shiftState = nextShift;
                // In English mode the tap time is always recorded, even when the tap leaves caps
                // lock, unlike lastCapsTapAt in Chinese mode.
                lastShiftTapAt = now;
            }
            refreshPanels();
            return;
        }
        FinishComposingAction finish = FinishComposingAction.INSTANCE;
        // Delete works on the composition first and goes to the host only when nothing is being
        // composed. For example, pinyin "nih" becomes "ni", and in T9 with locks the last lock is
        // popped before any digit is dropped.
        if (action instanceof DeleteAction) {
            long startNanos = SystemClock.elapsedRealtimeNanos();
            WidePanelLayout view = this.keyboardView;
            ZhKeyboardView typingPlane;
            long drawNanos;
            if (view != null && (typingPlane = view.getTypingPlane()) != null) {
                drawNanos = typingPlane.lastDrawNanos;
                typingPlane.lastDrawNanos = 0L;
            } else {
                drawNanos = 0L;
            }
            if (!this.composition.isEmpty()) {
                ChineseTypingModel model = this.composition;
                String pinyin = model.composition;
                if (pinyin.length() != 0) {
                    List locks = model.t9Locks;
                    if (!locks.isEmpty()) {
                        model = ChineseTypingModel.copy(model, null, parts, CollectionExtensions.withoutLast(locks), 1);
                    } else {
                        model = ChineseTypingModel.copy(model, StringExtensions.dropLast(1, pinyin), parts, null, 4);
                    }
                }
                this.composition = model;
                // Candidates are looked up again only while input remains, so emptying the
                // composition does not query the engine with an empty string.
                if (!model.isEmpty()) {
                    updateCandidates();
                }
                long candidatesNanos = SystemClock.elapsedRealtimeNanos();
                // When the composition empties, Full26 clears the inline text and finishes
                // composing. While text remains, the shorter pinyin is shown again. T9 sends
                // nothing in both cases.
                if (this.composition.isEmpty()) {
                    KeyboardLayout layout = layoutState.chineseLayout;
                    if (layout == full26) {
                        parts = StdlibHelpers.listOf(new TextAction[]{new SetComposingTextAction(""), finish});
                    }
                } else {
                    String composed = this.composition.composition;
                    KeyboardLayout layout = layoutState.chineseLayout;
                    if (layout == full26) {
                        parts = StdlibHelpers.listOf(new SetComposingTextAction(composed));
                    }
                }
                commitParts(parts);
                long commitNanos = SystemClock.elapsedRealtimeNanos();
                refreshPanels();
                PerfLogger.logTimingFlagged("delete-composing", startNanos, candidatesNanos, commitNanos,
                        SystemClock.elapsedRealtimeNanos(), drawNanos, 64);
                return;
            }
            // Key code 67 is KeyEvent.KEYCODE_DEL, sent as a down/up pair so the host editor
            // deletes one character on its own.
            sendDownUpKeyEvents(67);
            long endNanos = SystemClock.elapsedRealtimeNanos();
            PerfLogger.logTimingFlagged("delete-host", startNanos, startNanos, endNanos, endNanos, 0L, 96);
            return;
        }
        // Opens the symbol panel through applyLayoutState, which commits any composition and
        // persists the Chinese layout.
        if (action instanceof ShowSymbolPanelAction) {
            KeyboardState state = layoutState;
            applyLayoutState(KeyboardState.copy(state, null, null, true, false, false, 19));
            return;
        }
        // Like the symbol panel, but also sets the next flag so the extended symbol page opens.
        if (action instanceof ShowMoreSymbolsAction) {
            KeyboardState state = layoutState;
            applyLayoutState(KeyboardState.copy(state, null, null, true, true, false, 19));
            return;
        }
        InputMode2 voice = InputMode2.Voice;
        if (action instanceof BackToLettersAction) {
            // When typing was opened from the voice panel, going back returns to voice mode
            // instead of clearing the symbol flags.
            if (returnToVoice) {
                switchMode(voice);
                return;
            }
            KeyboardState state = layoutState;
            applyLayoutState(KeyboardState.copy(state, null, null, false, false, false, 3));
            return;
        }
        if (action instanceof ShowInputMethodPickerAction) {
            // "input_method" is Context.INPUT_METHOD_SERVICE. The picker is shown only when the
            // service resolves to an InputMethodManager.
            Object systemService = getSystemService("input_method");
            InputMethodManager manager;
            if (systemService instanceof InputMethodManager) {
                manager = (InputMethodManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null) {
                manager.showInputMethodPicker();
            }
            return;
        }
        Language chinese = Language.Chinese;
        if (action instanceof ToggleLanguageAction) {
            EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
            int inputType;
            if (currentInputEditorInfo != null) {
                inputType = currentInputEditorInfo.inputType;
            } else {
                inputType = 0;
            }
            // Password fields stay English only
            if ((inputType & 0xf) == 1) {
                // The input type is checked with standard masks: class 1 is TYPE_CLASS_TEXT, and
                // variations 128, 144 and 224 are the text, visible and web password variations.
                // In a password field the hint is shown and the language stays as it is. Without
                // editor info the input type is 0, so the toggle goes ahead.
                int variation = inputType & 0xff0;
                if (variation == 128 || variation == 144 || variation == 224) {
                    WidePanelLayout view = this.keyboardView;
                    if (view != null) {
                        view.showHint("\u5bc6\u7801\u6846\u53ea\u652f\u6301\u82f1\u6587");
                    }
                    return;
                }
            }
            KeyboardState state = layoutState;
            // Chinese switches to English and any other language switches to Chinese.
            applyLayoutState(KeyboardState.copy(state, state.language == chinese ? Language.English : chinese, null, false,
                    false, false, 2));
            return;
        }
        if (action instanceof SpaceAction) {
            // Any composition is committed first, so the space follows the committed text.
            refreshComposition();
            InputConnection currentInputConnection = getCurrentInputConnection();
            if (currentInputConnection != null) {
                EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
                int inputType;
                if (currentInputEditorInfo != null) {
                    inputType = currentInputEditorInfo.inputType;
                } else {
                    inputType = 0;
                }
                String before = readTextBeforeCursor();
                Character last;
                Character previous;
                char previousChar;
                // A double space after a word becomes a sentence end in auto-capitalizing fields
                if ((inputType & 0x7000) != 0 && before != null && (last = StringExtensions.lastOrNull(before)) != null
                        && last.charValue() == ' '
                        && (previous = StringExtensions.lastOrNull(StringExtensions.dropLast(1, before))) != null
                        && !CharsKt.isWhitespace(previousChar = previous.charValue())
                        && (Character.isLetter(previousChar) || Character.isDigit(previousChar))) {
                    // 0x7000 covers the three TYPE_TEXT_FLAG_CAP_* flags. If the text before the
                    // cursor is "hello ", the space is replaced and ". " is committed, giving
                    // "hello. ". After an ideographic character the alternate period string is
                    // used instead.
                    Character beforeSpace = StringExtensions.lastOrNull(StringExtensions.dropLast(1, before));
                    String period = ". ";
                    if (beforeSpace != null && Character.isIdeographic(beforeSpace.charValue())) {
                        period = "\u3002";
                    }
                    // The space that is already there is deleted first, so the period string takes
                    // its place instead of following it.
                    currentInputConnection.deleteSurroundingText(1, 0);
                    currentInputConnection.commitText(period, 1);
                    // The shift state is worked out from the text as it will read after the
                    // commit, because the context was read before anything was written.
                    shiftState = ShiftStateResolver.shiftState(inputType, StringExtensions.dropLast(1, before).concat(period));
                } else {
                    currentInputConnection.commitText(" ", 1);
                    shiftState = ShiftStateResolver.shiftState(inputType, before != null ? before.concat(" ") : null);
                }
                refreshPanels();
            }
            return;
        }
        if (action instanceof NewlineAction) {
            refreshComposition();
            insertText("\n");
            return;
        }
        if (action instanceof EnterAction) {
            refreshComposition();
            EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
            // When KeyUtils.keyCodeOf yields an action id from imeOptions, that action is
            // performed directly. Otherwise KeyUtils.actionFor decides, from imeOptions and
            // inputType, between performing an editor action and committing a newline.
            Integer editorAction = KeyUtils.keyCodeOf(currentInputEditorInfo != null
                    ? currentInputEditorInfo.imeOptions : 0);
            if (editorAction == null) {
                refreshComposition();
                EditorInfo editorInfo = getCurrentInputEditorInfo();
                ResultSummaries result = KeyUtils.actionFor(editorInfo != null ? editorInfo.imeOptions : 0,
                        editorInfo != null ? editorInfo.inputType : 0);
                if (result instanceof PerformEditorAction) {
                    InputConnection currentInputConnection = getCurrentInputConnection();
                    if (currentInputConnection != null) {
                        currentInputConnection.performEditorAction(((PerformEditorAction) result).actionId);
                    }
                } else {
                    if (!(result instanceof CommitNewline)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    InputConnection currentInputConnection = getCurrentInputConnection();
                    if (currentInputConnection != null) {
                        currentInputConnection.commitText("\n", 1);
                    }
                }
            } else {
                InputConnection currentInputConnection = getCurrentInputConnection();
                if (currentInputConnection != null) {
                    currentInputConnection.performEditorAction(editorAction);
                }
            }
            return;
        }
        // Commits the raw typed input instead of a candidate. On Full26 this finishes composing,
        // so the inline pinyin becomes final text. On T9, letters are taken from the top
        // candidate's sourcePinyin, or failing that from the joined T9 locks. They are kept only
        // if mapping them back to keypad digits gives exactly the digits typed.
        if (action instanceof CommitPinyinAction) {
            ChineseTypingModel model = this.composition;
            KeyboardLayout layout = layoutState.chineseLayout;
            String pinyin = model.composition;
            if (pinyin.length() != 0) {
                if (layout != full26) {
                    StringBuilder typed = new StringBuilder();
                    int length = pinyin.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = pinyin.charAt(i);
                        if (charAt != '\'') {
                            typed.append(charAt);
                        }
                    }
                    // Digits typed so far, with apostrophe separators removed. For example,
                    // "64'26" becomes "6426".
                    String typedDigits = typed.toString();
                    PinyinCandidate top = (PinyinCandidate) CollectionExtensions.firstOrNull(model.candidates);
                    String source;
                    if (top != null) {
                        source = top.sourcePinyin;
                    } else {
                        source = null;
                    }
                    String lower = (source != null ? source : "").toLowerCase(Locale.ROOT);
                    StringBuilder letters = new StringBuilder();
                    int lowerLength = lower.length();
                    for (int i = 0; i < lowerLength; i++) {
                        char charAt = lower.charAt(i);
                        // '{' follows 'z', so this keeps only ASCII lowercase letters and drops
                        // tone marks, separators and anything else.
                        if ('a' <= charAt && charAt < '{') {
                            letters.append(charAt);
                        }
                    }
                    pinyin = letters.toString();
                    // With typed digits "64" and a sourcePinyin of "Ni", the letters "ni" are kept
                    // only if T9Mapper.toKeypadDigits("ni") equals "64". Otherwise the T9 locks
                    // are tried next.
                    if (pinyin.length() <= 0 || !Intrinsics.areEqual(T9Mapper.toKeypadDigits(pinyin), typedDigits)) {
                        pinyin = null;
                    }
                    if (pinyin == null) {
                        String joined = CollectionExtensions.joinToString(model.t9Locks, "", null, null, null, 62);
                        StringBuilder lockLetters = new StringBuilder();
                        int joinedLength = joined.length();
                        for (int i = 0; i < joinedLength; i++) {
                            char charAt = joined.charAt(i);
                            if ('a' <= charAt && charAt < '{') {
                                lockLetters.append(charAt);
                            }
                        }
                        pinyin = lockLetters.toString();
                        if (pinyin.length() <= 0 || !Intrinsics.areEqual(T9Mapper.toKeypadDigits(pinyin), typedDigits)) {
                            pinyin = null;
                        }
                    }
                }
            } else {
                pinyin = null;
            }
            // When no letters match, nothing is committed and the composition stays, but the
            // panels are still refreshed.
            if (pinyin != null) {
                KeyboardLayout currentLayout = layoutState.chineseLayout;
                if (pinyin.length() != 0) {
                    if (currentLayout == full26) {
                        parts = StdlibHelpers.listOf(finish);
                    } else {
                        parts = StdlibHelpers.listOf(new CommitTextAction(pinyin));
                    }
                }
                commitParts(parts);
                this.composition = ChineseTypingModel.empty();
            }
            refreshPanels();
            return;
        }
        if (action instanceof CancelCompositionAction) {
            // When the punctuation bar was open, cancel closes only the bar and keeps the
            // composition.
            if (punctuationWasOpen) {
                pendingRevert = false;
                refreshPanels();
                return;
            }
            // The composition is thrown away without being committed. Full26 also clears the
            // inline composing text.
            if (!this.composition.isEmpty()) {
                CompositionBuffer buffer = pinyinBuffer;
                buffer.source = null;
                ((StringBuilder) buffer.committed).setLength(0);
                buffer.commitCount = 0;
                this.composition = ChineseTypingModel.empty();
                KeyboardLayout layout = layoutState.chineseLayout;
                commitParts(layout == full26
                        ? StdlibHelpers.listOf(new TextAction[]{new SetComposingTextAction(""), finish}) : parts);
                refreshPanels();
            }
            return;
        }
        if (action instanceof IgnoredAction) {
            return;
        }
        if (action instanceof ShowNumberPadAction) {
            // Any composition is committed before the number pad flag is set through
            // applyLayoutState.
            refreshComposition();
            KeyboardState state = layoutState;
            applyLayoutState(KeyboardState.copy(state, null, null, false, false, true, 3));
            return;
        }
        // Opening punctuation commits the composition first, because refreshPanels shows the
        // ExtraSymbols bar only while nothing is being composed.
        if (opensPunctuation) {
            refreshComposition();
            pendingRevert = true;
            refreshPanels();
            return;
        }
        if (action instanceof ToggleLayoutAction) {
            KeyboardState state = layoutState;
            // Switches Full26 to T9 and back, and applyLayoutState persists the choice.
            applyLayoutState(KeyboardState.copy(state, null, state.chineseLayout == full26 ? t9 : full26, false, false, false, 1));
            return;
        }
        if (action instanceof OpenAssistantAction) {
            AccessibilityLog.logEvent(EmptyMap.INSTANCE, "keyboard_shortcut_assistant_open", this);
            // Opens the app's "assistant" page. When that fails, the hint passed here is shown
            // instead.
            openAppPage("assistant",
                    "\u672a\u80fd\u81ea\u52a8\u6253\u5f00\uff0c\u8bf7\u624b\u52a8\u6253\u5f00\u95ea\u7535\u8bf4\u52a9\u7406");
            return;
        }
        if (action instanceof SwitchToVoiceAction) {
            switchMode(voice);
            return;
        }
        InputMode2 typing = InputMode2.Typing;
        if (action instanceof SwitchToTypingAction) {
            switchMode(typing);
            return;
        }
        if (action instanceof OpenTypingAction) {
            KeyboardState state = layoutState;
            // Coming from the voice panel, T9 forces Chinese and turns on the number pad flag,
            // while other layouts open the symbol panel. layoutState is set directly, so the
            // choice is not persisted.
            layoutState = state.chineseLayout == t9
                    ? KeyboardState.copy(KeyboardState.copy(state, chinese, null, false, false, false, 30), null, null,
                    false, false, true, 3) : KeyboardState.copy(state, null, null, true, false, false, 19);
            switchMode(typing);
            // returnToVoice is set after switchMode because switchMode clears it. If switchMode
            // declines the switch, the layout change and this flag still remain.
            returnToVoice = true;
            refreshPanels();
            return;
        }
        if (action instanceof MicGesture) {
            MicGesture2 gesture = ((MicGesture) action).action;
            HapticEvent event;
            // Gesture ordinals 0 to 3 play a haptic event. Ordinals 4 to 6 play none.
            switch (gesture.ordinal()) {
                case 0:
                    event = HapticEvent.LongPress;
                    break;
                case 1:
                    event = HapticEvent.BallTap;
                    break;
                case 2:
                    event = HapticEvent.Confirm;
                    break;
                case 3:
                    event = HapticEvent.Cancel;
                    break;
                case 4:
                case 5:
                case 6:
                    event = null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (event != null) {
                ((HapticPlayer) actionHandler.getValue()).play(event, this.keyboardView);
            }
            VoiceState idle = VoiceState.Idle;
            switch (gesture.ordinal()) {
                case 0:
                    startListening(PressKind.Hold);
                    return;
                case 1:
                    startListening(PressKind.Tap);
                    return;
                case 2:
                    // A confirm during an active assistant session, with dictation still idle, is
                    // recorded in pendingConfirm; onVoiceStateChanged finishes the recording once it is up.
                    if (this.assistantActive && dictationState instanceof IdleState) {
                        pendingConfirm = true;
                        return;
                    }
                    // A confirm finishes the recording only when a recording state is actually
                    // active.
                    if (recordingState != idle) {
                        getDictationController().finish();
                    }
                    return;
                case 3: {
                    // Cancel tears down assistant and dictation alike: it clears the assistant
                    // flags, cancels the prepare job, cancels the controller with a reason string,
                    // and returns the panel to Idle.
                    this.assistantActive = false;
                    pendingConfirm = false;
                    Job job = assistantJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    assistantJob = null;
                    getDictationController().cancel("mic_slide_up_cancel");
                    pressKind = null;
                    transitionState(this, idle);
                    return;
                }
                case 4: {
                    // Warm up the recorder while the finger rests on the mic
                    OwnAppVoiceController controller = getDictationController();
                    // Warm-up runs only while the controller is idle. It is skipped when a session
                    // job is still active, or when P_2.t for RECORD_AUDIO returns anything other
                    // than 0. The prime job runs on the IO scheduler.
                    if (controller.state instanceof IdleState) {
                        Job job = controller.sessionJob;
                        if (job != null && job.isActive()
                                || P_2.t(controller.appContext, "android.permission.RECORD_AUDIO") != 0) {
                            return;
                        }
                        long uptimeMillis = SystemClock.uptimeMillis();
                        VoicePrimeJob primeJob = new VoicePrimeJob(controller, uptimeMillis, null);
                        CoroutineBuilders.launch(controller.scope, DefaultIoScheduler.INSTANCE, primeJob, 2);
                    }
                    return;
                }
                case 5:
                    getDictationController().release();
                    return;
                case 6:
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if (action instanceof ClearAllAction) {
            InputConnection currentInputConnection = getCurrentInputConnection();
            if (currentInputConnection != null) {
                // Clearing drops the composition and finishes composing, so any inline text
                // becomes plain text and is deleted along with the rest.
                this.composition = ChineseTypingModel.empty();
                currentInputConnection.finishComposingText();
                currentInputConnection.beginBatchEdit();
                currentInputConnection.commitText("", 1);
                // Deletes text before the cursor in chunks of up to 4096 characters, stopping as
                // soon as nothing is left or after 100 rounds. For example, 10000 characters take
                // rounds of 4096, 4096 and 1808, and the fourth read returns 0 and stops. Text
                // after the cursor is never touched.
                for (int i = 0; i < 100; i++) {
                    CharSequence textBeforeCursor = currentInputConnection.getTextBeforeCursor(4096, 0);
                    int length;
                    if (textBeforeCursor != null) {
                        length = textBeforeCursor.length();
                    } else {
                        length = 0;
                    }
                    if (length == 0) {
                        break;
                    }
                    currentInputConnection.deleteSurroundingText(length, 0);
                }
                currentInputConnection.endBatchEdit();
                refreshPanels();
            }
            return;
        }
        if (action instanceof SelectOrganizeLevelAction) {
            OrganizeLevel level = ((SelectOrganizeLevelAction) action).level;
            try {
                // Raw turns off the first two voice input flags and every other level turns them
                // on. Any Throwable from loading or saving is caught, so the hint below still
                // appears.
                UserMemoryRepository store = new UserMemoryRepository(this);
                UserSkillSettings settings = store.getVoiceSettings();
                VoiceInputSkillSettings voiceInput = settings.voiceInput;
                OrganizeLevel raw = OrganizeLevel.Raw;
                store.saveVoiceSettings(UserSkillSettings.copy(settings,
                        VoiceInputSkillSettings.copy$default(voiceInput, level != raw, level != raw, false, level, 4), null, null,
                        null, 14));
            } catch (Throwable e) {
                StdlibHelpers.createFailure(e);
            }
            WidePanelLayout view = this.keyboardView;
            if (view != null) {
                view.showHint("\u5df2\u5207\u5230".concat(PolishLevelNames.labelOf(level)));
            }
            return;
        }
        if (action instanceof OpenLogoMenuAction) {
            PageTarget item = ((OpenLogoMenuAction) action).item;
            // The two floating ball toggles flip one setting each through toggleFloatingBall. The
            // argument picks the pinned setting or the visibility setting.
            if (item instanceof FloatingBallVisibilityToggle) {
                toggleFloatingBall(false);
                return;
            }
            if (item instanceof FloatingBallPinToggle) {
                toggleFloatingBall(true);
                return;
            }
            if (!(item instanceof LogoMenuGuide)) {
                if (!(item instanceof OpenAppPage)) {
                    throw new NoWhenBranchMatchedException();
                }
                openAppPage(((OpenAppPage) item).page,
                        "\u672a\u80fd\u6253\u5f00\uff0c\u8bf7\u624b\u52a8\u8fdb\u5165\u95ea\u7535\u8bf4 App");
                return;
            }
            // After the recovery guide has been shown 3 times it is skipped and the accessibility
            // settings are opened directly. The guide is also skipped when opening it fails. The
            // hint appears only when the settings screen cannot be opened either.
            if ((AccessibilityGuideKt.recoveryGuideShownCount(this) >= 3
                    || !AccessibilityGuideKt.openAccessibilityRecoveryGuide(this, "keyboard_logo_menu"))
                    && !AccessibilityGuideKt.openAccessibilitySettings(this, "keyboard_logo_menu", true)) {
                WidePanelLayout view = this.keyboardView;
                if (view != null) {
                    view.showHint("\u672a\u80fd\u6253\u5f00\u65e0\u969c\u788d\u8bbe\u7f6e\uff0c\u8bf7\u5230\u7cfb\u7edf\u8bbe\u7f6e\u624b\u52a8\u5f00\u542f");
                }
            }
            return;
        }
        if (!(action instanceof SetCandidatePanelExpandedAction)) {
            throw new NoWhenBranchMatchedException();
        }
        boolean expanded = ((SetCandidatePanelExpandedAction) action).expanded;
        // Only an actual change matters. Candidates are looked up again because the expanded panel
        // raises the candidate limit from 30 to 90.
        if (floatingCandidatesExpanded != expanded) {
            floatingCandidatesExpanded = expanded;
            if (!this.composition.isEmpty()) {
                updateCandidates();
            }
            refreshPanels();
        }
    }

    /**
     * Commits text and adjusts the shift state. A single ASCII letter gets the case of the active
     * shift state first. The Chinese 26-key layout only refreshes afterwards. In English, a letter
     * uses up OneShot, and other text lets ShiftStateResolver derive the next state from the text,
     * except while caps lock is on.
     */
    public final void insertText(String str) {
        long startNanos = SystemClock.elapsedRealtimeNanos();
        EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
        boolean asciiLetter = false;
        int inputType = currentInputEditorInfo != null ? currentInputEditorInfo.inputType : 0;
        // Only one ASCII letter is case-adjusted. "a" may become "A", but multi-character strings
        // and non-ASCII letters are committed as given.
        if (str.length() == 1 && Character.isLetter(StringExtensions.first(str)) && StringExtensions.first(str) < '\u0080') {
            asciiLetter = true;
        }
        KeyboardLayout2 zh26 = KeyboardLayout2.Zh26;
        if (asciiLetter) {
            str = (layoutState.resolveMode() == zh26 ? chineseShiftState : shiftState).applyCase(str);
        }
        InputConnection currentInputConnection = getCurrentInputConnection();
        if (currentInputConnection != null) {
            currentInputConnection.commitText(str, 1);
        }
        long commitNanos = SystemClock.elapsedRealtimeNanos();
        if (layoutState.resolveMode() == zh26) {
            refreshPanels();
            PerfLogger.logTimingFlagged("insert", startNanos, startNanos, commitNanos, SystemClock.elapsedRealtimeNanos(), 0L, 96);
            return;
        }
        CaseMode nextShift;
        if (asciiLetter) {
            nextShift = shiftState;
            if (nextShift == CaseMode.OneShot) {
                nextShift = CaseMode.Lowercase;
            }
        } else {
            CaseMode currentShift = shiftState;
            String before;
            // Only blank input, such as a space, reads up to 64 characters before the cursor as
            // context for the sentence-start check. Other text is judged on its own.
            if (StringExtensions.isBlank(str)) {
                before = readTextBeforeCursor();
            } else {
                before = null;
            }
            nextShift = CaseMode.CapsLock;
            if (currentShift != nextShift) {
                nextShift = ShiftStateResolver.shiftState(inputType, (before == null ? "" : before).concat(str));
            }
        }
        shiftState = nextShift;
        refreshPanels();
        PerfLogger.logTimingFlagged("insert", startNanos, startNanos, commitNanos, SystemClock.elapsedRealtimeNanos(), 0L, 96);
    }

    /**
     * Shows the logo menu coach at most once, and only in idle voice mode after both swipe coaches
     * have been counted twice. The flag is saved before the coach is posted, so the coach never
     * appears again.
     */
    public final void showLogoMenuCoach() {
        if (inputMode == InputMode2.Voice && recordingState == VoiceState.Idle) {
            int swipeUpShown = getPreferences().getInt("keyboard_coach_swipe_up_height_v1_shown", 0);
            int swipeDownShown = getPreferences().getInt("keyboard_coach_swipe_down_height_v1_shown", 0);
            if (!getPreferences().getBoolean("keyboard_coach_logo_menu_shown", false)) {
                if (swipeUpShown < 2) {
                    return;
                }
                if (swipeDownShown < 2) {
                    return;
                }
                getPreferences().edit().putBoolean("keyboard_coach_logo_menu_shown", true).apply();
                WidePanelLayout view = this.keyboardView;
                if (view != null) {
                    VoiceRecordPanel voicePlane = view.getVoicePlane();
                    if (voicePlane != null) {
                        voicePlane.post(new LogoCoachTask(voicePlane, 1));
                    }
                }
            }
        }
    }

    /**
     * Picks the quick action tied to the press kind. Action ordinal 1 runs the assistant path and
     * ordinal 0 runs the dictation path further down. Each path first works out a readiness value,
     * then starts, finishes, asks for permission or shows a hint, and releases the controller
     * whenever it does not start.
     */
    public final void startListening(PressKind kind) {
        pressKind = kind;
        QuickActionSettings settings = quickActionSettings;
        int ordinal = kind.ordinal();
        QuickAction quickAction;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            quickAction = settings.longPressAction;
        } else {
            quickAction = settings.shortPressAction;
        }
        int actionOrdinal = quickAction.ordinal();
        FrameLayout guideHost = null;
        String hostLabel = null;
        if (actionOrdinal != 0) {
            if (actionOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // The secure setting lists enabled accessibility services separated by colons. Each
            // trimmed entry is compared with this app's accessibility service component using
            // equalsText.
            String string = Settings.Secure.getString(getContentResolver(), "enabled_accessibility_services");
            String enabledServices = string == null ? "" : string;
            String ownService = StringHelpers.concat(getPackageName(),
                    "/cn.britetix.android.BritetixAccessibilityService");
            List entries = StringExtensions.split(enabledServices, new char[]{':'});
            boolean accessibilityOn = false;
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                if (StringComparisons.equalsText(StringExtensions.trim((String) iterator.next()).toString(), ownService)) {
                    accessibilityOn = true;
                    break;
                }
            }
            boolean micGranted = P_2.t(this, "android.permission.RECORD_AUDIO") == 0;
            boolean hasConnection = getCurrentInputConnection() != null;
            Object readiness;
            // Readiness checks run in order: busy dictation, missing input connection,
            // accessibility, microphone. With no connection and no microphone grant, for example,
            // the connection hint is shown and no permission is requested.
            if (!(this.dictationState instanceof IdleState)) {
                readiness = new Blocked("\u6b63\u5728\u5904\u7406\u4e0a\u4e00\u6bb5\u5185\u5bb9");
            } else if (!hasConnection) {
                readiness = new Blocked("\u8bf7\u5148\u70b9\u4e00\u4e0b\u8f93\u5165\u6846");
            } else if (!accessibilityOn) {
                readiness = new NeedAccessibility();
            } else if (!micGranted) {
                readiness = NeedMicPermission.INSTANCE;
            } else {
                readiness = ReadyToStart.INSTANCE;
            }
            if (readiness instanceof ReadyToStart) {
                // Press kind ordinal 0 starts TapRecording and ordinal 1 starts HoldRecording, the
                // same ordinals that pick the short-press and long-press actions above.
                int kindOrdinal = kind.ordinal();
                VoiceState voiceState;
                if (kindOrdinal != 0) {
                    if (kindOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    voiceState = VoiceState.HoldRecording;
                } else {
                    voiceState = VoiceState.TapRecording;
                }
                transitionState(this, voiceState);
                EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
                String hostPackage = currentInputEditorInfo != null ? currentInputEditorInfo.packageName : null;
                logEvent("keyboard_assistant_start", MapFactories.mapOf(new Pair("host", hostPackage)));
                // pendingConfirm is cleared and assistantActive set before the prepare job starts.
                // A confirm gesture arriving during startup is then stored instead of finishing a
                // recording that does not exist yet.
                pendingConfirm = false;
                this.assistantActive = true;
                AssistantPrepareCoroutine prepare = new AssistantPrepareCoroutine();
                ContextScope serviceScope = scope;
                // The prepare job runs alongside the recording. Its Deferred is kept in
                // assistantJob and passed to AssistantServiceCoroutine, which is launched once the
                // controller has started.
                Deferred deferred = assistantJob = CoroutineBuilders.async(serviceScope, null, prepare, 3);
                OwnAppVoiceController controller = getDictationController();
                EditorInfo editorInfo = getCurrentInputEditorInfo();
                String packageName;
                if (editorInfo != null) {
                    packageName = editorInfo.packageName;
                } else {
                    packageName = null;
                }
                assistantHostPackage = packageName;
                String assistantHost;
                // The host label is the trimmed package name, or "unknown" when the package is
                // null or blank. For example, "  " becomes "unknown".
                if (packageName != null) {
                    assistantHost = StringExtensions.trim(packageName).toString();
                    if (assistantHost != null) {
                        if (assistantHost.length() <= 0) {
                            assistantHost = null;
                        }
                        if (assistantHost == null) {
                            assistantHost = "unknown";
                        }
                    } else {
                        assistantHost = "unknown";
                    }
                } else {
                    assistantHost = "unknown";
                }
                // The session id is "kb-assistant-" followed by the current uptime in
                // milliseconds.
                String sessionId = StringConcat.join("kb-assistant-", SystemClock.uptimeMillis());
                AppCategory profile = AppClassifier.classifyApp(packageName);
                controller.start(new OwnAppVoiceInputTarget(assistantHost, "assistant", sessionId,
                        new ServiceDeferredAction(this, 3), new UiEffectLambda(17, this, packageName),
                        new ServiceEventCallback(this, 2), null, null, profile, 384));
                CoroutineBuilders.launch(serviceScope, null, new AssistantServiceCoroutine(deferred, this), 3);
                return;
            }
            if (readiness instanceof NeedAccessibility) {
                getDictationController().release();
                pressKind = null;
                // The accessibility block is stored in the "britetix_keyboard" preferences.
                getSharedPreferences("britetix_keyboard", 0).edit()
                        .putBoolean("assistant_blocked_by_accessibility", true).apply();
                WidePanelLayout view = this.keyboardView;
                if (view != null) {
                    VoiceRecordPanel voicePlane = view.getVoicePlane();
                    if (voicePlane != null) {
                        ServiceDeferredAction openSetup = new ServiceDeferredAction(this, 2);
                        ViewParent parent = voicePlane.getParent();
                        if (parent instanceof FrameLayout) {
                            guideHost = (FrameLayout) parent;
                        }
                        if (guideHost != null) {
                            // Setup guide dialog drawn over the voice plane
                            View existing = guideHost.findViewWithTag("keyboard-assistant-setup-guide");
                            if (existing != null) {
                                guideHost.removeView(existing);
                            }
                            // The holder stays empty until the overlay is built near the end. The
                            // cancel and setup actions are created earlier, so they get the holder
                            // instead of the overlay itself.
                            ObjectRef overlayRef = new ObjectRef(0);
                            LinearLayout card = new LinearLayout(voicePlane.getContext());
                            card.setOrientation(1);
                            boolean dark = voicePlane.darkMode;
                            // Card, text and divider colors switch on the voice plane's darkMode.
                            // Text sizes use unit 2 (sp) and gravity 17 (center).
                            int cardColor = dark ? -13751515 : -1;
                            card.setBackground(VoiceRecordPanel.roundedBackground(voicePlane.dp(14), cardColor));
                            card.setElevation(voicePlane.dp(12));
                            card.setClipToOutline(true);
                            // The card is clickable so taps on it are consumed by the card and do
                            // not reach the scrim's click listener behind it.
                            card.setClickable(true);
                            int sideMargin = voicePlane.dp(20);
                            TextView title = new TextView(card.getContext());
                            title.setText("\u5e2e\u6211\u8bf4\u9700\u8981\u5148\u5b8c\u6210\u8bbe\u7f6e");
                            title.setTextColor(dark ? -856604 : -15656921);
                            title.setTextSize(2, 15.0F);
                            title.setTypeface(title.getTypeface(), 1);
                            title.setGravity(17);
                            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
                            titleParams.topMargin = voicePlane.dp(18);
                            titleParams.leftMargin = sideMargin;
                            titleParams.rightMargin = sideMargin;
                            card.addView(title, titleParams);
                            TextView body = new TextView(card.getContext());
                            body.setText("\u53bb\u95ea\u7535\u8bf4 App \u9996\u9875\uff0c\u6309\u7167\u5f15\u5bfc\u5f00\u542f\u65e0\u969c\u788d\u7b49\u6743\u9650");
                            int mutedColor = -6383990;
                            body.setTextColor(dark ? -6383990 : -7697778);
                            body.setTextSize(2, 13.0F);
                            body.setGravity(17);
                            LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(-1, -2);
                            bodyParams.topMargin = voicePlane.dp(8);
                            bodyParams.leftMargin = sideMargin;
                            bodyParams.rightMargin = sideMargin;
                            bodyParams.bottomMargin = voicePlane.dp(16);
                            card.addView(body, bodyParams);
                            View divider = new View(card.getContext());
                            divider.setBackgroundColor(dark ? 872415231 : 620756992);
                            card.addView(divider, new LinearLayout.LayoutParams(-1, 1));
                            DispatchAction3 cancelAction = new DispatchAction3(12, guideHost, overlayRef);
                            DeferredAction setupAction = new DeferredAction(guideHost, overlayRef, openSetup, 16);
                            LinearLayout buttons = new LinearLayout(voicePlane.getContext());
                            buttons.setOrientation(0);
                            // The two equal-weight buttons share the row and are split by a 1px
                            // divider. The setup button is created with true and the cancel button
                            // with false.
                            TextView cancelButton = VoiceRecordPanel.createButton(buttons, "\u53d6\u6d88", false,
                                    !dark ? -7697778 : mutedColor, cancelAction);
                            LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(0, -1);
                            cancelParams.weight = 1.0F;
                            buttons.addView(cancelButton, cancelParams);
                            View buttonDivider = new View(buttons.getContext());
                            buttonDivider.setBackgroundColor(dark ? 872415231 : 620756992);
                            buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, -1));
                            TextView setupButton = VoiceRecordPanel.createButton(buttons, "\u53bb\u8bbe\u7f6e", true,
                                    -5211630, setupAction);
                            LinearLayout.LayoutParams setupParams = new LinearLayout.LayoutParams(0, -1);
                            setupParams.weight = 1.0F;
                            buttons.addView(setupButton, setupParams);
                            card.addView(buttons, new LinearLayout.LayoutParams(-1, voicePlane.dp(44)));
                            FrameLayout overlay = new FrameLayout(voicePlane.getContext());
                            overlay.setTag("keyboard-assistant-setup-guide");
                            // The full-screen scrim is clickable, so it takes taps away from the
                            // voice plane beneath. Its own click listener is built from the host
                            // and the overlay.
                            overlay.setClickable(true);
                            overlay.setBackgroundColor(VoiceRecordPanel.SCRIM_COLOR);
                            overlay.setOnClickListener(new RemoveViewListener(guideHost, overlay, 1));
                            // The card is 264dp wide, sizes its height to its content, and is
                            // centered in the overlay.
                            overlay.addView(card, new FrameLayout.LayoutParams(voicePlane.dp(264), -2, 17));
                            overlayRef.a = overlay;
                            guideHost.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
                        }
                    }
                }
                return;
            }
            if (readiness instanceof NeedMicPermission) {
                // The controller is released before the permission request, so no half-started
                // session is left behind.
                getDictationController().release();
                requestMicPermission("keyboard_assistant");
                return;
            }
            if (!(readiness instanceof Blocked)) {
                throw new NoWhenBranchMatchedException();
            }
            getDictationController().release();
            WidePanelLayout view = this.keyboardView;
            if (view != null) {
                view.showHint(((Blocked) readiness).message);
            }
            return;
        }
        // Dictation path: while recognition runs, a press shows a hint. While recording, a second
        // press finishes the recording. Otherwise the connection and then the microphone are
        // checked before starting.
        OverlayBase state = this.dictationState;
        boolean recording = state instanceof PendingState;
        boolean recognizing = state instanceof ProcessingState;
        boolean micGranted = P_2.t(this, "android.permission.RECORD_AUDIO") == 0;
        boolean hasConnection = getCurrentInputConnection() != null;
        Object readiness;
        if (recognizing) {
            readiness = new Blocked2("\u6b63\u5728\u8bc6\u522b\uff0c\u7a0d\u5019");
        } else if (recording) {
            readiness = DictationStop.INSTANCE;
        } else if (!hasConnection) {
            readiness = new Blocked2("\u8bf7\u5148\u70b9\u4e00\u4e0b\u8f93\u5165\u6846");
        } else if (!micGranted) {
            readiness = DictationNeedsMic.INSTANCE;
        } else {
            readiness = DictationReady.INSTANCE;
        }
        if (readiness instanceof DictationReady) {
            OwnAppVoiceController controller = getDictationController();
            EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
            String packageName;
            if (currentInputEditorInfo != null) {
                packageName = currentInputEditorInfo.packageName;
            } else {
                packageName = null;
            }
            // Same host label rule as the assistant path: the trimmed package name, or "unknown"
            // when it is null or blank.
            if (packageName != null) {
                String trimmed = StringExtensions.trim(packageName).toString();
                if (trimmed != null) {
                    if (trimmed.length() > 0) {
                        hostLabel = trimmed;
                    }
                    if (hostLabel == null) {
                        hostLabel = "unknown";
                    }
                } else {
                    hostLabel = "unknown";
                }
            } else {
                hostLabel = "unknown";
            }
            EditorInfo editorInfo = getCurrentInputEditorInfo();
            String fieldName;
            // Falls back to "ime" when the editor gives no field name.
            if (editorInfo == null || (fieldName = editorInfo.fieldName) == null) {
                fieldName = "ime";
            }
            String sessionId = StringConcat.join("kb-", SystemClock.uptimeMillis());
            // Callback bound by name to recordDictationHistory, passed to the controller along
            // with the other service callbacks.
            InputActionHandler recordHistory = new InputActionHandler(1, this, BritetixInputMethodService.class,
                    "recordDictationHistory", "recordDictationHistory(Lcn/britetix/android/DictationOutcome;)V", 0, 3);
            AppCategory profile = AppClassifier.classifyApp(packageName);
            controller.start(new OwnAppVoiceInputTarget(hostLabel, fieldName, sessionId, new ServiceDeferredAction(this, 1),
                    new ServiceTextCallback(this, 0), new ServiceEventCallback(this, 0), new ServiceEventCallback(this, 1),
                    recordHistory, profile, 32));
            return;
        }
        if (readiness instanceof DictationStop) {
            getDictationController().finish();
            return;
        }
        if (readiness instanceof DictationNeedsMic) {
            getDictationController().release();
            requestMicPermission("keyboard_dictate");
            return;
        }
        if (!(readiness instanceof Blocked2)) {
            throw new NoWhenBranchMatchedException();
        }
        getDictationController().release();
        WidePanelLayout view = this.keyboardView;
        if (view != null) {
            view.showHint(((Blocked2) readiness).message);
        }
    }

    /**
     * Starts the app's launch activity with flag 268435456 (FLAG_ACTIVITY_NEW_TASK), which a
     * service needs to start an activity, and passes the page as an extra. The fallback hint
     * appears only when there is no launch intent or startActivity throws.
     */
    public final void openAppPage(String page, String fallbackHint) {
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        Intent withFlags;
        Intent intent;
        if (launchIntentForPackage != null && (withFlags = launchIntentForPackage.addFlags(268435456)) != null) {
            intent = withFlags.putExtra("cn.britetix.android.extra.OPEN_PAGE", page);
        } else {
            intent = null;
        }
        if (intent != null) {
            Object result;
            try {
                startActivity(intent);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = StdlibHelpers.createFailure(e);
            }
            if (!(result instanceof ResultFailure)) {
                return;
            }
        }
        WidePanelLayout view = this.keyboardView;
        if (view != null) {
            view.showHint(fallbackHint);
        }
    }

    /**
     * Rebuilds composition.candidates in four stages. It queries the engine, moves earlier user
     * picks to the front, slots emoji in behind leading candidates, and inserts English word
     * completions around position 7. The result replaces only the candidate list of the
     * composition.
     */
    public final void updateCandidates() {
        KeyboardLayout layout = layoutState.chineseLayout;
        KeyboardLayout t9 = KeyboardLayout.T9;
        // T9 queries with the composition's digits and Full26 with the pinyin itself.
        String query = layout == t9 ? this.composition.digits() : this.composition.composition;
        int limit = floatingCandidatesExpanded ? 90 : 30;
        List candidates = engineState.candidates(query, layoutState.chineseLayout, limit);
        String pinyin = this.composition.composition;
        if (StringExtensions.isBlank(pinyin)) {
            pinyin = null;
        }
        String preferenceKey;
        if (pinyin != null) {
            String keyText = layoutState.chineseLayout == t9 ? this.composition.digits() : pinyin;
            // The preference key joins the layout enum name and the input. For example, Full26
            // with pinyin "nihao" gives "Full26:nihao".
            preferenceKey = StringConcat.join(layoutState.chineseLayout.name(), ":", keyText);
        } else {
            preferenceKey = null;
        }
        ArrayList reordered;
        if (preferenceKey != null) {
            UserCandidatePreferences preferences = CandidatePreferenceStore.cached;
            if (preferences == null) {
                // Double-checked loading makes the preferences load from disk only once, even when
                // callers on several threads arrive at the same time.
                synchronized (CandidatePreferenceStore.lock) {
                    preferences = CandidatePreferenceStore.cached;
                    if (preferences == null) {
                        preferences = CandidatePreferenceStore.load(this);
                        CandidatePreferenceStore.cached = preferences;
                    }
                }
            }
            List picks = (List) preferences.entries.get(preferenceKey);
            if (picks == null) {
                picks = EmptyList.INSTANCE;
            }
            if (!picks.isEmpty()) {
                // Move the user's earlier picks for this input to the front
                ArrayList texts = new ArrayList<>(IterableSizes.collectionSizeOrDefault(candidates, 10));
                Iterator iterator = candidates.iterator();
                while (iterator.hasNext()) {
                    texts.add(((PinyinCandidate) iterator.next()).text);
                }
                if (!picks.isEmpty()) {
                    // The picks are sorted and run through two TokenFilter variants built from the
                    // texts present. Each variant contributes up to three distinct texts. Promoted
                    // texts go first, and the remaining texts keep their order.
                    HashSet present = new HashSet<>(MapFactories.mapCapacity(IterableSizes.collectionSizeOrDefault(texts, 12)));
                    CollectionExtensions.toCollection(texts, present);
                    List sortedPicks = CollectionExtensions.sortedWith(picks, new MultiComparator(2));
                    IterableSequence sequence = CollectionExtensions.asSequence(sortedPicks);
                    TokenFilter filter = new TokenFilter(present, 0);
                    List firstPromoted = SequenceExtensions.toList(SequenceExtensions.take(SequenceExtensions.distinct(
                            SequenceExtensions.map(new FilteringSequence(sequence, true, filter), new ProcessingFunction(5))), 3));
                    IterableSequence sequence2 = CollectionExtensions.asSequence(sortedPicks);
                    TokenFilter filter2 = new TokenFilter(present, 1);
                    List secondPromoted = SequenceExtensions.toList(SequenceExtensions.take(SequenceExtensions.distinct(
                            SequenceExtensions.map(new FilteringSequence(sequence2, true, filter2), new ProcessingFunction(6))), 3));
                    if (!firstPromoted.isEmpty() || !secondPromoted.isEmpty()) {
                        ArrayList promoted = CollectionExtensions.plus(firstPromoted, secondPromoted);
                        HashSet promotedSet = new HashSet<>(MapFactories.mapCapacity(
                                IterableSizes.collectionSizeOrDefault(promoted, 12)));
                        CollectionExtensions.toCollection(promoted, promotedSet);
                        ArrayList rest = new ArrayList<>();
                        for (Object text : texts) {
                            if (!promotedSet.contains((String) text)) {
                                rest.add(text);
                            }
                        }
                        texts = CollectionExtensions.plus(promoted, rest);
                    }
                }
                int capacity = MapFactories.mapCapacity(IterableSizes.collectionSizeOrDefault(candidates, 10));
                // Text-to-candidate lookup. When two candidates share a text, the later one wins.
                LinkedHashMap byText = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator candidateIterator = candidates.iterator();
                while (candidateIterator.hasNext()) {
                    Object candidate = candidateIterator.next();
                    byText.put(((PinyinCandidate) candidate).text, candidate);
                }
                reordered = new ArrayList<>(IterableSizes.collectionSizeOrDefault(texts, 10));
                candidates = reordered;
                for (String text : (ArrayList<String>) texts) {
                    PinyinCandidate candidate = (PinyinCandidate) byText.get(text);
                    if (candidate == null) {
                        // A promoted text the engine did not return becomes a new candidate that
                        // spans the whole composition length.
                        candidate = new PinyinCandidate(this.composition.composition.length(), 58, text, null);
                    }
                    reordered.add(candidate);
                }
            }
        }
        if (!candidates.isEmpty()) {
            // Emoji matching the leading candidates are slotted in right after them
            HashSet seen = new HashSet<>();
            Iterator iterator = candidates.iterator();
            int index = 0;
            int inserted = 0;
            ArrayList withEmoji = null;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                PinyinCandidate candidate = (PinyinCandidate) iterator.next();
                // Only the first 10 candidates are checked, and at most 6 emoji are added in all.
                if (index >= 10 || inserted >= 6) {
                    break;
                }
                String text = candidate.text;
                // Emoji come from the map held by StartupGuard.sentinel. A candidate without an
                // entry there gets none.
                Iterable emojis = (List) ((Map) StartupGuard.sentinel).get(text);
                if (emojis != null) {
                    ArrayList fresh = new ArrayList<>();
                    for (Object emoji : emojis) {
                        if (seen.add((String) emoji)) {
                            fresh.add(emoji);
                        }
                    }
                    List taken = CollectionExtensions.take(fresh, 6 - inserted);
                    if (!taken.isEmpty()) {
                        if (withEmoji == null) {
                            withEmoji = CollectionExtensions.toMutableList(candidates);
                        }
                        // Insertion goes right after the candidate's current place. For example,
                        // if candidate 0 adds 2 emoji, they take places 1 and 2. Candidate 1 now
                        // sits at 3, so its emoji start at 1 + 2 + 1 = 4.
                        int position = index + inserted + 1;
                        ArrayList extra = new ArrayList<>(IterableSizes.collectionSizeOrDefault(taken, 10));
                        for (String emoji : (List<String>) taken) {
                            // Each emoji candidate copies comment, consumed length, English flag
                            // and sourcePinyin from the candidate it follows, and is marked with
                            // true.
                            extra.add(new PinyinCandidate(emoji, candidate.comment, candidate.consumedLength, true,
                                    candidate.isEnglish, candidate.sourcePinyin));
                        }
                        withEmoji.addAll(position, extra);
                        inserted += taken.size();
                        index = nextIndex;
                        continue;
                    }
                }
                index = nextIndex;
            }
            if (withEmoji != null) {
                candidates = withEmoji;
            }
        }
        LexiconIndex completer = dictionary;
        if (completer != null) {
            String text = this.composition.composition;
            int wordSlots;
            // Word slots come from scoreQuery in two cases: when the text has unknown words, or
            // when it is at least 3 lowercase ASCII letters and the lexicon's first prefix match
            // equals it exactly. In all other cases no English words are added.
            if (KeyboardHelper.hasUnknownWords(text)) {
                wordSlots = KeyboardHelper.scoreQuery(text);
            } else {
                boolean exactWord = false;
                if (text.length() >= 3) {
                    boolean lowercaseOnly = true;
                    for (int i = 0; i < text.length(); i++) {
                        char charAt = text.charAt(i);
                        if ('a' > charAt || charAt >= '{') {
                            lowercaseOnly = false;
                            break;
                        }
                    }
                    if (lowercaseOnly && Intrinsics.areEqual(CollectionExtensions.firstOrNull(completer.findWithPrefix(1, text)), text)) {
                        exactWord = true;
                    }
                }
                if (!KeyboardHelper.hasUnknownWords(text) && !exactWord) {
                    wordSlots = 0;
                } else {
                    wordSlots = KeyboardHelper.scoreQuery(text);
                }
            }
            if (wordSlots > 0) {
                HashSet seen = new HashSet<>();
                Iterator iterator = candidates.iterator();
                while (iterator.hasNext()) {
                    seen.add(((PinyinCandidate) iterator.next()).text);
                }
                ArrayList words = new ArrayList<>(wordSlots);
                // Four times as many completions as slots are fetched. An exact match is moved to
                // the front, and texts already on the bar are skipped until the slots are full.
                List completions = completer.findWithPrefix(wordSlots * 4, text);
                String exact = null;
                for (Object completion : completions) {
                    if (Intrinsics.areEqual((String) completion, text)) {
                        exact = (String) completion;
                        break;
                    }
                }
                if (exact != null) {
                    List head = StdlibHelpers.listOf(exact);
                    ArrayList others = new ArrayList<>();
                    for (Object completion : completions) {
                        if (!Intrinsics.areEqual((String) completion, exact)) {
                            others.add(completion);
                        }
                    }
                    completions = CollectionExtensions.plus(head, others);
                }
                for (String word : (List<String>) completions) {
                    if (!seen.add(word)) {
                        continue;
                    }
                    words.add(word);
                    if (words.size() >= wordSlots) {
                        break;
                    }
                }
                if (!words.isEmpty()) {
                    // Words are inserted so they end at index 6, and the position is clamped to
                    // the list size. For example, 2 words go at 5 in a list of 10 but at 3 in a
                    // list of 3, where they are simply appended.
                    int position = 7 - words.size();
                    if (position < 0) {
                        position = 0;
                    }
                    int size = candidates.size();
                    if (position > size) {
                        position = size;
                    }
                    reordered = CollectionExtensions.toMutableList(candidates);
                    candidates = reordered;
                    ArrayList extra = new ArrayList<>(IterableSizes.collectionSizeOrDefault(words, 10));
                    for (String word : (ArrayList<String>) words) {
                        extra.add(new PinyinCandidate(text.length(), 42, word, null));
                    }
                    reordered.addAll(position, extra);
                }
            }
        }
        ChineseTypingModel model = this.composition;
        String current = model.composition;
        this.composition = current.equals(model.composition) ? ChineseTypingModel.copy(model, null, candidates, null, 5) : model;
    }

    /**
     * Returns false when the logo menu coach may run instead, and true otherwise. Typing mode is
     * held back until the voice surface coach has been shown. The first voice visit shows the
     * surface tip. After that, each mode shows its swipe coach until its counter reaches 2.
     */
    public final boolean showModeCoach(InputMode2 mode) {
        int maxShown = 2;
        if (recordingState == VoiceState.Idle) {
            if (mode != InputMode2.Typing || getPreferences().getBoolean("keyboard_coach_surface_height_v1_shown", false)) {
                boolean surfaceShown = getPreferences().getBoolean("keyboard_coach_surface_height_v1_shown", false);
                InputMode2 voice = InputMode2.Voice;
                if (mode == voice && !surfaceShown) {
                    WidePanelLayout view = this.keyboardView;
                    if (view == null) {
                        return false;
                    }
                    getPreferences().edit().putBoolean("keyboard_coach_surface_height_v1_shown", true).apply();
                    mode.toString();
                    ServiceDeferredAction onDone = new ServiceDeferredAction(this, 9);
                    view.dismissGestureCoach();
                    view.hideGestureCoach();
                    CoachState coachState = view.coachState;
                    // The coach generation is increased and passed to the dismiss runner together
                    // with the completion action, so the runner knows which coach it belongs to.
                    int coachGeneration = ++coachState.generation;
                    coachState.pending = true;
                    Context context = view.getContext();
                    DeferredActionRunner onDismiss = new DeferredActionRunner(view, coachGeneration, onDone, 2);
                    view.addView(view.gestureCoach = new TipView(context, null,
                            "\u70b9\u51fb\u975e\u5f55\u97f3\u7403\u533a\u57df\u4e5f\u53ef\u4ee5\u5f55\u97f3", onDismiss),
                            new FrameLayout.LayoutParams(-1, -1));
                    return true;
                }
                String key;
                if (mode == voice) {
                    key = "keyboard_coach_swipe_up_height_v1_shown";
                } else {
                    key = "keyboard_coach_swipe_down_height_v1_shown";
                }
                int shown = getPreferences().getInt(key, 0);
                mode.toString();
                if (shown >= 2) {
                    return false;
                }
                SharedPreferences.Editor editor = getPreferences().edit();
                int next = shown + 1;
                // The counter is capped at 2. The count still rises when no view exists, and also
                // when wide panes are shown uncollapsed and no tip is drawn.
                editor.putInt(key, next <= 2 ? next : maxShown).apply();
                WidePanelLayout view = this.keyboardView;
                if (view != null) {
                    String hint = mode == voice ? "\u4e0a\u6ed1\u53bb\u6253\u5b57" : "\u4e0b\u6ed1\u56de\u5f55\u97f3";
                    view.hideGestureCoach();
                    if (!view.getHasWidePanes() || view.getCollapsed()) {
                        SwipeDirection direction = view.mode == voice ? SwipeDirection.Up : SwipeDirection.Down;
                        Context context = view.getContext();
                        View coach = new TipView(context, direction, hint, null);
                        coach.setTag("keyboard-gesture-coach");
                        view.addView(coach, new FrameLayout.LayoutParams(-1, -1));
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the primary action label and enabled state on both panels. Action ids 2 to 7 are
     * EditorInfo's GO, SEARCH, SEND, NEXT, DONE and PREVIOUS, and any other id gets the default
     * label. Without an explicit action, the primary action is cleared and disabled.
     */
    public final void updateEnterKeyLabel(int selectionStart, int selectionEnd) {
        WidePanelLayout view = this.keyboardView;
        if (view != null) {
            VoiceRecordPanel voicePlane = view.getVoicePlane();
            if (voicePlane != null) {
                EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
                Number editorAction = KeyUtils.keyCodeOf(currentInputEditorInfo != null
                        ? currentInputEditorInfo.imeOptions : 0);
                String label;
                if (editorAction != null) {
                    switch (editorAction.intValue()) {
                        case 2:
                            label = "\u524d\u5f80";
                            break;
                        case 3:
                            label = "\u641c\u7d22";
                            break;
                        case 4:
                            label = "\u53d1\u9001";
                            break;
                        case 5:
                            label = "\u4e0b\u4e00\u9879";
                            break;
                        case 6:
                            label = "\u5b8c\u6210";
                            break;
                        case 7:
                            label = "\u4e0a\u4e00\u9879";
                            break;
                        default:
                            label = "\u6362\u884c";
                            break;
                    }
                } else {
                    label = null;
                }
                if (label == null) {
                    voicePlane.setPrimaryAction(null, false);
                    WidePanelLayout keyboardView = this.keyboardView;
                    if (keyboardView != null) {
                        ZhKeyboardView typingPlane = keyboardView.getTypingPlane();
                        if (typingPlane != null) {
                            typingPlane.setPrimaryActionEnabled(false);
                        }
                    }
                } else {
                    SelectionUnknown unknown = SelectionUnknown.INSTANCE;
                    CaretAtStart atStart = CaretAtStart.INSTANCE;
                    Object selection;
                    // A real selection, or a caret after position 0, enables the button at once. A
                    // caret at 0 needs text after it. Negative values, such as the -1, -1 passed
                    // from onStartInputView, ask the editor for one character on each side and for
                    // the selection.
                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        if (selectionStart != selectionEnd) {
                            selection = new SelectionRange();
                        } else if (selectionEnd > 0) {
                            selection = new SelectionRange();
                        } else {
                            selection = atStart;
                        }
                    } else {
                        selection = unknown;
                    }
                    boolean enabled = true;
                    if (!(selection instanceof SelectionRange)) {
                        if (selection.equals(atStart)) {
                            InputConnection currentInputConnection = getCurrentInputConnection();
                            enabled = KeyUtils.hasAnyText(null, null,
                                    currentInputConnection != null ? currentInputConnection.getTextAfterCursor(1, 0) : null);
                        } else {
                            if (!selection.equals(unknown)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            InputConnection currentInputConnection = getCurrentInputConnection();
                            enabled = KeyUtils.hasAnyText(
                                    currentInputConnection != null ? currentInputConnection.getTextBeforeCursor(1, 0) : null,
                                    currentInputConnection != null ? currentInputConnection.getSelectedText(0) : null,
                                    currentInputConnection != null ? currentInputConnection.getTextAfterCursor(1, 0) : null);
                        }
                    }
                    voicePlane.setPrimaryAction(label, enabled);
                    WidePanelLayout keyboardView = this.keyboardView;
                    if (keyboardView != null) {
                        ZhKeyboardView typingPlane = keyboardView.getTypingPlane();
                        if (typingPlane != null) {
                            typingPlane.setPrimaryActionEnabled(enabled);
                        }
                    }
                }
            }
        }
    }

    /**
     * Pushes all typing state to the view. It computes the enter label and renders the keys,
     * builds the candidate bar for the current mode, and decides if the candidate panel may stay
     * expanded. It also builds the T9 strip and pinyin label. While the typing plane has a batch
     * open, the render request and candidates are stored in pending fields instead of applied.
     */
    public final void refreshPanels() {
        WidePanelLayout view = this.keyboardView;
        if (view != null) {
            view.refreshState();
        }
        EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
        int imeOptions;
        if (currentInputEditorInfo != null) {
            imeOptions = currentInputEditorInfo.imeOptions;
        } else {
            imeOptions = 0;
        }
        int inputType = currentInputEditorInfo != null ? currentInputEditorInfo.inputType : 0;
        Number editorAction = KeyUtils.keyCodeOf(imeOptions);
        String actionLabel = "\u524d\u5f80";
        String enterLabel = "\u6362\u884c";
        String explicitLabel;
        if (editorAction != null) {
            switch (editorAction.intValue()) {
                case 2:
                    explicitLabel = "\u524d\u5f80";
                    break;
                case 3:
                    explicitLabel = "\u641c\u7d22";
                    break;
                case 4:
                    explicitLabel = "\u53d1\u9001";
                    break;
                case 5:
                    explicitLabel = "\u4e0b\u4e00\u9879";
                    break;
                case 6:
                    explicitLabel = "\u5b8c\u6210";
                    break;
                case 7:
                    explicitLabel = "\u4e0a\u4e00\u9879";
                    break;
                default:
                    explicitLabel = "\u6362\u884c";
                    break;
            }
        } else {
            explicitLabel = null;
        }
        WidePanelLayout typingHost = this.keyboardView;
        KeyboardLayout2 zh26 = KeyboardLayout2.Zh26;
        if (typingHost != null) {
            ZhKeyboardView typingPlane = typingHost.getTypingPlane();
            if (typingPlane != null) {
                KeyboardLayout2 mode = layoutState.resolveMode();
                Language language = layoutState.language;
                boolean hasExplicitAction = explicitLabel != null;
                // Without an explicit action, KeyUtils.actionFor decides. CommitNewline keeps the
                // newline label, and an editor action id is mapped like the ids in
                // updateEnterKeyLabel, with id 2 keeping actionLabel's initial value.
                if (explicitLabel == null) {
                    ResultSummaries result = KeyUtils.actionFor(imeOptions, inputType);
                    if (!(result instanceof CommitNewline)) {
                        if (!(result instanceof PerformEditorAction)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        switch (((PerformEditorAction) result).actionId) {
                            case 2:
                                break;
                            case 3:
                                actionLabel = "\u641c\u7d22";
                                break;
                            case 4:
                                actionLabel = "\u53d1\u9001";
                                break;
                            case 5:
                                actionLabel = "\u4e0b\u4e00\u9879";
                                break;
                            case 6:
                                actionLabel = "\u5b8c\u6210";
                                break;
                            case 7:
                                actionLabel = "\u4e0a\u4e00\u9879";
                                break;
                            default:
                                actionLabel = "\u6362\u884c";
                                break;
                        }
                        enterLabel = actionLabel;
                    }
                } else {
                    enterLabel = explicitLabel;
                }
                boolean composing = !this.composition.isEmpty();
                CaseMode shift;
                if (layoutState.resolveMode() == zh26) {
                    shift = this.chineseShiftState;
                } else {
                    shift = shiftState;
                }
                KeyboardLayout chineseLayout = layoutState.chineseLayout;
                boolean fromVoice = returnToVoice;
                RenderRequest request = new RenderRequest(mode, language, hasExplicitAction, enterLabel, composing, shift,
                        chineseLayout, fromVoice);
                // A nonzero batch depth means the plane is in a batch update, so the request is
                // stored in pendingRender instead of drawn.
                if (typingPlane.batch.depth == 0) {
                    typingPlane.render(request);
                } else {
                    typingPlane.pendingRender = request;
                }
            }
        }
        KeyboardLayout2 currentMode = layoutState.resolveMode();
        KeyboardLayout2 zh9Number = KeyboardLayout2.Zh9Number;
        List fallback = EmptyList.INSTANCE;
        List items;
        // Bar contents by mode: full-width symbols on the Zh9 number pad, and the punctuation set
        // (first item highlighted) while that bar is open with no composition. English has no bar,
        // and the Chinese modes get filtered candidates.
        if (currentMode == zh9Number) {
            Iterable symbols = SymbolTables.fullwidthSymbols;
            ArrayList list = new ArrayList<>(IterableSizes.collectionSizeOrDefault(symbols, 10));
            items = list;
            int index = 0;
            for (Object symbol : symbols) {
                list.add(new ChineseCandidateBarItem(index, (String) symbol, false));
                index++;
            }
        } else if (this.pendingRevert && this.composition.isEmpty()) {
            Iterable marks = ExtraSymbols.symbols;
            ArrayList list = new ArrayList<>(IterableSizes.collectionSizeOrDefault(marks, 10));
            items = list;
            int index = 0;
            for (Object mark : marks) {
                list.add(new ChineseCandidateBarItem(index, (String) mark, index == 0));
                index++;
            }
        } else if (layoutState.resolveMode() == KeyboardLayout2.En26) {
            items = fallback;
        } else {
            Iterable candidates = this.composition.candidates;
            ArrayList visible = new ArrayList<>();
            int index = 0;
            for (Object item : candidates) {
                PinyinCandidate candidate = (PinyinCandidate) item;
                Pair entry;
                // Candidates with Latin letters are hidden unless explicitly allowed
                if (!candidate.isEnglish) {
                    int position = 0;
                    while (true) {
                        String text = candidate.text;
                        if (position >= text.length()) {
                            // The original index is kept so a tap maps back into the full
                            // candidate list. For example, with candidates ["ok", B, C], the bar
                            // holds (1, B, highlighted) and (2, C), even though "ok" is hidden.
                            entry = new Pair(index, candidate);
                            break;
                        }
                        char charAt = text.charAt(position);
                        if ('A' <= charAt && charAt < '[' || 'a' <= charAt && charAt < '{') {
                            entry = null;
                            break;
                        }
                        position++;
                    }
                } else {
                    entry = new Pair(index, candidate);
                }
                if (entry != null) {
                    visible.add(entry);
                }
                index++;
            }
            ArrayList barItems = new ArrayList<>(IterableSizes.collectionSizeOrDefault(visible, 10));
            int position = 0;
            for (Object item : visible) {
                Pair entry = (Pair) item;
                int originalIndex = ((Number) entry.first).intValue();
                String text = ((PinyinCandidate) entry.second).text;
                barItems.add(new ChineseCandidateBarItem(originalIndex, text, position == 0));
                position++;
            }
            items = barItems;
        }
        KeyboardLayout2 modeForBar = layoutState.resolveMode();
        boolean punctuationOpen = this.pendingRevert;
        KeyboardLayout2 zh9 = KeyboardLayout2.Zh9;
        boolean chineseBar;
        // The bar is styled as Chinese only for Zh26 or Zh9 with the punctuation bar closed.
        if (!punctuationOpen && (modeForBar == zh26 || modeForBar == zh9)) {
            chineseBar = true;
        } else {
            chineseBar = false;
        }
        WidePanelLayout barHost = this.keyboardView;
        if (barHost != null) {
            ZhKeyboardView typingPlane = barHost.getTypingPlane();
            if (typingPlane != null) {
                Language language = layoutState.language;
                if (typingPlane.batch.depth == 0) {
                    typingPlane.setCandidates(items, chineseBar);
                } else {
                    Boolean chineseFlag = chineseBar;
                    typingPlane.pendingCandidates = new Triple(items, language, chineseFlag);
                }
            }
        }
        boolean expandRequested = floatingCandidatesExpanded;
        KeyboardLayout2 modeForPanel = layoutState.resolveMode();
        boolean chinesePanel = !this.pendingRevert && (modeForPanel == zh26 || modeForPanel == zh9);
        boolean noCandidates = this.composition.candidates.isEmpty();
        boolean expanded;
        if (expandRequested && chinesePanel && !noCandidates) {
            expanded = true;
        } else {
            expanded = false;
        }
        // The expansion survives only when it was asked for, a Chinese bar is showing and there
        // are candidates. Otherwise the flag is cleared, so the next updateCandidates goes back to
        // the limit of 30.
        if (!expanded) {
            floatingCandidatesExpanded = false;
        }
        WidePanelLayout panelHost = this.keyboardView;
        if (panelHost != null) {
            ZhKeyboardView typingPlane = panelHost.getTypingPlane();
            if (typingPlane != null) {
                typingPlane.setCandidatePanelExpanded(expanded);
            }
        }
        KeyboardLayout2 modeForStrip = layoutState.resolveMode();
        // The Zh9 number pad shows ASCII symbols in the strip and an empty pinyin label. Other
        // non-Zh9 modes only clear the label and leave the strip as it is.
        if (modeForStrip == zh9Number) {
            WidePanelLayout stripHost = this.keyboardView;
            if (stripHost != null) {
                ZhKeyboardView typingPlane = stripHost.getTypingPlane();
                if (typingPlane != null) {
                    Iterable stripTexts = SymbolTables.asciiSymbols;
                    ArrayList stripItems = new ArrayList<>(IterableSizes.collectionSizeOrDefault(stripTexts, 10));
                    for (String text : (Iterable<String>) stripTexts) {
                        stripItems.add(new T9StripItem(text, 0, false, false));
                    }
                    typingPlane.setStripItems(stripItems);
                }
            }
            WidePanelLayout labelHost = this.keyboardView;
            if (labelHost != null) {
                ZhKeyboardView typingPlane = labelHost.getTypingPlane();
                if (typingPlane != null) {
                    typingPlane.pinyinLabel.setText("");
                }
            }
        } else if (modeForStrip != zh9) {
            WidePanelLayout labelHost = this.keyboardView;
            if (labelHost != null) {
                ZhKeyboardView typingPlane = labelHost.getTypingPlane();
                if (typingPlane != null) {
                    typingPlane.pinyinLabel.setText("");
                }
            }
        } else {
            List strip;
            if (!this.composition.isEmpty()) {
                ChineseTypingModel model = this.composition;
                // Only the part after the locked T9 prefix is used. Leading apostrophes are
                // trimmed, and the segment runs up to the next apostrophe. For example, "'64'26"
                // gives the segment "64".
                String pending = model.composition.substring(model.lockedLength());
                String lastLock = (String) CollectionExtensions.lastOrNull(this.composition.t9Locks);
                String trimmed = StringExtensions.trimStart(pending, '\'');
                int length = trimmed.length();
                int position = 0;
                String segment;
                while (true) {
                    if (position >= length) {
                        segment = trimmed;
                        break;
                    }
                    if (trimmed.charAt(position) == '\'') {
                        segment = trimmed.substring(0, position);
                        break;
                    }
                    position++;
                }
                digitSegment: {
                    if (segment.length() != 0) {
                        for (int i = 0; i < segment.length(); i++) {
                            char charAt = segment.charAt(i);
                            // ':' follows '9', so only digits 2 to 9 count. A segment with any
                            // other character leaves the list empty, and the punctuation items are
                            // shown instead.
                            if ('2' > charAt || charAt >= ':') {
                                break digitSegment;
                            }
                        }
                        boolean hadSeparator = trimmed.length() != pending.length();
                        LinkedHashMap initials = PinyinInitials.initialMap;
                        List syllableTails;
                        // After a locked initial, offer the syllables that the typed digits can still complete
                        if (lastLock != null && !hadSeparator) {
                            String lockText = StringExtensions.trimStart(lastLock, '\'');
                            // The completions run only when the last lock is a single initial from
                            // the listed letters or a value of initialMap, and no apostrophe was
                            // trimmed. A syllable qualifies when it starts with the lock, its tail
                            // fits in the segment, and the tail's keypad digits equal the
                            // segment's same-length prefix.
                            if (lockText.length() == 1 && StringExtensions.contains("bpmfdtnlgkhjqxrzcsyw", lockText.charAt(0))
                                    || initials.values().contains(lockText)) {
                                String prefix = StringExtensions.trimStart(lastLock, '\'');
                                Iterable syllables = PinyinSyllables.syllables;
                                ArrayList matching = new ArrayList<>();
                                for (Object item : syllables) {
                                    String syllable = (String) item;
                                    if (syllable.length() > prefix.length()
                                            && StringComparisons.startsWith(syllable, prefix, false)) {
                                        matching.add(item);
                                    }
                                }
                                ArrayList tails = new ArrayList<>();
                                for (String syllable : (ArrayList<String>) matching) {
                                    String tail = syllable.substring(prefix.length());
                                    T9StripItem stripItem;
                                    if (tail.length() <= segment.length()) {
                                        String tailDigits = T9Mapper.toKeypadDigits(tail);
                                        String typedDigits = segment.substring(0, tail.length());
                                        if (Intrinsics.areEqual(tailDigits, typedDigits)) {
                                            int tailLength = tail.length();
                                            stripItem = new T9StripItem(syllable, tailLength, true, true);
                                        } else {
                                            stripItem = null;
                                        }
                                    } else {
                                        stripItem = null;
                                    }
                                    if (stripItem != null) {
                                        tails.add(stripItem);
                                    }
                                }
                                MultiComparator comparator = new MultiComparator(5);
                                SortComparator innerComparator = new SortComparator(4, comparator);
                                syllableTails = CollectionExtensions.sortedWith(tails, new SortComparator(5, innerComparator));
                            } else {
                                syllableTails = fallback;
                            }
                        } else {
                            syllableTails = fallback;
                        }
                        ArrayList prefixes = new ArrayList<>();
                        int maxPrefix = Math.min(segment.length(), 6);
                        // Digit prefixes of length 1 up to min(segment length, 6) are tried in
                        // order, stopping at the first one missing from the lazyInitials set. Each
                        // accepted prefix adds its table options, except single-letter initials,
                        // tagged with the prefix length.
                        if (1 <= maxPrefix) {
                            int count = 1;
                            while (true) {
                                String digits = segment.substring(0, count);
                                if (!((Set) PinyinInitials.lazyInitials.getValue()).contains(digits)) {
                                    break;
                                }
                                Iterable options = (List) ((Map) DeferredTables.lazyTable.getValue()).get(digits);
                                if (options == null) {
                                    options = fallback;
                                }
                                ArrayList kept = new ArrayList<>();
                                for (Object item : options) {
                                    String option = (String) item;
                                    if (option.length() == 1
                                            && StringExtensions.contains("bpmfdtnlgkhjqxrzcsyw", option.charAt(0))) {
                                        continue;
                                    }
                                    kept.add(item);
                                }
                                for (String option : (ArrayList<String>) kept) {
                                    prefixes.add(new T9StripItem(option, count, true, false));
                                }
                                if (count == maxPrefix) {
                                    break;
                                }
                                count++;
                            }
                        }
                        MultiComparator comparator = new MultiComparator(5);
                        SortComparator innerComparator = new SortComparator(4, comparator);
                        ArrayList merged = CollectionExtensions.plus(syllableTails,
                                CollectionExtensions.sortedWith(prefixes, new SortComparator(5, innerComparator)));
                        // The first two digits may name a two-letter initial through initialMap.
                        // The letters for the first digit follow last.
                        String initial = (String) initials.get(StringExtensions.take(2, segment));
                        List initialItems;
                        if (initial != null) {
                            initialItems = StdlibHelpers.listOf(new T9StripItem(initial, 2, false, false));
                        } else {
                            initialItems = null;
                        }
                        if (initialItems != null) {
                            fallback = initialItems;
                        }
                        ArrayList letters = PinyinInitials.toInitialLetters(segment.charAt(0));
                        ArrayList letterItems = new ArrayList<>(IterableSizes.collectionSizeOrDefault(letters, 10));
                        for (String letter : (ArrayList<String>) letters) {
                            letterItems.add(new T9StripItem(letter, 1, false, false));
                        }
                        MultiComparator letterComparator = new MultiComparator(5);
                        SortComparator letterInner = new SortComparator(4, letterComparator);
                        // Final order: syllable tails, then sorted prefix options, then the
                        // two-digit initial, then sorted single letters. Duplicate labels keep
                        // only their first place.
                        ArrayList all = CollectionExtensions.plus(merged, CollectionExtensions.plus(fallback,
                                CollectionExtensions.sortedWith(letterItems, new SortComparator(5, letterInner))));
                        HashSet seenTexts = new HashSet<>();
                        ArrayList unique = new ArrayList<>();
                        fallback = unique;
                        for (Object item : all) {
                            if (seenTexts.add(((T9StripItem) item).label)) {
                                unique.add(item);
                            }
                        }
                    }
                }
                // An empty result, such as a segment that was not all digits, falls back to the
                // punctuation items.
                strip = fallback.isEmpty() ? PinyinInitials.punctuationItems : fallback;
            } else {
                strip = PinyinInitials.punctuationItems;
            }
            WidePanelLayout stripHost = this.keyboardView;
            if (stripHost != null) {
                ZhKeyboardView typingPlane = stripHost.getTypingPlane();
                if (typingPlane != null) {
                    typingPlane.setStripItems(strip);
                }
            }
            WidePanelLayout labelHost = this.keyboardView;
            if (labelHost != null) {
                ZhKeyboardView typingPlane = labelHost.getTypingPlane();
                if (typingPlane != null) {
                    String label;
                    // The label is the first candidate's non-blank sourcePinyin. Failing that it
                    // is the T9 locks joined with apostrophes, and otherwise empty.
                    if (!this.composition.isEmpty()) {
                        ChineseTypingModel model = this.composition;
                        Iterable candidates = model.candidates;
                        List locks = model.t9Locks;
                        Iterator iterator = candidates.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (StringExtensions.isBlank(((PinyinCandidate) found).sourcePinyin));
                        PinyinCandidate withPinyin = (PinyinCandidate) found;
                        if (withPinyin != null) {
                            label = withPinyin.sourcePinyin;
                        } else if (!locks.isEmpty()) {
                            label = CollectionExtensions.joinToString(locks, "'", null, null, new ProcessingFunction(15), 30);
                        } else {
                            label = null;
                        }
                    } else {
                        label = null;
                    }
                    typingPlane.pinyinLabel.setText(label == null ? "" : label);
                }
            }
        }
    }

    /**
     * Asks for the microphone through AccessibilityGuideKt and logs the source. On failure it logs
     * that too, shows a hint, and tries to open the app with FLAG_ACTIVITY_NEW_TASK, catching any
     * Throwable from startActivity.
     */
    public final void requestMicPermission(String source) {
        if (AccessibilityGuideKt.requestMicrophonePermission(this, "keyboard_" + SystemClock.uptimeMillis(), source)) {
            logEvent("keyboard_mic_permission_request", MapFactories.mapOf(new Pair("source", source)));
            return;
        }
        logEvent("keyboard_mic_permission_request_failed", MapFactories.mapOf(new Pair("source", source)));
        WidePanelLayout view = this.keyboardView;
        if (view != null) {
            view.showHint("\u9700\u8981\u9ea6\u514b\u98ce\u6743\u9650\uff0c\u53bb\u95ea\u7535\u8bf4\u5f00\u542f");
        }
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntentForPackage != null) {
            Intent intent = launchIntentForPackage.addFlags(268435456);
            if (intent != null) {
                try {
                    startActivity(intent);
                } catch (Throwable e) {
                    StdlibHelpers.createFailure(e);
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Pending layout work is cancelled first, so a coroutine started for the old configuration
        // does not finish after the change.
        cancelPending();
        boolean widthChanges;
        if (windowShown) {
            WidePanelLayout view = this.keyboardView;
            widthChanges = true;
            if (view == null || !view.getHasWidePresentation()) {
                // Screens of at least 600x480 dp lose 48dp and are capped at 720. For example,
                // 800x600 gives min(752, 720) = 720, which differs from 800, so the width changes.
                // A 400x700 screen stays at 400 and does not. A view with a wide presentation
                // always counts as changing.
                int screenWidthDp = configuration.screenWidthDp;
                int screenHeightDp = configuration.screenHeightDp;
                if (screenWidthDp >= 600 && screenHeightDp >= 480) {
                    screenWidthDp -= 48;
                    screenWidthDp = Math.min(screenWidthDp, 720);
                }
                if (screenWidthDp == configuration.screenWidthDp) {
                    widthChanges = false;
                }
            }
        } else {
            widthChanges = false;
        }
        configChanging = widthChanges;
        WidePanelLayout view = this.keyboardView;
        ZhKeyboardView typingPlane;
        int scrollX;
        if (view != null && (typingPlane = view.getTypingPlane()) != null) {
            // The key scroller's horizontal offset is saved here, and onStartInputView restores it
            // while configChanging is set.
            scrollX = typingPlane.keyScroller.getScrollX();
        } else {
            scrollX = 0;
        }
        scrollOffset = scrollX;
        try {
            // The flag is set only during the superclass call, which may restart the input view.
            // The finally block clears it even if that call throws.
            super.onConfigurationChanged(configuration);
        } finally {
            configChanging = false;
        }
        if (windowShown) {
            updateLayoutForScreen();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Attaches StallPrinter to the main looper's message logging, with a timestamp slot and a
        // last-message slot starting empty.
        TimestampSlot stallStart = new TimestampSlot();
        ListenerSlot lastMessage = new ListenerSlot();
        lastMessage.a = "";
        Looper.getMainLooper().setMessageLogging(new StallPrinter(stallStart, lastMessage));
        // The emoji dictionary thread starts only once per process, because compareAndSet lets
        // only the first caller through.
        if (StartupGuard.initialized.compareAndSet(false, true)) {
            Context applicationContext = getApplicationContext();
            new Thread(new MaintenanceTask(applicationContext, 2), "sds-emoji-dict-load").start();
        }
        KeyboardHelper.cachedSettings = new ServiceDeferredAction(this, 8);
        boolean opening = getPreferences().getBoolean("pinyin_engine_opening", false);
        int crashCount = getPreferences().getInt("pinyin_engine_crash_count", 0);
        // An open that never finished counts as a crash; two crashes keep the engine off
        if (opening) {
            int next = crashCount + 1;
            int capped = next > 2 ? 2 : next;
            getPreferences().edit().putInt("pinyin_engine_crash_count", capped).commit();
        }
        if ((opening ? crashCount + 1 : crashCount) >= 2) {
            getPreferences().edit().putBoolean("pinyin_engine_opening", false).commit();
            return;
        }
        // With fewer than two crashes, the pinyin engine opens on the IO scheduler.
        CoroutineBuilders.launch(scope, DefaultIoScheduler.INSTANCE, new PinyinEngineOpener(this), 2);
    }

    @Override
    public final View onCreateInputView() {
        // Builds the view and binds its callbacks by name to handleAction, commitCandidate,
        // insertText and handleT9StripPick, plus two ServiceDeferredAction callbacks.
        return keyboardView = new WidePanelLayout(this,
                (Function1) new InputActionHandler(1, this, BritetixInputMethodService.class, "handleAction",
                "handleAction(Lapp/pinyin/UiAction;)V", 0, 4),
                (Function1) new InputActionHandler(1, this, BritetixInputMethodService.class, "commitCandidate", "commitCandidate(I)V", 0,
                5),
                (Function1) new InputActionHandler(1, this, BritetixInputMethodService.class, "insertText",
                "insertText(Ljava/lang/String;)V", 0, 6),
                (Function1) new InputActionHandler(1, this, BritetixInputMethodService.class, "handleT9StripPick",
                "handleT9StripPick(Lapp/pinyin/T9StripItem;)V", 0, 7), (Function0) new ServiceDeferredAction(this, 0),
                (Function0) new ServiceDeferredAction(this, 4));
    }

    @Override
    public final void onDestroy() {
        // Teardown order: pending layout, the recording foreground service, queued handler
        // messages, the native pinyin engine, dictation, then the coroutine scope. Stopping the
        // service catches any Throwable.
        cancelPending();
        KeyboardHelper.cachedSettings = null;
        try {
            stopService(new Intent(this, VoiceRecordingForegroundService.class));
        } catch (Throwable e) {
            StdlibHelpers.createFailure(e);
        }
        KeyboardHelper.initialized = false;
        mainHandler.removeCallbacksAndMessages(null);
        CandidateProvider provider = this.engineState;
        PinyinSearcher aospProvider;
        if (provider instanceof PinyinSearcher) {
            aospProvider = (PinyinSearcher) provider;
        } else {
            aospProvider = null;
        }
        if (aospProvider != null) {
            // The native engine is closed under the provider's lock and only while it is enabled,
            // so it is closed at most once. A failing close is caught and still marks the provider
            // disabled.
            synchronized (aospProvider.lock) {
                if (aospProvider.enabled) {
                    try {
                        AospPinyinNative.INSTANCE.nativeClose();
                    } catch (Throwable e) {
                        StdlibHelpers.createFailure(e);
                    }
                    aospProvider.enabled = false;
                }
            }
        }
        this.engineState = NoCandidateProvider.INSTANCE;
        getDictationController().cancel("ime_destroyed");
        CoroutineBuilders.cancel(scope, null);
        keyboardView = null;
        super.onDestroy();
    }

    @Override
    public final void onFinishInput() {
        inputStarted = false;
        super.onFinishInput();
    }

    /**
     * Hides the keyboard while letting an active voice session wind down. The controller is
     * released first. Then policy picks, in priority order, assistant, recording, recognizing or
     * nothing. Ordinal 0 cancels the controller, 1 logs that recording continues, 2 finishes it,
     * and 3 and 4 do nothing.
     */
    @Override
    public final void onFinishInputView(boolean finishingInput) {
        cancelPending();
        KeyboardHelper.initialized = false;
        windowShown = false;
        getDictationController().release();
        boolean assistant = this.assistantActive;
        OverlayBase state = this.dictationState;
        boolean recording = state instanceof PendingState;
        boolean recognizing = state instanceof ProcessingState;
        PendingAction letItFinish = PendingAction.LetItFinish;
        PendingAction continueDictation = PendingAction.ContinueDictation;
        PendingAction policy;
        if (assistant) {
            policy = PendingAction.CancelAssistant;
        } else if (recording) {
            policy = continueDictation;
        } else if (recognizing) {
            policy = letItFinish;
        } else {
            policy = PendingAction.Nothing;
        }
        int ordinal = policy.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3 && ordinal != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    getDictationController().finish();
                }
            } else {
                logEvent("keyboard_recording_continues_hidden", EmptyMap.INSTANCE);
            }
        } else {
            getDictationController().cancel("input_view_finished");
        }
        // The composition is dropped. finishComposingText keeps any inline Full26 text in the
        // editor as plain text.
        if (!composition.isEmpty()) {
            composition = ChineseTypingModel.empty();
            InputConnection currentInputConnection = getCurrentInputConnection();
            if (currentInputConnection != null) {
                currentInputConnection.finishComposingText();
            }
        }
        super.onFinishInputView(finishingInput);
        // The session resets to Idle except for ContinueDictation and LetItFinish, which keep
        // showing their state.
        if (policy != continueDictation && policy != letItFinish) {
            VoiceState idle = recordingState = VoiceState.Idle;
            WidePanelLayout view = this.keyboardView;
            if (view != null) {
                view.setSession(idle, "");
            }
        }
    }

    @Override
    public final void onStartInput(EditorInfo info, boolean restarting) {
        super.onStartInput(info, restarting);
        inputStarted = true;
        Triple replay = dictationReplay;
        if (replay != null) {
            // Re-insert dictated text that could not be delivered to the same app earlier
            String text = (String) replay.first;
            String hostPackage = (String) replay.second;
            long savedAt = ((Number) replay.third).longValue();
            if (SystemClock.uptimeMillis() - savedAt <= 600000L) {
                EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
                if (Intrinsics.areEqual(currentInputEditorInfo != null ? currentInputEditorInfo.packageName : null,
                        hostPackage)) {
                    InputConnection currentInputConnection = getCurrentInputConnection();
                    if (currentInputConnection != null && currentInputConnection.commitText(text, 1)) {
                        dictationReplay = null;
                        Integer length = text.length();
                        logEvent("dictation_insert_replayed", MapFactories.mapOf(new Pair("length", length)));
                    }
                    return;
                }
            }
            dictationReplay = null;
        }
    }

    @Override
    public final void onStartInputView(EditorInfo info, boolean restarting) {
        // Marks the view attached and asks it to lay out again before the framework starts the
        // input view.
        WidePanelLayout view = this.keyboardView;
        if (view != null) {
            view.attached = true;
            view.requestLayout();
        }
        KeyboardHelper.initialized = true;
        WidePanelLayout typingHost = this.keyboardView;
        if (typingHost != null) {
            ZhKeyboardView typingPlane = typingHost.getTypingPlane();
            if (typingPlane != null) {
                typingPlane.lastDrawNanos = 0L;
            }
        }
        CandidateProvider provider = this.engineState;
        String savedModeText = null;
        PinyinSearcher aospProvider;
        if (provider instanceof PinyinSearcher) {
            aospProvider = (PinyinSearcher) provider;
        } else {
            aospProvider = null;
        }
        // When the native engine is enabled, a separate thread warms it up again each time the
        // keyboard opens.
        if (aospProvider != null && aospProvider.enabled) {
            new Thread(new DispatchRunnable(5, aospProvider), "sds-pinyin-rewarm").start();
        }
        super.onStartInputView(info, restarting);
        EditorInfo currentInputEditorInfo;
        if (info == null) {
            currentInputEditorInfo = getCurrentInputEditorInfo();
        } else {
            currentInputEditorInfo = info;
        }
        int inputType;
        if (currentInputEditorInfo != null) {
            inputType = currentInputEditorInfo.inputType;
        } else {
            inputType = 0;
        }
        Language english = Language.English;
        KeyboardLayout full26 = KeyboardLayout.Full26;
        KeyboardState state;
        chooseState: {
            // A fresh start reads the saved layout ("t9", otherwise Full26). Password fields and
            // the URI or e-mail variations (16, 32, 208) start in English. Number, phone and
            // datetime classes (2, 3, 4) open the symbol panel. A restart or configuration change
            // keeps layoutState but still forces English for passwords.
            if (!restarting && !configChanging) {
                String string = getPreferences().getString("keyboard_chinese_layout", null);
                String trimmed;
                String savedLayout;
                if (string != null && (trimmed = StringExtensions.trim(string).toString()) != null) {
                    savedLayout = trimmed.toLowerCase(Locale.ROOT);
                } else {
                    savedLayout = null;
                }
                KeyboardLayout layout;
                if (Intrinsics.areEqual(savedLayout, "t9")) {
                    layout = KeyboardLayout.T9;
                } else {
                    Intrinsics.areEqual(savedLayout, "full26");
                    layout = full26;
                }
                KeyboardState base = new KeyboardState(layout, 24);
                int inputClass = inputType & 0xf;
                // Password and e-mail/URL fields start in English; number-like fields open the symbol panel
                if (inputClass == 1) {
                    int variation = inputType & 0xff0;
                    if (variation == 128 || variation == 144 || variation == 224) {
                        state = KeyboardState.copy(base, english, null, false, false, false, 2);
                        break chooseState;
                    }
                }
                if (inputClass == 1) {
                    int variation = inputType & 0xff0;
                    if (variation == 16 || variation == 32 || variation == 208) {
                        state = KeyboardState.copy(base, english, null, false, false, false, 2);
                        break chooseState;
                    }
                }
                state = inputClass == 2 || inputClass == 3 || inputClass == 4
                        ? KeyboardState.copy(base, null, null, true, false, false, 3) : base;
            } else {
                state = layoutState;
                if ((inputType & 0xf) == 1) {
                    int variation = inputType & 0xff0;
                    if (variation == 128 || variation == 144 || variation == 224) {
                        state = KeyboardState.copy(state, english, null, false, false, false, 2);
                    }
                }
            }
        }
        layoutState = state;
        // Shift state and composition reset unless the configuration is changing or a restart
        // happens while composing. In that case the composition is kept and Full26 shows its
        // pinyin inline again.
        if (!configChanging && (!restarting || this.composition.isEmpty())) {
            String before = readTextBeforeCursor();
            shiftState = ShiftStateResolver.shiftState(currentInputEditorInfo != null ? currentInputEditorInfo.inputType : 0,
                    before);
            this.chineseShiftState = KeyboardHelper.defaultShift;
            lastCapsTapAt = 0L;
            lastShiftTapAt = 0L;
            this.composition = ChineseTypingModel.empty();
        } else {
            String message = "restart-with-composition len=" + this.composition.composition.length();
            Log.println(4, "SdsTypingPerf", message);
            String composed = this.composition.composition;
            KeyboardLayout layout = layoutState.chineseLayout;
            commitParts(layout != full26 ? EmptyList.INSTANCE : StdlibHelpers.listOf(new SetComposingTextAction(composed)));
        }
        windowShown = true;
        updateLayoutForScreen();
        WidePanelLayout heightHost = this.keyboardView;
        if (heightHost != null) {
            // Recording height defaults to 210dp when none is saved.
            heightHost.setRecordingHeight(getPreferences().getInt("keyboard_recording_height_dp", 210));
        }
        WidePanelLayout rowHost = this.keyboardView;
        if (rowHost != null) {
            rowHost.setRecordingBottomRowHidden(getPreferences().getBoolean("keyboard_recording_bottom_row_hidden", false));
        }
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("quick_action_settings", 0);
        QuickAction primaryDefault;
        QuickAction secondaryDefault;
        // Unknown saved names fall back to the defaults, and resetIfConflicting is applied before
        // the settings go to the voice plane.
        quickActionSettings = new QuickActionSettings(
                EnumParser.parseOrDefault(sharedPreferences.getString("short_press_action",
                        (primaryDefault = QuickActionSettings.defaultShortPressAction).name()), primaryDefault),
                EnumParser.parseOrDefault(sharedPreferences.getString("long_press_action",
                        (secondaryDefault = QuickActionSettings.defaultLongPressAction).name()), secondaryDefault)).resetIfConflicting();
        WidePanelLayout quickHost = this.keyboardView;
        if (quickHost != null) {
            VoiceRecordPanel voicePlane = quickHost.getVoicePlane();
            if (voicePlane != null) {
                voicePlane.setQuickActions(quickActionSettings);
            }
        }
        WidePanelLayout shortcutHost = this.keyboardView;
        if (shortcutHost != null) {
            VoiceRecordPanel voicePlane = shortcutHost.getVoicePlane();
            if (voicePlane != null) {
                boolean typingVisible = getPreferences().getBoolean("sds.keyboard.voice_shortcut.typing_visible", true);
                boolean assistantVisible = getPreferences().getBoolean("sds.keyboard.voice_shortcut.assistant_visible", true);
                ImageView typingShortcut = voicePlane.shortcutTyping;
                // Visibility 8 is View.GONE. The assistant shortcut gets a top gap only when both
                // shortcuts are visible, using 10dp without geometry, and the rail is hidden when
                // neither is visible.
                int hidden = 8;
                typingShortcut.setVisibility(typingVisible ? 0 : 8);
                ImageView assistantShortcut = voicePlane.shortcutAssistant;
                assistantShortcut.setVisibility(assistantVisible ? 0 : 8);
                View assistantView = voicePlane.shortcutAssistant;
                ViewGroup.LayoutParams layoutParams = assistantView.getLayoutParams();
                LinearLayout.LayoutParams params;
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    params = (LinearLayout.LayoutParams) layoutParams;
                } else {
                    params = null;
                }
                if (params != null) {
                    int topMargin;
                    if (typingVisible && assistantVisible) {
                        RecordingHeightGeometry geometry = voicePlane.geometry;
                        topMargin = voicePlane.dp(geometry != null ? geometry.shortcutGapDp : 10);
                    } else {
                        topMargin = 0;
                    }
                    params.topMargin = topMargin;
                }
                View rail = voicePlane.shortcutRail;
                rail.setVisibility(typingVisible || assistantVisible ? 0 : hidden);
                voicePlane.relayoutShortcuts();
            }
        }
        String string = getPreferences().getString("keyboard_input_mode", null);
        if (string != null) {
            String trimmed = StringExtensions.trim(string).toString();
            if (trimmed != null) {
                savedModeText = trimmed.toLowerCase(Locale.ROOT);
            }
        }
        // Only the saved value "typing" picks typing mode. Anything else, including no value,
        // gives voice mode.
        boolean typing = Intrinsics.areEqual(savedModeText, "typing");
        InputMode2 voice = InputMode2.Voice;
        InputMode2 savedMode;
        if (typing) {
            savedMode = InputMode2.Typing;
        } else {
            savedMode = voice;
        }
        inputMode = savedMode;
        WidePanelLayout modeHost = this.keyboardView;
        if (modeHost != null) {
            modeHost.setMode(savedMode);
        }
        WidePanelLayout stateHost = this.keyboardView;
        if (stateHost != null) {
            VoiceState shownState;
            // A running assistant request shows Thinking even when recordingState says otherwise.
            if (assistantThinking) {
                shownState = VoiceState.Thinking;
            } else {
                shownState = recordingState;
                VoiceState idle = VoiceState.Idle;
                if (shownState == idle) {
                    shownState = idle;
                }
            }
            stateHost.setSession(shownState, "");
        }
        // Any failure while reading the organize level is caught, so the rest of the setup still
        // runs.
        try {
            WidePanelLayout levelHost = this.keyboardView;
            if (levelHost != null) {
                VoiceRecordPanel voicePlane = levelHost.getVoicePlane();
                if (voicePlane != null) {
                    voicePlane.setOrganizeLevel(new UserMemoryRepository(this).getVoiceSettings().voiceInput.organizeLevel);
                }
            }
        } catch (Throwable e) {
            StdlibHelpers.createFailure(e);
        }
        boolean micGranted;
        if (P_2.t(this, "android.permission.RECORD_AUDIO") == 0) {
            micGranted = true;
        } else {
            micGranted = false;
        }
        WidePanelLayout micHost = this.keyboardView;
        if (micHost != null) {
            micHost.setMicPermissionGranted(micGranted);
        }
        // The hint appears only in voice mode, where the microphone is needed right away.
        if (!micGranted && inputMode == voice) {
            WidePanelLayout hintHost = this.keyboardView;
            if (hintHost != null) {
                hintHost.showHint("\u9ea6\u514b\u98ce\u672a\u6388\u6743 \u00b7 \u70b9\u6309\u7403\u5f00\u542f");
            }
        }
        refreshPanels();
        if (configChanging) {
            WidePanelLayout scrollHost = this.keyboardView;
            if (scrollHost != null) {
                ZhKeyboardView typingPlane = scrollHost.getTypingPlane();
                if (typingPlane != null) {
                    int offset = scrollOffset;
                    // The saved scroll offset is clamped to 0 or more before it is restored.
                    typingPlane.scrollOffset = offset < 0 ? 0 : offset;
                    typingPlane.requestLayout();
                }
            }
        }
        Integer.toHexString(currentInputEditorInfo != null ? currentInputEditorInfo.imeOptions : 0);
        Integer.toHexString(currentInputEditorInfo != null ? currentInputEditorInfo.inputType : 0);
        KeyUtils.keyCodeOf(currentInputEditorInfo != null ? currentInputEditorInfo.imeOptions : 0);
        // Passing -1, -1 makes updateEnterKeyLabel treat the selection as unknown and ask the
        // editor for text.
        updateEnterKeyLabel(-1, -1);
        FlagHolder coach = coachShown;
        if (!coach.value) {
            coach.value = true;
            if (getPreferences().getBoolean("keyboard_coach_surface_height_v1_shown", false) && inputMode == voice) {
                int swipeUpShown = getPreferences().getInt("keyboard_coach_swipe_up_height_v1_shown", 0);
                int swipeDownShown = getPreferences().getInt("keyboard_coach_swipe_down_height_v1_shown", 0);
                boolean logoMenuShown = getPreferences().getBoolean("keyboard_coach_logo_menu_shown", false);
                // Once all coach marks were seen, show the ready hint a few more times
                if (swipeUpShown >= 2 && swipeDownShown >= 2 && logoMenuShown) {
                    int readyShown = getPreferences().getInt("keyboard_ready_hint_shown_count_v3", 0);
                    if (readyShown < 3) {
                        SharedPreferences.Editor editor = getPreferences().edit();
                        int next = readyShown + 1;
                        editor.putInt("keyboard_ready_hint_shown_count_v3", next > 3 ? 3 : next).apply();
                        WidePanelLayout hintHost = this.keyboardView;
                        if (hintHost != null) {
                            VoiceRecordPanel voicePlane = hintHost.getVoicePlane();
                            if (voicePlane != null) {
                                String hint = KeyboardHelper.describeActions(voicePlane.settings);
                                voicePlane.hintUntil = SystemClock.uptimeMillis() + 4000L;
                                voicePlane.setStatus(hint);
                                View hintView = voicePlane.statusBar;
                                hintView.setAlpha(0.0F);
                                hintView.animate().alpha(1.0F).setDuration(500L).start();
                                hintView.postDelayed(new LogoCoachTask(voicePlane, 2), 4000L);
                            }
                        }
                    }
                }
            }
            // The logo menu coach is tried only when showModeCoach returns false.
            if (!showModeCoach(inputMode)) {
                showLogoMenuCoach();
            }
        }
    }

    @Override
    public final void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
            int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        // Each selection change updates the enter key's enabled state, which depends on where the
        // caret is.
        updateEnterKeyLabel(newSelStart, newSelEnd);
    }

    @Override
    public final void onWindowHidden() {
        cancelPending();
        super.onWindowHidden();
        KeyboardHelper.initialized = false;
        // Clearing the gate lets the next showing of the window run the coach checks again.
        coachShown.value = false;
        WidePanelLayout view = this.keyboardView;
        if (view != null) {
            view.attached = false;
            view.dismissGestureCoach();
            view.hideGestureCoach();
            view.resetTransientState();
        }
    }

    /**
     * Starts the assistant reply for the given request and takes over the prepare job. Without a
     * configured model it logs which parts are present (presence as booleans only), returns to
     * Idle and shows a hint. Otherwise it enters Thinking, posts the 45 second timeout, and
     * launches the reply coroutine.
     */
    public final void runAssistant(String request, String hostPackage) {
        long startedAt = SystemClock.uptimeMillis();
        Deferred pending = assistantJob;
        assistantJob = null;
        this.assistantActive = false;
        assistantThinking = true;
        TextModelConfig config = ModelProviders.resolveTextConfig(this);
        if (!config.isConfigured()) {
            Pair[] fields = new Pair[5];
            fields[0] = new Pair("provider", config.providerId);
            Boolean apiKeyPresent = !StringExtensions.isBlank(config.apiKey);
            fields[1] = new Pair("apiKeyPresent", apiKeyPresent);
            Boolean endpointPresent = !StringExtensions.isBlank(config.endpoint);
            fields[2] = new Pair("endpointPresent", endpointPresent);
            Boolean modelPresent = !StringExtensions.isBlank(config.model);
            fields[3] = new Pair("modelPresent", modelPresent);
            Boolean connected = config.connected;
            fields[4] = new Pair("connected", connected);
            logEvent("keyboard_assistant_model_not_ready", MapFactories.mapOf(fields));
            assistantThinking = false;
            this.assistantActive = false;
            transitionState(this, VoiceState.Idle);
            WidePanelLayout view = this.keyboardView;
            if (view != null) {
                view.showHint("\u6a21\u578b\u6ca1\u914d\u597d\uff0c\u53bb\u95ea\u7535\u8bf4\u91cc\u68c0\u67e5");
            }
            return;
        }
        transitionState(this, VoiceState.Thinking);
        mainHandler.postDelayed(assistantTimeoutTask, 45000L);
        AssistantReplyCoroutine reply = new AssistantReplyCoroutine(pending, this, config, request, startedAt, hostPackage);
        CoroutineBuilders.launch(scope, null, reply, 3);
    }

    /**
     * Only screens of at least 600x480 dp launch the layout coroutine, which gets the current
     * generation as its token, the view and the screen size.
     */
    public final void updateLayoutForScreen() {
        cancelPending();
        WidePanelLayout view = this.keyboardView;
        if (view != null) {
            Configuration configuration = getResources().getConfiguration();
            Number width = configuration.screenWidthDp;
            Number height = configuration.screenHeightDp;
            Pair size = new Pair(width, height);
            if (width.intValue() >= 600 && height.intValue() >= 480) {
                long token = generation;
                LayoutCoroutine layoutCoroutine = new LayoutCoroutine(this, token, view, size, null);
                pendingTask = CoroutineBuilders.launch(scope, null, layoutCoroutine, 3);
            }
        }
    }

    /**
     * Raises generation and cancels the last layout job, so a layout coroutine still holding the
     * old token is out of date.
     */
    public final void cancelPending() {
        generation += 1L;
        Job job = this.pendingTask;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingTask = null;
    }

    /**
     * Switches only to a different mode and only while dictation is idle, ignoring repeats within
     * 250 ms. For example, switches at uptime 1000 and 1200 keep only the first. It commits any
     * composition, persists the mode, and refreshes the panels when switching to typing.
     */
    public final void switchMode(InputMode2 mode) {
        if (inputMode != mode && dictationState instanceof IdleState) {
            long uptimeMillis = SystemClock.uptimeMillis();
            if (uptimeMillis - lastModeSwitchAt >= 250L) {
                lastModeSwitchAt = uptimeMillis;
                refreshComposition();
                returnToVoice = false;
                inputMode = mode;
                SharedPreferences.Editor editor = getPreferences().edit();
                InputMode2 typing = InputMode2.Typing;
                editor.putString("keyboard_input_mode", mode == typing ? "typing" : "voice").apply();
                WidePanelLayout view = this.keyboardView;
                if (view != null) {
                    view.setMode(mode);
                }
                if (mode == typing) {
                    refreshPanels();
                }
                if (!showModeCoach(mode)) {
                    showLogoMenuCoach();
                }
            }
        }
    }

    /**
     * Returns up to 64 characters before the cursor, or null without a connection or when the
     * editor returns nothing.
     */
    public final String readTextBeforeCursor() {
        InputConnection currentInputConnection = getCurrentInputConnection();
        if (currentInputConnection != null) {
            CharSequence textBeforeCursor = currentInputConnection.getTextBeforeCursor(64, 0);
            if (textBeforeCursor != null) {
                return textBeforeCursor.toString();
            }
        }
        return null;
    }

    /**
     * Flips either the pinned setting or the visibility setting, saves it, and broadcasts the
     * change only to this app's own package. The hint reflects the new value.
     */
    public final void toggleFloatingBall(boolean pinned) {
        FloatingBallSettingsStore store = new FloatingBallSettingsStore(this);
        FloatingBallSettings current = store.loadSettings();
        FloatingBallSettings updated;
        if (pinned) {
            updated = FloatingBallSettings.copy(current, 0, 0.0F, 0, false, false, false, false, !current.residentFloatingBallEnabled, false, false,
                    895);
        } else {
            updated = FloatingBallSettings.copy(current, 0, 0.0F, 0, false, false, false, !current.floatingBallVisible, false, false, false,
                    959);
        }
        store.saveSettings(updated);
        sendBroadcast(new Intent("cn.britetix.android.action.FLOATING_BALL_SETTINGS_CHANGED")
                .setPackage(getPackageName()));
        WidePanelLayout view = this.keyboardView;
        if (view != null) {
            view.showHint(pinned ? updated.residentFloatingBallEnabled ? "\u5df2\u5f00\u542f\u60ac\u6d6e\u7403\u5e38\u9a7b"
                    : "\u5df2\u5173\u95ed\u60ac\u6d6e\u7403\u5e38\u9a7b"
                    : updated.floatingBallVisible ? "\u60ac\u6d6e\u7403\u5df2\u663e\u793a"
                    : "\u60ac\u6d6e\u7403\u5df2\u9690\u85cf\uff0c\u952e\u76d8\u91cc\u7684\u5e2e\u6211\u8bf4\u4e0d\u53d7\u5f71\u54cd");
        }
    }

    public final void logEvent(String event, Map map) {
        // Forwards the event name and fields to AccessibilityLog.
        AccessibilityLog.logEvent(map, event, this);
        CollectionExtensions.joinToString((Iterable) map.entrySet(), " ", null, null, new ProcessingFunction(14), 30);
    }

    /**
     * Replaces the layout state and persists the Chinese layout as "t9" or "full26". A Full26
     * composition is finalized as the inline pinyin already shown. A T9 composition goes through
     * refreshComposition, so its top candidate is committed.
     */
    public final void applyLayoutState(KeyboardState state) {
        if (!composition.isEmpty()) {
            KeyboardLayout layout = layoutState.chineseLayout;
            KeyboardLayout full26 = KeyboardLayout.Full26;
            if (layout == full26) {
                String composed = composition.composition;
                List parts = composed.length() == 0 ? EmptyList.INSTANCE
                        : layout == full26 ? StdlibHelpers.listOf(FinishComposingAction.INSTANCE)
                        : StdlibHelpers.listOf(new CommitTextAction(composed));
                commitParts(parts);
                composition = ChineseTypingModel.empty();
            } else {
                refreshComposition();
            }
        }
        layoutState = state;
        SharedPreferences.Editor editor = getPreferences().edit();
        KeyboardLayout layout = state.chineseLayout;
        editor.putString("keyboard_chinese_layout", layout == KeyboardLayout.T9 ? "t9" : "full26").apply();
        refreshPanels();
    }
}
