/*
 * Reports a finished built-in memory persist. It logs a page performance event and then broadcasts
 * a memory-changed intent. invoke copies the job through j with the same context, document kind,
 * text and start time, then runs invokeSuspend once. The event records the kind's name, the text
 * length and the time elapsed since startTimeMs.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.collections.MapUtils;
import app.collections.SpeechApiKt;
import app.memory.MemoryKind;
import app.util.JsonBuilder;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import G2.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MemoryPersistJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MemoryKind document;
    public final String text;
    /**
     * Must come from SystemClock.elapsedRealtime, because the duration is measured against that
     * clock. A value taken from another clock gives a meaningless duration.
     */
    public final long startTimeMs;

    public MemoryPersistJob(Context context, MemoryKind memoryKind, String str, long j, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.document = memoryKind;
        this.text = str;
        this.startTimeMs = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        MemoryPersistJob job = (MemoryPersistJob) j((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded and Unit is returned directly.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new MemoryPersistJob(context, document, text, startTimeMs, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        SpeechApiKt.rethrowIfFailure(obj);
        int pairCount = 3;
        Pair[] pairs = new Pair[pairCount];
        MemoryKind memoryKind = this.document;
        String valueOf = memoryKind.name();
        pairs[0] = new Pair("document", valueOf);
        int m = this.text.length();
        Integer length = new Integer(m);
        pairs[1] = new Pair("textLength", length);
        // Example: a start of 10000 ms and a current reading of 10250 ms give a durationMs of 250.
        long nowMs = SystemClock.elapsedRealtime();
        long timeInMillis = this.startTimeMs;
        long durationMs = nowMs - timeInMillis;
        Long valueOf2 = new Long(durationMs);
        pairs[2] = new Pair("durationMs", valueOf2);
        Map properties = MapUtils.mapOf(pairs);
        Context context = this.context;
        AppActions.logPagePerf(context, "memory_builtin_persist_done", "memory", properties);
        // Sent on every run, after the log call, so receivers learn of the change whatever the
        // timing was.
        JsonBuilder.broadcast(context, new Intent("ai.britetix.android.memory.MEMORY_CHANGED"));
        return Unit.INSTANCE;
    }
}
