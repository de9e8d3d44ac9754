/*
 * Routes many unrelated callbacks through one function object: the integer id picks a branch, and
 * p0 is cast to whatever that branch expects. Most branches act on the receiver held by the base
 * class, cast to the type the branch needs: the input method service, a wide panel layout, a focus
 * root, a compose root view, an exception sink or a text field key handler. The largest branches
 * are candidate picking, which commits text, trims the pending composition and records what the
 * user chose, and T9 strip picking, which locks a syllable onto the typed digits. Other branches
 * react to dictation state changes, move focus into and out of an embedded view, and turn hardware
 * key events into text field edits. Branches return Unit, a built object or a Boolean that says
 * whether the event was handled.
 */
package app.assistant2;

import app.ui.PendingState;
import app.ui.IdleState;
import app.ui.MainActionTask;
import app.ui.BandModeClickLambda;
import app.ui.OverlayBase;
import app.ui.ProcessingState;
import app.ui.DictationOutcome;
import app.ui.SettingsActionRunner;

import app.pinyin.CandidatePreferenceStore;
import app.pinyin.ChineseTypingModel;
import app.pinyin.KeyboardHelper;
import app.pinyin.ExtraSymbols;
import app.pinyin.InsertAction;
import app.pinyin.KeyboardLayout;
import app.pinyin.KeyboardLayout2;
import app.pinyin.LearnedCandidate;
import app.pinyin.PerfLogger;
import app.pinyin.PinyinCandidate;
import app.pinyin.PressKind;
import app.pinyin.RecognitionRequestCoroutine;
import app.pinyin.SavePreferencesJob;
import app.pinyin.SetComposingTextAction;
import app.pinyin.SymbolTables;
import app.pinyin.T9Mapper;
import app.pinyin.T9StripItem;
import app.pinyin.ZhKeyboardView;
import app.pinyin.UiAction;
import app.pinyin.UserCandidatePreferences;
import app.pinyin.VoiceState;
import app.pinyin.WidePanelLayout;

import app.assistant.ChatSessionStore;
import app.memory.UserMemoryRepository;
import app.cache.ActionTarget;
import app.cache.CompositionBuffer;
import app.cache.PendingAction;
import app.collect.NodeStack;
import app.collections.CollectionUtils;
import app.collections.EmptyItems;
import app.collections.MapUtils;
import app.collections.SpeechApiKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.core.ValuePair;
import app.core.ValueTriple;
import app.coroutines.CoroutineLauncher;
import app.coroutines.ExceptionSink;
import app.editing.KeyCommit;
import app.editing.KeyState;
import app.editing.KeyStateProvider;
import app.focus.FocusController;
import app.focus.FocusEvent;
import app.focus.FocusResult;
import app.focus.FocusTraversal;
import app.functions.NullaryFunction;
import app.functions.UnaryFunction;
import app.geometry.RectHelper;
import app.graphics.RectConversions;
import app.input.KeyEventWrapper;
import app.interop.FocusRoot;
import app.interop.FocusUtils;
import app.keys.KeyActionRunner;
import app.node.NodeChainUtils;
import app.platform.RootComposeView;
import app.range.RangeUtils;
import app.regex.StringSearch;
import app.regex.StringUtils;
import app.runtime.BooleanHolder;
import app.runtime.LambdaBase;
import kotlin.jvm.internal.Intrinsics;
import app.text.TextJoin;
import app.textfield.DeadKeyState;
import app.textfield.RepeatState;
import app.textfield.TextFieldKeyHandler;
import app.textfield.TextLayoutHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import cn.britetix.android.input.BritetixInputMethodService;
import cn.britetix.android.input.VoiceRecordingForegroundService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Each instance is bound to one id for its lifetime, so every call to invoke takes the same
 * branch, and the receiver from the base class must have the type that branch casts it to.
 */
public final class InputActionHandler extends LambdaBase implements UnaryFunction {
    /**
     * Branch selector read by invoke; ids 0 to 13 have their own cases and every other value falls
     * to the key event branch.
     */
    public final int id;

    /**
     * The first six arguments go to the base class in a different order than they are received; id
     * is kept only here and is not passed to the base.
     */
    public InputActionHandler(int i, Object obj, Class<?> cls, String str, String str2, int i2, int id) {
        super(i, i2, cls, obj, str, str2);
        this.id = id;
    }

    @Override
    public final Object invoke(Object p0) {
        // Shared scratch values: rect is only set in the focus search of case 13, and i is the
        // loop index in case 7 and the handled flag in case 13 and the key branch.
        Rect rect = null;
        int i = 0;
        switch (this.id) {
            case 0: {
                Context context = (Context) p0;
                Context applicationContext = context.getApplicationContext();
                // The chat session persists to current.json inside an assistant-chat folder under
                // the app's private files directory.
                File file = new File(new File(applicationContext.getFilesDir(), "assistant-chat"), "current.json");
                ChatSessionStore sessionStore = new ChatSessionStore(file);
                UserMemoryRepository memoryRepository = new UserMemoryRepository(applicationContext);
                // A second session store is built from the memory repository, separate from the
                // file-backed one, and is the only store the memory tool handler sees.
                ChatSessionStore memorySessionStore = new ChatSessionStore(applicationContext, memoryRepository);
                MemoryToolHandler chatClient = new MemoryToolHandler(memorySessionStore);
                // The two loaders defer the repository reads until the tool set calls them, so
                // building the graph does not load documents or skill settings.
                MainActionTask documentsLoader = new MainActionTask(0, memoryRepository, UserMemoryRepository.class, "loadDocuments",
                        "loadDocuments()Lcn/britetix/android/memory/UserMemoryDocuments;", 0, 12);
                MainActionTask skillSettingsLoader = new MainActionTask(0, memoryRepository, UserMemoryRepository.class, "loadSkillSettings",
                        "loadSkillSettings()Lcn/britetix/android/memory/UserSkillSettings;", 0, 13);
                VoiceHistorySource voiceHistorySource = new VoiceHistorySource(applicationContext, 0);
                // The tool list and the tool executor both come from this one tool set, so the
                // runner sees the same tools it can execute.
                VoiceToolSet scopeUpdater = new VoiceToolSet((kotlin.jvm.functions.Function0) documentsLoader, (kotlin.jvm.functions.Function0) skillSettingsLoader, voiceHistorySource, chatClient);
                SettingsActionRunner settingsActionRunner = new SettingsActionRunner(applicationContext, 18);
                BandModeClickLambda memoryActionRunner = new BandModeClickLambda(8, memoryRepository);
                List promptSource = scopeUpdater.getTools();
                kotlin.jvm.functions.Function2 toolRegistry = scopeUpdater.getToolExecutor();
                AssistantRunner providerConfig = new AssistantRunner(settingsActionRunner, sessionStore, promptSource, scopeUpdater, toolRegistry, memoryActionRunner);
                // The turn manager shares sessionStore with the runner, so both read and write the
                // same chat file.
                return new AssistantTurnManager(sessionStore, providerConfig);
            }
            case 1: {
                UiAction action = (UiAction) p0;
                ((WidePanelLayout) this.receiver).dispatchWideAction(action);
                return Unit.INSTANCE;
            }
            case 2: {
                UiAction action = (UiAction) p0;
                ((WidePanelLayout) this.receiver).dispatchWideAction(action);
                return Unit.INSTANCE;
            }
            case 3: {
                DictationOutcome outcome = (DictationOutcome) p0;
                BritetixInputMethodService inputContext = (BritetixInputMethodService) this.receiver;
                int stabilityFlags = BritetixInputMethodService.ZERO;
                // When the final text is blank nothing is launched and pendingSamples stays as it
                // is, so the audio is still there for the next outcome.
                if (!StringUtils.isBlank(outcome.finalText)) {
                    EditorInfo currentInputEditorInfo = inputContext.getCurrentInputEditorInfo();
                    String packageName = currentInputEditorInfo != null ? currentInputEditorInfo.packageName : null;
                    // The buffered audio is taken and cleared in one step, so each recording goes
                    // with at most one recognition request.
                    A2.h_2 pendingAudio = inputContext.pendingSamples;
                    inputContext.pendingSamples = null;
                    short[] samples;
                    // With no buffered audio, or a pair with no array, the request gets an empty
                    // array and a count of zero instead of null.
                    if (pendingAudio == null || (samples = (short[]) pendingAudio.a) == null) {
                        samples = new short[0];
                    }
                    int sampleCount = pendingAudio != null ? ((Number) pendingAudio.b).intValue() : 0;
                    RecognitionRequestCoroutine request = new RecognitionRequestCoroutine(inputContext, outcome, samples, sampleCount, packageName);
                    CoroutineLauncher.launch(inputContext.scope, null, request, 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiAction action = (UiAction) p0;
                BritetixInputMethodService inputContext = (BritetixInputMethodService) this.receiver;
                int stabilityFlags = BritetixInputMethodService.ZERO;
                inputContext.handleAction(action);
                return Unit.INSTANCE;
            }
            case 5: {
                int index = ((Number) p0).intValue();
                BritetixInputMethodService inputContext2 = (BritetixInputMethodService) this.receiver;
                int stabilityFlags = BritetixInputMethodService.ZERO;
                HashMap hashMap = PerfLogger.statsByName;
                // The start of the tap, used with the later timestamps to time the pick phases.
                long candidateTapNanos = SystemClock.elapsedRealtimeNanos();
                WidePanelLayout wider = inputContext2.keyboardView;
                long decodeStartNanos;
                ZhKeyboardView typingPlane;
                // The last draw time is read and then reset to 0, so each draw is counted for at
                // most one pick; with no typing plane the value is 0.
                if (wider != null && (typingPlane = wider.getTypingPlane()) != null) {
                    decodeStartNanos = typingPlane.lastDrawNanos;
                    typingPlane.lastDrawNanos = 0L;
                } else {
                    decodeStartNanos = 0L;
                }
                // Number mode is checked first, so in number mode a pending revert stays set and
                // ExtraSymbols are not used.
                if (inputContext2.layoutState.resolveMode() == KeyboardLayout2.Zh9Number) {
                    // In number mode the index selects from fullwidthSymbols. An index out of range
                    // commits nothing.
                    String str = (String) CollectionUtils.getOrNull(index, SymbolTables.fullwidthSymbols);
                    if (str != null) {
                        inputContext2.insertText(str);
                    }
                } else if (inputContext2.pendingRevert) {
                    inputContext2.pendingRevert = false;
                    String strFunction = (String) CollectionUtils.getOrNull(index, ExtraSymbols.symbols);
                    if (strFunction != null) {
                        inputContext2.insertText(strFunction);
                    }
                    inputContext2.refreshPanels();
                } else {
                    PinyinCandidate pinyinCandidate = (PinyinCandidate) CollectionUtils.getOrNull(index, inputContext2.composition.candidates);
                    // Emoji and symbol picks wipe the learning buffer, so a phrase that includes
                    // one is never recorded as a learned candidate.
                    boolean emoji = pinyinCandidate != null && pinyinCandidate.isEmoji || pinyinCandidate != null && pinyinCandidate.isSymbol;
                    if (emoji) {
                        CompositionBuffer compositionBuffer = inputContext2.pinyinBuffer;
                        compositionBuffer.source = null;
                        ((StringBuilder) compositionBuffer.committed).setLength(0);
                        compositionBuffer.commitCount = 0;
                    } else {
                        CompositionBuffer compositionBuffer2 = inputContext2.pinyinBuffer;
                        String str2 = inputContext2.composition.composition;
                        KeyboardLayout keyboardLayout = inputContext2.layoutState.chineseLayout;
                        // Remember which composition the committed text was typed for
                        if ((String) compositionBuffer2.source == null) {
                            if (StringUtils.isBlank(str2)) {
                                str2 = null;
                            }
                            // With the Full26 layout and composition nihao the key is
                            // Full26:nihao; a blank composition leaves the key null, which turns
                            // off learning for this run.
                            compositionBuffer2.source = str2 != null ? TextJoin.concat(keyboardLayout.name(), ":", str2) : null;
                            ((StringBuilder) compositionBuffer2.committed).setLength(0);
                            compositionBuffer2.commitCount = 0;
                        }
                    }
                    ChineseTypingModel chineseTypingModel = inputContext2.composition;
                    // The candidate is looked up again in the model now held by the service; an
                    // out-of-range index gives a null candidate.
                    PinyinCandidate pinyinCandidate2 = (PinyinCandidate) CollectionUtils.getOrNull(index, chineseTypingModel.candidates);
                    ValuePair pair;
                    // No candidate means nothing is committed and the composition object stays the
                    // same.
                    if (pinyinCandidate2 == null) {
                        pair = new ValuePair(null, chineseTypingModel);
                    } else {
                        // The text left after the candidate decides what happens next: empty means
                        // the whole composition was used, otherwise the rest stays for more
                        // picking.
                        String remaining = chineseTypingModel.textAfterCursor(pinyinCandidate2);
                        int remainingLength = remaining.length();
                        String candidateText = pinyinCandidate2.text;
                        if (remainingLength != 0) {
                            // Keep only the syllables past the consumed prefix, cutting the one it ends in
                            int consumed = chineseTypingModel.composition.length() - remaining.length();
                            ArrayList remainingSyllables = new ArrayList<>();
                            int offset = 0;
                            syllableLoop:
                            for (String syllable : (List<String>) chineseTypingModel.t9Locks) {
                                int end = syllable.length() + offset;
                                if (offset >= consumed) {
                                    remainingSyllables.add(syllable);
                                } else if (end > consumed) {
                                    int cut = consumed - offset;
                                    String head = StringUtils.take(cut, syllable);
                                    // Example: lock 'ni with one consumed character has head ',
                                    // which is all apostrophes, so ni is kept; a head holding a
                                    // letter ends the loop.
                                    for (int k = 0; k < head.length(); k++) {
                                        if (head.charAt(k) != '\'') {
                                            break syllableLoop;
                                        }
                                    }
                                    remainingSyllables.add(StringUtils.drop(cut, syllable));
                                }
                                offset = end;
                            }
                            // The new model holds only the remaining text and the locks rebuilt
                            // above.
                            ChineseTypingModel remainingModel = new ChineseTypingModel(remaining, remainingSyllables, 2);
                            pair = new ValuePair(candidateText, remainingModel);
                        } else {
                            // A fully used composition is replaced by the empty model, and the
                            // learning step below then finishes the run.
                            ChineseTypingModel emptyModel = ChineseTypingModel.empty();
                            pair = new ValuePair(candidateText, emptyModel);
                        }
                    }
                    String str3 = (String) pair.first;
                    // The new model is stored before anything is committed, so the composing
                    // update below uses the trimmed text.
                    inputContext2.composition = (ChineseTypingModel) pair.second;
                    if (str3 != null && str3.length() != 0) {
                        if (!emoji) {
                            CompositionBuffer compositionBuffer3 = inputContext2.pinyinBuffer;
                            // Each non-emoji pick is appended to the learning buffer only while a
                            // source key exists, and each one adds to the pick count.
                            if ((String) compositionBuffer3.source != null && str3.length() != 0) {
                                ((StringBuilder) compositionBuffer3.committed).append(str3);
                                compositionBuffer3.commitCount++;
                            }
                        }
                        // The committed text is split into segments for the current Chinese layout
                        // before it is sent to the editor.
                        inputContext2.commitParts(KeyboardHelper.buildSegments(str3, inputContext2.layoutState.chineseLayout));
                    }
                    // Learning runs only once the composition is empty, that is after the last
                    // pick of a run.
                    if (inputContext2.composition.isEmpty()) {
                        CompositionBuffer compositionBuffer4 = inputContext2.pinyinBuffer;
                        String str4 = (String) compositionBuffer4.source;
                        String string = ((StringBuilder) compositionBuffer4.committed).toString();
                        // More than one pick means the phrase was built in parts; for example
                        // nihao picked as 你 then 好 gives committed 你好, a count of 2 and the flag
                        // true.
                        boolean z = compositionBuffer4.commitCount > 1;
                        compositionBuffer4.source = null;
                        ((StringBuilder) compositionBuffer4.committed).setLength(0);
                        compositionBuffer4.commitCount = 0;
                        // The buffer is always reset here, and a candidate is recorded only when
                        // both the source key and the committed text are non-empty.
                        LearnedCandidate learnedCandidate = (str4 == null || string.length() == 0) ? null : new LearnedCandidate(str4, string, z);
                        if (learnedCandidate != null) {
                            c3.ContextScope preferenceScope = CandidatePreferenceStore.scope;
                            long currentTimeMillis = System.currentTimeMillis();
                            Context applicationContext = inputContext2.getApplicationContext();
                            UserCandidatePreferences preferences;
                            // The cache is loaded if needed and updated under the lock, so two
                            // picks at once cannot both start from the same old preferences.
                            synchronized (CandidatePreferenceStore.lock) {
                                UserCandidatePreferences cached = CandidatePreferenceStore.cached;
                                if (cached == null) {
                                    cached = CandidatePreferenceStore.load(applicationContext);
                                }
                                preferences = CandidatePreferenceStore.cached = cached.recordUsage(learnedCandidate, currentTimeMillis);
                            }
                            // The save is started after the lock is released and runs in the
                            // store's own scope, so the pick does not wait for disk.
                            CoroutineLauncher.launch(CandidatePreferenceStore.scope, null, new SavePreferencesJob(applicationContext, preferences, null), 3);
                        }
                    }
                    HashMap hashMap2 = PerfLogger.statsByName;
                    long j = SystemClock.elapsedRealtimeNanos();
                    if (!inputContext2.composition.isEmpty()) {
                        inputContext2.updateCandidates();
                        String composition = inputContext2.composition.composition;
                        KeyboardLayout keyboardLayout2 = inputContext2.layoutState.chineseLayout;
                        // Only the Full26 layout shows the leftover composition as composing text
                        // in the editor; other layouts send an empty list of parts.
                        inputContext2.commitParts(keyboardLayout2 != KeyboardLayout.Full26 ? EmptyItems.INSTANCE : SpeechApiKt.singletonListOf(new SetComposingTextAction(composition)));
                    }
                    long j2 = SystemClock.elapsedRealtimeNanos();
                    inputContext2.refreshPanels();
                    long j3 = SystemClock.elapsedRealtimeNanos();
                    int length = inputContext2.composition.composition.length();
                    KeyboardLayout keyboardLayout3 = inputContext2.layoutState.chineseLayout;
                    // The four timestamps mark the tap, the end of committing, the end of the
                    // candidate update and the end of the panel refresh; any layout that is not T9
                    // is logged as full26.
                    PerfLogger.logTiming("pick", candidateTapNanos, j, j2, j3, decodeStartNanos,
                            "remain=" + length + " layout=" + (keyboardLayout3 == KeyboardLayout.T9 ? "t9" : "full26"));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) p0;
                BritetixInputMethodService inputContext3 = (BritetixInputMethodService) this.receiver;
                int stabilityFlags = BritetixInputMethodService.ZERO;
                inputContext3.insertText(text);
                return Unit.INSTANCE;
            }
            case 7: {
                T9StripItem strip = (T9StripItem) p0;
                BritetixInputMethodService inputContext4 = (BritetixInputMethodService) this.receiver;
                int stabilityFlags = BritetixInputMethodService.ZERO;
                // A strip item with no digits is a plain key whose label is inserted like any
                // other text.
                boolean plainKey = strip.digitCount == 0;
                String str5 = strip.label;
                if (plainKey) {
                    inputContext4.handleAction(new InsertAction(str5));
                } else {
                    ChineseTypingModel chineseTypingModel2 = inputContext4.composition;
                    replaceSyllable:
                    {
                        // An empty label, and each break out of this block, leave the model as it
                        // was, so the identity check below skips the update.
                        if (str5.length() != 0) {
                            boolean extendsLast = strip.extendsLastLock;
                            List syllables = chineseTypingModel2.t9Locks;
                            String str6 = chineseTypingModel2.composition;
                            ValueTriple edit;
                            // Without extension the new syllable starts right after the locked
                            // prefix; with extension it replaces the last lock with a longer
                            // spelling.
                            if (!extendsLast) {
                                // If the locked prefix is longer than the composition there is no
                                // unlocked text to map the label onto.
                                if (chineseTypingModel2.lockedLength() > str6.length()) {
                                    break replaceSyllable;
                                }
                                String strT1 = str6.substring(chineseTypingModel2.lockedLength());
                                int length2 = strT1.length();
                                // Keep only the leading apostrophes of the unconsumed part
                                for (int i6 = 0; i6 < length2; i6++) {
                                    if (strT1.charAt(i6) != '\'') {
                                        strT1 = strT1.substring(0, i6);
                                        break;
                                    }
                                }
                                Integer start = chineseTypingModel2.lockedLength();
                                // Example: unlocked tail 'x and label ab give replacement 'ab,
                                // which starts at the locked length.
                                String replacement = strT1.concat(str5);
                                edit = new ValueTriple(syllables, start, replacement);
                            } else {
                                String str7 = (String) CollectionUtils.lastOrNull(syllables);
                                if (str7 == null) {
                                    break replaceSyllable;
                                }
                                String strA1 = StringUtils.trimStart(str7, '\'');
                                // Extension needs the label to start with the last lock's letters
                                // and be longer than them, so a label equal to the lock changes
                                // nothing.
                                if (!StringSearch.startsWith(str5, strA1, false) || str5.length() <= strA1.length()) {
                                    break replaceSyllable;
                                }
                                List keptSyllables = CollectionUtils.withoutLast(syllables);
                                Integer start = chineseTypingModel2.lockedLength() - str7.length();
                                // Example: last lock 'zh and label zhong give 'zhong, which keeps
                                // the lock's leading apostrophe and replaces it from where it
                                // began.
                                String replacement = StringUtils.dropLast(strA1.length(), str7).concat(str5);
                                edit = new ValueTriple(keptSyllables, start, replacement);
                            }
                            List baseSyllables = (List) edit.first;
                            int startIndex = ((Number) edit.second).intValue();
                            String newSyllable = (String) edit.third;
                            // The new syllable must fit inside the typed composition; for example
                            // a start of 2 and a length of 3 need a composition of at least 5
                            // characters.
                            int end = newSyllable.length() + startIndex;
                            if (end <= str6.length()) {
                                C2.h_2 letterDigits = T9Mapper.KEYPAD_MAP;
                                // Letters are lowercased first because the keypad map is looked up
                                // by lowercase character.
                                String lower = newSyllable.toLowerCase(Locale.ROOT);
                                // Map the syllable back to the T9 digits it was typed with
                                ArrayList digits = new ArrayList<>();
                                // Uses the method-wide i, which is still 0 when this loop starts.
                                for (; i < lower.length(); i++) {
                                    char charAt = lower.charAt(i);
                                    Character character;
                                    if (charAt == '\'') {
                                        character = charAt;
                                    } else {
                                        // Characters with no keypad entry are left out of the
                                        // digit string, which makes a match less likely.
                                        character = (Character) T9Mapper.KEYPAD_MAP.get(charAt);
                                    }
                                    if (character != null) {
                                        digits.add(character);
                                    }
                                }
                                String digitString = CollectionUtils.joinToString(digits, "", null, null, null, 62);
                                String typed = str6.substring(startIndex, end);
                                // The syllable is locked only if its digits are exactly the typed
                                // span; otherwise the model is left unchanged.
                                if (Intrinsics.areEqual(digitString, typed)) {
                                    ArrayList updatedSyllables = CollectionUtils.plus(baseSyllables, newSyllable);
                                    // The updated locks are the base list plus the new syllable at
                                    // the end.
                                    chineseTypingModel2 = ChineseTypingModel.copy(chineseTypingModel2, null, EmptyItems.INSTANCE, updatedSyllables, 1);
                                }
                            }
                        }
                    }
                    // Only a new model object causes a candidate update and a panel refresh; every
                    // rejected path keeps the same instance.
                    if (chineseTypingModel2 != inputContext4.composition) {
                        inputContext4.composition = chineseTypingModel2;
                        inputContext4.updateCandidates();
                        inputContext4.refreshPanels();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                OverlayBase overlayBase = (OverlayBase) p0;
                BritetixInputMethodService inputContext5 = (BritetixInputMethodService) this.receiver;
                // The new state is stored even when no keyboard view exists, but the service and
                // voice state are only changed when one does.
                inputContext5.dictationState = overlayBase;
                if (inputContext5.keyboardView != null) {
                    if (overlayBase instanceof PendingState) {
                        // Any error from starting the foreground service is caught and wrapped, so
                        // the state change still goes ahead.
                        try {
                            inputContext5.startForegroundService(new Intent(inputContext5, (Class<?>) VoiceRecordingForegroundService.class));
                        } catch (Throwable th) {
                            SpeechApiKt.createFailure(th);
                        }
                        PressKind pressKind = inputContext5.pressKind;
                        // A null press kind counts as a tap; ordinal 0 maps to tap recording, 1 to
                        // hold recording, and any other ordinal throws.
                        int ordinal = (pressKind == null ? PressKind.Tap : pressKind).ordinal();
                        VoiceState voiceState;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            voiceState = VoiceState.HoldRecording;
                        } else {
                            voiceState = VoiceState.TapRecording;
                        }
                        BritetixInputMethodService.transitionState(inputContext5, voiceState);
                        // The model prefetch runs only on the first pending state after warm-up
                        // was asked for, since the flag is cleared first.
                        if (inputContext5.warmUpPending) {
                            inputContext5.warmUpPending = false;
                            inputContext5.getDictationController().prefetchModel();
                        }
                        // A release (帮我说's confirm) that came before the recording was up
                        // finishes it now, on the main thread as the notification's 完成 does.
                        if (inputContext5.pendingConfirm) {
                            // The flag is cleared before the deferred action runs, so the confirm
                            // is acted on once.
                            inputContext5.pendingConfirm = false;
                            new app.pinyin.ServiceDeferredAction(inputContext5, 8).invoke();
                        }
                    } else if (overlayBase instanceof ProcessingState) {
                        try {
                            inputContext5.stopService(new Intent(inputContext5, (Class<?>) VoiceRecordingForegroundService.class));
                        } catch (Throwable th2) {
                            SpeechApiKt.createFailure(th2);
                        }
                        // Processing stops the recording service and shows the thinking state.
                        BritetixInputMethodService.transitionState(inputContext5, VoiceState.Thinking);
                    } else {
                        // Only the three known states are handled; any other subtype throws.
                        if (!(overlayBase instanceof IdleState)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // While a recording is being discarded only the service is stopped; press
                        // kind and voice state are left as they are here.
                        if (inputContext5.discardingRecording) {
                            try {
                                inputContext5.stopService(new Intent(inputContext5, (Class<?>) VoiceRecordingForegroundService.class));
                            } catch (Throwable th3) {
                                SpeechApiKt.createFailure(th3);
                            }
                        } else if (inputContext5.assistantActive) {
                            String str8 = inputContext5.assistantHostPackage;
                            inputContext5.logEvent("keyboard_assistant_empty_instruction", MapUtils.mapOf(new ValuePair("host", str8)));
                            inputContext5.runAssistant("", inputContext5.assistantHostPackage);
                        } else {
                            try {
                                inputContext5.stopService(new Intent(inputContext5, (Class<?>) VoiceRecordingForegroundService.class));
                            } catch (Throwable th4) {
                                SpeechApiKt.createFailure(th4);
                            }
                            // The normal idle path clears the press kind, so the next recording
                            // starts from a tap unless a new press kind is set.
                            inputContext5.pressKind = null;
                            BritetixInputMethodService.transitionState(inputContext5, VoiceState.Idle);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                int i7 = ((FocusEvent) p0).direction;
                FocusRoot focusRoot = (FocusRoot) this.receiver;
                View view = FocusUtils.embeddedView(focusRoot);
                // If the embedded view already holds focus, the default focus handling runs
                // unchanged.
                if (view.isFocused() || view.hasFocus()) {
                    return FocusResult.DEFAULT;
                }
                FocusController focusOwner = ((RootComposeView) NodeChainUtils.requireOwner(focusRoot)).getFocusOwner();
                View hostView = (View) NodeChainUtils.requireOwner(focusRoot);
                // Focus is moved into the embedded view in the event's direction from the
                // rectangle that is focused now; if the view refuses, the move is cancelled.
                return FocusTraversal.requestViewFocus(view, FocusTraversal.toAndroidDirection(i7), FocusUtils.focusedRect(focusOwner, hostView, view))
                        ? FocusResult.DEFAULT : FocusResult.CANCEL;
            }
            case 10: {
                int i8 = ((FocusEvent) p0).direction;
                FocusRoot focusRoot2 = (FocusRoot) this.receiver;
                View viewC = FocusUtils.embeddedView(focusRoot2);
                // This branch only acts while focus is inside the embedded view.
                if (!viewC.hasFocus()) {
                    return FocusResult.DEFAULT;
                }
                FocusController focusOwner2 = ((RootComposeView) NodeChainUtils.requireOwner(focusRoot2)).getFocusOwner();
                View node2 = (View) NodeChainUtils.requireOwner(focusRoot2);
                // A view that is not a group has no children to move between, so focus goes back
                // to the host view, and a refusal throws.
                if (!(viewC instanceof ViewGroup)) {
                    boolean zRequestFocus2 = node2.requestFocus();
                    if (zRequestFocus2) {
                        return FocusResult.DEFAULT;
                    }
                    throw new IllegalStateException("host view did not take focus");
                }
                Rect rectB2 = FocusUtils.focusedRect(focusOwner2, node2, viewC);
                Integer num2 = FocusTraversal.toAndroidDirection(i8);
                // A direction with no Android mapping falls back to 130, View.FOCUS_DOWN.
                int iIntValue = num2 != null ? num2.intValue() : 130;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View view2 = focusRoot2.focusedChild;
                // The search starts from the focused child when there is one, otherwise from the
                // focused rectangle, and is limited to the host view.
                View viewFindNextFocus = view2 != null ? focusFinder.findNextFocus((ViewGroup) node2, view2, iIntValue) : focusFinder.findNextFocusFromRect((ViewGroup) node2, rectB2, iIntValue);
                // If no target is found, or the target lies outside the embedded view, focus goes
                // back to the host and default handling continues.
                if (viewFindNextFocus == null || !FocusUtils.containsDescendant(viewC, viewFindNextFocus)) {
                    boolean zRequestFocus3 = node2.requestFocus();
                    if (zRequestFocus3) {
                        return FocusResult.DEFAULT;
                    }
                    throw new IllegalStateException("host view did not take focus");
                }
                // A target inside the embedded view takes focus here and the move is cancelled, so
                // the default search does not move it again.
                viewFindNextFocus.requestFocus(iIntValue, rectB2);
                return FocusResult.CANCEL;
            }
            case 11: {
                Throwable throwable = (Throwable) p0;
                ((ExceptionSink) this.receiver).onException(throwable);
                return Unit.INSTANCE;
            }
            case 12: {
                NullaryFunction callback = (NullaryFunction) p0;
                NodeStack nodeStack = ((RootComposeView) this.receiver).pendingCallbacks;
                // A callback already queued is not added again, so each one stays in the queue at
                // most once.
                if (!nodeStack.contains(callback)) {
                    nodeStack.add(callback);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                int i9 = ((FocusEvent) p0).direction;
                RootComposeView composeView = (RootComposeView) this.receiver;
                // Directions 7 and 8 are not searched and return false.
                if (i9 != 7 && i9 != 8) {
                    Integer numI = FocusTraversal.toAndroidDirection(i9);
                    if (numI == null) {
                        // Any other direction with no Android mapping throws instead of returning
                        // false.
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int iIntValue2 = numI.intValue();
                    RectHelper composeRect = composeView.focusedBounds();
                    if (composeRect != null) {
                        rect = RectConversions.toAndroidRect(composeRect);
                    }
                    FocusFinder focusFinder2 = FocusFinder.getInstance();
                    // Without focused bounds the search starts from the view that has focus now;
                    // with bounds it starts from their Android rectangle.
                    View viewFindNextFocusFromRect = rect == null ? focusFinder2.findNextFocus(composeView, composeView.findFocus(), iIntValue2) : focusFinder2.findNextFocusFromRect(composeView, rect, iIntValue2);
                    if (viewFindNextFocusFromRect != null) {
                        // The result is true only when a target is found and it accepts focus.
                        i = FocusTraversal.requestViewFocus(viewFindNextFocusFromRect, iIntValue2, rect) ? 1 : 0;
                    }
                }
                return i != 0;
            }
            default: {
                KeyEvent keyEvent = ((KeyEventWrapper) p0).nativeEvent;
                TextFieldKeyHandler keyHandler = (TextFieldKeyHandler) this.receiver;
                KeyCommit keyCommit;
                // Only down events carrying a printable character can commit text; getUnicodeChar
                // returns 0 for keys with no character, and 0 counts as a control character.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = keyHandler.deadKeyState;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A set high bit marks a dead key, to be combined with the next character
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The accent is stored without its marker bit and nothing is committed for
                        // this key.
                        deadKeyState.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadChar = deadKeyState.pendingDeadChar;
                        if (deadChar != null) {
                            deadKeyState.pendingDeadChar = null;
                            // getDeadChar returns 0 when the accent cannot combine with the
                            // character; the plain character is then used and the accent is
                            // dropped.
                            int composed = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                            codePoint = composed;
                            if (composed == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int codePointValue = codePoint;
                        // The code point is turned into a string, so characters outside the basic
                        // plane become a surrogate pair.
                        String committed = new StringBuilder().appendCodePoint(codePointValue).toString();
                        keyCommit = new KeyCommit(1, committed);
                    } else {
                        keyCommit = null;
                    }
                } else {
                    keyCommit = null;
                }
                PendingAction pendingAction = keyHandler.pendingAction;
                boolean z2 = keyHandler.editable;
                // A printable key in a field that cannot be edited commits nothing, and the event
                // is reported as not handled.
                if (keyCommit != null) {
                    if (z2) {
                        // The character is sent as a commit and the pending action is cleared, so
                        // an earlier pending edit does not carry past typed text.
                        keyHandler.sendCommands(SpeechApiKt.singletonListOf(keyCommit));
                        pendingAction.value = null;
                        i = 1;
                    }
                } else if (SpeechApiKt.keyEventType(keyEvent) == 2) {
                    int iA = keyHandler.keyMapping.map(keyEvent);
                    // Mapping code 0 means the key has no text field action, and the event is not
                    // handled.
                    if (iA != 0) {
                        int needsEditable;
                        // Codes are split into actions allowed in a field that cannot be edited
                        // and ones that need an editable field; a code outside both groups throws.
                        switch (iA) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                needsEditable = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                needsEditable = 1;
                                break;
                            default:
                                throw null;
                        }
                        // Actions that need an editable field are skipped in a field that cannot
                        // be edited, and the event is not handled.
                        if (needsEditable == 0 || z2) {
                            BooleanHolder handled = new BooleanHolder();
                            handled.value = true;
                            // The runner starts with handled set to true and may clear it; its
                            // edits land on the action target, not on the stored value.
                            KeyActionRunner keyActionRunner = new KeyActionRunner(iA, keyHandler, handled);
                            TextLayoutHolder layoutHolder = keyHandler.layoutState.currentLayout();
                            KeyState state = keyHandler.value;
                            KeyStateProvider keyStateProvider = keyHandler.offsetMapping;
                            ActionTarget actionTarget = new ActionTarget(state, keyStateProvider, layoutHolder, pendingAction);
                            keyActionRunner.invoke(actionTarget);
                            // onValueChange is called only when the text or the selection changed,
                            // so cursor-free no-ops do not fire it.
                            if (!RangeUtils.rangesEqual(actionTarget.selection, state.selection) || !Intrinsics.areEqual(actionTarget.text, state.text)) {
                                long selection = actionTarget.selection;
                                KeyState updatedState = KeyState.copy(state, actionTarget.text, selection, 4);
                                keyHandler.onValueChange.invoke(updatedState);
                            }
                            // A held key's repeat state is marked consumed once an action has run
                            // for it.
                            RepeatState repeatState = keyHandler.repeatState;
                            if (repeatState != null) {
                                repeatState.consumed = true;
                            }
                            // The result is whatever handled holds after the runner has finished.
                            i = handled.value ? 1 : 0;
                        }
                    }
                }
                // True means the key event was used by this text field.
                return i != 0;
            }
        }
    }
}
