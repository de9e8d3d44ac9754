/*
 * Holds one of three composable bodies chosen by kind, with three Object fields whose types depend
 * on that kind. Kind 0 lays out a title, a hint and a switch bound to a Boolean state. When the
 * switch is on, it shows two word fields; when it is off, it shows one field. Under these it shows
 * a message text when the shared message state is not null. Kind 1 turns the fields into a
 * PermissionAction, and any other kind turns them into a StateUpdateAction. Each is the click
 * handler of a button from G.w0.h. Every callback is stored through the composer and rebuilt only
 * when a checked input changes or nothing usable was stored.
 */
package app.ui;

import android.content.Context;

import app.floatingball.FloatingBallSettingsStore;
import app.history.TranscriptionRecord;
import app.theme.Colors;

public final class LoginScreenContent implements N2.e_2 {
    /**
     * Chooses the branch in h: 0, 1, or any other value for the record branch; the five-state
     * constructor always sets 0.
     */
    public final int kind;
    /**
     * Kind 0: the String state of the second word, despite the name; kind 1: a Context; otherwise
     * a TranscriptionRecord.
     */
    public final Object $firstSeenAtEpochMillis;
    /**
     * Kind 0: the String state of the single field; kind 1: a FloatingBallSettingsStore; otherwise
     * the X2.v_2 passed as scope.
     */
    public final Object $currentPadding;
    /**
     * Kind 0: the String state of the first word; other kinds only pass it into the action they
     * build.
     */
    public final J.b0_2 $expanded;
    /**
     * Kind 0: the nullable String message state that every StateSetterCallback receives and that
     * the message text reads; other kinds pass it into their action.
     */
    public final J.b0_2 $restoredFromBackup;
    /**
     * Kind 0: the Boolean switch state; kind 1: a c.i_2 launcher; otherwise a Context.
     */
    public final Object isChecked;

    /**
     * Used for kinds 1 and above; first, second and third fill $firstSeenAtEpochMillis,
     * $currentPadding and isChecked, and the two states come last here but first in the kind 0
     * constructor.
     */
    public LoginScreenContent(Object first, Object second, Object third, J.b0_2 expanded, J.b0_2 restoredFromBackup, int kind) {
        this.kind = kind;
        this.$firstSeenAtEpochMillis = first;
        this.$currentPadding = second;
        this.isChecked = third;
        this.$expanded = expanded;
        this.$restoredFromBackup = restoredFromBackup;
    }

    /**
     * Always builds kind 0, so h takes the switch-and-fields branch.
     */
    public LoginScreenContent(J.b0_2 expanded, J.b0_2 restoredFromBackup, J.b0_2 firstSeenAtEpochMillis, J.b0_2 currentPadding, J.b0_2 checked) {
        this.kind = 0;
        this.$expanded = expanded;
        this.$restoredFromBackup = restoredFromBackup;
        this.$firstSeenAtEpochMillis = firstSeenAtEpochMillis;
        this.$currentPadding = currentPadding;
        this.isChecked = checked;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    // Same skip rule as the other branches: a mask whose low bits are 2, such as
                    // 6, with C() true runs only Q(); anything else rebuilds the body.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        V.n_2 modifier = V.n_2.a;
                        s.c_2 verticalArrangement = s.i_2.c;
                        V.g_2 horizontalAlignment = V.b_2.p;
                        s.t_2 columnPolicy = s.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int keyHash = composer.P;
                        J.m0_2 localMap = composer.m();
                        V.q_2 materialized = V.a_2.c(composer, modifier);
                        u0.k_2.i.getClass();
                        u0.i_2 nodeFactory = u0.j_2.b;
                        composer.Y();
                        // Outer node: O picks l(nodeFactory) or h0(), then the setters below apply
                        // the column policy, local map, key hash and modifier.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        u0.h_2 setPolicy = u0.j_2.f;
                        J.d_2.U(composer, setPolicy, columnPolicy);
                        u0.h_2 setLocalMap = u0.j_2.e;
                        J.d_2.U(composer, setLocalMap, localMap);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                            U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.h_2 setModifier = u0.j_2.d;
                        J.d_2.U(composer, setModifier, materialized);
                        // The nested row repeats the same O, U and key hash sequence with its own
                        // policy, hash and map, using the modifier built by c_2.d with 1.0F.
                        V.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        V.h_2 verticalAlignment = V.b_2.n;
                        s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, verticalAlignment, composer, 48);
                        int rowKeyHash = composer.P;
                        J.m0_2 rowLocalMap = composer.m();
                        V.q_2 rowMaterialized = V.a_2.c(composer, rowModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        J.d_2.U(composer, setPolicy, rowPolicy);
                        J.d_2.U(composer, setLocalMap, rowLocalMap);
                        if (composer.O || !O2.i_2.a(composer.L(), rowKeyHash)) {
                            U0.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        J.d_2.U(composer, setModifier, rowMaterialized);
                        // A third node holds the title and hint; it reuses the column's
                        // arrangement and alignment but has its own key hash and local map.
                        V.q_2 textModifier = s.e0_2.a();
                        s.t_2 textPolicy = s.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int textKeyHash = composer.P;
                        J.m0_2 textLocalMap = composer.m();
                        V.q_2 textMaterialized = V.a_2.c(composer, textModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        J.d_2.U(composer, setPolicy, textPolicy);
                        J.d_2.U(composer, setLocalMap, textLocalMap);
                        if (composer.O || !O2.i_2.a(composer.L(), textKeyHash)) {
                            U0.a_2.q(textKeyHash, composer, textKeyHash, setKeyHash);
                        }
                        J.d_2.U(composer, setModifier, textMaterialized);
                        J.W0_2 typographyLocal = G.H2_2.a;
                        D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).i;
                        // Fixed title text in the i style with weight I0.j_2.e; the example hint
                        // below uses the l style and color s from the color scheme local.
                        G.A2_2.b("纠正为另一个词", null, 0L, 0L, I0.j_2.e, 0L, null, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
                        D0.L_2 hintStyle = ((G.G2_2) B.p_2.f(modifier, 2, composer, composer, typographyLocal)).l;
                        J.W0_2 colorSchemeLocal = G.T_2.a;
                        G.A2_2.b("例如「兽」→「说」", null, ((G.Q_2) composer.k(colorSchemeLocal)).s,
                                0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530);
                        // Called once both texts are emitted and before the switch, which follows
                        // in the row.
                        composer.p(true);
                        J.b0_2 checkedState = (J.b0_2) isChecked;
                        // This value drives only the switch; the field choice below reads the
                        // state again.
                        boolean checked = (Boolean) checkedState.getValue();
                        // Each cached callback lookup in this branch is bracketed by
                        // V(-1633490746) and p(false), with the same key all four times.
                        composer.V(-1633490746);
                        boolean checkedChanged = composer.f(checkedState);
                        J.b0_2 messageState = $restoredFromBackup;
                        // The non-short-circuit | makes composer.f run on both states every time,
                        // even when checkedChanged is already true.
                        boolean invalid = checkedChanged | composer.f(messageState);
                        Object cached = composer.L();
                        J.V_2 empty = J.l_2.a;
                        // A new StateSetterCallback with selector 0 is made when either state
                        // reports a change or L() returns J.l_2.a; e0 stores it, and later passes
                        // that meet neither test reuse the stored one.
                        if (invalid || cached == empty) {
                            cached = new StateSetterCallback(checkedState, messageState, 0);
                            composer.e0(cached);
                        }
                        N2.c_2 onCheckedChange = (N2.c_2) cached;
                        composer.p(false);
                        long thumbColor = c0.w_2.c;
                        long checkedTrack = Colors.switchCheckedTrack;
                        long borderColor = c0.w_2.f;
                        // thumbColor and borderColor are each passed twice, around
                        // Colors.switchCheckedTrack and Colors.switchUncheckedTrack, so the two
                        // track values are the only colors that differ.
                        androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false,
                                G.w0.k(thumbColor, checkedTrack, borderColor, thumbColor, Colors.switchUncheckedTrack, borderColor, composer, 65416), composer, 0, 92);
                        composer.p(true);
                        // Spacer of 16 between the row and the fields; 12 separates the two word
                        // fields below.
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16));
                        J.V0_2 message;
                        // True shows two fields, for the first and second word, each with its own
                        // label; false shows a single field with a label and a placeholder.
                        if ((Boolean) checkedState.getValue()) {
                            // Each branch opens with its own V key, -518545770 or -517552096, and
                            // calls p(false) at its end.
                            composer.V(-518545770);
                            J.b0_2 firstWord = this.$expanded;
                            String firstValue = (String) firstWord.getValue();
                            V.q_2 firstModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            G.u2_2 firstColors = AppActions.textFieldColors(composer);
                            composer.V(-1633490746);
                            boolean firstInvalid = composer.f(firstWord) | composer.f(messageState);
                            Object firstCallback = composer.L();
                            if (firstInvalid || firstCallback == empty) {
                                // Selector 1 binds this callback to the first word; 2 and 3 bind
                                // the second word and the single field, and all three also get
                                // messageState.
                                firstCallback = new StateSetterCallback(firstWord, messageState, 1);
                                composer.e0(firstCallback);
                            }
                            N2.c_2 onFirstChange = (N2.c_2) firstCallback;
                            composer.p(false);
                            G.n1_2.a(firstValue, onFirstChange, firstModifier, false, null, DescriptorTable.firstFieldLabel, null, null, null, null, true, 0, 0, null,
                                    firstColors, composer, 1573248, 12582912, 4063160);
                            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
                            // This field holds the second word's String state in kind 0 and is
                            // cast to J.b0_2 here.
                            J.b0_2 secondWord = (J.b0_2) this.$firstSeenAtEpochMillis;
                            String secondValue = (String) secondWord.getValue();
                            V.q_2 secondModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            G.u2_2 secondColors = AppActions.textFieldColors(composer);
                            composer.V(-1633490746);
                            boolean secondInvalid = composer.f(secondWord) | composer.f(messageState);
                            Object secondCallback = composer.L();
                            if (secondInvalid || secondCallback == empty) {
                                secondCallback = new StateSetterCallback(secondWord, messageState, 2);
                                composer.e0(secondCallback);
                            }
                            N2.c_2 onSecondChange = (N2.c_2) secondCallback;
                            composer.p(false);
                            G.n1_2.a(secondValue, onSecondChange, secondModifier, false, null, DescriptorTable.secondFieldLabel, null, null, null, null, true, 0, 0, null,
                                    secondColors, composer, 1573248, 12582912, 4063160);
                            composer.p(false);
                            message = messageState;
                        } else {
                            composer.V(-517552096);
                            // $currentPadding holds the single field's String state in kind 0.
                            J.b0_2 word = (J.b0_2) this.$currentPadding;
                            String value = (String) word.getValue();
                            V.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            G.u2_2 colors = AppActions.textFieldColors(composer);
                            composer.V(-1633490746);
                            boolean fieldInvalid = composer.f(word) | composer.f(messageState);
                            Object callback = composer.L();
                            if (fieldInvalid || callback == empty) {
                                callback = new StateSetterCallback(word, messageState, 3);
                                composer.e0(callback);
                            }
                            N2.c_2 onChange = (N2.c_2) callback;
                            composer.p(false);
                            // message is set before the field call here and after the fields in
                            // the other branch; both point at messageState.
                            message = messageState;
                            G.n1_2.a(value, onChange, fieldModifier, false, null, DescriptorTable.singleFieldLabel, DescriptorTable.singleFieldPlaceholder, null, null, null, true, 0, 0, null,
                                    colors, composer, 14156160, 12582912, 4063032);
                            composer.p(false);
                        }
                        // Read after the fields, from the same state the callbacks were given; a
                        // null value shows no message, though the V(-1125055717) and p(false) pair
                        // still runs.
                        String messageText = (String) message.getValue();
                        composer.V(-1125055717);
                        if (messageText != null) {
                            D0.L_2 messageStyle = ((G.G2_2) B.p_2.f(modifier, 8, composer, composer, typographyLocal)).l;
                            // Shown in color w from the color scheme local, with the l style
                            // obtained through B.p_2.f with 8.
                            G.A2_2.b(messageText, null, ((G.Q_2) composer.k(colorSchemeLocal)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    messageStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return A2.o_2.a;
                }
            case 1:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(-1224400529);
                        // Only the Context, the store and the launcher are checked with h; the two
                        // state holders are not, so a cached PermissionAction keeps the holders it
                        // was built with until one of the three checked values changes.
                        boolean invalid = composer.h((Context) this.$firstSeenAtEpochMillis) | composer.h((FloatingBallSettingsStore) this.$currentPadding) | composer.h((c.i_2) isChecked);
                        Object cached = composer.L();
                        if (invalid || cached == J.l_2.a) {
                            J.b0_2 expanded = this.$expanded;
                            Context context = (Context) this.$firstSeenAtEpochMillis;
                            c.i_2 launcher = (c.i_2) isChecked;
                            J.b0_2 restoredFromBackup = $restoredFromBackup;
                            FloatingBallSettingsStore store = (FloatingBallSettingsStore) this.$currentPadding;
                            // The constructor takes context and launcher first, then expanded,
                            // restoredFromBackup and store, which differs from the field order
                            // here.
                            PermissionAction action = new PermissionAction(context, launcher, expanded, restoredFromBackup, store);
                            composer.e0(action);
                            cached = action;
                        }
                        O2.g_2 onClick = (O2.g_2) cached;
                        composer.p(false);
                        // The cached action is cast to O2.g_2 and then to N2.a_2 as the click
                        // handler, with launcherButtonContent as the button body.
                        G.w0.h((N2.a_2) onClick, null, false, null, null, null, DescriptorTable.launcherButtonContent, composer, 805306368, 510);
                    }
                    return A2.o_2.a;
                }
            default:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(-1224400529);
                        TranscriptionRecord record = (TranscriptionRecord) this.$firstSeenAtEpochMillis;
                        // The record, the scope and the Context are checked; the two state holders
                        // again are not, so a rebuilt StateUpdateAction depends on these three
                        // alone.
                        boolean invalid = composer.h(record) | composer.h((X2.v_2) this.$currentPadding) | composer.h((Context) isChecked);
                        Object cached = composer.L();
                        if (invalid || cached == J.l_2.a) {
                            J.b0_2 restoredFromBackup = $restoredFromBackup;
                            J.b0_2 expanded = this.$expanded;
                            X2.v_2 scope = (X2.v_2) this.$currentPadding;
                            Context context = (Context) isChecked;
                            // Arguments run record, scope, expanded, context, restoredFromBackup,
                            // a different order from the kind 1 action.
                            cached = new StateUpdateAction(record, scope, expanded, context, restoredFromBackup);
                            composer.e0(cached);
                        }
                        N2.a_2 onClick = (N2.a_2) cached;
                        composer.p(false);
                        G.w0.h(onClick, null, false, null, null, null, DescriptorTable.recordButtonContent, composer, 805306368, 510);
                    }
                    return A2.o_2.a;
                }
        }
    }
}
