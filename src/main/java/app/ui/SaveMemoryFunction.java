/*
 * Saves one of two memory documents from edited text: id 0 saves personal memory and id 1 the user
 * dictionary. Each call updates the document value held in $state, caches the text in the
 * repository, and logs a perf entry with the document name, text length and elapsed time. It then
 * passes the text to AppActions.sendMemoryRequest with the shared scope and mutex.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import app.collections.MapUtils;
import app.memory.MemoryKind;
import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

public final class SaveMemoryFunction extends O2.g_2 implements Function1<Object, Object> {
    /**
     * Picks the document in invoke, with 0 for personal memory, and picks the name and signature
     * strings that the constructor gives to its superclass.
     */
    public final int $$classId;
    public final Context $context;
    public final Mutex $mutex;
    public final CoroutineScope $scope;
    public final J.b0_2 $state;
    public final UserMemoryRepository $store;

    public SaveMemoryFunction(UserMemoryRepository userMemoryStore, Context context, J.b0_2 mutableState, CoroutineScope coroutineScope, Mutex mutex, int i) {
        // Passes arity 1 and, by the same id test, the name and signature of the matching save
        // routine.
        super(1, O2.h_2.class, i != 1 ? "savePersonalMemory" : "saveDictionary", i != 1 ? "MemoryScreen$savePersonalMemory(Lcn/britetix/android/memory/UserMemoryStore;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lkotlinx/coroutines/sync/Mutex;Ljava/lang/String;)V" : "MemoryScreen$saveDictionary(Lcn/britetix/android/memory/UserMemoryStore;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lkotlinx/coroutines/sync/Mutex;Ljava/lang/String;)V", 0);
        this.$$classId = i;
        this.$store = userMemoryStore;
        this.$context = context;
        this.$state = mutableState;
        this.$scope = coroutineScope;
        this.$mutex = mutex;
    }

    // Stores the edited text, logs the save and hands the text on to be sent.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$$classId) {
            case 0:
                String p0 = (String) obj;
                O2.i_2.e("p0", p0);
                Pair[] pairArr = new Pair[3];
                // The start time is taken before the state update and the cache write, so
                // durationMs covers both; a start of 1000 and an end of 1003 give 3.
                long start = SystemClock.elapsedRealtime();
                J.b0_2 mutableState = this.$state;
                // The personal-memory text goes into copy's second text slot, and the dictionary
                // branch uses the first; the other slots are passed as null.
                mutableState.setValue(UserMemoryDocuments.copy((UserMemoryDocuments) mutableState.getValue(), null, p0, null, 5));
                this.$store.setCachedPersonalMemory(p0);
                pairArr[0] = new Pair("document", "PersonalMemory");
                pairArr[1] = new Pair("textLength", Integer.valueOf(p0.length()));
                pairArr[2] = new Pair("durationMs", Long.valueOf(SystemClock.elapsedRealtime() - start));
                Map map = MapUtils.fromPairs(pairArr);
                Context context = this.$context;
                AppActions.logPagePerf(context, "memory_builtin_save", "memory", map);
                CoroutineScope coroutineScope = this.$scope;
                Mutex mutex = this.$mutex;
                // The request is sent last, after the log entry, with the same mutex each call
                // shares.
                AppActions.sendMemoryRequest(context, coroutineScope, mutex, this.$store, MemoryKind.PersonalMemory, p0);
                return Unit.INSTANCE;
            default:
                String p02 = (String) obj;
                O2.i_2.e("p0", p02);
                Pair[] pairArr2 = new Pair[3];
                long start2 = SystemClock.elapsedRealtime();
                J.b0_2 mutableState2 = this.$state;
                mutableState2.setValue(UserMemoryDocuments.copy((UserMemoryDocuments) mutableState2.getValue(), p02, null, null, 6));
                this.$store.setCachedDictionary(p02);
                pairArr2[0] = new Pair("document", "UserDictionary");
                pairArr2[1] = new Pair("textLength", Integer.valueOf(p02.length()));
                pairArr2[2] = new Pair("durationMs", Long.valueOf(SystemClock.elapsedRealtime() - start2));
                Map map2 = MapUtils.fromPairs(pairArr2);
                Context context2 = this.$context;
                AppActions.logPagePerf(context2, "memory_builtin_save", "memory", map2);
                CoroutineScope coroutineScope2 = this.$scope;
                Mutex mutex2 = this.$mutex;
                AppActions.sendMemoryRequest(context2, coroutineScope2, mutex2, this.$store, MemoryKind.UserDictionary, p02);
                return Unit.INSTANCE;
        }
    }
}
