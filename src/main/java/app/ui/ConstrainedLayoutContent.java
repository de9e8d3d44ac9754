/*
 * Three-argument content callback whose first argument is the BoxWithConstraints receiver. It lays
 * out, in order: the agent header, an element sized 8 or 14 depending on compact, a list given
 * layout weight 1.0, and the editor text field from AppActions. Each callback it passes down is
 * rebuilt only when its change flags are set or composer.L() returns the J.l_2.a sentinel;
 * otherwise the object that was read is reused. Each flag list names the captured values that
 * force a rebuild, so a new capture that should force one has to be added to that list.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.WeakHashMap;

/**
 * All nineteen fields are final, are set once by the constructor, and are read by f.
 */
public final class ConstrainedLayoutContent implements N2.f_2 {
    public final P0.b_2 density;
    public final N2.a_2 onHeaderAction;
    public final boolean compact;
    public final J.b0_2 openState;
    public final a0.g_2 focusManager;
    public final v0.L0_2 keyboardController;
    public final View view;
    public final t.v_2 listState;
    public final N2.c_2 onActiveChanged;
    /**
     * busyState, inputState, statusState and replyState are cast to J.MutableState when
     * AccountActions is built, so at runtime they must be of that type.
     */
    public final J.b0_2 busyState;
    public final J.b0_2 inputState;
    public final app.settings.health.SupportAgentRuntimeSnapshot runtimeSnapshot;
    public final app.settings.health.SupportAgentStore agentStore;
    public final c3.c_2 scope;
    public final Context context;
    public final J.b0_2 inputFocusState;
    public final J.b0_2 pendingState;
    public final J.b0_2 replyState;
    public final J.b0_2 statusState;

    public ConstrainedLayoutContent(P0.b_2 density, N2.a_2 onHeaderAction, boolean compact, J.b0_2 openState,
            a0.g_2 focusManager, v0.L0_2 keyboardController, View view, t.v_2 listState, N2.c_2 onActiveChanged,
            J.b0_2 busyState, J.b0_2 inputState, app.settings.health.SupportAgentRuntimeSnapshot runtimeSnapshot, app.settings.health.SupportAgentStore agentStore, c3.c_2 scope,
            Context context, J.b0_2 inputFocusState, J.b0_2 pendingState, J.b0_2 replyState, J.b0_2 statusState) {
        this.density = density;
        this.onHeaderAction = onHeaderAction;
        this.compact = compact;
        this.openState = openState;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.view = view;
        this.listState = listState;
        this.onActiveChanged = onActiveChanged;
        this.busyState = busyState;
        this.inputState = inputState;
        this.runtimeSnapshot = runtimeSnapshot;
        this.agentStore = agentStore;
        this.scope = scope;
        this.context = context;
        this.inputFocusState = inputFocusState;
        this.pendingState = pendingState;
        this.replyState = replyState;
        this.statusState = statusState;
    }

    @Override
    public final Object f(Object o1, Object o2, Object o3) {
        s.q_2 boxScope = (s.q_2) o1;
        J.p_2 composer = (J.p_2) o2;
        int changed = ((Number) o3).intValue();
        O2.i_2.e("$this$BoxWithConstraints", boxScope);
        // nothing changed and the composer may skip: reuse the previous content
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            // minHeight comes from HomeScreenKt.measureDpFromPx, and insetHeight from field d of
            // the inset value converted through density.j0. Both are then wrapped as P0.e_2 and
            // combined by Q2.a_2.W.
            float minHeight = HomeScreenKt.measureDpFromPx(composer);
            // Each composer.V(key) in this method is matched by a later composer.p(false); keep
            // each pair together when moving code between them.
            composer.V(1081777026);
            WeakHashMap insets = s.l0_2.w;
            int insetBottom = s.M_2.e(composer).c.e().d;
            float insetHeight = density.j0(insetBottom);
            composer.p(false);
            P0.e_2 contentHeight = (P0.e_2) Q2.a_2.W(new P0.e_2(minHeight), new P0.e_2(insetHeight));
            V.n_2 modifier = V.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            s.t_2 measurePolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
            int keyHash = composer.P;
            J.m0_2 localMap = composer.m();
            V.q_2 materialized = V.a_2.c(composer, fillMaxSize);
            u0.k_2.i.getClass();
            u0.i_2 factory = u0.j_2.b;
            composer.Y();
            // When composer.O is set, the factory from u0.j_2.b is passed to composer.l; otherwise
            // composer.h0 runs instead.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            // measurePolicy, localMap and materialized are applied through J.d_2.U under the
            // u0.j_2 keys f, e and d.
            J.d_2.U(composer, u0.j_2.f, measurePolicy);
            J.d_2.U(composer, u0.j_2.e, localMap);
            u0.h_2 setHash = u0.j_2.g;
            // keyHash is handed to U0.a_2.q only when composer.O is set or O2.i_2.a rejects the
            // value read from composer.L(), so an unchanged hash is not passed again.
            if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                U0.a_2.q(keyHash, composer, keyHash, setHash);
            }
            J.d_2.U(composer, u0.j_2.d, materialized);
            HomeScreenKt.showAgentHeader(onHeaderAction, composer, 0);
            boolean isCompact = compact;
            // The element after the header gets size 8 in compact mode and 14 otherwise. The same
            // compact flag later goes to the text field.
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, isCompact ? 8 : 14));
            // a layout weight must be positive
            if (!(1.0F > 0.0)) {
                // With the constant weight 1.0F the check above always passes, so this branch does
                // not run.
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            // The weight is capped at Float.MAX_VALUE, so 1.0 stays 1.0. true is passed as the
            // LayoutWeightElement fill flag, so the list takes all remaining space.
            V.q_2 weighted = androidx.compose.foundation.layout.c_2.d(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE)
                    ? 1.0F : Float.MAX_VALUE, true), 1.0F);
            composer.V(1849434622);
            Object remembered = composer.L();
            J.V_2 empty = J.l_2.a;
            // The interaction source is reused from composer.L(); a new one is made by U0.a_2.o
            // only when the sentinel comes back.
            r.k_2 interactionSource = (r.k_2) (remembered == empty ? U0.a_2.o(composer) : remembered);
            composer.p(false);
            composer.V(-1224400529);
            J.b0_2 open = this.openState;
            boolean changedOpen = composer.f(open);
            a0.g_2 focus = this.focusManager;
            boolean focusInvalid = changedOpen | composer.h(focus);
            v0.L0_2 keyboard = keyboardController;
            focusInvalid = focusInvalid | composer.f(keyboard);
            View hostView = view;
            focusInvalid = focusInvalid | composer.h(hostView);
            Object clearFocus = composer.L();
            J.b0_2 inputFocus = this.inputFocusState;
            J.b0_2 pending = pendingState;
            // The clear-focus action is rebuilt when open, focus, keyboard or hostView is flagged.
            // inputFocus and pending are captured but are not part of this check.
            if (focusInvalid || clearFocus == empty) {
                clearFocus = new ClearFocusAction(focus, keyboard, hostView, inputFocus, pending, open);
                composer.e0(clearFocus);
            }
            O2.g_2 clearFocusAction = (O2.g_2) clearFocus;
            composer.p(false);
            // The weighted modifier is extended with interactionSource and clearFocusAction, so a
            // tap anywhere on the list area runs ClearFocusAction.
            V.q_2 clickable = androidx.compose.foundation.a_2.d(weighted, interactionSource, null, false, null,
                    (N2.a_2) clearFocusAction, 28);
            // The same 12 feeds both the vertical arrangement and the padding built with mask 7.
            float spacing = 12;
            s.f_2 arrangement = s.i_2.g(spacing);
            s.Y_2 padding = androidx.compose.foundation.layout.b_2.c(0.0F, spacing, 7);
            composer.V(-1224400529);
            N2.c_2 onActive = this.onActiveChanged;
            boolean changedOnActive = composer.f(onActive);
            J.b0_2 busy = this.busyState;
            // The list-content check covers onActive, busy, open, focus, keyboard, hostView,
            // input, runtime, store, coroutineScope and ctx. reply, status, inputFocus and pending
            // are captured without being checked.
            boolean contentInvalid = changedOnActive | composer.f(busy) | composer.f(open) | composer.h(focus)
                    | composer.f(keyboard) | composer.h(hostView);
            J.b0_2 input = inputState;
            contentInvalid = contentInvalid | composer.f(input);
            app.settings.health.SupportAgentRuntimeSnapshot runtime = runtimeSnapshot;
            contentInvalid = contentInvalid | composer.f(runtime);
            app.settings.health.SupportAgentStore store = this.agentStore;
            contentInvalid = contentInvalid | composer.h(store);
            c3.c_2 coroutineScope = scope;
            contentInvalid = contentInvalid | composer.h(coroutineScope);
            Context ctx = context;
            contentInvalid = contentInvalid | composer.h(ctx);
            Object content = composer.L();
            J.b0_2 reply = this.replyState;
            J.b0_2 status = statusState;
            if (contentInvalid || content == empty) {
                content = new ModelSettingsAction(reply, onActive, status, open, focus, keyboard, hostView, busy, input,
                        runtime, store, coroutineScope, ctx, inputFocus, pending);
                composer.e0(content);
            }
            N2.c_2 listContent = (N2.c_2) content;
            composer.p(false);
            // Q1.K_2.c receives the clickable weighted modifier, listState, padding, arrangement
            // and the ModelSettingsAction list content, with the constants 24960 and 232.
            Q1.K_2.c(clickable, listState, padding, arrangement, null, null, false, listContent, composer, 24960, 232);
            // value is read from inputState during this call, so the text field shows the input as
            // of this composition.
            String value = (String) input.getValue();
            composer.V(5004770);
            boolean changedInput = composer.f(input);
            Object setInput = composer.L();
            if (changedInput || setInput == empty) {
                // Builds a StateSetterAction2 with code 25 over input. It is rebuilt only when
                // input is flagged.
                setInput = new StateSetterAction2(input, 25);
                composer.e0(setInput);
            }
            N2.c_2 onValueChange = (N2.c_2) setInput;
            // changedBusy comes from B.p_2.x with the busy holder. The send check also covers
            // input, runtime, store, coroutineScope and ctx, but not status or reply.
            boolean changedBusy = B.p_2.x(composer, false, -1224400529, busy);
            boolean sendInvalid = composer.f(input) | changedBusy | composer.f(runtime) | composer.h(store)
                    | composer.h(coroutineScope) | composer.h(ctx);
            Object send = composer.L();
            if (sendInvalid || send == empty) {
                send = new AccountActions(runtime, store, coroutineScope, (J.MutableState) busy, (J.MutableState) input,
                        (J.MutableState) status, (J.MutableState) reply, ctx);
                composer.e0(send);
            }
            N2.a_2 onSend = (N2.a_2) send;
            composer.p(false);
            // busy must hold a non-null Boolean, because the unboxing here throws on null. The
            // field is disabled while busy is true.
            boolean enabled = !(Boolean) busy.getValue();
            composer.V(5004770);
            Object setFocus = composer.L();
            // No change flag applies here: the StateSetterAction2 with code 26 over inputFocus is
            // built only when the sentinel comes back.
            if (setFocus == empty) {
                setFocus = new StateSetterAction2(inputFocus, 26);
                composer.e0(setFocus);
            }
            N2.c_2 onFocusChange = (N2.c_2) setFocus;
            composer.p(false);
            AppActions.showEditorTextField(value, onValueChange, onSend, enabled, isCompact, onFocusChange, composer,
                    196608);
            // p(true) follows the p(false) that closes the last group, after the node opened by
            // composer.Y and filled above.
            composer.p(true);
        }
        return A2.o_2.a;
    }
}
