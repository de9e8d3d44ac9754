/*
 * Collects static helpers used by text layout, the chat assistant and diagnostic tracing, plus an
 * abstract base that builds four boundary queries from two searches supplied by subclasses. The
 * text helpers binary-search sorted runs, pack ranges, units and float pairs into longs, work out
 * layout constraints and hit-test points against lines. The trace helpers share one
 * SharedPreferences file named diagnostic_trace: loadTraceState first makes sure a batch id
 * exists, may expire a window whose time has run out, and feeds buildTraceAttributes, whose map is
 * merged into each event sent through AccessibilityLog. The assistant helpers parse confirmation
 * replies, plan and apply history compaction (the dropCount from buildCompactionPlan drives
 * limitMessages), filter transcripts by kept message ids and assemble the request JSON. Icon
 * getters build vector icons once and keep them in static fields.
 */
package app.assistant.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import app.account.AuthInput;
import app.account.Failure;
import app.account.Success;
import app.account2.BridgeUtilKt;
import voice.support.VoiceHelpersKt;
import app.assistant2.AssistantChatProtocolEntry;
import app.assistant2.AssistantChatProtocolTranscript;
import app.assistant2.ChatMessage;
import app.assistant2.ChatRole;
import app.assistant2.ConfirmationGate;
import app.assistant2.PendingDangerousAction;
import app.assistant2.Plan;
import app.assistant3.AssistantContextImage;
import app.bluetooth.io.TransferHelpers;
import app.collections.ArrayCopyUtilsKt;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.LineReader;
import app.collections.MapUtils;
import app.collections.SetFactory;
import app.collections.SpeechApiKt;
import app.compose.CallbackGroup;
import app.diagnostics.AccessibilityLog;
import app.diagnostics.MaintenanceTask;
import app.diagnostics.SessionState;
import app.functions.Callback;
import app.geometry.PointUtils;
import app.geometry.RectHelper;
import app.graphics.ColorConstants;
import app.graphics.SolidBrush;
import app.icons.IconBuilder;
import app.icons.IconDefaults;
import app.icons.IconVector;
import app.layout.DensityUtils;
import app.layout.LayoutLink;
import app.layout.LayoutNode;
import app.layout.TextLayoutResult;
import app.lines.LineSequence;
import app.packing.PackedSizeBits;
import app.packing.UnitKind;
import app.packing.UnitKinds;
import app.path.VectorPathBuilder;
import app.reflect.SuppressedMethods;
import app.regex.StringUtils;
import app.sdk.SdkVersionCache;
import app.style.LineLayout;
import app.style.TextDefaults;
import app.style.TextHitTester;
import app.style.TextRangeKt;
import app.style.TextRules;
import app.style.TextRun;
import app.text.Messages;
import app.text.TextJoin;
import app.text.TextPadding;
import app.text.segment.BoundaryProvider;
import kotlin.jvm.functions.Function1;
import app.util.KeyValuePair;
import kotlin.NoWhenBranchMatchedException;
import app.voiceinput.llm.ContextCounter;
import app.voiceinput.llm.ContextState;
import app.voiceinput.llm.LlmRequestUtils;
import font.ConfigFlagReader;
import font.FontResolver;
import font.FontWeightAdjuster;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Subclasses supply findForward and findBackward; the four boundary methods treat -1 from either
 * as "not found" and build their answers only from those two calls.
 */
public abstract class AuthResultCodec implements BoundaryProvider {
    public static volatile short[] scratchShorts;
    /**
     * Each icon field starts null and is filled by its getter on the first call; after that the
     * getter returns the stored instance without rebuilding it.
     */
    public static IconVector chevronRightIcon;
    public static IconVector descriptionIcon;
    public static IconVector keyboardArrowDownIcon;
    public static IconVector notificationsActiveIcon;
    public static IconVector settingsIcon;
    public static IconVector spareIcon;
    public static IconVector refreshIcon;
    public static IconVector extraIcon;

    public abstract int findForward(int index);

    /**
     * An end boundary ahead is simply the next forward hit, with no second check, unlike
     * nextStartBoundary.
     */
    @Override
    public int nextEndBoundary(int index) {
        return findForward(index);
    }

    @Override
    public int previousEndBoundary(int index) {
        // A backward hit counts only if another backward hit exists before it: with hits at 3 and
        // 8 and index 10, findBackward gives 8 and findBackward(8) gives 3, so 8 is returned; if
        // findBackward(8) returned -1 the result would be -1 even though 8 was found.
        int backward = findBackward(index);
        if (backward == -1) {
            return -1;
        }
        return findBackward(backward) != -1 ? backward : -1;
    }

    @Override
    public int nextStartBoundary(int index) {
        // Mirrors previousEndBoundary going forward: a forward hit is returned only when
        // findForward from that hit also finds something, so the last hit before the end yields
        // -1.
        int forward = findForward(index);
        if (forward == -1) {
            return -1;
        }
        return findForward(forward) != -1 ? forward : -1;
    }

    @Override
    public int previousStartBoundary(int index) {
        return findBackward(index);
    }

    public abstract int findBackward(int index);

    /**
     * Reads the state with expiry on, so a call made after the window has run out also resets the
     * stored window flags and logs the auto_timeout event before returning false.
     */
    public static boolean isDiagnosticTraceEnabled(Context context) {
        return loadTraceState(context, true).enabled;
    }

    /**
     * Shifts right arithmetically and keeps the low five bits, so the result is always 0 to 31;
     * e.g. i = 224 and i2 = 5 give 224 >> 5 = 7, and 7 & 31 = 7.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Width stays unbounded unless soft wrap is on or overflow is 2 and the incoming constraints
     * carry a max bound. When the min bound differs from the chosen max, the width argument
     * converted by DensityUtils.toPx is passed through TransferHelpers.coerceInt with the min
     * bound and that max.
     */
    public static final long computeConstraints(long constraints, boolean softWrap, int overflow, float width) {
        int unbounded = Integer.MAX_VALUE;
        int maxWidth;
        if ((softWrap || overflow == 2) && PackedSizeBits.hasMaxBound(constraints)) {
            maxWidth = PackedSizeBits.maxBound(constraints);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        if (PackedSizeBits.minBound(constraints) != maxWidth) {
            maxWidth = TransferHelpers.coerceInt(DensityUtils.toPx(width), PackedSizeBits.minBound(constraints), maxWidth);
        }
        int fixedHeight = PackedSizeBits.fixedSize(constraints);
        int minWidth = Math.min(0, 262142);
        int cappedWidth;
        // Integer.MAX_VALUE is kept as the unbounded marker instead of being capped, so the 262142
        // cap applies only to real widths; e.g. a bounded width of 300000 becomes 262142, while
        // 500 stays 500.
        if (maxWidth == Integer.MAX_VALUE) {
            cappedWidth = Integer.MAX_VALUE;
        } else {
            cappedWidth = Math.min(maxWidth, 262142);
        }
        // The size limit is computed from 0 when the width is unbounded and from the capped width
        // otherwise.
        int limit = BridgeUtilKt.maxConstraintSize(cappedWidth == Integer.MAX_VALUE ? minWidth : cappedWidth);
        // A fixed height from the incoming constraints is reduced to that limit; when there is
        // none the max height stays Integer.MAX_VALUE.
        int maxHeight = fixedHeight != Integer.MAX_VALUE ? Math.min(limit, fixedHeight) : unbounded;
        return BridgeUtilKt.createConstraints(minWidth, cappedWidth, Math.min(limit, 0), maxHeight);
    }

    /**
     * Does nothing when both arguments are the same object, which matters because
     * Throwable.addSuppressed rejects self-suppression with IllegalArgumentException. With a
     * cached SDK level below 19 the reflective method from SuppressedMethods is invoked, and
     * nothing is attached if that method is null; a null cached level or 19 and above call
     * addSuppressed directly. Any throwable from either path is rethrown unchecked.
     */
    public static void addSuppressedSafely(Throwable th, Throwable th2) {
        try {
            if (th != th2) {
                Integer num = SdkVersionCache.cachedSdkInt;
                if (num != null && num.intValue() < 19) {
                    Method method = SuppressedMethods.addSuppressedMethod;
                    if (method != null) {
                        method.invoke(th, th2);
                        return;
                    }
                } else {
                    th.addSuppressed(th2);
                }
            }
        } catch (Throwable th3) {
            throw rethrowUnchecked(th3);
        }
    }

    // Binary search for the run whose [startPx, endPx) contains the offset.
    public static final int findIndexByFloatOffset(ArrayList<TextRun> list, float f) {
        // Offsets at or before 0 map to index 0 and offsets at or past the last run's endPx map to
        // the last index without searching; the search below expects runs sorted by position and
        // not overlapping.
        if (f <= 0.0f) {
            return 0;
        }
        if (f >= ((TextRun) CollectionUtils.last(list)).endPx) {
            return SpeechApiKt.getLastIndex(list);
        }
        int i = 0;
        int size = list.size() - 1;
        while (i <= size) {
            int i2 = (i + size) >>> 1;
            TextRun textRun = list.get(i2);
            // Each probe is three-way: a run starting after the offset sends the search left, a
            // run ending at or before it sends the search right, and a run containing it ends the
            // search.
            int i3 = textRun.startPx > f ? 1 : textRun.endPx <= f ? -1 : 0;
            if (i3 < 0) {
                i = i2 + 1;
            } else {
                if (i3 <= 0) {
                    return i2;
                }
                size = i2 - 1;
            }
        }
        // A miss returns -(insertion point + 1), as Arrays.binarySearch does; e.g. runs [0,10) and
        // [20,30) with offset 15 probe index 0 (ends at 10, go right) then index 1 (starts at 20,
        // go left), ending with i = 1 and a result of -2.
        return -(i + 1);
    }

    // Binary search for the run whose [startPos, endPos) contains the index.
    public static final int findIndexByEndOffset(int i, ArrayList<TextRun> arrayList) {
        int i2 = 0;
        int size = arrayList.size() - 1;
        while (i2 <= size) {
            int i3 = (i2 + size) >>> 1;
            TextRun textRun = arrayList.get(i3);
            // Same probe on startPos/endPos but with no early exits, so an empty list gives -1 and
            // an index past the last run gives -(size + 1).
            int i4 = textRun.startPos > i ? 1 : textRun.endPos <= i ? -1 : 0;
            if (i4 < 0) {
                i2 = i3 + 1;
            } else {
                if (i4 <= 0) {
                    return i3;
                }
                size = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    // Binary search for the run whose [startOffset, endOffset) contains the offset.
    public static final int findIndexByStartOffset(int i, List<TextRun> list) {
        int i2 = 0;
        int size = list.size() - 1;
        while (i2 <= size) {
            int i3 = (i2 + size) >>> 1;
            TextRun textRun = list.get(i3);
            // Runs are matched on startOffset/endOffset, the same fields forEachInRange uses to
            // stop its walk and to skip empty runs.
            int i4 = textRun.startOffset > i ? 1 : textRun.endOffset <= i ? -1 : 0;
            if (i4 < 0) {
                i2 = i3 + 1;
            } else {
                if (i4 <= 0) {
                    return i3;
                }
                size = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * Null sorts before any value, and two nulls or the same object compare equal without calling
     * compareTo; e.g. (null, 5) gives -1 and (5, null) gives 1.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Starts at the run containing the range start and walks forward until a run begins at or
     * after the range end, skipping zero-length runs. E.g. runs [0,4), [4,4), [4,9), [9,12) with
     * range [2,9): the search lands on index 0, which is reported, [4,4) is skipped, [4,9) is
     * reported and [9,12) stops the loop.
     */
    public static final void forEachInRange(ArrayList<TextRun> list, long j, Callback callback) {
        int index = findIndexByStartOffset(TextRangeKt.startOf(j), list);
        int size = list.size();
        for (; index < size; index++) {
            TextRun textRun = list.get(index);
            if (textRun.startOffset >= TextRangeKt.endOf(j)) {
                break;
            }
            if (textRun.startOffset != textRun.endOffset) {
                callback.invoke(textRun);
            }
        }
    }

    /**
     * Returns TextRangeKt.UNSPECIFIED when the layout result has no node or no link; otherwise the
     * rect is shifted by the link's local origin through transformOffset and handed to the node's
     * hit tester with i and TextDefaults.defaultRules.
     */
    public static final long measureTextRange(TextLayoutResult textLayoutResult, RectHelper rectHelper, int i) {
        LayoutNode node = textLayoutResult.getNode();
        TextHitTester textHitTester;
        if (node != null) {
            textHitTester = node.layoutInfo.hitTester;
        } else {
            textHitTester = null;
        }
        LayoutLink link = textLayoutResult.getLink();
        TextRules textRules = TextDefaults.defaultRules;
        if (textHitTester != null && link != null) {
            return textHitTester.rangeForRect(rectHelper.transformOffset(link.toLocal(0L)), i, textRules);
        }
        return TextRangeKt.UNSPECIFIED;
    }

    /**
     * If either rect fails to resolve, the whole span is UNSPECIFIED; the second rect is measured
     * only after the first has succeeded.
     */
    public static final long measureRangeSpan(TextLayoutResult textLayoutResult, RectHelper rectHelper, RectHelper rectHelper2, int i) {
        long measureTextRange = measureTextRange(textLayoutResult, rectHelper, i);
        if (TextRangeKt.isUnspecified(measureTextRange)) {
            return TextRangeKt.UNSPECIFIED;
        }
        long measureTextRange2 = measureTextRange(textLayoutResult, rectHelper2, i);
        if (TextRangeKt.isUnspecified(measureTextRange2)) {
            return TextRangeKt.UNSPECIFIED;
        }
        // The span takes its start from the high 32 bits of the first range and its end from the
        // low 32 bits of the second, so with ranges packed as (5,9) and (12,20) the result is
        // (5,20).
        int start = (int) (measureTextRange >> 32);
        int min = Math.min(start, start);
        int end = (int) (measureTextRange2 & 4294967295L);
        return SpeechApiKt.packRangeChecked(min, Math.max(end, end));
    }

    /**
     * Returns a new array two slots longer, with first and second at i and i + 1 and the former
     * elements from i onward moved up by two; e.g. [a, b, c] with i = 1 gives [a, first, second,
     * b, c]. i must lie between 0 and the old length.
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object first, Object second) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ArrayCopyUtilsKt.copyIntoWithDefaults(objArr, objArr2, 0, i, 6);
        ArrayCopyUtilsKt.copyInto(objArr, objArr2, i + 2, i, objArr.length);
        objArr2[i] = first;
        objArr2[i + 1] = second;
        return objArr2;
    }

    /**
     * Returns a new array two slots shorter without the elements at i and i + 1; e.g. [a, b, c, d]
     * with i = 1 gives [a, d]. An input shorter than two fails at allocation with
     * NegativeArraySizeException.
     */
    public static final Object[] removePair(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArrayCopyUtilsKt.copyIntoWithDefaults(objArr, objArr2, 0, i, 6);
        ArrayCopyUtilsKt.copyInto(objArr, objArr2, i, i + 2, objArr.length);
        return objArr2;
    }

    /**
     * One-slot version of removePair: [a, b, c] with i = 1 gives [a, c], and an empty input fails
     * with NegativeArraySizeException.
     */
    public static final Object[] removeAt(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArrayCopyUtilsKt.copyIntoWithDefaults(objArr, objArr2, 0, i, 6);
        ArrayCopyUtilsKt.copyInto(objArr, objArr2, i, i + 1, objArr.length);
        return objArr2;
    }

    /**
     * Passes each line to action in reading order. If reading or the action throws, the reader is
     * closed through BridgeUtilKt.closeFinally together with that throwable, and the throwable
     * then propagates to the caller.
     */
    public static final void forEachLine(BufferedReader reader, Callback action) throws IOException {
        try {
            LineReader lines = new LineReader(2, reader);
            for (Iterator iterator = new LineSequence(lines).iterator(); iterator.hasNext();) {
                Object line = iterator.next();
                action.invoke(line);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                BridgeUtilKt.closeFinally(reader, e);
            }
        }
        reader.close();
    }

    /**
     * Reads in 8192-character chunks until read returns -1 and returns everything read as one
     * string; an empty reader gives an empty string, and closing the reader is left to the caller.
     */
    public static final String readAll(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];
        int size = reader.read(buffer);
        while (size >= 0) {
            writer.write(buffer, 0, size);
            size = reader.read(buffer);
        }
        String sink = writer.toString();
        return sink;
    }

    /**
     * Refreshes the counter before reading count so the decision uses current numbers; a count of
     * zero or less replaces the state with ContextState.EMPTY, otherwise the same state object is
     * returned.
     */
    public static ContextState normalizeOrEmpty(ContextState state) {
        ContextCounter counter = state.counter;
        counter.refresh();
        return counter.count > 0 ? state : ContextState.EMPTY;
    }

    public static final FontResolver createTrackingConfig(Context context) {
        LlmRequestUtils glyphLookup = new LlmRequestUtils(1);
        context.getApplicationContext();
        // On API 31 and above the weight adjustment comes from ConfigFlagReader; on older versions
        // it is 0.
        int weightAdjustment = Build.VERSION.SDK_INT >= 31 ? ConfigFlagReader.instance.readFlag(context) : 0;
        FontWeightAdjuster fontAdapter = new FontWeightAdjuster(weightAdjustment);
        return new FontResolver(glyphLookup, fontAdapter);
    }

    /**
     * An id passes only when LlmRequestUtils accepts it and it is not one of the three ids in the
     * exclusion set; set membership is an exact string match.
     */
    public static boolean isSupportedProvider(String str) {
        return LlmRequestUtils.isSupportedProviderId(str)
                && !SetFactory.setOf(new String[]{"codex_bridge", "local_codex", "openai"}).contains(str);
    }

    /**
     * Drops the event when tracing is off. Because loadTraceState runs with expiry on, a call just
     * after the window has ended logs the auto_timeout event and then returns here without logging
     * str.
     */
    public static void emitTrace(Map map, String str, Context context) {
        SessionState state = loadTraceState(context, true);
        if (!state.enabled) {
            return;
        }
        ExecutorService executor = AccessibilityLog.executor;
        // The current trace attributes are merged with the caller's map, so each event carries the
        // session and batch fields along with its own data.
        AccessibilityLog.logEvent(MapUtils.mergeMaps(buildTraceAttributes(state), map), str, context);
    }

    public static final int findHitIndex(TextHitTester textHitTester, long j, TextPadding textPadding) {
        float padding;
        if (textPadding != null) {
            padding = textPadding.padding();
        } else {
            padding = 0.0F;
        }
        // The line is picked from the y coordinate. The method returns -1 for points outside that
        // line's left and right edges or outside [0, height], each widened by padding; null
        // padding means 0. With lineLeft 10 and padding 4, x = 7 still hits.
        int lineIndexAt = textHitTester.lineIndexAt(PointUtils.unpackY(j));
        if (PointUtils.unpackX(j) < textHitTester.lineLeft(lineIndexAt) - padding) {
            return -1;
        }
        if (PointUtils.unpackX(j) > textHitTester.lineRight(lineIndexAt) + padding) {
            return -1;
        }
        if (PointUtils.unpackY(j) < -padding) {
            return -1;
        }
        return PointUtils.unpackY(j) > textHitTester.height + padding ? -1 : lineIndexAt;
    }

    /**
     * Writes only when the stored batch id is missing or blank, so an existing batch keeps its id
     * and start time. A new id is "batch-" plus a random UUID, and its wall-clock start is written
     * in the same edit; apply saves in the background, but later reads through the same
     * SharedPreferences see the new values at once.
     */
    public static void ensureBatchId(Context context) {
        Context applicationContext = context.getApplicationContext();
        SharedPreferences prefs = applicationContext.getApplicationContext().getSharedPreferences("diagnostic_trace", 0);
        String batchId = prefs.getString("batch_id", "");
        if (batchId == null || StringUtils.isBlank(batchId)) {
            prefs.edit().putString("batch_id", "batch-" + UUID.randomUUID()).putLong("batch_started_at_wall_ms", System.currentTimeMillis()).apply();
        }
    }

    /**
     * Bounds are checked before order: from 0, to 12, size 10 throws IndexOutOfBoundsException,
     * while from 5, to 3, size 10 throws IllegalArgumentException. Equal from and to are allowed
     * and describe an empty range.
     */
    public static void checkFromToSize(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException("fromIndex: " + i + ", toIndex: " + i2 + ", size: " + i3);
        }
        if (i > i2) {
            throw new IllegalArgumentException(Messages.joinInts(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Builds twelve entries in a fixed order. Blank ids and start times of zero or less become
     * null values instead of empty strings or 0, while remaining time, session count and the three
     * overlay flags are always present; schema and rules version are constants.
     */
    public static Map buildTraceAttributes(SessionState state) {
        Long l;
        Long l2;
        KeyValuePair[] pairArr = new KeyValuePair[12];
        pairArr[0] = new KeyValuePair("traceEnabled", Boolean.valueOf(state.enabled));
        String sessionId = state.sessionId;
        if (StringUtils.isBlank(sessionId)) {
            sessionId = null;
        }
        pairArr[1] = new KeyValuePair("traceSessionId", sessionId);
        long j = state.sessionStartedAtWallMs;
        if (j <= 0) {
            l = null;
        } else {
            l = Long.valueOf(j);
        }
        pairArr[2] = new KeyValuePair("traceSessionStartedAtWallMs", l);
        pairArr[3] = new KeyValuePair("traceRemainingMs", Long.valueOf(state.remainingMs));
        pairArr[4] = new KeyValuePair("traceSchemaVersion", 2);
        pairArr[5] = new KeyValuePair("decisionRulesVersion", "overlay-gating-v163-wispr-monitor-trace");
        String batchId = state.batchId;
        if (StringUtils.isBlank(batchId)) {
            batchId = null;
        }
        pairArr[6] = new KeyValuePair("traceBatchId", batchId);
        long j2 = state.batchStartedAtWallMs;
        if (j2 <= 0) {
            l2 = null;
        } else {
            l2 = Long.valueOf(j2);
        }
        pairArr[7] = new KeyValuePair("traceBatchStartedAtWallMs", l2);
        pairArr[8] = new KeyValuePair("traceSessionCountInBatch", Integer.valueOf(state.sessionCount));
        pairArr[9] = new KeyValuePair("traceSuppressOverlayShow", Boolean.valueOf(state.suppressOverlayShow));
        pairArr[10] = new KeyValuePair("traceRawWindowPositiveShow", Boolean.valueOf(state.rawWindowPositiveShow));
        boolean z = state.rawWindowGuardedShow;
        pairArr[11] = new KeyValuePair("traceRawWindowGuardedShow", Boolean.valueOf(z));
        return MapUtils.mapOfPairs(pairArr);
    }

    public static String resultToString(AuthInput authInput) {
        // Formats "success:<state>" or "failure:<code>:<message>", with a null state or code
        // printed as nothing: a failure with no code and message x gives "failure::x". Any other
        // input, including null, throws NoWhenBranchMatchedException.
        boolean isSuccess = authInput instanceof Success;
        String state = "";
        Object fallback = state;
        if (isSuccess) {
            String value = ((Success) authInput).state;
            if (value != null) {
                state = value;
                fallback = state;
            }
            return "success:".concat(state);
        }
        if (!(authInput instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        Failure failure = (Failure) authInput;
        Integer errCode = failure.errCode;
        return "failure:" + String.valueOf(errCode != null ? errCode : fallback) + ":" + failure.message;
    }

    /**
     * Returns the immutable one-element set from Collections.singleton; a null element is
     * accepted.
     */
    public static Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        return set;
    }

    /**
     * Drops the first dropCount messages and keeps the rest; a dropCount of zero or less returns
     * the same list object. With a plan from buildCompactionPlan, the kept part is the latest six
     * messages.
     */
    public static List limitMessages(List messages, Plan compaction) {
        int dropCount = compaction.dropCount;
        return dropCount > 0 ? CollectionUtils.drop(dropCount, messages) : messages;
    }

    /**
     * Character.isWhitespace does not count the no-break space U+00A0 (160), so it is added here
     * explicitly.
     */
    public static final boolean isWhitespaceOrNbsp(int i) {
        return Character.isWhitespace(i) || i == 160;
    }

    // Whitespace that is neither a line/paragraph separator nor a line feed.
    public static final boolean isSpaceNotBreak(int i) {
        if (isWhitespaceOrNbsp(i)) {
            int type = Character.getType(i);
            // Types 13 and 14 are Character.LINE_SEPARATOR and PARAGRAPH_SEPARATOR, and 10 is the
            // line feed; e.g. a space or U+00A0 returns true, while '\n' returns false.
            if (type != 14 && type != 13 && i != 10) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isPunctuation(int i) {
        int type = Character.getType(i);
        // The seven values are the Character punctuation categories: dash, start, end, connector,
        // other, and initial and final quote; symbols such as '+' or '$' are not counted.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Keeps only letters and digits and lowercases them with Locale.ROOT before any comparison, so
     * spaces and punctuation never affect the match; e.g. "Confirm!" becomes "confirm".
     */
    public static ConfirmationGate parseConfirmation(PendingDangerousAction pendingAction, String text, Function1 provider) {
        StringBuilder sb = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char charAt = text.charAt(i);
            if (Character.isLetterOrDigit(charAt)) {
                sb.append(charAt);
            }
        }
        String letters = sb.toString();
        Locale locale = Locale.ROOT;
        String strLowerCase = TextJoin.lowerCase(locale, "ROOT", letters, locale, "toLowerCase(...)");
        boolean accepted = false;
        // Text with no letters or digits is never accepted. Text starting with any cancel word is
        // rejected outright, even when it would also match a confirm word.
        if (strLowerCase.length() != 0) {
            boolean cancelled = false;
            for (Object word : ConfirmationGate.cancelWords) {
                if (StringUtils.startsWith(strLowerCase, (String) word, false)) {
                    cancelled = true;
                    break;
                }
            }
            if (!cancelled) {
                // Otherwise it is accepted when it equals a confirm word, or when it has at most
                // 10 characters and starts with one of the two fixed non-Latin prefixes or
                // "confirm"; e.g. "confirmnow" (10) passes, but "confirmplease" (13) passes only
                // if listed.
                accepted = ConfirmationGate.confirmWords.contains(strLowerCase)
                        || strLowerCase.length() <= 10 && (StringUtils.startsWith(strLowerCase, "\u786e\u8ba4", false)
                        || StringUtils.startsWith(strLowerCase, "\u786e\u5b9a", false)
                        || StringUtils.startsWith(strLowerCase, "confirm", false));
            }
        }
        // Logs only the outcome, whether an action was pending and the raw length, not the text
        // itself; a logging failure is caught and does not stop the method.
        String message = "confirm_text accepted=" + accepted + " hadPending=" + (pendingAction != null) + " len=" + text.length();
        try {
            Log.println(4, "SdsAssistant", message);
        } catch (Throwable e) {
            SpeechApiKt.createFailure(e);
        }
        // The pending action is carried forward only when the reply was accepted; an accepted
        // reply with nothing pending is flagged separately, and a rejection gives a gate with
        // neither.
        PendingDangerousAction confirmedAction = pendingAction != null && accepted ? pendingAction : null;
        boolean acceptedWithoutPending = pendingAction == null && accepted;
        return new ConfirmationGate(confirmedAction, acceptedWithoutPending, provider);
    }

    /**
     * Keeps protocol entries whose afterVisibleMessageId belongs to a kept message, in their
     * original order. When nothing is removed, the same transcript object is returned; otherwise a
     * copy with the filtered entries.
     */
    public static AssistantChatProtocolTranscript filterTranscriptByIds(AssistantChatProtocolTranscript transcript, List keepMessages) {
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(keepMessages, 10));
        Iterator it = keepMessages.iterator();
        while (it.hasNext()) {
            arrayList.add(((ChatMessage) it.next()).id);
        }
        Set set = CollectionUtils.toSet(arrayList);
        ArrayList arrayList2 = new ArrayList();
        List entries = transcript.entries;
        for (Object obj : entries) {
            if (set.contains(((AssistantChatProtocolEntry) obj).afterVisibleMessageId)) {
                arrayList2.add(obj);
            }
        }
        return arrayList2.size() == entries.size() ? transcript : AssistantChatProtocolTranscript.copy$default(transcript, arrayList2);
    }

    /**
     * Built once on a 24 by 24 viewport from a single closed path with the default fill, stored in
     * chevronRightIcon and returned from there on later calls.
     */
    public static final IconVector getChevronRightIcon() {
        IconVector cached = chevronRightIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.ChevronRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = IconDefaults.defaultFillType;
        SolidBrush fill = new SolidBrush(ColorConstants.DEFAULT_FILL);
        VectorPathBuilder path = new VectorPathBuilder(3);
        path.moveTo(9.29F, 6.71F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.lineTo(13.17F, 12.0F);
        path.lineToRelative(-3.88F, 3.88F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.lineToRelative(4.59F, -4.59F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.lineTo(10.7F, 6.7F);
        path.curveToRelative(-0.38F, -0.38F, -1.02F, -0.38F, -1.41F, 0.01F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, 0, fill);
        return chevronRightIcon = builder.build();
    }

    /**
     * Same build-once pattern, stored in descriptionIcon; the path holds four closed subpaths and
     * is added with one fill.
     */
    public static final IconVector getDescriptionIcon() {
        IconVector cached = descriptionIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = IconDefaults.defaultFillType;
        SolidBrush fill = new SolidBrush(ColorConstants.DEFAULT_FILL);
        VectorPathBuilder path = new VectorPathBuilder(3);
        path.moveTo(14.59F, 2.59F);
        path.curveToRelative(-0.38F, -0.38F, -0.89F, -0.59F, -1.42F, -0.59F);
        path.lineTo(6.0F, 2.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(16.0F);
        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
        path.lineTo(18.0F, 22.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(20.0F, 8.83F);
        path.curveToRelative(0.0F, -0.53F, -0.21F, -1.04F, -0.59F, -1.41F);
        path.lineToRelative(-4.82F, -4.83F);
        path.close();
        path.moveTo(15.0F, 18.0F);
        path.lineTo(9.0F, 18.0F);
        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
        path.horizontalLineToRelative(6.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
        path.close();
        path.moveTo(15.0F, 14.0F);
        path.lineTo(9.0F, 14.0F);
        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
        path.horizontalLineToRelative(6.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
        path.close();
        path.moveTo(13.0F, 8.0F);
        path.lineTo(13.0F, 3.5F);
        path.lineTo(18.5F, 9.0F);
        path.lineTo(14.0F, 9.0F);
        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, 0, fill);
        return descriptionIcon = builder.build();
    }

    /**
     * Same build-once pattern, stored in keyboardArrowDownIcon; one closed subpath.
     */
    public static final IconVector getKeyboardArrowDownIcon() {
        IconVector cached = keyboardArrowDownIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = IconDefaults.defaultFillType;
        SolidBrush fill = new SolidBrush(ColorConstants.DEFAULT_FILL);
        VectorPathBuilder path = new VectorPathBuilder(3);
        path.moveTo(8.12F, 9.29F);
        path.lineTo(12.0F, 13.17F);
        path.lineToRelative(3.88F, -3.88F);
        path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
        path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
        path.lineToRelative(-4.59F, 4.59F);
        path.curveToRelative(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
        path.lineTo(6.7F, 10.7F);
        path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
        path.curveToRelative(0.39F, -0.38F, 1.03F, -0.39F, 1.42F, 0.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, 0, fill);
        return keyboardArrowDownIcon = builder.build();
    }

    /**
     * Same build-once pattern, stored in notificationsActiveIcon; four closed subpaths added as
     * one path.
     */
    public static final IconVector getNotificationsActiveIcon() {
        IconVector cached = notificationsActiveIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.NotificationsActive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = IconDefaults.defaultFillType;
        SolidBrush fill = new SolidBrush(ColorConstants.DEFAULT_FILL);
        VectorPathBuilder path = new VectorPathBuilder(3);
        path.moveTo(18.0F, 16.0F);
        path.verticalLineToRelative(-5.0F);
        path.curveToRelative(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
        path.lineTo(13.5F, 4.0F);
        path.curveToRelative(0.0F, -0.83F, -0.68F, -1.5F, -1.51F, -1.5F);
        path.reflectiveCurveTo(10.5F, 3.17F, 10.5F, 4.0F);
        path.verticalLineToRelative(0.68F);
        path.curveTo(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
        path.verticalLineToRelative(5.0F);
        path.lineToRelative(-1.3F, 1.29F);
        path.curveToRelative(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
        path.horizontalLineToRelative(13.17F);
        path.curveToRelative(0.89F, 0.0F, 1.34F, -1.08F, 0.71F, -1.71F);
        path.lineTo(18.0F, 16.0F);
        path.close();
        path.moveTo(11.99F, 22.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.horizontalLineToRelative(-4.0F);
        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
        path.close();
        path.moveTo(6.77F, 4.73F);
        path.curveToRelative(0.42F, -0.38F, 0.43F, -1.03F, 0.03F, -1.43F);
        path.curveToRelative(-0.38F, -0.38F, -1.0F, -0.39F, -1.39F, -0.02F);
        path.curveTo(3.7F, 4.84F, 2.52F, 6.96F, 2.14F, 9.34F);
        path.curveToRelative(-0.09F, 0.61F, 0.38F, 1.16F, 1.0F, 1.16F);
        path.curveToRelative(0.48F, 0.0F, 0.9F, -0.35F, 0.98F, -0.83F);
        path.curveToRelative(0.3F, -1.94F, 1.26F, -3.67F, 2.65F, -4.94F);
        path.close();
        path.moveTo(18.6F, 3.28F);
        path.curveToRelative(-0.4F, -0.37F, -1.02F, -0.36F, -1.4F, 0.02F);
        path.curveToRelative(-0.4F, 0.4F, -0.38F, 1.04F, 0.03F, 1.42F);
        path.curveToRelative(1.38F, 1.27F, 2.35F, 3.0F, 2.65F, 4.94F);
        path.curveToRelative(0.07F, 0.48F, 0.49F, 0.83F, 0.98F, 0.83F);
        path.curveToRelative(0.61F, 0.0F, 1.09F, -0.55F, 0.99F, -1.16F);
        path.curveToRelative(-0.38F, -2.37F, -1.55F, -4.48F, -3.25F, -6.05F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, 0, fill);
        return notificationsActiveIcon = builder.build();
    }

    /**
     * Same build-once pattern, stored in refreshIcon; one closed subpath mixing absolute and
     * relative commands.
     */
    public static final IconVector getRefreshIcon() {
        IconVector cached = refreshIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = IconDefaults.defaultFillType;
        SolidBrush fill = new SolidBrush(ColorConstants.DEFAULT_FILL);
        VectorPathBuilder path = new VectorPathBuilder(3);
        path.moveTo(17.65F, 6.35F);
        path.curveToRelative(-1.63F, -1.63F, -3.94F, -2.57F, -6.48F, -2.31F);
        path.curveToRelative(-3.67F, 0.37F, -6.69F, 3.35F, -7.1F, 7.02F);
        path.curveTo(3.52F, 15.91F, 7.27F, 20.0F, 12.0F, 20.0F);
        path.curveToRelative(3.19F, 0.0F, 5.93F, -1.87F, 7.21F, -4.56F);
        path.curveToRelative(0.32F, -0.67F, -0.16F, -1.44F, -0.9F, -1.44F);
        path.curveToRelative(-0.37F, 0.0F, -0.72F, 0.2F, -0.88F, 0.53F);
        path.curveToRelative(-1.13F, 2.43F, -3.84F, 3.97F, -6.8F, 3.31F);
        path.curveToRelative(-2.22F, -0.49F, -4.01F, -2.3F, -4.48F, -4.52F);
        path.curveTo(5.31F, 9.44F, 8.26F, 6.0F, 12.0F, 6.0F);
        path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
        path.lineToRelative(-1.51F, 1.51F);
        path.curveToRelative(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
        path.horizontalLineTo(19.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.verticalLineTo(6.41F);
        path.curveToRelative(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
        path.lineToRelative(-0.64F, 0.65F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, 0, fill);
        return refreshIcon = builder.build();
    }

    /**
     * Same build-once pattern, stored in settingsIcon; two closed subpaths, the outer shape and
     * the inner circle, added as one path.
     */
    public static final IconVector getSettingsIcon() {
        IconVector cached = settingsIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = IconDefaults.defaultFillType;
        SolidBrush fill = new SolidBrush(ColorConstants.DEFAULT_FILL);
        VectorPathBuilder path = new VectorPathBuilder(3);
        path.moveTo(19.5F, 12.0F);
        path.curveToRelative(0.0F, -0.23F, -0.01F, -0.45F, -0.03F, -0.68F);
        path.lineToRelative(1.86F, -1.41F);
        path.curveToRelative(0.4F, -0.3F, 0.51F, -0.86F, 0.26F, -1.3F);
        path.lineToRelative(-1.87F, -3.23F);
        path.curveToRelative(-0.25F, -0.44F, -0.79F, -0.62F, -1.25F, -0.42F);
        path.lineToRelative(-2.15F, 0.91F);
        path.curveToRelative(-0.37F, -0.26F, -0.76F, -0.49F, -1.17F, -0.68F);
        path.lineToRelative(-0.29F, -2.31F);
        path.curveTo(14.8F, 2.38F, 14.37F, 2.0F, 13.87F, 2.0F);
        path.horizontalLineToRelative(-3.73F);
        path.curveTo(9.63F, 2.0F, 9.2F, 2.38F, 9.14F, 2.88F);
        path.lineTo(8.85F, 5.19F);
        path.curveToRelative(-0.41F, 0.19F, -0.8F, 0.42F, -1.17F, 0.68F);
        path.lineTo(5.53F, 4.96F);
        path.curveToRelative(-0.46F, -0.2F, -1.0F, -0.02F, -1.25F, 0.42F);
        path.lineTo(2.41F, 8.62F);
        path.curveToRelative(-0.25F, 0.44F, -0.14F, 0.99F, 0.26F, 1.3F);
        path.lineToRelative(1.86F, 1.41F);
        path.curveTo(4.51F, 11.55F, 4.5F, 11.77F, 4.5F, 12.0F);
        path.reflectiveCurveToRelative(0.01F, 0.45F, 0.03F, 0.68F);
        path.lineToRelative(-1.86F, 1.41F);
        path.curveToRelative(-0.4F, 0.3F, -0.51F, 0.86F, -0.26F, 1.3F);
        path.lineToRelative(1.87F, 3.23F);
        path.curveToRelative(0.25F, 0.44F, 0.79F, 0.62F, 1.25F, 0.42F);
        path.lineToRelative(2.15F, -0.91F);
        path.curveToRelative(0.37F, 0.26F, 0.76F, 0.49F, 1.17F, 0.68F);
        path.lineToRelative(0.29F, 2.31F);
        path.curveTo(9.2F, 21.62F, 9.63F, 22.0F, 10.13F, 22.0F);
        path.horizontalLineToRelative(3.73F);
        path.curveToRelative(0.5F, 0.0F, 0.93F, -0.38F, 0.99F, -0.88F);
        path.lineToRelative(0.29F, -2.31F);
        path.curveToRelative(0.41F, -0.19F, 0.8F, -0.42F, 1.17F, -0.68F);
        path.lineToRelative(2.15F, 0.91F);
        path.curveToRelative(0.46F, 0.2F, 1.0F, 0.02F, 1.25F, -0.42F);
        path.lineToRelative(1.87F, -3.23F);
        path.curveToRelative(0.25F, -0.44F, 0.14F, -0.99F, -0.26F, -1.3F);
        path.lineToRelative(-1.86F, -1.41F);
        path.curveTo(19.49F, 12.45F, 19.5F, 12.23F, 19.5F, 12.0F);
        path.close();
        path.moveTo(12.04F, 15.5F);
        path.curveToRelative(-1.93F, 0.0F, -3.5F, -1.57F, -3.5F, -3.5F);
        path.reflectiveCurveToRelative(1.57F, -3.5F, 3.5F, -3.5F);
        path.reflectiveCurveToRelative(3.5F, 1.57F, 3.5F, 3.5F);
        path.reflectiveCurveTo(13.97F, 15.5F, 12.04F, 15.5F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, 0, fill);
        return settingsIcon = builder.build();
    }

    // The high word of a packed unit value carries the unit type.
    public static final long packedUnitFromDouble(double value) {
        // 4294967296 is 1L << 32, so the unit type sits in bit 32 and the float bits fill the low
        // word; the double is first narrowed to float, e.g. 2.5 packs to 0x1_4020_0000.
        return packUnit((float) value, 4294967296L);
    }

    /**
     * The int is widened to float, so values beyond 2^24 may lose precision; e.g. 16 packs to
     * 0x1_4180_0000.
     */
    public static final long packedUnitFromInt(int value) {
        return packUnit(value, 4294967296L);
    }

    /** packedUnitFromInt (an sp value) under the names the screen callers use. */
    public static final long packInt(int value) {
        return packedUnitFromInt(value);
    }

    public static final long sp(int value) {
        return packedUnitFromInt(value);
    }

    /** packedUnitFromDouble under the names the screen callers use. */
    public static final long packDouble(double value) {
        return packedUnitFromDouble(value);
    }

    public static final long spDecimal(double value) {
        return packedUnitFromDouble(value);
    }

    /**
     * Only bits 32 to 39 are tested: 0x1_4180_0000 from packUnit gives false, while a plain float
     * bit pattern such as 0x4180_0000 gives true.
     */
    public static final boolean isUnitUnspecified(long packed) {
        UnitKind[] kinds = UnitKinds.ALL;
        return (packed & 0xff00000000L) == 0L;
    }

    /**
     * The mask stops a negative float from sign-extending into the type bits: -1f has bits
     * 0xBF80_0000, and without the mask the high word would fill with ones. unitType must keep to
     * the high word.
     */
    public static final long packUnit(float value, long unitType) {
        long packed = unitType | Float.floatToIntBits(value) & 0xffffffffL;
        UnitKind[] kinds = UnitKinds.ALL;
        return packed;
    }

    /**
     * Returns first on ties; first must not be null because compareTo is called on it.
     */
    public static Comparable maxOfComparable(Comparable first, Comparable second) {
        if (first.compareTo(second) >= 0) {
            return first;
        }
        return second;
    }

    // Folds all but the latest six messages into a summary of the user's earlier requests
    // once the conversation is estimated to exceed the token budget.
    public static Plan buildCompactionPlan(List messages, Long estimatedTokens) {
        int size = messages.size();
        Plan keepAll = Plan.EMPTY;
        // Six or fewer messages are never compacted, whatever their token count.
        if (size > 6) {
            // A supplied estimate is used as is; below 16000 nothing is dropped.
            if (estimatedTokens != null) {
                if (estimatedTokens < 16000L) {
                    return keepAll;
                }
            } else {
                // Without an estimate, each message counts as (markdown length + 1) / 2 tokens, so
                // odd lengths round up; e.g. lengths 5 and 8 count 3 + 4 = 7.
                Iterator iterator = messages.iterator();
                int tokens = 0;
                while (iterator.hasNext()) {
                    tokens += (((ChatMessage) iterator.next()).markdown.length() + 1) / 2;
                }
                if (tokens < 16000) {
                    return keepAll;
                }
            }
            // Everything except the latest six is folded: 10 messages give dropCount 4, and the
            // first 4 are summarised. Since the size exceeds six, dropCount is at least 1, folded
            // is never empty here, and a summary is always built.
            int dropCount = messages.size() - 6;
            List folded = CollectionUtils.take(messages, dropCount);
            boolean empty = folded.isEmpty();
            String summary = null;
            if (!empty) {
                // Only user messages feed the summary; messages of any other role in the folded
                // part leave no trace in it.
                ArrayList<ChatMessage> userMessages = new ArrayList<>();
                Iterator iterator = folded.iterator();
                while (iterator.hasNext()) {
                    ChatMessage message = (ChatMessage) iterator.next();
                    if (message.role == ChatRole.User) {
                        userMessages.add(message);
                    }
                }
                ArrayList<String> requests = new ArrayList<>();
                for (ChatMessage message : userMessages) {
                    String content = message.markdown;
                    // Whitespace runs collapse to single spaces before trimming; requests that end
                    // up empty are skipped, and longer than 40 characters are cut to 39 plus an
                    // ellipsis, so each line stays at 40.
                    Pattern pattern = Pattern.compile("\\s+");
                    String collapsed = pattern.matcher(content).replaceAll(" ");
                    String request = StringUtils.trim(collapsed).toString();
                    if (request.length() == 0) {
                        request = null;
                    } else if (request.length() > 40) {
                        request = StringUtils.take(39, request).concat("\u2026");
                    }
                    if (request != null) {
                        requests.add(request);
                    }
                }
                // Duplicate requests are removed; listed holds takeLast(8) of the rest and omitted
                // counts the remainder, so 11 distinct requests list 8 and report 3 as not shown.
                List distinctRequests = CollectionUtils.distinct(requests);
                // The header embeds the number of folded messages, counting all roles, not just
                // the user requests listed.
                String header = TextJoin.concatAround("[\u4ee5\u4e0b\u662f\u66f4\u65e9\u5bf9\u8bdd\u7684\u6458\u8981\uff0c\u5171 ",
                        folded.size(),
                        " \u6761\u5df2\u6298\u53e0\uff1b\u52a9\u7406\u7684\u539f\u56de\u590d\u4e0d\u4fdd\u7559]");
                // With no usable request, the summary is the header plus a fixed note line;
                // otherwise it is the header, a fixed intro line and one "- " line per request.
                if (distinctRequests.isEmpty()) {
                    summary = TextJoin.concat(header,
                            "\n\uff08\u66f4\u65e9\u7684\u5bf9\u8bdd\u91cc\u6ca1\u6709\u7528\u6237\u63d0\u51fa\u7684\u5177\u4f53\u8bc9\u6c42\uff09");
                } else {
                    List listed = CollectionUtils.takeLast(8, distinctRequests);
                    int omitted = distinctRequests.size() - listed.size();
                    StringBuilder builder = new StringBuilder();
                    builder.append(header);
                    builder.append("\n\u7528\u6237\u5148\u540e\u63d0\u8fc7\uff1a\n");
                    Iterator listedIterator = listed.iterator();
                    while (listedIterator.hasNext()) {
                        builder.append("- " + (String) listedIterator.next());
                        builder.append('\n');
                    }
                    if (omitted > 0) {
                        builder.append("\uff08\u66f4\u65e9\u8fd8\u6709 " + omitted + " \u6761\u672a\u5217\u51fa\uff09");
                    }
                    // Trimming removes the newline after the last bullet when no omitted count
                    // follows it.
                    summary = StringUtils.trim(builder.toString()).toString();
                }
            }
            return new Plan(dropCount, summary);
        }
        return keepAll;
    }

    /**
     * Raw bits keep NaN payloads unchanged. The first float fills the high word and the second the
     * low word, masked so a negative second value cannot spill ones into the high word; e.g. (1f,
     * 2f) gives 0x3F80_0000_4000_0000.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Valid indexes run from 0 to size - 1, so an empty list rejects every index.
     */
    public static final void checkElementIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /**
     * Order is checked before bounds, the reverse of checkFromToSize, so from 5 and to 3 on a list
     * of 2 reports the order error; equal bounds, including to == size, are allowed.
     */
    public static final void checkRangeIndexes(List list, int fromIndex, int toIndex) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex
                    + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(TextJoin.concatAround("fromIndex (", fromIndex, ") is less than 0."));
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }

    /**
     * NaN is rejected, values above Integer.MAX_VALUE or below Integer.MIN_VALUE clamp to those
     * limits, and the rest use Math.round, which rounds halves up: 2.5 gives 3 and -2.5 gives -2.
     */
    public static int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > 2.147483647E09) {
            return Integer.MAX_VALUE;
        }
        if (value < -2.147483648E09) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    /**
     * No clamp is needed because Math.round(float) already saturates at the int limits; only NaN,
     * which Math.round would turn into 0, is rejected.
     */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    // True when the text direction changes at the offset (or differs from the paragraph at line edges).
    public static final boolean isDirectionBoundary(LineLayout layout, int offset) {
        // Inside a line, the direction at offset is compared with the character before it; at the
        // line's start or end, where offset - 1 can lie on the previous line, it is compared with
        // the paragraph direction instead.
        int line = layout.lineForOffset(offset);
        if (offset != layout.lineStart(line) && offset != layout.lineEnd(line, false)
                ? layout.directionAt(offset) != layout.directionAt(offset - 1)
                : layout.paragraphDirectionAt(offset) != layout.directionAt(offset)) {
            return true;
        }
        return false;
    }

    /**
     * Tracing counts as on while enabled_until_elapsed_ms is still ahead of
     * SystemClock.elapsedRealtime; remaining is clamped at 0, e.g. an end of 50000 read at 42000
     * leaves 8000 ms.
     */
    public static SessionState loadTraceState(Context context, boolean expireIfDue) {
        Context applicationContext = context.getApplicationContext();
        ensureBatchId(applicationContext);
        SharedPreferences prefs = applicationContext.getApplicationContext().getSharedPreferences("diagnostic_trace", 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long enabledUntil = prefs.getLong("enabled_until_elapsed_ms", 0L);
        long remaining = enabledUntil - elapsedRealtime;
        if (remaining < 0L) {
            remaining = 0L;
        }
        // With expireIfDue set and a stored end time that has passed, the window and overlay flags
        // are reset and a diagnostic_trace_disabled event with reason auto_timeout is logged. The
        // inner call passes false and then reads an end time of 0, so it cannot expire or log
        // again.
        if (expireIfDue && enabledUntil > 0L && remaining == 0L) {
            prefs.edit().putLong("enabled_until_elapsed_ms", 0L).putBoolean("suppress_overlay_show", false)
                    .putBoolean("raw_window_positive_show", false).putBoolean("raw_window_guarded_show", false).apply();
            SessionState state = loadTraceState(applicationContext, false);
            ExecutorService executor = AccessibilityLog.executor;
            AccessibilityLog.logEvent(MapUtils.mergeMaps(buildTraceAttributes(state), MapUtils.mapOfPair(new KeyValuePair("reason", "auto_timeout"))),
                    "diagnostic_trace_disabled", applicationContext);
            return state;
        }
        // Missing strings become empty strings, so the returned state carries no null ids.
        String sessionId = prefs.getString("session_id", "");
        if (sessionId == null) {
            sessionId = "";
        }
        long sessionStartedAt = prefs.getLong("session_started_at_wall_ms", 0L);
        String batchId = prefs.getString("batch_id", "");
        if (batchId == null) {
            batchId = "";
        }
        // The three overlay flags are forced false whenever the window has no time left, even if
        // they are still stored as true.
        return new SessionState(remaining > 0L, sessionId, sessionStartedAt, enabledUntil, remaining, batchId,
                prefs.getLong("batch_started_at_wall_ms", 0L), prefs.getInt("session_count", 0),
                remaining > 0L && prefs.getBoolean("suppress_overlay_show", false),
                remaining > 0L && prefs.getBoolean("raw_window_positive_show", false),
                remaining > 0L && prefs.getBoolean("raw_window_guarded_show", false));
    }

    // Moves a range so that it stays consistent after another range has been removed.
    public static final long adjustRangeForRemoval(long range, long removed) {
        int start = TextRangeKt.startOf(range);
        int end = TextRangeKt.endOf(range);
        int length;
        // Overlap case: if the removed range covers the whole range, both ends collapse to the
        // removed start; if it lies inside the range, only the end shrinks by its length, e.g.
        // [5,15) minus [8,11) gives [5,12).
        if (TextRangeKt.startOf(removed) < TextRangeKt.endOf(range) && TextRangeKt.startOf(range) < TextRangeKt.endOf(removed)) {
            if (TextRangeKt.startOf(removed) <= TextRangeKt.startOf(range) && TextRangeKt.endOf(range) <= TextRangeKt.endOf(removed)) {
                start = TextRangeKt.startOf(removed);
                end = start;
            } else if (TextRangeKt.startOf(range) <= TextRangeKt.startOf(removed) && TextRangeKt.endOf(removed) <= TextRangeKt.endOf(range)) {
                length = TextRangeKt.lengthOf(removed);
                end -= length;
            } else {
                // Partial overlap: removal over the tail cuts the end to the removed start, e.g.
                // [5,15) minus [10,20) gives [5,10); removal over the head moves the start to the
                // removed start and shortens the end, e.g. [5,15) minus [0,8) gives [0,7).
                int removedStart = TextRangeKt.startOf(removed);
                if (start >= TextRangeKt.endOf(removed) || removedStart > start) {
                    end = TextRangeKt.startOf(removed);
                } else {
                    start = TextRangeKt.startOf(removed);
                    length = TextRangeKt.lengthOf(removed);
                    end -= length;
                }
            }
        } else if (end > TextRangeKt.startOf(removed)) {
            start -= TextRangeKt.lengthOf(removed);
            length = TextRangeKt.lengthOf(removed);
            end -= length;
        }
        return SpeechApiKt.packRangeChecked(start, end);
    }

    /**
     * Builds the request body: the normalized instruction under "command", optional "dictionary"
     * and "personal_memory" fields, a "skills" field that combines the skills prompt with an app
     * and screenshot context section, and the latest screenshot as Base64. Blank optional inputs
     * are left out rather than sent empty.
     */
    public static JSONObject buildRequestJson(String instruction, List screenshots, boolean includeHistory, String dictionaryMarkdown,
            String personalMemoryMarkdown, List assistantSkills, String appSceneContextJson) {
        try {
            JSONObject request = new JSONObject().put("command", VoiceHelpersKt.normalizeInstruction(instruction));
            StringBuilder context = new StringBuilder();
            String sceneJson = StringUtils.trim(appSceneContextJson).toString();
            boolean blank = StringUtils.isBlank(sceneJson);
            byte[] jpeg = null;
            if (blank) {
                sceneJson = null;
            }
            if (sceneJson != null) {
                context.append("app_scene_context_json:\n");
                context.append(sceneJson);
                context.append('\n');
            }
            if (!screenshots.isEmpty()) {
                if (context.length() > 0) {
                    context.append('\n');
                }
                // The list is labelled oldest_to_latest only when history is requested and there
                // is more than one image; each image then gets a line such as "- 2/3 label:
                // 1080x2400", with its trimmed description after a fixed separator when one is
                // present.
                context.append(includeHistory && screenshots.size() > 1 ? "screenshots: oldest_to_latest" : "screenshots: current_only");
                context.append('\n');
                Iterator iterator = screenshots.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int position = index + 1;
                    AssistantContextImage image = (AssistantContextImage) item;
                    context.append("- " + position + "/" + screenshots.size() + " " + image.label + ": " + image.width + "x" + image.height);
                    String description = StringUtils.trim(image.description).toString();
                    if (StringUtils.isBlank(description)) {
                        description = null;
                    }
                    if (description != null) {
                        context.append("\uff1b".concat(description));
                    }
                    context.append('\n');
                    index = position;
                }
                // The closing line says only the latest image is attached, matching the single
                // screenshot field set at the end.
                context.append("screenshot_field: latest image only");
                context.append('\n');
            }
            String contextText = StringUtils.trim(context.toString()).toString();
            String dictionary = StringUtils.trim(dictionaryMarkdown).toString();
            if (StringUtils.isBlank(dictionary)) {
                dictionary = null;
            }
            if (dictionary != null) {
                request.put("dictionary", dictionary);
            }
            String memory = StringUtils.trim(personalMemoryMarkdown).toString();
            if (StringUtils.isBlank(memory)) {
                memory = null;
            }
            if (memory != null) {
                request.put("personal_memory", memory);
            }
            StringBuilder skills = new StringBuilder();
            String skillsText = VoiceHelpersKt.buildSkillsPrompt(assistantSkills);
            if (StringUtils.isBlank(skillsText)) {
                skillsText = null;
            }
            if (skillsText != null) {
                skills.append(skillsText);
            }
            if (StringUtils.isBlank(contextText)) {
                contextText = null;
            }
            // Context text goes into the skills field after a blank line and a fixed heading; it
            // is never sent as a field of its own.
            if (contextText != null) {
                if (skills.length() > 0) {
                    skills.append("\n\n");
                }
                skills.append("# \u8fd0\u884c\u73af\u5883\u4e0a\u4e0b\u6587\uff08\u975e\u6280\u80fd\uff09");
                skills.append('\n');
                skills.append("\u4ee5\u4e0b\u662f\u7aef\u4e0a\u91c7\u96c6\u5230\u7684\u5f53\u524d\u5e94\u7528\u4e0e\u622a\u56fe\u4e8b\u5b9e\uff0c\u4e0d\u662f\u6280\u80fd\uff0c\u4e5f\u4e0d\u662f\u4ea7\u54c1\u8eab\u4efd\u8bf4\u660e\uff1a");
                skills.append('\n');
                skills.append(contextText);
            }
            String skillsField = StringUtils.trim(skills.toString()).toString();
            if (StringUtils.isBlank(skillsField)) {
                skillsField = null;
            }
            if (skillsField != null) {
                request.put("skills", skillsField);
            }
            // Only the last list element is encoded; an empty JPEG array is skipped so no empty
            // screenshot field is sent, and the basic Base64 encoder adds no line breaks.
            AssistantContextImage latest = (AssistantContextImage) CollectionUtils.lastOrNull(screenshots);
            if (latest != null) {
                byte[] bytes = latest.jpegBytes;
                if (bytes.length != 0) {
                    jpeg = bytes;
                }
                if (jpeg != null) {
                    request.put("screenshot", Base64.getEncoder().encodeToString(jpeg));
                }
            }
            return request;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Waits for a MaintenanceTask on the shared log executor to finish before the preferences are
     * reset; a failure there is caught and the reset still happens.
     */
    public static SessionState clearTraceBatch(Context context, String reason) {
        Context applicationContext = context.getApplicationContext();
        ExecutorService executor = AccessibilityLog.executor;
        Context appContext = applicationContext.getApplicationContext();
        try {
            AccessibilityLog.executor.submit(new MaintenanceTask(appContext)).get();
        } catch (Throwable e) {
            SpeechApiKt.createFailure(e);
        }
        long currentTimeMillis = System.currentTimeMillis();
        String batchId = "batch-" + UUID.randomUUID();
        // Writes a new batch id and start time and zeroes every session and window field in one
        // edit; the event below is logged with the state read back afterwards, so it reports the
        // new batch.
        applicationContext.getApplicationContext().getSharedPreferences("diagnostic_trace", 0).edit()
                .putString("batch_id", batchId).putLong("batch_started_at_wall_ms", currentTimeMillis)
                .putString("session_id", "").putLong("session_started_at_wall_ms", 0L)
                .putLong("enabled_until_elapsed_ms", 0L).putInt("session_count", 0)
                .putBoolean("suppress_overlay_show", false).putBoolean("raw_window_positive_show", false)
                .putBoolean("raw_window_guarded_show", false).apply();
        SessionState state = loadTraceState(applicationContext, false);
        ExecutorService logExecutor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(MapUtils.mergeMaps(buildTraceAttributes(state), MapUtils.mapOfPair(new KeyValuePair("reason", reason))),
                "diagnostic_trace_batch_cleared", applicationContext);
        return state;
    }

    /** clearTraceBatch under the name the feedback screens call. */
    public static SessionState startNewBatch(Context context, String reason) {
        return clearTraceBatch(context, reason);
    }

    /**
     * At least one callback is required; an empty call fails with IllegalArgumentException before
     * any group is built.
     */
    public static CallbackGroup combineCallbacks(Callback... callbacks) {
        if (callbacks.length <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new CallbackGroup(1, callbacks);
    }

    public static SessionState disableTrace(Context context, String reason) {
        Context applicationContext = context.getApplicationContext();
        // Reads the old state without expiry, so an expired window does not log a second
        // auto_timeout event here.
        SessionState previous = loadTraceState(applicationContext, false);
        applicationContext.getApplicationContext().getSharedPreferences("diagnostic_trace", 0).edit()
                .putLong("enabled_until_elapsed_ms", 0L).putBoolean("suppress_overlay_show", false)
                .putBoolean("raw_window_positive_show", false).putBoolean("raw_window_guarded_show", false).apply();
        String sessionId = previous.sessionId;
        String batchId = previous.batchId;
        // The returned state keeps the session and batch identity but shows tracing off with no
        // time left and all overlay flags false; the disabled event is logged even if tracing was
        // already off.
        SessionState state = new SessionState(false, sessionId, previous.sessionStartedAtWallMs, 0L, 0L, batchId,
                previous.batchStartedAtWallMs, previous.sessionCount, false, false, false);
        ExecutorService executor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(MapUtils.mergeMaps(buildTraceAttributes(state), MapUtils.mapOfPair(new KeyValuePair("reason", reason))),
                "diagnostic_trace_disabled", applicationContext);
        return state;
    }

    /**
     * Throws the given throwable unchanged; the unchecked generic cast lets checked exceptions
     * pass without being declared or wrapped. The RuntimeException return type only lets callers
     * write "throw rethrowUnchecked(...)" so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
