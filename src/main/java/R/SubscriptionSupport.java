/*
 * Keeps one ComposableLambda per composer slot and rebinds it when the wrapped function changes.
 * updateBinding creates the lambda on first use and stores it with updateRememberedValue. On later
 * calls with a different function, it unsubscribes every scope the tracked lambda had recorded.
 * rememberLambda and rememberComposableLambda both delegate to it. isCompatible decides whether
 * one scope update may stand in for another.
 */
package R;

import app.base.ScopeKey;

import app.compose.Companion;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ScopeUpdate;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class SubscriptionSupport {
    public static final ScopeUpdater EMPTY_STATE = new ScopeUpdater(0, new long[0], new Object[0]);

    /**
     * Shifts i3 left by three bits per unit of i4's last decimal digit, plus one bit. For example,
     * i4 = 12 gives a shift of 2*3+1 = 7, so i3 = 1 returns 128.
     */
    public static final int computeShift(int i3, int i4) {
        return i3 << ((i4 % 10) * 3 + 1);
    }

    public static final ComposableLambda updateBinding(int i3, Object scopeKey, Composer composer) {
        Object rememberedValue = composer.rememberedValue();
        // The sentinel means nothing is remembered at this slot yet, so a tracked lambda is
        // created and stored before use.
        if (rememberedValue == ComposerEmpty.EmptyComposerValue) {
            rememberedValue = new ComposableLambda(i3, scopeKey, true);
            composer.updateRememberedValue(rememberedValue);
        }
        ComposableLambda composableLambda = (ComposableLambda) rememberedValue;
        if (!Intrinsics.areEqual(composableLambda.function, scopeKey)) {
            // Unsubscribing is skipped when the old function was null or when the lambda is not
            // tracked.
            boolean z3 = composableLambda.function == null;
            composableLambda.function = scopeKey;
            if (!z3 && composableLambda.tracked) {
                ScopeUpdate scopeUpdate = composableLambda.scope;
                if (scopeUpdate != null) {
                    Companion companion = scopeUpdate.owner;
                    if (companion != null) {
                        companion.unsubscribe(scopeUpdate, null);
                    }
                    // Both the single scope and the list are emptied, so a later rebinding does
                    // not unsubscribe the same scopes again.
                    composableLambda.scope = null;
                }
                ArrayList arrayList = composableLambda.scopes;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        ScopeUpdate scopeUpdate2 = (ScopeUpdate) arrayList.get(i4);
                        Companion companion2 = scopeUpdate2.owner;
                        if (companion2 != null) {
                            companion2.unsubscribe(scopeUpdate2, null);
                        }
                    }
                    arrayList.clear();
                }
            }
        }
        return composableLambda;
    }

    public static final ComposableLambda rememberLambda(int i3, Object obj, Composer composer) {
        return updateBinding(i3, obj, composer);
    }

    public static final ComposableLambda rememberComposableLambda(int i3, Object obj, Composer composer) {
        return updateBinding(i3, obj, composer);
    }

    public static final boolean isCompatible(ScopeUpdate scopeUpdate, ScopeUpdate scopeUpdate2) {
        // A null first update always counts as compatible. Otherwise it is compatible when it is
        // inactive, equals the second update, or shares its key.
        return scopeUpdate == null || ((scopeUpdate instanceof ScopeUpdate) && (!scopeUpdate.isActive() || scopeUpdate.equals(scopeUpdate2) || Intrinsics.areEqual(scopeUpdate.key, scopeUpdate2.key)));
    }
}
