// Stand-in for the R8-merged Compose runtime facade J.d_2 (Updater.set, updateChangedFlags, mutableStateOf, derivedStateOf, LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope, CompositionLocalProvider ...); the facades of other names extend it.
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RememberObserver;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class d_2 {
    protected d_2() {
    }

    /* ---------------- Updater.set: nodes are not built, the value is kept in its slot ---------------- */

    public static void U(Object composer, Object setter, Object value) {
        Composer c = (Composer) composer;
        if (c.O || !java.util.Objects.equals(c.L(), value)) {
            c.e0(value);
        }
    }

    public static void set(Object composer, Object setter, Object value) {
        U(composer, setter, value);
    }

    public static void update(Object composer, Object setter, Object value) {
        U(composer, setter, value);
    }

    public static void applyNodeUpdate(Object composer, Object setter, Object value) {
        U(composer, setter, value);
    }

    public static void setUpdate(Object composer, Object setter, Object value) {
        U(composer, setter, value);
    }

    public static void applyUpdate(Object composer, Object setter, Object value) {
        U(composer, setter, value);
    }

    public static void applySetter(Object composer, Object setter, Object value) {
        U(composer, setter, value);
    }

    /* ---------------- updateChangedFlags: the composer never skips, the flags pass through ---------------- */

    public static int Y(int flags) {
        return flags;
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int changedFlags(int flags) {
        return flags;
    }

    public static int updateFlags(int flags) {
        return flags;
    }

    /* ---------------- state ---------------- */

    /** mutableStateOf(value, policy). */
    public static i0_2 M(Object value, Object policy) {
        return new i0_2(value, policy);
    }

    public static i0_2 mutableStateOf(Object value, Object policy) {
        return M(value, policy);
    }

    public static i0_2 mutableStateOf(Object value) {
        return M(value, V_2.g);
    }

    public static i0_2 keyOf(Object value, Object policy) {
        return M(value, policy);
    }

    public static i0_2 newState(Object value, Object policy) {
        return M(value, policy);
    }

    /** derivedStateOf(calculation): the value is calculated on each read. */
    public static E E(Object calculation) {
        return new androidx.compose.runtime.DerivedSnapshotState((Function0<?>) calculation);
    }

    public static E derivedStateOf(Object calculation) {
        return E(calculation);
    }

    /** rememberUpdatedState(value): one state per place, set to the latest value on each run. */
    public static i0_2 rememberUpdatedState(Object value, Object composer) {
        Composer c = (Composer) composer;
        Object state = c.L();
        if (state == l_2.a) {
            state = M(value, V_2.g);
            c.e0(state);
        }
        i0_2 s = (i0_2) state;
        s.setValue(value);
        return s;
    }

    /** currentCompositeKeyHash. */
    public static int G(Object composer) {
        return ((Composer) composer).P;
    }

    public static app.runtime.CompositionHolder rememberCompositionContext(Object composer) {
        Composer c = (Composer) composer;
        Object v = c.L();
        app.runtime.CompositionHolder parent;
        if (v instanceof app.runtime.CompositionHolder && ((CompositionContext) v).locals == c.m()) {
            parent = (app.runtime.CompositionHolder) v;
        } else {
            parent = new app.runtime.CompositionHolder(c.m());
            c.e0(parent);
        }
        return parent;
    }

    /** startReplaceGroup(key), then changed(value): the readable layer's merged call. */
    public static boolean nextGroupChanged(Object composer, int key, Object value) {
        Composer c = (Composer) composer;
        c.V(key);
        return c.f(value);
    }

    /** startReplaceGroup(key), then rememberedValue(). */
    public static Object nextGroupRemembered(int key, Object composer) {
        Composer c = (Composer) composer;
        c.V(key);
        return c.L();
    }

    /** composeImmediateRuntimeError. */
    public static void X(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    /** monotonicFrameClock of a coroutine context. */
    public static MonotonicFrameClock H(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /* ---------------- CompositionLocalProvider ---------------- */

    /** CompositionLocalProvider(value, content): content runs with the value provided. */
    public static void a(Object provided, Object content, Object composer, int changed) {
        CompositionLocalProvider(provided instanceof Object[] ? (Object[]) provided : new Object[] {provided}, content, composer, changed);
    }

    public static void CompositionLocalProvider(Object[] provided, final Object content, final Object composer, int changed) {
        ((Composer) composer).provide(provided, () -> ((Function2) content).invoke(composer, 0));
    }

    /* ---------------- effects ---------------- */

    /** LaunchedEffect(key, block): the block runs in a coroutine while the key stays the same. */
    public static void g(Object composer, Object block, Object key) {
        launched((Composer) composer, block, new Object[] {key});
    }

    public static void launchEffect(Object composer, Object block, Object key) {
        g(composer, block, key);
    }

    public static void launchedEffect(Object composer, Object block, Object key) {
        g(composer, block, key);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void h(Object key1, Object key2, Object key3, Object block, Object composer) {
        launched((Composer) composer, block, new Object[] {key1, key2, key3});
    }

    public static void LaunchedEffect(Object key, Object block, Object composer, int changed) {
        g(composer, block, key);
    }

    public static void LaunchedEffect(Object key1, Object key2, Object block, Object composer, int changed) {
        launched((Composer) composer, block, new Object[] {key1, key2});
    }

    public static void LaunchedEffect(Object key1, Object key2, Object key3, Object block, Object composer, int changed) {
        h(key1, key2, key3, block, composer);
    }

    private static void launched(Composer c, Object block, Object[] keys) {
        c.W(1036442245);
        boolean changed = false;
        for (Object key : keys) {
            changed |= c.f(key);
        }
        Object v = c.L();
        if (changed || v == l_2.a) {
            c.e0(new LaunchedEffectImpl(c.host.effectContext(), block));
        }
        c.u();
    }

    /** DisposableEffect(key, effect): effect runs when the key enters, its result's dispose when it leaves. */
    public static void disposableEffect(Object key, Object effect, Object composer) {
        Composer c = (Composer) composer;
        c.W(-1371986847);
        boolean changed = c.f(key);
        Object v = c.L();
        if (changed || v == l_2.a) {
            c.e0(new DisposableEffectImpl((Function1) effect));
        }
        c.u();
    }

    public static void DisposableEffect(Object key, Object effect, Object composer, int changed) {
        disposableEffect(key, effect, composer);
    }

    /** SideEffect(effect): runs after each run of the composition. */
    public static void sideEffect(Object effect, Object composer) {
        ((Composer) composer).recordSideEffect((Function0) effect);
    }

    public static void SideEffect(Object effect, Object composer, int changed) {
        sideEffect(effect, composer);
    }

    /** rememberCoroutineScope(): a scope on the main thread, cancelled when it leaves the composition. */
    public static CoroutineScope rememberCoroutineScope(Object composer) {
        Composer c = (Composer) composer;
        Object v = c.L();
        if (!(v instanceof ScopeCanceller)) {
            v = new ScopeCanceller(CoroutineScopeKt.CoroutineScope(c.host.effectContext().plus(JobKt.Job(null))));
            c.e0(v);
        }
        return ((ScopeCanceller) v).scope;
    }

    /** The remembered object of LaunchedEffect (LaunchedEffectImpl). */
    static final class LaunchedEffectImpl implements RememberObserver {
        private final CoroutineContext context;
        private final Object block;
        private Job job;

        LaunchedEffectImpl(CoroutineContext context, Object block) {
            this.context = context;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (Function2) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            job = null;
        }
    }

    /** The remembered object of DisposableEffect (DisposableEffectImpl). */
    static final class DisposableEffectImpl implements RememberObserver {
        private final Function1 effect;
        private Object result;

        DisposableEffectImpl(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(new H_2());
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r instanceof DisposableEffectResult) {
                ((DisposableEffectResult) r).dispose();
            }
        }
    }

    /** The remembered object of rememberCoroutineScope (CompositionScopedCoroutineScopeCanceller). */
    static final class ScopeCanceller implements RememberObserver {
        final CoroutineScope scope;

        ScopeCanceller(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, (CancellationException) null);
        }
    }
}
