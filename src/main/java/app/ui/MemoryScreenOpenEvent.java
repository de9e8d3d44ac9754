/*
 * Logs a memory_screen_open page-performance event. Its parameters are the count of custom memory
 * documents and the lengths of the dictionary and personal markdown held in countState. j builds a
 * fresh instance bound to the given continuation, h runs that copy's l with the Unit value, and l
 * does the logging.
 */
package app.ui;

import android.content.Context;

import app.memory.UserMemoryDocuments;

public final class MemoryScreenOpenEvent extends G2.j_2 implements N2.e_2 {
    public final Context context;
    public final J.b0_2 countState;

    public MemoryScreenOpenEvent(Context context, J.b0_2 countState, E2.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.countState = countState;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new MemoryScreenOpenEvent(this.context, this.countState, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj2 is the continuation and obj must be an X2.v_2. j ignores obj, so only its type
        // matters here.
        MemoryScreenOpenEvent memoryScreenOpenEvent = (MemoryScreenOpenEvent) j((E2.c_2) obj2, (X2.v_2) obj);
        kotlin.Unit unit = A2.o_2.a;
        memoryScreenOpenEvent.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        // countState is read three times, once per count. Its value must be a UserMemoryDocuments
        // whose list and both strings are non-null, or size and length throw.
        AppActions.logPagePerf(this.context, "memory_screen_open", "memory", B2.E.d0(new A2.h_2[]{new A2.h_2("customCount", Integer.valueOf(((UserMemoryDocuments) this.countState.getValue()).customMemoryDocuments.size())), new A2.h_2("dictionaryLength", Integer.valueOf(((UserMemoryDocuments) this.countState.getValue()).dictionaryMarkdown.length())), new A2.h_2("personalLength", Integer.valueOf(((UserMemoryDocuments) this.countState.getValue()).personalMemoryMarkdown.length()))}));
        return A2.o_2.a;
    }
}
