/*
 * Builds the body of three settings cards as a scoped composable, called with a scope, a composer
 * and changed flags. Kinds 0 and 1 show a switch row that reads one boolean from a
 * FloatingBallSettings state and writes through a remembered SettingsUpdate. Kind 2 shows a title,
 * a description and a choice row for an integer retention value, and a remembered BlockFunction
 * handles the selection. The fields hold different types per kind, so each branch casts them to
 * what its constructor stored.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

// Card contents: kinds 0 and 1 are floating ball switches, kind 2 the retention settings
public final class CardContent2 implements Function3 {
    /**
     * The fields are shared by both constructors. label is a String for kinds 0 and 1 but a
     * CoroutineScope for kind 2. state is likewise a FloatingBallSettingsStore or a
     * MutableState.
     */
    public final int kind;
    public final Object label;
    public final Context context;
    /**
     * Holds a FloatingBallSettings value for kinds 0 and 1, and a Number read as the retention
     * value for kind 2. Kind 2 also hands this state to its BlockFunction.
     */
    public final MutableState stateValue;
    public final Object state;

    /**
     * Kind comes last here and should be 0 or 1. Any other value reaches the default branch, where
     * the String label fails the CoroutineScope cast.
     */
    public CardContent2(String str, Context context, FloatingBallSettingsStore floatingBallSettingsStore, MutableState mutableState, int i) {
        this.kind = i;
        this.label = str;
        this.context = context;
        this.state = floatingBallSettingsStore;
        this.stateValue = mutableState;
    }

    public CardContent2(Context context, CoroutineScope applicationScope, MutableState mutableState, MutableState mutableState2) {
        // This constructor fixes kind at 2, so invoke always takes its default branch, where label
        // is read as a CoroutineScope and state as a MutableState.
        this.kind = 2;
        this.context = context;
        this.label = applicationScope;
        this.stateValue = mutableState;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object p_cardScope, Object p_composer, Object p_changedFlags) {
        switch (this.kind) {
            case 0: {
                J.p_2 composer = (J.p_2) p_composer;
                int changedFlags = ((Number) p_changedFlags).intValue();
                // With changedFlags 16 the masked value equals 16. Only then, and only if C() also
                // returns true, is Q() called and the row not drawn.
                if ((changedFlags & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    MutableState stateValue = this.stateValue;
                    // Kind 0 reads recoveryFloatingBallEnabled and kind 1 reads
                    // residentFloatingBallEnabled. Otherwise the two branches differ only in the
                    // SettingsUpdate kind (7 versus 9) and the row title.
                    boolean enabled = ((FloatingBallSettings) stateValue.getValue()).recoveryFloatingBallEnabled;
                    composer.V(-1746271574);
                    Context context = this.context;
                    boolean changed = composer.h(context);
                    FloatingBallSettingsStore store = (FloatingBallSettingsStore) this.state;
                    // The non-short-circuit | makes both h calls run whenever this branch runs, so
                    // store is still passed to h even when context has already reported a change.
                    boolean invalid = changed | composer.h(store);
                    Object action = composer.L();
                    // A new SettingsUpdate is built and handed to e0 only when either h call
                    // reported a change or L returned J.l_2.a. Otherwise the object from L is
                    // reused as the change handler.
                    if (invalid || action == J.l_2.a) {
                        action = new SettingsUpdate(7, (J.b0_2) stateValue, store, context);
                        composer.e0(action);
                    }
                    Function1 onChange = (Function1) action;
                    composer.p(false);
                    AppActions.DisabledAwareRow("\u65e0\u969c\u788d\u6551\u63f4\u60ac\u6d6e\u7403", (String) this.label, enabled, false, onChange, composer, 6, 8);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                J.p_2 composer = (J.p_2) p_composer;
                int changedFlags = ((Number) p_changedFlags).intValue();
                if ((changedFlags & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    MutableState stateValue = this.stateValue;
                    boolean enabled = ((FloatingBallSettings) stateValue.getValue()).residentFloatingBallEnabled;
                    composer.V(-1746271574);
                    Context context = this.context;
                    boolean changed = composer.h(context);
                    FloatingBallSettingsStore store = (FloatingBallSettingsStore) this.state;
                    boolean invalid = changed | composer.h(store);
                    Object action = composer.L();
                    if (invalid || action == J.l_2.a) {
                        action = new SettingsUpdate(9, (J.b0_2) stateValue, store, context);
                        composer.e0(action);
                    }
                    Function1 onChange = (Function1) action;
                    composer.p(false);
                    AppActions.DisabledAwareRow("\u60ac\u6d6e\u7403\u5e38\u9a7b", (String) this.label, enabled, false, onChange, composer, 6, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                J.p_2 composer = (J.p_2) p_composer;
                int changedFlags = ((Number) p_changedFlags).intValue();
                if ((changedFlags & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    J.W0_2 typography = G.H2_2.a;
                    D0.L_2 titleStyle = ((G.G2_2) composer.k(typography)).h;
                    // The title, a spacer from c_2.f with 6, the description text and a spacer
                    // from c_2.f with 14 are emitted in this order above the choice row, so
                    // reordering them changes the card's layout.
                    G.A2_2.b("\u4fdd\u7559\u7b56\u7565", null, 0L, 0L, I0.j_2.j, 0L, null, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 196614, 0, 65502);
                    V.n_2 modifier = V.n_2.a;
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6));
                    D0.L_2 bodyStyle = ((G.G2_2) composer.k(typography)).k;
                    G.A2_2.b("\u6587\u5b57\u8bb0\u5f55\u4f1a\u6c38\u4e45\u4fdd\u5b58\u5728\u672c\u673a\uff1b\u8fd9\u91cc\u63a7\u5236\u5360\u7a7a\u95f4\u7684\u97f3\u9891\u548c\u56fe\u7247\u9644\u4ef6\u3002\u8d85\u8fc7\u4fdd\u7559\u65f6\u95f4\u540e\u53ea\u6e05\u7406\u9644\u4ef6\uff0c\u4e0d\u5220\u9664\u6587\u5b57\u8bb0\u5f55\u3002",
                            null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 6, 0, 65530);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 14));
                    State stateValue = this.stateValue;
                    // The retention value is read as a Number and narrowed with intValue. Any
                    // numeric type stored in the state works, but a non-numeric value throws
                    // ClassCastException.
                    int retention = ((Number) stateValue.getValue()).intValue();
                    composer.V(-1224400529);
                    Context context = this.context;
                    boolean changed = composer.h(context);
                    CoroutineScope appScope = (CoroutineScope) this.label;
                    // Only context and appScope decide whether the BlockFunction is rebuilt. The
                    // two MutableState objects it captures are not checked, so a replaced state
                    // object keeps the old handler until one of those two keys changes.
                    boolean invalid = changed | composer.h(appScope);
                    Object action = composer.L();
                    if (invalid || action == J.l_2.a) {
                        BlockFunction blockFunction = new BlockFunction(context, appScope, stateValue, (MutableState) this.state, 3);
                        composer.e0(blockFunction);
                        action = blockFunction;
                    }
                    Function1 onSelect = (Function1) action;
                    composer.p(false);
                    AppActions.ChoiceRow(retention, onSelect, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
