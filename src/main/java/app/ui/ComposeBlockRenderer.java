/*
 * Renders one of several blocks, chosen by the int type, from three untyped arguments when invoked
 * with a scope, a composer and a changed-bit Number. invoke switches on type: types 0 to 11 and
 * the default are built inline, and 12 to 17 go to private helpers. Each branch first tests the
 * changed bits together with composer.C(), and calls composer.Q() instead of emitting anything
 * when both hold. Callbacks are built from the stored arguments and cached through composer.L()
 * and composer.e0(), and are rebuilt only when a tracked argument reports a change or the slot
 * holds J.l_2.a. What first, second and third must be depends on type, so a constructor call must
 * pass values matching the casts of the branch that type selects, or a ClassCastException follows.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import app.assistant2.Option;
import app.assistant2.AssistantSettingsStore;
import app.assistant2.AssistantSettings;
import app.inputmode.BallType;
import app.floatingball.QuickAction;
import app.floatingball.QuickActionSettings;
import app.floatingball.QuickActionSettingsStore;
import haptics.HapticPlayer;
import haptics.HapticPrefs;
import app.memory.DatedDictionaryItem;
import app.memory.DictionaryItemType;
import app.memory.DictionaryTimelineGroup;
import app.memory.DictionaryTimelineItem;
import settings.ScrollLists;
import app.memory.AppHelpers;
import app.memory.SyncableMemorySkillItem;
import settings.ToggleOption;
import app.theme.AppColors;
import app.bluetooth.MemoryConflict;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Compose content lambdas; type selects which block is rendered.
public final class ComposeBlockRenderer implements N2.Function3 {
    /**
     * Selects the branch in invoke. Values 12 to 17 go to the private helpers, and any value
     * outside 0 to 17 falls to the default transfer-code block.
     */
    public final int type;
    /**
     * Meaning depends on type: an action, a state, a String, a launcher or a Function1. Both
     * Function0 constructors store their action here.
     */
    public final Object second;
    /**
     * The main argument, cast per branch to a Context, a text holder, a list, a preferences
     * object, a store or a String.
     */
    public final Object first;
    /**
     * Usually the state, kind or callback that completes the block. For example, it is a
     * DisplayMode for type 0, a File for type 12 and a Function1 for type 17.
     */
    public final Object third;

    /**
     * Puts the Function0 in second even though it is the first parameter. firstArg goes to first
     * and thirdArg to third.
     */
    public ComposeBlockRenderer(N2.Function0 action, Object firstArg, Object thirdArg, int type) {
        this.type = type;
        second = action;
        first = firstArg;
        third = thirdArg;
    }

    /**
     * Same field mapping as the other Function0 constructor: action to second, firstArg to first,
     * thirdArg to third. Only the parameter order differs.
     */
    public ComposeBlockRenderer(Object firstArg, Object thirdArg, N2.Function0 action, int type) {
        this.type = type;
        first = firstArg;
        third = thirdArg;
        second = action;
    }

    /**
     * Takes any Object for second, for the branches that read second as a state, a String, a
     * Function1, a Context or a launcher rather than a Function0.
     */
    public ComposeBlockRenderer(Object firstArg, Object secondArg, Object thirdArg, int type) {
        this.type = type;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
    }

    /**
     * Renders type 12: a centred row with a 42-size rounded box holding an icon, a column with
     * first as the title, second as the body and the absolute path of third, and a trailing icon.
     * first and second must be Strings and third a File.
     */
    private final Object fileLocationRow(Object scopeArg, Object composerArg, Object changedArg) {
        s.u_2 scope = (s.u_2) scopeArg;
        J.p_2 composer = (J.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$CardBlock");
        // Skip test. With changed 16, 16 & 0x11 is 16, so composer.Q() runs if composer.C() is
        // also true. With changed 17 the result is 17, and the row is always emitted.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            V.h_2 centerVertically = V.b_2.n;
            V.n_2 modifier = V.n_2.a;
            // The row policy is built with centerVertically and flag 48. The hash from composer.P,
            // the locals from composer.m() and the modifier from V.a_2.c are captured before the
            // node is opened.
            s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            J.m0_2 rowLocals = composer.m();
            V.q_2 rowModifier = V.a_2.c(composer, modifier);
            u0.k_2.i.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            // This is the opening sequence used for every layout in this class: composer.Y(), then
            // composer.l(nodeFactory) when composer.O is true or composer.h0() otherwise, then the
            // policy, locals, hash and modifier applied in that order.
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            u0.h_2 setPolicy = u0.j_2.f;
            J.d_2.U(composer, setPolicy, rowPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            J.d_2.U(composer, setLocals, rowLocals);
            u0.h_2 setHash = u0.j_2.g;
            // The hash is applied only when composer.O is true or composer.L() differs from
            // rowHash. When neither holds, U0.a_2.q is skipped.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                U0.a_2.q(rowHash, composer, rowHash, setHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            J.d_2.U(composer, setModifier, rowModifier);
            // The box modifier is built from the inside out: c_2.l with 42, then the shape from
            // x.e_2.a(14), then AppColors.outline with c0.N_2.a.
            V.q_2 iconBoxModifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.c_2.l(modifier, 42),
                    x.e_2.a(14)), AppColors.outline, c0.N_2.a);
            s0.F_2 boxPolicy = s.n_2.e(V.b_2.e, false);
            int boxHash = composer.P;
            J.m0_2 boxLocals = composer.m();
            V.q_2 boxModifier = V.a_2.c(composer, iconBoxModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            // Reuses setPolicy, setLocals, setHash and setModifier from the row, because the
            // u0.j_2 values are the same for every node.
            J.d_2.U(composer, setPolicy, boxPolicy);
            J.d_2.U(composer, setLocals, boxLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), boxHash)) {
                U0.a_2.q(boxHash, composer, boxHash, setHash);
            }
            J.d_2.U(composer, setModifier, boxModifier);
            i0.f_2 folderIcon = Q2.a_2.F();
            long iconTint = AppColors.iconTint;
            G.l0_2.b(folderIcon, null, androidx.compose.foundation.layout.c_2.l(modifier, 22), iconTint, composer, 432, 0);
            // Closes the icon box. The composer.p(true) after the texts closes the column, and the
            // last one closes the row, so the three composer.Y calls each have one match.
            composer.p(true);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 12));
            V.q_2 weightModifier = s.e0_2.a();
            s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
            int columnHash = composer.P;
            J.m0_2 columnLocals = composer.m();
            V.q_2 columnModifier = V.a_2.c(composer, weightModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, setPolicy, columnPolicy);
            J.d_2.U(composer, setLocals, columnLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                U0.a_2.q(columnHash, composer, columnHash, setHash);
            }
            J.d_2.U(composer, setModifier, columnModifier);
            J.W0_2 typographyLocal = G.H2_2.a;
            D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).h;
            I0.j_2 titleWeight = I0.j_2.j;
            // first is cast to String here. A non-String first throws ClassCastException before
            // any text is drawn.
            G.A2_2.b((String) this.first, null, 0L, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
            float smallGap = 4;
            // B.p_2.f receives modifier, smallGap and the composer twice along with the typography
            // local. Its result is cast to the typography class to read style k for the body.
            D0.L_2 bodyStyle = ((G.G2_2) B.p_2.f(modifier, smallGap, composer, composer, typographyLocal)).k;
            J.W0_2 colorSchemeLocal = G.T_2.a;
            long secondaryColor = ((G.Q_2) composer.k(colorSchemeLocal)).s;
            G.A2_2.b((String) second, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, smallGap));
            // third must be a File. getAbsolutePath resolves a relative path against the process
            // working directory, and the result is checked non-null before it is drawn.
            String absolutePath = ((File) third).getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            D0.L_2 pathStyle = ((G.G2_2) composer.k(typographyLocal)).l;
            // The path colour is the scheme's s colour passed through c0.w_2.b with 0.72. The pair
            // 2 and 1 among the text options matches the item labels in transferItems.
            G.A2_2.b(absolutePath, null, c0.w_2.b(0.72F, ((G.Q_2) composer.k(colorSchemeLocal)).s), 0L, null, 0L, null, null, 0L, 2, false,
                    1, 0, pathStyle, composer, 0, 3120, 55290);
            composer.p(true);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8));
            i0.f_2 chevronIcon = p3.l_2.s();
            long chevronTint = ((G.Q_2) composer.k(colorSchemeLocal)).s;
            G.l0_2.b(chevronIcon, null, androidx.compose.foundation.layout.c_2.l(modifier, 18), chevronTint, composer, 432, 0);
            // Closes the outer row, after the spacer of 8 and the chevron-sized icon of 18.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Renders type 13: a full-width row spaced by 12 with one AppActions.InputModeItem per
     * BallType entry, in BallType.entries order. first is a Context, second a state holding the
     * selected BallType, and third another state that is passed to PlaybackTask.
     */
    private final Object ballTypeOptions(Object scopeArg, Object composerArg, Object changedArg) {
        s.u_2 scope = (s.u_2) scopeArg;
        J.p_2 composer = (J.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$CardBlock");
        // The usual skip test written the other way round: content is emitted unless (changed &
        // 0x11) == 16 and composer.C() both hold, in which case composer.Q() runs.
        if ((changed & 0x11) != 16 || !composer.C()) {
            V.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0F);
            s.d0_2 rowPolicy = s.c0_2.b(s.i_2.g(12), V.b_2.m, composer, 6);
            int rowHash = composer.P;
            J.m0_2 rowLocals = composer.m();
            V.q_2 rowModifier = V.a_2.c(composer, fillWidth);
            u0.k_2.i.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.j_2.f, rowPolicy);
            J.d_2.U(composer, u0.j_2.e, rowLocals);
            u0.h_2 setHash = u0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                U0.a_2.q(rowHash, composer, rowHash, setHash);
            }
            J.d_2.U(composer, u0.j_2.d, rowModifier);
            // Opens a group that is closed by the composer.p(false) after the loop. The inner
            // composer.V and composer.p(false) pair wraps each item's cached callback.
            composer.V(-1322127239);
            Iterator iterator = BallType.entries.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // selected starts true on each pass and is cleared when the state's value is not
                // this entry. At most one entry is marked, and a null value marks none.
                boolean selected = true;
                if (!hasNext) {
                    break;
                }
                BallType ballType = (BallType) iterator.next();
                J.b0_2 selectedState = (J.b0_2) second;
                if ((BallType) selectedState.getValue() != ballType) {
                    selected = false;
                }
                V.q_2 weightModifier = s.e0_2.a();
                composer.V(-1224400529);
                // The invalid flag combines composer.d(ordinal) and composer.h(context). When
                // either is true or the slot holds J.l_2.a, a new PlaybackTask is built and stored
                // with composer.e0.
                boolean ordinalChanged = composer.d(ballType.ordinal());
                Context context = (Context) this.first;
                boolean invalid = ordinalChanged | composer.h(context);
                Object remembered = composer.L();
                if (invalid || remembered == J.l_2.a) {
                    // PlaybackTask receives the entry, the Context and both states. Neither state
                    // takes part in the check above, so a new state object keeps the earlier
                    // callback until the ordinal or context check reports a change.
                    remembered = new PlaybackTask(ballType, context, selectedState, (J.b0_2) third);
                    composer.e0(remembered);
                }
                N2.Function0 onClick = (N2.Function0) remembered;
                composer.p(false);
                AppActions.InputModeItem(ballType, selected, onClick, weightModifier, 0.0F, composer, 0, 16);
            }
            // Closes the group opened before the loop. The composer.p(true) after it then closes
            // the row.
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * permissionGuide renders type 14. first holds the GuideCopy2, second the settings
     * action and third the BackgroundRestriction used by the three step icons.
     */
    private final Object permissionGuide(Object scopeArg, Object composerArg, Object changedArg) {
        s.q_2 scope = (s.q_2) scopeArg;
        J.p_2 composer = (J.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Skip test for the BoxWithConstraints scope. When changed has neither bit 2 nor bit 4
        // set, composer.f(scope) adds 4 or 2. With changed 16 and f false the value is 18, and 18
        // & 0x13 = 18, so composer.Q() can run. With f true it is 20 & 0x13 = 16, and the guide is
        // emitted.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            int compact;
            // compact holds when scope.a() is below 610. A value of exactly 610 counts as not
            // compact.
            if (Float.compare(scope.a(), 610) < 0) {
                compact = 1;
            } else {
                compact = 0;
            }
            GuideCopy2 texts = (GuideCopy2) this.first;
            String extraTitle = texts.step4Title;
            String extraBody = texts.step4Body;
            int hasExtra;
            // The extra step needs both step4Title and step4Body to be non-null. A title without a
            // body, or a body without a title, drops the step and keeps the three-step heights.
            if (extraTitle != null && extraBody != null) {
                hasExtra = 1;
            } else {
                hasExtra = 0;
            }
            // Both compact and an extra step shrink the cards: 46 with both, 52 with the extra
            // step only, 57 when only compact, and 64 otherwise. For example, a box measuring 600
            // with no step 4 gives 57.
            float stepHeight = hasExtra != 0 && compact != 0 ? 46 : hasExtra != 0 ? 52 : compact != 0 ? 57 : 64;
            // Same order for the taller card: 68, 76, 83 or 92. In this block only the extra step
            // card uses it.
            float tallStepHeight = hasExtra != 0 && compact != 0 ? 68 : hasExtra != 0 ? 76 : compact != 0 ? 83 : 92;
            s.d_2 spaceBetween = s.i_2.f;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            s.t_2 columnPolicy = s.r_2.a(spaceBetween, V.b_2.p, composer, 6);
            int columnHash = composer.P;
            J.m0_2 columnLocals = composer.m();
            V.q_2 columnModifier = V.a_2.c(composer, fillMaxSize);
            u0.k_2.i.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.j_2.f, columnPolicy);
            J.d_2.U(composer, u0.j_2.e, columnLocals);
            u0.h_2 setHash = u0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                U0.a_2.q(columnHash, composer, columnHash, setHash);
            }
            J.d_2.U(composer, u0.j_2.d, columnModifier);
            String subtitle = texts.subtitle;
            DialogComponents.HeaderWithSubtitle(texts.title, subtitle, composer, 0);
            BackgroundRestriction kind;
            // The three icons share the kind and differ only in the PermissionLabelContent index 0, 1 or 2, each under
            // its own fixed key.
            R.a_2 step1Icon = R.f_2.b(-107263385, new PermissionLabelContent(kind = (BackgroundRestriction) third, 0), composer);
            String step1Body = texts.step1Body;
            DialogComponents.InfoCard(texts.step1Title, step1Body, stepHeight, null, step1Icon, composer, 24576);
            R.a_2 step2Icon = R.f_2.b(-45200994, new PermissionLabelContent(kind, 1), composer);
            String step2Body = texts.step2Body;
            DialogComponents.InfoCard(texts.step2Title, step2Body, stepHeight, null, step2Icon, composer, 24576);
            R.a_2 step3Icon = R.f_2.b(2115355551, new PermissionLabelContent(kind, 2), composer);
            String step3Body = texts.step3Body;
            DialogComponents.InfoCard(texts.step3Title, step3Body, stepHeight, null, step3Icon, composer, 24576);
            // The group opens whether or not the extra step is drawn, and composer.p(false) closes
            // it in both cases.
            composer.V(852882124);
            if (hasExtra != 0) {
                String title = texts.step4Title;
                // The empty-string fallbacks cannot be taken, since hasExtra is set only when
                // step4Title and step4Body are both non-null. title re-reads the same field as
                // extraTitle.
                DialogComponents.InfoCard(title == null ? "" : title, extraBody == null ? "" : extraBody, tallStepHeight, null, PermissionGuideSingletons.extraStep, composer, 24576);
            }
            composer.p(false);
            // second must be a Function0. OpenSettingsButton takes 48 and 0 first, then the
            // composer, the action and the label, an order unlike the other DialogComponents
            // calls.
            DialogComponents.OpenSettingsButton(48, 0, composer, (N2.Function0) second, "\u6253\u5f00\u8bbe\u7f6e");
            // Closes the column opened by composer.Y. The group above was already closed by its
            // own composer.p(false).
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * backgroundGuide renders type 15, with the same field roles as permissionGuide but using
     * GuideCopy3 and PermissionType. It never has an extra step.
     */
    private final Object backgroundGuide(Object scopeArg, Object composerArg, Object changedArg) {
        s.q_2 scope = (s.q_2) scopeArg;
        J.p_2 composer = (J.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            int compact;
            if (Float.compare(scope.a(), 610) < 0) {
                compact = 1;
            } else {
                compact = 0;
            }
            // No extra step here, so only compact decides: 57 or 64 for normal cards, and 83 or 92
            // for the tall card.
            float stepHeight = compact != 0 ? 57 : 64;
            float tallStepHeight = compact != 0 ? 83 : 92;
            s.d_2 spaceBetween = s.i_2.f;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            s.t_2 columnPolicy = s.r_2.a(spaceBetween, V.b_2.p, composer, 6);
            int columnHash = composer.P;
            J.m0_2 columnLocals = composer.m();
            V.q_2 columnModifier = V.a_2.c(composer, fillMaxSize);
            u0.k_2.i.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.j_2.f, columnPolicy);
            J.d_2.U(composer, u0.j_2.e, columnLocals);
            u0.h_2 setHash = u0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                U0.a_2.q(columnHash, composer, columnHash, setHash);
            }
            J.d_2.U(composer, u0.j_2.d, columnModifier);
            GuideCopy3 texts = (GuideCopy3) this.first;
            DialogComponents.HeaderWithSubtitle(texts.title, texts.subtitle, composer, 0);
            PermissionType kind;
            // third is cast to PermissionType and passed, with index 0, 1 and 2, to a separate
            // FloatingWindowContent for each step, each under its own fixed key.
            R.a_2 step1Icon = R.f_2.b(-1954352187, new FloatingWindowContent(kind = (PermissionType) third, 0), composer);
            String step1Body = texts.step1Body;
            DialogComponents.InfoCard(texts.step1Title, step1Body, stepHeight, null, step1Icon, composer, 24576);
            // Only step 2 can be tall. When kind is PermissionType.POWER it uses tallStepHeight,
            // for example 83 instead of 57 on a compact box. Steps 1 and 3 always use stepHeight.
            float step2Height = kind == PermissionType.POWER ? tallStepHeight : stepHeight;
            R.a_2 step2Icon = R.f_2.b(1923448700, new FloatingWindowContent(kind, 1), composer);
            String step2Body = texts.step2Body;
            DialogComponents.InfoCard(texts.step2Title, step2Body, step2Height, null, step2Icon, composer, 24576);
            R.a_2 step3Icon = R.f_2.b(-282193667, new FloatingWindowContent(kind, 2), composer);
            String step3Body = texts.step3Body;
            DialogComponents.InfoCard(texts.step3Title, step3Body, stepHeight, null, step3Icon, composer, 24576);
            // Unlike permissionGuide there is no group around an optional card, so the
            // composer.p(true) after the button closes the column directly.
            DialogComponents.OpenSettingsButton(48, 0, composer, (N2.Function0) second, "\u6253\u5f00\u8bbe\u7f6e");
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Renders type 16: a header row with second as the title, the item count and an expand icon.
     * When the Boolean state in third is true, it adds a divider and one row per item with a label
     * and a type label. first must be an ArrayList of SyncableMemorySkillItem.
     */
    private final Object transferItems(Object scopeArg, Object composerArg, Object changedArg) {
        s.u_2 scope = (s.u_2) scopeArg;
        J.p_2 composer = (J.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TransferCard");
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            V.h_2 centerVertically = V.b_2.n;
            V.n_2 modifier = V.n_2.a;
            s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            J.m0_2 rowLocals = composer.m();
            V.q_2 rowModifier = V.a_2.c(composer, modifier);
            u0.k_2.i.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.j_2.f, rowPolicy);
            J.d_2.U(composer, u0.j_2.e, rowLocals);
            u0.h_2 setHash = u0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                U0.a_2.q(rowHash, composer, rowHash, setHash);
            }
            J.d_2.U(composer, u0.j_2.d, rowModifier);
            J.W0_2 typographyLocal = G.H2_2.a;
            D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).h;
            I0.j_2 titleWeight = I0.j_2.e;
            V.q_2 weightModifier = s.e0_2.a();
            // second must be a String. The weight modifier from s.e0_2.a() is passed to this title
            // only, and the count and icon follow it in the same row.
            G.A2_2.b((String) second, weightModifier, 0L, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65500);
            ArrayList items = (ArrayList) this.first;
            // The count comes from items.size() whether or not the card is expanded, so a
            // collapsed card still shows the total. An empty list shows 0 and produces no item
            // rows.
            String countText = items.size() + " \u9879";
            D0.L_2 bodyStyle = ((G.G2_2) composer.k(typographyLocal)).k;
            J.W0_2 colorSchemeLocal = G.T_2.a;
            G.A2_2.b(countText, null, ((G.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 4));
            J.V0_2 expandedState = (J.b0_2) third;
            // The icon follows the Boolean in third: a.a_2.n() when true and Q2.a_2.G() when
            // false. A null value throws NullPointerException on booleanValue().
            i0.f_2 expandIcon = ((Boolean) expandedState.getValue()).booleanValue() ? a.a_2.n() : Q2.a_2.G();
            // The tint is a fixed literal passed to c0.N_2.d rather than a colour read from the
            // scheme.
            long expandTint = c0.N_2.d(4291282892L);
            G.l0_2.b(expandIcon, null, androidx.compose.foundation.layout.c_2.l(modifier, 22), expandTint, composer, 3504, 0);
            // Closes the header row before the list, so the divider and item rows are emitted
            // after it in the caller's scope rather than inside it.
            composer.p(true);
            // The state is read again here, and rows are emitted only while it holds true.
            if ((Boolean) expandedState.getValue()) {
                float gap = 8;
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                G.w0.d(null, (float) 0.5, ((G.Q_2) composer.k(colorSchemeLocal)).B, composer, 48, 1);
                // The cast to ArrayList<SyncableMemorySkillItem> is unchecked. An element of
                // another type throws ClassCastException when it is assigned to item.
                for (SyncableMemorySkillItem item : (ArrayList<SyncableMemorySkillItem>) items) {
                    V.q_2 itemRowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), 0.0F, 10, 0.0F, 0.0F, 13);
                    s.d0_2 itemRowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
                    int itemHash = composer.P;
                    J.m0_2 itemLocals = composer.m();
                    V.q_2 itemModifier = V.a_2.c(composer, itemRowModifier);
                    u0.k_2.i.getClass();
                    u0.i_2 itemNodeFactory = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(itemNodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, itemRowPolicy);
                    J.d_2.U(composer, u0.j_2.e, itemLocals);
                    u0.h_2 itemSetHash = u0.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), itemHash)) {
                        U0.a_2.q(itemHash, composer, itemHash, itemSetHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, itemModifier);
                    // item comes from the list. A null element fails this check before any text is
                    // read from it.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                    // Prefer the title, then the name (a skill's), then the key.
                    String label = item.title;
                    // When W2.h_2.y0 is true for both title and displayName, localKey is shown
                    // whatever it holds. There is no further fallback.
                    if (W2.h_2.y0(label)) {
                        label = item.displayName;
                    }
                    if (W2.h_2.y0(label)) {
                        label = item.localKey;
                    }
                    J.W0_2 itemTypographyLocal = G.H2_2.a;
                    D0.L_2 labelStyle = ((G.G2_2) composer.k(itemTypographyLocal)).k;
                    G.A2_2.b(label, s.e0_2.a(), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 3120, 55292);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, gap));
                    String entityType = item.entityType;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entityType, "entityType");
                    // The exact equals checks run before the W2.o_2.h0 checks, so
                    // preference.model_config gets its own label rather than the one given for
                    // preference.. An entityType that matches nothing gets the last label. For
                    // example, memory.user takes the second label.
                    String typeLabel = entityType.equals("memory.style") ? "\u98ce\u683c"
                            : entityType.equals("memory.user") ? "\u65e7\u7248\u98ce\u683c\u6863\u6848"
                            : entityType.equals("memory.dictionary") ? "\u8bcd\u5178"
                            : entityType.equals("memory.knowledge") ? "\u77e5\u8bc6\u5e93"
                            : entityType.equals("preference.model_config") ? "\u6a21\u578b\u914d\u7f6e"
                            : W2.o_2.h0(entityType, "skill.", false) ? "\u6280\u80fd"
                            : W2.o_2.h0(entityType, "preference.", false) ? "\u504f\u597d\u8bbe\u7f6e" : "\u5176\u4ed6";
                    D0.L_2 typeStyle = ((G.G2_2) composer.k(itemTypographyLocal)).n;
                    G.A2_2.b(typeLabel, null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typeStyle, composer,
                            0, 0, 65530);
                    // Closes this item's row. Each pass opens exactly one row with composer.Y and
                    // closes it here.
                    composer.p(true);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Renders type 17: a title, a body and two AppHelpers.MigrationItemRow entries for the
     * MemoryConflict in first, one with incomingContent and one with localContent. second is a
     * Boolean choice, and third a Function1 that both rows' callbacks wrap.
     */
    private final Object legacyProfileConflict(Object scopeArg, Object composerArg, Object changedArg) {
        s.u_2 scope = (s.u_2) scopeArg;
        J.p_2 composer = (J.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TransferCard");
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            J.W0_2 typographyLocal = G.H2_2.a;
            D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).h;
            G.A2_2.b("\u300c\u65e7\u7248\u98ce\u683c\u6863\u6848\u300d\u5b58\u5728\u51b2\u7a81", null, 0L, 0L, I0.j_2.e,
                    0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
            V.n_2 modifier = V.n_2.a;
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
            D0.L_2 bodyStyle = ((G.G2_2) composer.k(typographyLocal)).k;
            G.A2_2.b("\u4e24\u53f0\u8bbe\u5907\u90fd\u4fee\u6539\u8fc7\u65e7\u7248\u98ce\u683c\u6863\u6848\uff0c\u8bf7\u9009\u62e9\u4fdd\u7559\u54ea\u4e2a\u7248\u672c\uff1a",
                    null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, Q2.a_2.N(20), 0, false, 0, 0, bodyStyle, composer, 6,
                    6, 64506);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
            MemoryConflict conflict = (MemoryConflict) this.first;
            Boolean trueValue = Boolean.TRUE;
            Boolean choice = (Boolean) second;
            // Three states: TRUE selects the incoming row, FALSE selects the local row, and null
            // selects neither. areEqual is used so a null choice does not throw.
            boolean useRemote = kotlin.jvm.internal.Intrinsics.areEqual(choice, trueValue);
            composer.V(5004770);
            N2.Function1 onChoose = (N2.Function1) third;
            boolean chooseChanged = composer.f(onChoose);
            Object remembered = composer.L();
            J.V_2 emptyValue = J.l_2.a;
            if (chooseChanged || remembered == emptyValue) {
                // FlagSetterAction tag 2 is used for the incoming row and tag 3 for the local row.
                // Both are rebuilt only when composer.f(onChoose) reports a change or the slot
                // holds J.l_2.a.
                remembered = new app.bluetooth.FlagSetterAction(2, onChoose);
                composer.e0(remembered);
            }
            // The cached object is cast to app.functions.Action0, so FlagSetterAction must be of
            // that type.
            app.functions.Action0 onUseRemote = (app.functions.Action0) remembered;
            composer.p(false);
            AppHelpers.MigrationItemRow("\u7528\u5bf9\u65b9\u7684\u7248\u672c\u8986\u76d6\u672c\u673a", conflict.incomingContent, useRemote, onUseRemote, composer, 6);
            boolean keepLocal = kotlin.jvm.internal.Intrinsics.areEqual(choice, Boolean.FALSE);
            // Reuses key 5004770 for a second group that runs after the first, around the local
            // row's callback.
            composer.V(5004770);
            boolean chooseChangedAgain = composer.f(onChoose);
            Object rememberedLocal = composer.L();
            if (chooseChangedAgain || rememberedLocal == emptyValue) {
                rememberedLocal = new app.bluetooth.FlagSetterAction(3, onChoose);
                composer.e0(rememberedLocal);
            }
            app.functions.Action0 onKeepLocal = (app.functions.Action0) rememberedLocal;
            composer.p(false);
            AppHelpers.MigrationItemRow("\u4fdd\u7559\u672c\u673a\u7248\u672c", conflict.localContent, keepLocal, onKeepLocal, composer, 6);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Dispatches on type. Every branch returns kotlin.Unit.INSTANCE, and 12 to 17 pass their three
     * arguments unchanged to the private helpers.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Values shared by the inline branches: emptyValue is compared with composer.L() to detect
        // an unset cache slot, and modifier is the base that spacers and layouts extend.
        J.V_2 emptyValue = J.l_2.a;
        V.n_2 modifier = V.n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (type) {
            // Type 0 renders a guide from the GuideCopy4 in first, with second as the settings
            // action and third a DisplayMode shared by the icons for steps 2 and 3.
            case 0:
                {
                    s.q_2 scope = (s.q_2) scopeArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                    if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
                        composer.Q();
                    } else {
                        int compact;
                        if (Float.compare(scope.a(), 610) < 0) {
                            compact = 1;
                        } else {
                            compact = 0;
                        }
                        GuideCopy4 texts = (GuideCopy4) first;
                        String extraTitle = texts.step4Title;
                        String extraBody = texts.step4Body;
                        int hasExtra;
                        // As in permissionGuide, the extra step needs both step4Title and
                        // step4Body to be non-null.
                        if (extraTitle != null && extraBody != null) {
                            hasExtra = 1;
                        } else {
                            hasExtra = 0;
                        }
                        // Same height table as permissionGuide: 46, 52, 57 or 64 for normal cards,
                        // and 68, 76, 83 or 92 for the tall card.
                        float stepHeight = hasExtra != 0 && compact != 0 ? 46 : hasExtra != 0 ? 52 : compact != 0 ? 57 : 64;
                        float tallStepHeight = hasExtra != 0 && compact != 0 ? 68 : hasExtra != 0 ? 76 : compact != 0 ? 83 : 92;
                        s.d_2 spaceBetween = s.i_2.f;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        s.t_2 columnPolicy = s.r_2.a(spaceBetween, V.b_2.p, composer, 6);
                        int columnHash = composer.P;
                        J.m0_2 columnLocals = composer.m();
                        V.q_2 columnModifier = V.a_2.c(composer, fillMaxSize);
                        u0.k_2.i.getClass();
                        u0.i_2 nodeFactory = u0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        J.d_2.U(composer, u0.j_2.f, columnPolicy);
                        J.d_2.U(composer, u0.j_2.e, columnLocals);
                        u0.h_2 setHash = u0.j_2.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                            U0.a_2.q(columnHash, composer, columnHash, setHash);
                        }
                        J.d_2.U(composer, u0.j_2.d, columnModifier);
                        String subtitle = texts.subtitle;
                        DialogComponents.HeaderWithSubtitle(texts.title, subtitle, composer, 0);
                        // Step 1 uses a fixed title String and a shared icon from
                        // HonorGuideSingletons instead of texts.step1Title.
                        R.a_2 searchIcon = HonorGuideSingletons.searchStep;
                        DialogComponents.InfoCard("1. \u641c\u7d22\u300c\u6668\u8bed\u300d", texts.step1Body, stepHeight, null, searchIcon, composer, 24576);
                        DisplayMode kind = (DisplayMode) third;
                        R.a_2 step2Icon = R.f_2.b(1697612974, new PermissionContent(kind, 0), composer);
                        DialogComponents.InfoCard(texts.step2Title, texts.step2Body, stepHeight, null, step2Icon, composer, 24576);
                        R.a_2 step3Icon = R.f_2.b(-771718545, new PermissionContent(kind, 1), composer);
                        // Step 3 uses tallStepHeight and the extra step uses stepHeight, the
                        // reverse of permissionGuide. For example, compact with step 4 gives 68
                        // for step 3 and 46 for steps 1, 2 and 4.
                        DialogComponents.InfoCard(texts.step3Title, texts.step3Body, tallStepHeight, null, step3Icon, composer, 24576);
                        // The group is opened and closed whether or not the extra step is drawn.
                        // composer.p(true) after the button then closes the column.
                        composer.V(-169744769);
                        if (hasExtra != 0) {
                            String title = texts.step4Title;
                            DialogComponents.InfoCard(title == null ? "" : title, extraBody == null ? "" : extraBody, stepHeight, null, HonorGuideSingletons.extraStep, composer, 24576);
                        }
                        composer.p(false);
                        DialogComponents.OpenSettingsButton(48, 0, composer, (N2.Function0) second, "\u6253\u5f00\u8bbe\u7f6e");
                        composer.p(true);
                    }
                    return unit;
                }
            // Type 1 renders a models sheet: fixed header texts, a message when first is empty,
            // and a ScrollLists.LazyColumn whose content is built by UiEventHandler kind 4. first
            // is a List, second a Function1 and third an Option.
            case 1:
                {
                    s.u_2 scope = (s.u_2) scopeArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        // The column modifier is full width with 20 and 24 passed to the two
                        // layout.b_2 calls around it.
                        V.q_2 sheetModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), 20, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
                        s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                        int columnHash = composer.P;
                        J.m0_2 columnLocals = composer.m();
                        V.q_2 columnModifier = V.a_2.c(composer, sheetModifier);
                        u0.k_2.i.getClass();
                        u0.i_2 nodeFactory = u0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        J.d_2.U(composer, u0.j_2.f, columnPolicy);
                        J.d_2.U(composer, u0.j_2.e, columnLocals);
                        u0.h_2 setHash = u0.j_2.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                            U0.a_2.q(columnHash, composer, columnHash, setHash);
                        }
                        J.d_2.U(composer, u0.j_2.d, columnModifier);
                        J.W0_2 typographyLocal = G.H2_2.a;
                        D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).h;
                        G.A2_2.b("\u52a9\u7406\u4f7f\u7528\u7684\u6a21\u578b", null, 0L, 0L, I0.j_2.g, 0L, null, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
                        D0.L_2 captionStyle = ((G.G2_2) B.p_2.f(modifier, 4, composer, composer, typographyLocal)).l;
                        J.W0_2 colorSchemeLocal = G.T_2.a;
                        G.A2_2.b("\u9ed8\u8ba4\u9009\u9ad8\u7ea7\u6a21\u578b\uff0c\u4ee5\u4e0b\u7684\u6a21\u578b\u9009\u62e9\u53ea\u5bf9\u52a9\u7406\u751f\u6548",
                                null, ((G.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0,
                                65530);
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
                        composer.V(-1511676948);
                        List models = (List) first;
                        // The message is added above the list when models is empty. The LazyColumn
                        // is still emitted, so its content function is built from an empty list.
                        if (models.isEmpty()) {
                            D0.L_2 bodyStyle = ((G.G2_2) composer.k(typographyLocal)).k;
                            G.A2_2.b("\u8fd8\u6ca1\u6709\u53ef\u7528\u7684\u6a21\u578b\uff0c\u8bf7\u5148\u5230\u300c\u6a21\u578b\u300d\u9875\u8fde\u63a5\u4e00\u4e2a\u670d\u52a1\u5546\u3002",
                                    null, ((G.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6,
                                    0, 65530);
                        }
                        composer.p(false);
                        V.q_2 listModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), 0.0F, 420, 1);
                        composer.V(-1746271574);
                        // The list content is rebuilt when the models list, onSelect or
                        // modelSettings reports a change. UiEventHandler with kind 4 receives all three.
                        boolean modelsChanged = composer.h(models);
                        N2.Function1 onSelect = (N2.Function1) second;
                        boolean invalid = modelsChanged | composer.f(onSelect);
                        Option modelSettings = (Option) third;
                        boolean invalidAll = invalid | composer.f(modelSettings);
                        Object remembered = composer.L();
                        if (invalidAll || remembered == emptyValue) {
                            remembered = new UiEventHandler(models, onSelect, modelSettings, 4);
                            composer.e0(remembered);
                        }
                        N2.Function1 listContent = (N2.Function1) remembered;
                        composer.p(false);
                        // ScrollLists.LazyColumn receives listModifier and the cached listContent.
                        // The 6 and 254 are the flags passed after the composer.
                        ScrollLists.LazyColumn(listModifier, null, null, null, null, null, false, listContent, composer, 6, 254);
                        composer.p(true);
                    }
                    return unit;
                }
            // Type 2 renders one dropdown item whose action is ToggleAction kind 1, built from the
            // clipboard in first, the String in second and the menu state in third.
            case 2:
                {
                    s.u_2 scope = (s.u_2) scopeArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        R.a_2 menuLabel = BlockLabelSingletons.copyMenuContent;
                        composer.V(-1746271574);
                        // The menu callback is rebuilt when the clipboard, the text or the menu
                        // state reports a change. ToggleAction with kind 1 receives all three.
                        v0.d0_2 clipboard = (v0.d0_2) first;
                        boolean clipboardChanged = composer.h(clipboard);
                        String text = (String) second;
                        boolean invalid = clipboardChanged | composer.f(text);
                        J.b0_2 menuState = (J.b0_2) third;
                        boolean invalidAll = invalid | composer.f(menuState);
                        Object remembered = composer.L();
                        if (invalidAll || remembered == emptyValue) {
                            remembered = new ToggleAction(clipboard, text, menuState, 1);
                            composer.e0(remembered);
                        }
                        N2.Function0 onClick = (N2.Function0) remembered;
                        composer.p(false);
                        // The item's action is the cached onClick, and its label is
                        // BlockLabelSingletons.copyItemLabel, passed with flag 3078.
                        G.q_2.b(onClick, null, BlockLabelSingletons.copyItemLabel, false, null, null, composer, 3078);
                    }
                    return unit;
                }
            // Type 3 renders the DictionaryTimelineGroup in first as clickable rows separated by
            // dividers. second and third are states passed to each row's DeferredAction kind 6.
            case 3:
                {
                    s.u_2 scope = (s.u_2) scopeArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$CardBlock");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        int index = 0;
                        for (Object element : ((DictionaryTimelineGroup) first).items) {
                            int nextIndex = index + 1;
                            // index goes negative only after int overflow. In that case B2.q_2.W()
                            // is called and throw null raises a NullPointerException.
                            if (index < 0) {
                                B2.q_2.W();
                                throw null;
                            }
                            DictionaryTimelineItem timelineItem = (DictionaryTimelineItem) element;
                            // This group is closed by the composer.p(false) below whether or not a
                            // divider was drawn.
                            composer.V(-1244451186);
                            // Dividers go only between rows. Three items give two dividers, each
                            // with a gap of 14 above and below, and a single item gives none.
                            if (index > 0) {
                                float gap = 14;
                                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                                G.w0.d(null, (float) 0.5, AppColors.outline, composer, 48, 1);
                                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                            }
                            composer.p(false);
                            V.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            composer.V(-1746271574);
                            // Only timelineItem is checked. The two states are read when the
                            // callback is built, so a new state object keeps the earlier callback
                            // until the item changes.
                            boolean itemChanged = composer.f(timelineItem);
                            Object remembered = composer.L();
                            if (itemChanged || remembered == emptyValue) {
                                J.b0_2 thirdState = (J.b0_2) third;
                                J.b0_2 secondState = (J.b0_2) second;
                                remembered = new DeferredAction(timelineItem, secondState, thirdState, 6);
                                composer.e0(remembered);
                            }
                            N2.Function0 onClick = (N2.Function0) remembered;
                            composer.p(false);
                            // onClick is attached through androidx.compose.foundation.a_2.e to the
                            // full-width modifier, which then becomes the row's modifier.
                            V.q_2 clickableModifier = androidx.compose.foundation.a_2.e(fillWidth, false, null, onClick, 7);
                            V.h_2 centerVertically = V.b_2.n;
                            s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
                            int rowHash = composer.P;
                            J.m0_2 rowLocals = composer.m();
                            V.q_2 rowModifier = V.a_2.c(composer, clickableModifier);
                            u0.k_2.i.getClass();
                            u0.i_2 nodeFactory = u0.j_2.b;
                            composer.Y();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.h0();
                            }
                            u0.h_2 setPolicy = u0.j_2.f;
                            J.d_2.U(composer, setPolicy, rowPolicy);
                            u0.h_2 setLocals = u0.j_2.e;
                            J.d_2.U(composer, setLocals, rowLocals);
                            u0.h_2 setHash = u0.j_2.g;
                            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                                U0.a_2.q(rowHash, composer, rowHash, setHash);
                            }
                            u0.h_2 setModifier = u0.j_2.d;
                            J.d_2.U(composer, setModifier, rowModifier);
                            V.q_2 weightModifier = s.e0_2.a();
                            s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                            int columnHash = composer.P;
                            J.m0_2 columnLocals = composer.m();
                            V.q_2 columnModifier = V.a_2.c(composer, weightModifier);
                            composer.Y();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.h0();
                            }
                            J.d_2.U(composer, setPolicy, columnPolicy);
                            J.d_2.U(composer, setLocals, columnLocals);
                            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                                U0.a_2.q(columnHash, composer, columnHash, setHash);
                            }
                            J.d_2.U(composer, setModifier, columnModifier);
                            // The title comes from displayText() on the item's
                            // DatedDictionaryItem. A null item field throws NullPointerException
                            // here.
                            String title = timelineItem.item.displayText();
                            J.W0_2 typographyLocal = G.H2_2.a;
                            D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).h;
                            I0.j_2 titleWeight = I0.j_2.e;
                            J.W0_2 colorSchemeLocal = G.T_2.a;
                            G.A2_2.b(title, null, ((G.Q_2) composer.k(colorSchemeLocal)).q, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                    196608, 0, 65498);
                            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
                            DatedDictionaryItem entry = timelineItem.item;
                            DictionaryItemType ruleType = DictionaryItemType.Rule;
                            // Rule entries get the first label. Every other DictionaryItemType,
                            // and a null type, gets the second.
                            String typeLabel = entry.type == ruleType ? "\u7ea0\u6b63\u89c4\u5219" : "\u8bcd\u6761";
                            D0.L_2 captionStyle = ((G.G2_2) composer.k(typographyLocal)).l;
                            G.A2_2.b(typeLabel, null, ((G.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle,
                                    composer, 0, 0, 65530);
                            // Closes the text column. The composer.p(true) after the chevron
                            // closes the row, and index then advances for the next divider check.
                            composer.p(true);
                            i0.f_2 chevronIcon = Q2.a_2.E();
                            long chevronTint = c0.w_2.b(0.5F, ((G.Q_2) composer.k(colorSchemeLocal)).s);
                            G.l0_2.b(chevronIcon, null, androidx.compose.foundation.layout.c_2.l(modifier, 22), chevronTint, composer, 432, 0);
                            composer.p(true);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
            // Type 4 renders a card with fixed texts, the String in third shown through
            // FeedbackIdLambda tag 9, a button running second and a button running first. Both
            // first and second must be Function0.
            case 4:
                {
                    s.u_2 scope = (s.u_2) scopeArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$CardBlock");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        J.W0_2 typographyLocal = G.H2_2.a;
                        D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).h;
                        G.A2_2.b("\u53cd\u9988\u5df2\u63d0\u4ea4", null, 0L, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 196614, 0, 65502);
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
                        D0.L_2 captionStyle = ((G.G2_2) composer.k(typographyLocal)).l;
                        G.A2_2.b("\u611f\u8c22\u4f60\u7684\u53cd\u9988\u3002\u8bf7\u590d\u5236\u4e0b\u9762\u7684\u7f16\u53f7\u53d1\u9001\u7ed9\u6668\u8bed\u7814\u53d1\u4eba\u5458\uff0c\u6211\u4eec\u4f1a\u6309\u7f16\u53f7\u5b9a\u4f4d\u4f60\u7684\u95ee\u9898\u3002",
                                null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, Q2.a_2.N(18), 0, false, 0, 0,
                                captionStyle, composer, 6, 6, 64506);
                        float gap = 12;
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                        String feedbackId = (String) third;
                        C.j0_2.c(null, R.f_2.b(-1881930137, new FeedbackIdLambda(9, feedbackId), composer), composer, 48);
                        // The first button's modifier comes from B.p_2.y with the gap of 12 and
                        // 1.0F. The second uses 4 in the same call.
                        V.q_2 copyModifier = B.p_2.y(modifier, gap, composer, modifier, 1.0F);
                        R.a_2 copyLabel = BlockLabelSingletons.copyIdLabel;
                        G.w0.b((N2.Function0) second, copyModifier, false, null, null, null, null, null, copyLabel, composer, 805306416, 508);
                        V.q_2 closeModifier = B.p_2.y(modifier, 4, composer, modifier, 1.0F);
                        R.a_2 closeLabel = BlockLabelSingletons.closeLabel;
                        G.w0.g((N2.Function0) first, closeModifier, false, null, null, null, null, closeLabel, composer, 805306416);
                    }
                    return unit;
                }
            // Type 5 renders one switch: first is HapticPrefs, second a HapticPlayer, and third
            // the Boolean state the switch shows.
            case 5:
                {
                    s.u_2 scope = (s.u_2) scopeArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$CardBlock");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        J.V0_2 enabledState = (J.b0_2) third;
                        // The switch shows the state's current value. The cached UiEventHandler callback
                        // with tag 5 holds the same state object to update it.
                        boolean enabled = (Boolean) enabledState.getValue();
                        composer.V(-1746271574);
                        HapticPrefs hapticPrefs = (HapticPrefs) first;
                        // Only HapticPrefs and HapticPlayer are checked through composer.h. A new
                        // state object in third keeps the callback built with the old one.
                        boolean prefsChanged = composer.h(hapticPrefs);
                        HapticPlayer hapticPlayer = (HapticPlayer) second;
                        boolean invalid = prefsChanged | composer.h(hapticPlayer);
                        Object remembered = composer.L();
                        if (invalid || remembered == emptyValue) {
                            remembered = new UiEventHandler(hapticPrefs, hapticPlayer, enabledState, 5);
                            composer.e0(remembered);
                        }
                        N2.Function1 onCheckedChange = (N2.Function1) remembered;
                        composer.p(false);
                        AppActions.DisabledAwareRow("\u89e6\u611f\u53cd\u9988",
                                "\u63a7\u5236\u60ac\u6d6e\u7403\u4e0e\u952e\u76d8\u5f55\u97f3\u7403\u7684\u632f\u52a8\u53cd\u9988",
                                enabled, false, onCheckedChange, composer, 54, 8);
                    }
                    return unit;
                }
            // Type 6 is a lazy list item. The CardDecision2 in first selects its texts through
            // AccessibilityGuideKt.backgroundConfirmationTexts(notice.family), and a 12 spacer
            // follows the section.
            case 6:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        CardDecision2 notice = (CardDecision2) first;
                        ExportWriter texts = AccessibilityGuideKt.backgroundConfirmationTexts(notice.family);
                        i0.f_2 noticeIcon = Q2.a_2.L();
                        String title = texts.title;
                        boolean confirmed = notice.confirmationAllowed;
                        // confirmationAllowed chooses both the description and whether a dismiss
                        // label exists. True gives descriptionAfterOpened and a label, and false
                        // gives descriptionBeforeOpened and null. onDismiss from third is passed
                        // either way.
                        String body = confirmed ? texts.descriptionAfterOpened : texts.descriptionBeforeOpened;
                        long accent = AppColors.noticeAccent;
                        String dismissLabel = confirmed ? "\u5df2\u786e\u8ba4\uff0c\u9690\u85cf\u63d0\u9192" : null;
                        N2.Function0 onDismiss = (N2.Function0) third;
                        // second is passed as the action paired with the fixed action label, and
                        // the dismiss label and onDismiss follow it.
                        AppActions.showCaptionedSection(noticeIcon, title, body, accent, 0L, 0L, null, "\u53bb\u8bbe\u7f6e", (N2.Function0) second, dismissLabel, onDismiss, composer, 12582912,
                                112);
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
                    }
                    return unit;
                }
            // Type 7 is a lazy list item: first is a Context, second a c.i_2 launcher, and third a
            // state used only by the click handler.
            case 7:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(5004770);
                        Context context = (Context) first;
                        boolean contextChanged = composer.h(context);
                        Object remembered = composer.L();
                        if (contextChanged || remembered == emptyValue) {
                            // KeepAliveOnboardingCoroutine is built with the context and null,
                            // cached against composer.h(context), and passed to J.d_2.g together
                            // with unit.
                            remembered = new KeepAliveOnboardingCoroutine(context, null);
                            composer.e0(remembered);
                        }
                        N2.Function2 effect = (N2.Function2) remembered;
                        composer.p(false);
                        J.d_2.g(composer, effect, unit);
                        i0.f_2 noticeIcon = Q2.a_2.I();
                        long primaryColor = ((G.Q_2) composer.k(G.T_2.a)).q;
                        composer.V(-1746271574);
                        boolean contextChangedAgain = composer.h(context);
                        c.i_2 permissionLauncher = (c.i_2) second;
                        boolean invalid = contextChangedAgain | composer.h(permissionLauncher);
                        Object rememberedClick = composer.L();
                        // DeferredAction kind 7 is checked against the context and the launcher.
                        // The state in third is read only when a new handler is built.
                        if (invalid || rememberedClick == emptyValue) {
                            J.b0_2 promptState = (J.b0_2) third;
                            rememberedClick = new DeferredAction(context, permissionLauncher, promptState, 7);
                            composer.e0(rememberedClick);
                        }
                        N2.Function0 onClick = (N2.Function0) rememberedClick;
                        composer.p(false);
                        // onClick goes in the slot before the four nulls. Type 6 instead passes
                        // null there and supplies its actions later, along with labels.
                        AppActions.showCaptionedSection(noticeIcon, "\u5f00\u542f\u901a\u77e5\u4fdd\u6d3b",
                                "\u8be5\u901a\u77e5\u4ec5\u7528\u4e8e\u4fdd\u6301\u6668\u8bed\u6d3b\u8dc3\u4e0e\u7a33\u5b9a\uff0c\u4e0d\u4f1a\u63a8\u9001\u8425\u9500\u6216\u65e0\u5173\u6d88\u606f",
                                primaryColor, 0L, 0L, onClick, null, null, null, null, composer, 432, 1968);
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
                    }
                    return unit;
                }
            // Type 8 renders the screen-context switch and, when that setting is on, a divider and
            // the image switch. first is an AssistantSettingsStore, second a Context, and third a
            // state holding AssistantSettings.
            case 8:
                {
                    s.u_2 scope = (s.u_2) scopeArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$CardBlock");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        J.b0_2 contextState = (J.b0_2) third;
                        // The value is read each time this runs, so switching it off removes the
                        // image row on the next pass and switching it on adds it.
                        boolean contextEnabled = ((AssistantSettings) contextState.getValue()).screenContextEnabled;
                        composer.V(-1746271574);
                        AssistantSettingsStore contextSettings = (AssistantSettingsStore) first;
                        boolean settingsChanged = composer.h(contextSettings);
                        Context context = (Context) second;
                        boolean invalid = settingsChanged | composer.h(context);
                        Object remembered = composer.L();
                        if (invalid || remembered == emptyValue) {
                            remembered = new AssistantSettingToggle(contextState, contextSettings, context, 0);
                            composer.e0(remembered);
                        }
                        N2.Function1 onContextChange = (N2.Function1) remembered;
                        composer.p(false);
                        AppActions.DisabledAwareRow("\u53c2\u8003\u5c4f\u5e55\u4e0a\u4e0b\u6587",
                                "\u8ba9\u5e2e\u6211\u8bf4\u53c2\u8003\u5c4f\u5e55\u4e0a\u4e0b\u6587\uff0c\u66f4\u806a\u660e\u5730\u5e2e\u52a9\u4f60\u6c9f\u901a",
                                contextEnabled, false, onContextChange, composer, 54, 8);
                        // Reads the state again rather than reusing contextEnabled. Both reads
                        // come from the same state object.
                        if (((AssistantSettings) contextState.getValue()).screenContextEnabled) {
                            float gap = 14;
                            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                            G.w0.d(null, (float) 0.5, AppColors.outline, composer, 48, 1);
                            // B.p_2.g receives modifier, gap, the composer and the state. Its
                            // result is cast to AssistantSettings to read chatImageContextEnabled.
                            boolean enhancedImages = ((AssistantSettings) B.p_2.g(modifier, gap, composer, contextState)).chatImageContextEnabled;
                            composer.V(-1746271574);
                            boolean invalidAgain = composer.h(contextSettings) | composer.h(context);
                            Object rememberedImages = composer.L();
                            if (invalidAgain || rememberedImages == emptyValue) {
                                // The two switches share contextSettings and context and are told
                                // apart by the AssistantSettingToggle kind: 0 for the context switch and 1 for the
                                // image switch. Each has its own cache slot keyed on those two
                                // values.
                                rememberedImages = new AssistantSettingToggle(contextState, contextSettings, context, 1);
                                composer.e0(rememberedImages);
                            }
                            N2.Function1 onImagesChange = (N2.Function1) rememberedImages;
                            composer.p(false);
                            AppActions.DisabledAwareRow("\u589e\u5f3a\u804a\u5929\u56fe\u7247\u7406\u89e3\uff08\u5b9e\u9a8c\uff09",
                                    "\u5f00\u542f\u540e\uff0c\u5e2e\u6211\u8bf4\u7684\u5c4f\u5e55\u622a\u56fe\u66f4\u6e05\u6670\uff0c\u66f4\u5bb9\u6613\u770b\u61c2\u804a\u5929\u91cc\u7684\u56fe\u7247",
                                    enhancedImages, false, onImagesChange, composer, 54, 8);
                        }
                    }
                    return unit;
                }
            // Type 9 renders two mode selectors for the QuickActionSettings state in third, short
            // press first and then long press. first is a QuickActionSettingsStore and second a
            // Context.
            case 9:
                {
                    s.u_2 scope = (s.u_2) scopeArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$CardBlock");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        J.b0_2 settingsState = (J.b0_2) third;
                        QuickAction shortPress = ((QuickActionSettings) settingsState.getValue()).shortPressAction;
                        composer.V(-1746271574);
                        QuickActionSettingsStore store = (QuickActionSettingsStore) first;
                        boolean storeChanged = composer.h(store);
                        Context context = (Context) second;
                        boolean invalid = storeChanged | composer.h(context);
                        Object remembered = composer.L();
                        if (invalid || remembered == emptyValue) {
                            // QuickActionSettingsHandler kinds 0 and 1 select the short-press and long-press setting. The
                            // result is cast to N2.Function1 for showModeSelector, so QuickActionSettingsHandler must
                            // implement it.
                            remembered = new QuickActionSettingsHandler(settingsState, store, context, 0);
                            composer.e0(remembered);
                        }
                        // The cached value is also cast to O2.g_2 here, so
                        // QuickActionSettingsHandler must be that type as well as N2.Function1.
                        O2.g_2 onShortPressChange = (O2.g_2) remembered;
                        composer.p(false);
                        AppActions.showModeSelector("\u77ed\u6309",
                                "\u9ed8\u8ba4\u76f4\u63a5\u8bf4\uff1a\u70b9\u51fb\u60ac\u6d6e\u7403\u5f00\u59cb\u8bed\u97f3\u8f93\u5165",
                                shortPress, (N2.Function1) onShortPressChange, composer, 54);
                        float gap = 14;
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                        G.w0.d(null, (float) 0.5, AppColors.outline, composer, 48, 1);
                        // B.p_2.g receives modifier, gap, the composer and the state. Its result
                        // is cast to QuickActionSettings to read longPressAction.
                        QuickAction longPress = ((QuickActionSettings) B.p_2.g(modifier, gap, composer, settingsState)).longPressAction;
                        composer.V(-1746271574);
                        // Checked against store and context only, like the short-press callback.
                        // The state in third is captured when a handler is built.
                        boolean invalidAgain = composer.h(store) | composer.h(context);
                        Object rememberedLong = composer.L();
                        if (invalidAgain || rememberedLong == emptyValue) {
                            rememberedLong = new QuickActionSettingsHandler(settingsState, store, context, 1);
                            composer.e0(rememberedLong);
                        }
                        O2.g_2 onLongPressChange = (O2.g_2) rememberedLong;
                        composer.p(false);
                        AppActions.showModeSelector("\u957f\u6309",
                                "\u9ed8\u8ba4\u5e2e\u6211\u8bf4\uff1a\u957f\u6309\u677e\u5f00\u540e\u6839\u636e\u5c4f\u5e55\u4e0a\u4e0b\u6587\u751f\u6210\u56de\u590d",
                                longPress, (N2.Function1) onLongPressChange, composer, 54);
                    }
                    return unit;
                }
            // Type 10 renders two switches backed by the SharedPreferences in first: one for the
            // Boolean state in second and one for the Boolean state in third.
            case 10:
                {
                    s.u_2 scope = (s.u_2) scopeArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$CardBlock");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        J.b0_2 keyboardEntryState = (J.b0_2) second;
                        // Unboxing a null Boolean throws NullPointerException here and again for
                        // the second state, so both must hold a value.
                        boolean keyboardEntryShown = (Boolean) keyboardEntryState.getValue();
                        composer.V(-1633490746);
                        SharedPreferences preferences = (SharedPreferences) first;
                        boolean preferencesChanged = composer.h(preferences);
                        Object remembered = composer.L();
                        // Each switch callback is rebuilt only when preferences reports a change.
                        // A new state object alone keeps the earlier callback. Tags 3 and 4 on
                        // PreferenceWriter separate the keyboard entry from the assistant entry.
                        if (preferencesChanged || remembered == emptyValue) {
                            remembered = new PreferenceWriter(preferences, keyboardEntryState, 3);
                            composer.e0(remembered);
                        }
                        N2.Function1 onKeyboardEntryChange = (N2.Function1) remembered;
                        composer.p(false);
                        AppActions.DisabledAwareRow("\u663e\u793a\u6253\u5b57\u952e\u76d8\u5165\u53e3",
                                "\u5728\u5f55\u97f3\u7403\u53f3\u4fa7\u663e\u793a\u5207\u6362\u5230\u6253\u5b57\u952e\u76d8\u7684\u5706\u5f62\u6309\u94ae",
                                keyboardEntryShown, false, onKeyboardEntryChange, composer, 54, 8);
                        float gap = 14;
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                        G.w0.d(null, (float) 0.5, AppColors.outline, composer, 48, 1);
                        // A gap of 14 sits on each side of the divider here, while types 8 and 9
                        // place the second gap through B.p_2.g.
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                        J.b0_2 assistantEntryState = (J.b0_2) third;
                        boolean assistantEntryShown = (Boolean) assistantEntryState.getValue();
                        composer.V(-1633490746);
                        boolean preferencesChangedAgain = composer.h(preferences);
                        Object rememberedAssistant = composer.L();
                        if (preferencesChangedAgain || rememberedAssistant == emptyValue) {
                            rememberedAssistant = new PreferenceWriter(preferences, assistantEntryState, 4);
                            composer.e0(rememberedAssistant);
                        }
                        N2.Function1 onAssistantEntryChange = (N2.Function1) rememberedAssistant;
                        composer.p(false);
                        AppActions.DisabledAwareRow("\u663e\u793a\u52a9\u7406\u5165\u53e3",
                                "\u5728\u4e0b\u65b9\u663e\u793a\u76f4\u8fbe\u6668\u8bed\u52a9\u7406\u7684\u5706\u5f62\u6309\u94ae",
                                assistantEntryShown, false, onAssistantEntryChange, composer, 54, 8);
                    }
                    return unit;
                }
            // Type 11 renders the ToggleOption in first as a switch that calls third, then a
            // full-width row holding a button that runs second with
            // BlockLabelSingletons.toggleButtonLabel.
            case 11:
                {
                    s.u_2 scope = (s.u_2) scopeArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$CardBlock");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        ToggleOption option = (ToggleOption) first;
                        String title = option.title;
                        N2.Function1 onCheckedChange = (N2.Function1) third;
                        // option.enabled is the switch value, and the Function1 in third is passed
                        // straight through with no cache.
                        AppActions.DisabledAwareRow(title, option.description, option.enabled, false, onCheckedChange, composer, 0, 8);
                        V.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        s.d0_2 rowPolicy = s.c0_2.b(s.i_2.b, V.b_2.m, composer, 6);
                        int rowHash = composer.P;
                        J.m0_2 rowLocals = composer.m();
                        V.q_2 rowModifier = V.a_2.c(composer, fillWidth);
                        u0.k_2.i.getClass();
                        u0.i_2 nodeFactory = u0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        J.d_2.U(composer, u0.j_2.f, rowPolicy);
                        J.d_2.U(composer, u0.j_2.e, rowLocals);
                        u0.h_2 setHash = u0.j_2.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                            U0.a_2.q(rowHash, composer, rowHash, setHash);
                        }
                        J.d_2.U(composer, u0.j_2.d, rowModifier);
                        R.a_2 buttonLabel = BlockLabelSingletons.toggleButtonLabel;
                        G.w0.h((N2.Function0) second, null, false, null, null, null, buttonLabel, composer, 805306368, 510);
                        // Closes the button row. The switch above was emitted outside it.
                        composer.p(true);
                    }
                    return unit;
                }
            // Types 12 to 17 go to private helpers, each of which repeats the skip test for its
            // own scope.
            case 12:
                return fileLocationRow(scopeArg, composerArg, changedArg);
            case 13:
                return ballTypeOptions(scopeArg, composerArg, changedArg);
            case 14:
                return permissionGuide(scopeArg, composerArg, changedArg);
            case 15:
                return backgroundGuide(scopeArg, composerArg, changedArg);
            case 16:
                return transferItems(scopeArg, composerArg, changedArg);
            case 17:
                return legacyProfileConflict(scopeArg, composerArg, changedArg);
            // Any other type, including negatives and values above 17, renders the transfer-code
            // card: a fixed text, a scan button running second, and a field showing the String in
            // first with third as its Function1.
            default:
                {
                    s.u_2 scope = (s.u_2) scopeArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TransferCard");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                        int columnHash = composer.P;
                        J.m0_2 columnLocals = composer.m();
                        V.q_2 columnModifier = V.a_2.c(composer, modifier);
                        u0.k_2.i.getClass();
                        u0.i_2 nodeFactory = u0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        J.d_2.U(composer, u0.j_2.f, columnPolicy);
                        J.d_2.U(composer, u0.j_2.e, columnLocals);
                        u0.h_2 setHash = u0.j_2.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                            U0.a_2.q(columnHash, composer, columnHash, setHash);
                        }
                        J.d_2.U(composer, u0.j_2.d, columnModifier);
                        D0.L_2 bodyStyle = ((G.G2_2) composer.k(G.H2_2.a)).k;
                        J.W0_2 colorSchemeLocal = G.T_2.a;
                        G.A2_2.b("\u8bf7\u5728\u7535\u8111\u7aef\u6253\u5f00\u6570\u636e\u8fc1\u79fb\u4e8c\u7ef4\u7801\uff0c\u7136\u540e\u7528\u672c\u673a\u62cd\u7167\u626b\u63cf\uff1b\u5982\u679c\u626b\u7801\u4e0d\u7a33\u5b9a\uff0c\u4e5f\u53ef\u4ee5\u628a\u4e8c\u7ef4\u7801\u5185\u5bb9\u7c98\u8d34\u5230\u4e0b\u65b9\u3002",
                                null, ((G.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, null, null, Q2.a_2.N(20), 0, false, 0, 0, bodyStyle,
                                composer, 6, 6, 64506);
                        float gap = 12;
                        // The scan button's modifier comes from B.p_2.y with the gap of 12 and
                        // 1.0F. The field below gets the same.
                        V.q_2 scanModifier = B.p_2.y(modifier, gap, composer, modifier, 1.0F);
                        R.a_2 scanLabel = transfer.TransferCodeCardSingletons.scanButtonLabel;
                        G.w0.b((N2.Function0) second, scanModifier, false, null, null, null, null, null, scanLabel, composer, 805306416, 508);
                        V.q_2 fieldModifier = B.p_2.y(modifier, gap, composer, modifier, 1.0F);
                        R.a_2 fieldLabel = transfer.TransferCodeCardSingletons.pasteFieldLabel;
                        // The field colours are built inside their own group from the scheme's a
                        // colour, AppColors.accent, that accent passed through c0.w_2.b with 0.55,
                        // and the scheme's s colour twice.
                        composer.V(633733571);
                        G.g1_2 fieldDefaults = G.g1_2.a;
                        long focusedTextColor = ((G.Q_2) composer.k(colorSchemeLocal)).a;
                        long accent = AppColors.accent;
                        G.u2_2 fieldColors = G.g1_2.c(focusedTextColor, accent, c0.w_2.b(0.55F, accent), 0L, 0L, 0L, ((G.Q_2) composer.k(colorSchemeLocal)).s,
                                ((G.Q_2) composer.k(colorSchemeLocal)).s, composer, 1744816127);
                        composer.p(false);
                        // first is cast to String and third to N2.Function1 for the field.
                        // fieldModifier and fieldLabel come from the lines above.
                        G.n1_2.a((String) first, (N2.Function1) third, fieldModifier, false, null, null, fieldLabel, null, null, null, false, 0, 3,
                                null, fieldColors, composer, 12583296, 805306368, 3669880);
                        // Closes the column opened by composer.Y. The colour group was already
                        // closed by composer.p(false).
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
