/*
 * Reports that custom memory items were persisted. l logs a "memory_custom_persist_done"
 * performance event with the item count and the milliseconds elapsed since startTimeMs, then
 * passes an Intent with the MEMORY_CHANGED action to B.p_2.s. h builds a fresh copy through j with
 * the given continuation and runs its l directly.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.ArrayList;

public final class UploadFunction extends G2.j_2 implements N2.e_2 {
    public final Context appContext;
    public final ArrayList customItems;
    public final long startTimeMs;

    public UploadFunction(Context context, ArrayList arrayList,
            long j, E2.c_2 continuation) {
        super(2, continuation);
        this.appContext = context;
        this.customItems = arrayList;
        this.startTimeMs = j;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        X2.v_2 scope = (X2.v_2) obj;
        UploadFunction uploadFunction = (UploadFunction) j((E2.c_2) obj2, scope);
        kotlin.Unit unit = A2.o_2.a;
        uploadFunction.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new UploadFunction(this.appContext, this.customItems, this.startTimeMs, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        Context context = this.appContext;
        // The duration is elapsedRealtime minus startTimeMs. For example, a clock of 5300 against
        // a start of 5000 logs 300 ms.
        AppActions.logPagePerf(context, "memory_custom_persist_done", "memory", B2.E.d0(new A2.h_2("customCount", Integer.valueOf(this.customItems.size())), new A2.h_2("durationMs", Long.valueOf(SystemClock.elapsedRealtime() - this.startTimeMs))));
        B.p_2.s(context, new Intent("ai.britetix.android.memory.MEMORY_CHANGED"));
        return A2.o_2.a;
    }
}
