/*
 * Coroutine body that logs a page-performance event when the skills screen opens. The event
 * carries the number of custom voice-assistant skills and the total length of their instructions.
 * invoke creates a fresh instance through create, with the same context and state, and runs it
 * once with Unit.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.collections.MapUtils;
import app.collections.SpeechApiKt;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserSkillSettings;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;

public final class SkillsScreenOpenLogger extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final Context context;

    public final MutableState skillsState;

    public SkillsScreenOpenLogger(Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.skillsState = mutableState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object coroutineScope2) {
        SkillsScreenOpenLogger skillsScreenOpenLogger = (SkillsScreenOpenLogger) create((Continuation) coroutineScope2, (CoroutineScope) coroutineScope);
        Unit unit = Unit.INSTANCE;
        skillsScreenOpenLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SkillsScreenOpenLogger(this.context, this.skillsState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SpeechApiKt.rethrowIfFailure(obj);
        float cornerRadius = AppActions.cornerRadius;
        MutableState skillsState = this.skillsState;
        // skillsState must hold a UserSkillSettings; its skill list is read once for the count and
        // again for the loop.
        Integer num = new Integer(((UserSkillSettings) skillsState.getValue()).customVoiceAssistantSkills.size());
        Pair countPair = new Pair("customSkillCount", num);
        Iterator<UserCustomVoiceAssistantSkill> it = ((UserSkillSettings) skillsState.getValue()).customVoiceAssistantSkills.iterator();
        int customTotalChars = 0;
        while (it.hasNext()) {
            // Sums instruction lengths in chars. For example, two skills with 10- and 25-char
            // instructions give customSkillCount 2 and totalInstructionLength 35, and an empty
            // list gives 0 and 0.
            customTotalChars += it.next().instruction.length();
        }
        Context context = this.context;
        // Both metrics go as boxed Integers in one map built by MapUtils.mapOf, under the fixed
        // event and page names.
        AppActions.logPagePerf(context, "skills_screen_open", "skills", MapUtils.mapOf(countPair, new Pair("totalInstructionLength", new Integer(customTotalChars))));
        return Unit.INSTANCE;
    }
}
