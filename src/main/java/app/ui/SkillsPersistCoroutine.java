/*
 * Logs the completion of a skills save and then broadcasts a change notice to the app's own
 * package. The log reports how many custom voice assistant skills the saved settings hold and how
 * long has passed since the start time stored in L$1. invoke makes a fresh instance through j and
 * runs l at once with Unit.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.memory.UserSkillSettings;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class SkillsPersistCoroutine extends G2.j_2 implements Function2<Object, Object, Object> {
    public final Context $context;
    public final UserSkillSettings L$0;
    public final long L$1;

    public SkillsPersistCoroutine(Context context, UserSkillSettings userSkillSettings, long j, E2.c_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.L$0 = userSkillSettings;
        this.L$1 = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X2.v_2 coroutineScope = (X2.v_2) obj;
        SkillsPersistCoroutine skillsPersistCoroutine = (SkillsPersistCoroutine) j((E2.c_2) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        skillsPersistCoroutine.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new SkillsPersistCoroutine(this.$context, this.L$0, this.L$1, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        Pair[] pairArr = new Pair[2];
        int size = this.L$0.customVoiceAssistantSkills.size();
        Integer customSkillCount = new Integer(size);
        pairArr[0] = new Pair("customSkillCount", customSkillCount);
        // L$1 must be a SystemClock.elapsedRealtime reading for this difference to be a duration;
        // a start of 1000 and a current reading of 1250 log 250.
        long duration = SystemClock.elapsedRealtime() - this.L$1;
        Long durationMs = new Long(duration);
        pairArr[1] = new Pair("durationMs", durationMs);
        Map map = B2.E.d0(pairArr);
        Context context = this.$context;
        AppActions.logPagePerf(context, "skills_persist_done", "skills", map);
        // setPackage limits delivery to receivers in this app, and the broadcast is sent only
        // after the log call.
        context.sendBroadcast(new Intent("ai.britetix.android.memory.SKILLS_CHANGED").setPackage(context.getPackageName()));
        return Unit.INSTANCE;
    }
}
