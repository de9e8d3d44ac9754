/*
 * Suspendable step that logs the time passed since a start time and then broadcasts a
 * skills-changed intent. h rebuilds the step for the given continuation through j and runs its
 * body l.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.Map;

public final class SkillsChangedBroadcaster extends G2.j_2 implements N2.e_2 {
    public final Context $context;
    public final long $startTime;

    public SkillsChangedBroadcaster(Context context, long j, E2.c_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$startTime = j;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((SkillsChangedBroadcaster) j((E2.c_2) obj2, obj)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new SkillsChangedBroadcaster(this.$context, this.$startTime, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        // $startTime must come from SystemClock.elapsedRealtime for this to be a duration; e.g.
        // start 10000 and now 10350 give durationMs 350.
        Map map = B2.E.c0(new A2.h_2("durationMs", Long.valueOf(SystemClock.elapsedRealtime() - this.$startTime)));
        AppActions.logPagePerf(this.$context, "memory_skills_persist_done", "memory", map);
        Context context = this.$context;
        // The timing is logged before the broadcast; setPackage limits delivery to receivers in
        // this app's own package.
        context.sendBroadcast(new Intent("ai.britetix.android.memory.SKILLS_CHANGED").setPackage(context.getPackageName()));
        return A2.o_2.a;
    }
}
