/*
 * Runs one of many small tasks chosen by an integer kind, casting the shared target to the type
 * that kind expects, so a kind paired with the wrong target fails with ClassCastException inside
 * run. Kinds 0 to 16 each have a case, and any other value falls to the default measure-and-layout
 * task. The tasks read and write state owned by their targets, such as a queued input-method
 * command list, a record button's press flags, a previous semantics snapshot, process lifecycle
 * counters and a font loader's callback. Each run acts on whatever that state holds at the moment
 * it runs.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.britetix.android.BritetixAccessibilityService;

import java.nio.MappedByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.pinyin.CandidateBar;
import app.pinyin.PinyinSearcher;
import app.pinyin.RecordButton;
import app.pinyin.MicGesture2;
import app.pinyin.VoiceState;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run; any value outside 0 to 16 takes the default branch.
     */
    public final int kind;
    /**
     * The object the chosen case acts on; its runtime type must match the cast that case makes.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((N2.a_2) ((J.b0_2) obj).getValue()).a();
                return;
            case 1: {
                ServiceConstants companion = BritetixAccessibilityService.Companion;
                ((FrameLayout) obj).requestApplyInsets();
                return;
            }
            case 2: {
                ServiceConstants companion = BritetixAccessibilityService.Companion;
                ((ImeStartTask) obj).a();
                return;
            }
            case 3:
                F.t_2.a((F.t_2) obj);
                return;
            case 4: {
                J0.A_2 inputService = (J0.A_2) obj;
                Boolean showKeyboard = null;
                inputService.n = null;
                L.d_2 commands = inputService.m;
                int count = commands.c;
                Boolean startInput;
                // Collapse the queued commands into the last start/stop and show/hide requests.
                if (count > 0) {
                    Object[] items = commands.a;
                    startInput = null;
                    showKeyboard = null;
                    int index = 0;
                    // A continue jumps to the ++index test, so skipped commands still advance the
                    // index. Ordinal 0 sets both flags TRUE and ordinal 1 sets both FALSE, so
                    // later commands overwrite earlier ones. Example: ordinals [1, 0] end with
                    // startInput and showKeyboard both TRUE. Ordinals 2 and 3 set only
                    // showKeyboard, and are skipped when O2.i_2.a(startInput, FALSE) holds; other
                    // ordinals change nothing.
                    do {
                        J0.z_2 command = (J0.z_2) items[index];
                        int ordinal = command.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3 || O2.i_2.a(startInput, Boolean.FALSE)) {
                                    continue;
                                }
                                showKeyboard = command == J0.z_2.ShowKeyboard;
                                continue;
                            }
                            startInput = Boolean.FALSE;
                        } else {
                            startInput = Boolean.TRUE;
                        }
                        showKeyboard = startInput;
                    } while (++index < count);
                } else {
                    startInput = null;
                }
                commands.g();
                // The restart on manager.b runs before the show/hide step for the TRUE test here,
                // and after it for the FALSE test below. With no ordinal 0 or 1 queued, startInput
                // stays null.
                boolean restartBefore = O2.i_2.a(startInput, Boolean.TRUE);
                B1.je manager = inputService.b;
                if (restartBefore) {
                    ((InputMethodManager) ((A2.e_2) manager.c).getValue()).restartInput((View) manager.b);
                }
                // A null showKeyboard, from an empty queue or no matching command, leaves the
                // keyboard alone. Otherwise u() runs for true and n() for false on manager.d's b.
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((A.G_2) ((A.G_2) manager.d).b).u();
                    } else {
                        ((A.G_2) ((A.G_2) manager.d).b).n();
                    }
                }
                if (O2.i_2.a(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((A2.e_2) manager.c).getValue()).restartInput((View) manager.b);
                }
                return;
            }
            case 5: {
                PinyinSearcher searcher = (PinyinSearcher) obj;
                // Any Throwable from warmUp is handed to B2.q_2.n and not rethrown, so a failed
                // warm-up does not propagate out of run.
                try {
                    searcher.warmUp("show");
                    return;
                } catch (Throwable th) {
                    B2.q_2.n(th);
                    return;
                }
            }
            case 6: {
                CandidateBar candidateBar = (CandidateBar) obj;
                // Passes the bar's own candidates field back into setCandidates, re-running it on
                // the current list.
                candidateBar.setCandidates(candidateBar.candidates);
                return;
            }
            case 7: {
                RecordButton recordButton = (RecordButton) obj;
                VoiceState voiceState = recordButton.session;
                boolean longPressEnabled = recordButton.pressed;
                O2.i_2.e("session", voiceState);
                MicGesture2 startLongPress = MicGesture2.StartLongPress;
                // StartLongPress is chosen only when pressed is true and the session is Idle;
                // otherwise None is computed and nothing happens. Example: pressed true with a
                // non-Idle session yields None, so there is no lock, haptic or callback.
                if ((longPressEnabled && voiceState == VoiceState.Idle ? startLongPress : MicGesture2.None) == startLongPress) {
                    recordButton.locked = true;
                    recordButton.performHapticFeedback(0);
                    N2.c_2 callback = recordButton.onGesture;
                    // A null onGesture still leaves the button locked with the haptic played; only
                    // the callback is skipped.
                    if (callback != null) {
                        callback.i(startLongPress);
                    }
                }
                return;
            }
            // Kinds 8 and 9 run the same call.
            case 8:
                ((S0.h_2) obj).a();
                return;
            case 9:
                ((S0.h_2) obj).a();
                return;
            case 10: {
                X.c_2 captureManager = (X.c_2) obj;
                // Unless f() returns true, nothing runs, and r and s keep their values.
                if (captureManager.f()) {
                    v0.t_2 view = captureManager.a;
                    view.t(true);
                    // k and i receive the fresh semantics root together with the earlier snapshot
                    // r, before r is replaced at the end.
                    captureManager.k(view.getSemanticsOwner().a(), captureManager.r);
                    captureManager.i(view.getSemanticsOwner().a(), captureManager.r);
                    j.u_2 current = captureManager.d();
                    int[] keys = current.b;
                    long[] metadata = current.a;
                    int lastGroup = metadata.length - 2;
                    j.u_2 previous = captureManager.q;
                    // Walk the occupied slots of the hash map, eight per metadata word.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                // slotCount is 8 for every group except the last, where it is 7.
                                // For group == lastGroup, ~0 is -1 and -1 >>> 31 is 1. For an
                                // earlier group the difference is negative, its complement is
                                // non-negative and the shift gives 0. The slotCount != 8 check
                                // below then ends the walk after the last group.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte under 128 marks the slot as taken; the slots >>=
                                    // 8 below brings the next slot's byte into the low position.
                                    if ((slots & 255) < 128) {
                                        int id = keys[(group << 3) + slot];
                                        v0.J0_2 oldEntry = (v0.J0_2) previous.f(id);
                                        v0.K0_2 newEntry = (v0.K0_2) current.f(id);
                                        B0.m_2 node = newEntry != null ? newEntry.a : null;
                                        // Each id in the current map must have a node; otherwise
                                        // R0.a_2.c0 is called and throw null raises a
                                        // NullPointerException.
                                        if (node == null) {
                                            R0.a_2.c0("no value for specified key");
                                            throw null;
                                        }
                                        B0.i_2 config = node.d;
                                        int nodeId = node.g;
                                        LinkedHashMap properties = config.a;
                                        // A node with no previous entry reports through j for each
                                        // config entry whose key matches B0.p_2.u. String.valueOf
                                        // turns a missing list, or a null result from v0, into the
                                        // string "null".
                                        if (oldEntry == null) {
                                            for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                                Object key = entry.getKey();
                                                B0.s_2 textKey = B0.p_2.u;
                                                if (O2.i_2.a(key, textKey)) {
                                                    Object value = properties.get(textKey);
                                                    if (value == null) {
                                                        value = null;
                                                    }
                                                    List list = (List) value;
                                                    captureManager.j(nodeId, String.valueOf(list != null ? (D0.f_2) B2.p_2.v0(list) : null));
                                                }
                                            }
                                        } else {
                                            for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                                B0.s_2 key = (B0.s_2) entry.getKey();
                                                B0.s_2 textKey = B0.p_2.u;
                                                if (O2.i_2.a(key, textKey)) {
                                                    Object oldValue = oldEntry.a.a.get(textKey);
                                                    if (oldValue == null) {
                                                        oldValue = null;
                                                    }
                                                    List oldList = (List) oldValue;
                                                    D0.f_2 oldText = oldList != null ? (D0.f_2) B2.p_2.v0(oldList) : null;
                                                    Object newValue = properties.get(textKey);
                                                    if (newValue == null) {
                                                        newValue = null;
                                                    }
                                                    List newList = (List) newValue;
                                                    D0.f_2 newText = newList != null ? (D0.f_2) B2.p_2.v0(newList) : null;
                                                    // A node seen before reports only when its old and
                                                    // new text, each taken through B2.p_2.v0 from its
                                                    // list, fail the O2.i_2.a check, so text that passes
                                                    // it produces no j call.
                                                    if (!O2.i_2.a(oldText, newText)) {
                                                        captureManager.j(nodeId, String.valueOf(newText));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // After previous.a(), every taken slot of the latest map is written into
                    // previous with i(), so the next run compares against the nodes recorded here.
                    previous.a();
                    j.u_2 latest = captureManager.d();
                    int[] latestKeys = latest.b;
                    Object[] latestValues = latest.c;
                    long[] latestMetadata = latest.a;
                    int latestLastGroup = latestMetadata.length - 2;
                    if (latestLastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = latestMetadata[group];
                            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(group - latestLastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 255) < 128) {
                                        int index = (group << 3) + slot;
                                        previous.i(latestKeys[index], new v0.J0_2(((v0.K0_2) latestValues[index]).a, captureManager.d()));
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == latestLastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // r becomes a snapshot of the current root, which k and i receive on the next
                    // run; s is cleared.
                    captureManager.r = new v0.J0_2(view.getSemanticsOwner().a(), captureManager.d());
                    captureManager.s = false;
                    return;
                }
                return;
            }
            case 11: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) obj;
                O2.i_2.e("this$0", owner);
                int resumed = owner.resumedCounter;
                LifecycleRegistry registry = owner.registry;
                // With no resumed activities, ON_PAUSE is sent and pauseSent is recorded. ON_STOP
                // then needs both no started activities and pauseSent, which may have been set in
                // this run or an earlier one, so this task sends stop only after pause has been
                // marked sent.
                if (resumed == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            case 12: {
                b.i_2 reporter = (b.i_2) obj;
                // The pending runnable runs once and b is then nulled, so a repeat run finds null
                // and does nothing.
                Runnable runnable = reporter.b;
                if (runnable != null) {
                    runnable.run();
                    reporter.b = null;
                    return;
                }
                return;
            }
            case 13: {
                b.l_2 activity = (b.l_2) obj;
                // Only two exceptions are swallowed, and only by exact message: the
                // IllegalStateException raised after onSaveInstanceState and the
                // NullPointerException about FragmentHostCallback.getHandler. Any other exception,
                // or one with a different message, is rethrown.
                try {
                    b.l_2.d(activity);
                    return;
                } catch (IllegalStateException e) {
                    if (O2.i_2.a(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e2) {
                    if (O2.i_2.a(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e2;
                }
            }
            case 14:
                b.m_2.d((b.m_2) obj);
                return;
            case 15: {
                i1.p_2 loader = (i1.p_2) obj;
                // With h null under loader.d, the task returns before fetching, and b() is not
                // called.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    c1.d_2 fontInfo = loader.c();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero result code, 2 included, throws; the catch below passes that
                    // exception to h.J and still calls b().
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    h3.k_2 metadataRepo;
                    try {
                        int traceState = b1.d_2.a;
                        // The finally blocks end their trace sections even when typeface creation
                        // or repo building throws, and the outermost finally closes the
                        // buildTypeface section on every path.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        C2.d_2 providerHelper = loader.c;
                        Context context = loader.a;
                        providerHelper.getClass();
                        c1.d_2[] fonts = new c1.d_2[]{fontInfo};
                        Q1.K_2 typefaceImpl = Z0.d_2.a;
                        R0.b_2.g("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = Z0.d_2.a.p(context, fonts);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = Q1.M_2.E(loader.a, fontInfo.a);
                        // A null mapped buffer or typeface aborts with a RuntimeException, which
                        // reaches h.J through the outer catch.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new h3.k_2(typeface, Q1.K_2.M(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // h is read again under loader.d when the result is delivered, so a callback
                    // set to null during loading receives nothing; b() follows on both success and
                    // failure.
                    synchronized (loader.d) {
                        R0.a_2 callback = loader.h;
                        if (callback != null) {
                            callback.K(metadataRepo);
                        }
                    }
                    loader.b();
                    return;
                } catch (Throwable th3) {
                    synchronized (loader.d) {
                        R0.a_2 callback = loader.h;
                        if (callback != null) {
                            callback.J(th3);
                        }
                    }
                    loader.b();
                    return;
                }
            }
            case 16: {
                v0.t_2 composeView = (v0.t_2) obj;
                // The flag is cleared first. The stored event must be non-null and must be the
                // hover-exit action named in the message, or an IllegalStateException is thrown
                // before G receives it.
                composeView.w0_2 = false;
                MotionEvent motionEvent = composeView.q0;
                O2.i_2.b(motionEvent);
                if (motionEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                composeView.G(motionEvent);
                return;
            }
            default: {
                // Layout runs before the semantics check, each in its own trace section that its
                // finally ends even if the step throws; J is reset only when both steps return
                // normally.
                v0.E delegate = (v0.E) obj;
                Trace.beginSection("measureAndLayout");
                try {
                    delegate.d.t(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    delegate.g();
                } finally {
                    Trace.endSection();
                }
                delegate.J = false;
                return;
            }
        }
    }
}
